/*
 * Intercepts messages whose codes are read from ActivityThread.H, so that activity launches, new
 * intents, activity results, configuration changes and a few other messages can be rewritten
 * before normal processing. After that the message goes to a wrapped Handler.Callback.
 * handleMessage picks a helper by message.what. A helper returns true to let processing continue
 * and false to consume the message. Launch and new-intent handling unwrap the real intent and
 * ActivityInfo through StateListAnimator and write them back into the framework records through
 * the Ref_ reflection wrappers. The static initializer loads the char table before anything calls
 * decode, then resolves the message codes and string keys.
 */
package com.calvitia.sdk.client.hook.service.am;

import android.app.ResultInfo;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Message;
import android.os.RemoteException;
import android.text.TextUtils;

import com.calvitia.sdk.application.ActivityCallbackDelegate;
import com.calvitia.sdk.client.VirtualClient;
import com.calvitia.sdk.client.hook.service.app.InstrumentationLiteApp;
import com.calvitia.sdk.compat.AndroidVersionCompat;
import com.calvitia.sdk.context.HostContext;
import com.calvitia.sdk.context.systemservice.HostActivityManager;
import com.calvitia.sdk.event.EventDispatcher;
import com.calvitia.sdk.logger.AppLogger;
import com.calvitia.sdk.proxy.PendingIntent;
import com.calvitia.sdk.reflect.RefHelper;
import com.calvitia.sdk.reflect.android.app.Ref_Activity;
import com.calvitia.sdk.reflect.android.app.Ref_ActivityClient;
import com.calvitia.sdk.reflect.android.app.Ref_ActivityManagerNative;
import com.calvitia.sdk.reflect.android.app.Ref_ActivityThread;
import com.calvitia.sdk.reflect.android.app.Ref_ClientTransactionHandler;
import com.calvitia.sdk.reflect.android.app.Ref_IActivityManager;
import com.calvitia.sdk.reflect.android.app.servertransaction.Ref_ActivityConfigurationChangeItem;
import com.calvitia.sdk.reflect.android.app.servertransaction.Ref_ActivityResultItem;
import com.calvitia.sdk.reflect.android.app.servertransaction.Ref_ClientTransaction;
import com.calvitia.sdk.reflect.android.app.servertransaction.Ref_LaunchActivityItem;
import com.calvitia.sdk.reflect.android.app.servertransaction.Ref_NewIntentItem;
import com.calvitia.sdk.reflect.android.app.servertransaction.Ref_TopResumedActivityChangeItem;
import com.calvitia.sdk.reflect.com.android.internal.content.Ref_ReferrerIntent;
import com.calvitia.sdk.server.virtualservice.am.StateListAnimator;
import com.calvitia.sdk.u406u4c0u4cf.AssistContent;
import com.calvitia.sdk.u406u4c0u4cf.AutofillId;
import com.calvitia.sdk.u406u4c0u4cf.AutofillValue;
import com.calvitia.sdk.u406u4c0u4cf.ContextWrapper;
import com.calvitia.sdk.u406u4c0u4cf.OnPreDrawListener;
import com.calvitia.sdk.utils.ArrayUtils;
import com.calvitia.sdk.utils.ComponentUtils;

import java.lang.reflect.Field;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class TaskDescription implements Handler.Callback {
    /**
     * Char table read by decode; StateListAnimator() fills it with 1003 entries.
     */
    public static char[] ActionBar;
    /**
     * Multiplier that decode combines with each character index.
     */
    public static long Activity_3;
    /**
     * Each of these four codes is resolved once in the static block; a code that does not apply to
     * the running Android version is set to -1 so it never takes its branch.
     */
    private static final int launchActivityWhat;
    private static final int executeTransactionWhat;
    private static final int newIntentWhat;
    private static final int scheduleCrashWhat;
    public static final String Application;
    public static final String TaskDescription;
    /**
     * Stays 114 if the reflective lookup in the static block fails.
     */
    private static int secondaryWhat = 114;
    /**
     * Stays -1, and so is disabled, on Pie and later or when the lookup fails.
     */
    private static int resultWhat = -1;
    private static String resultWhoPrefix;
    /**
     * Previously installed callback; handleMessage forwards to it once its own handling lets the
     * message continue.
     */
    private Handler.Callback callback;
    /**
     * Reentrancy guard: if a nested call arrives while a message is being handled, it returns
     * false and skips all interception.
     */
    private boolean handling = false;

    public TaskDescription(Handler.Callback callback) {
        this.callback = callback;
    }

    /**
     * Getter and setter for the wrapped callback, so the chain can be inspected or replaced after
     * construction.
     */
    public Handler.Callback ActionBar() {
        return this.callback;
    }

    public void Application(Handler.Callback callback) {
        this.callback = callback;
    }

    @Override
    public boolean handleMessage(Message message) {
        // Returning false here lets the Handler run its own handleMessage without interception.
        if (handling)
            return false;
        handling = true;

        try {

            if (launchActivityWhat == message.what) {
                // A helper returning false means it has taken over the message, so true is
                // returned and neither the wrapped callback nor the Handler sees it.
                if (!handleLaunchMessage(message, message.obj)) {
                    return true;
                }
            } else if (AndroidVersionCompat.isPie() && executeTransactionWhat == message.what) {
                if (!handleTransactionMessage(message)) {
                    return true;
                }
            } else if (scheduleCrashWhat == message.what) {
                // Only a stack trace is printed. Returning false skips the wrapped callback and
                // lets the Handler process the crash normally.
                new RemoteException(message.obj instanceof String ? (String) message.obj : decode(13, (char) 0, 990)).printStackTrace();
                return false;
            } else if (newIntentWhat == message.what) {
                if (!handleNewIntents(message, message.obj)) {
                    return true;
                }
            } else if (resultWhat == message.what) {
                dispatchResultMessage(message);
            } else if (secondaryWhat == message.what) {
                updateApplicationUid(message.obj);
            }
            // With no wrapped callback, false lets the Handler process the message itself.
            if (callback == null) {
                return false;
            } else {
                return callback.handleMessage(message);
            }
        } finally {
            handling = false;
        }
    }

    /**
     * Reads a nested object from the message data, then its ApplicationInfo, and overwrites that
     * uid with the uid of this process. Failures are only logged.
     */
    private void updateApplicationUid(Object data) {
        try {
            Object holder = RefHelper.getObjectField(data, decode(4, (char) 60184, 0));
            ((ApplicationInfo) RefHelper.getObjectField(holder, decode(15, (char) 38114, 4))).uid = android.os.Process.myUid();
        } catch (Throwable e) {
            AppLogger.w(e);
        }

    }

    private void dispatchResultMessage(Message message) {
        try {
            Object data = message.obj;
            // Looks up the token, maps it to the main thread's ActivityClientRecord through
            // mActivities, and passes that record's results list to dispatchResults.
            IBinder token = (IBinder) RefHelper.getObjectField(data, decode(5, (char) 0, 19));
            Object activityClient = Ref_ActivityThread.mActivities.get(HostContext.getMainThread()).get(token);
            dispatchResults(activityClient, (List) RefHelper.getObjectField(data, decode(7, (char) 0, 24)));
        } catch (Throwable e) {
            AppLogger.w(e);
        }
    }

    /**
     * Returns true to let the launch continue with any rewritten record, and false when it has
     * consumed the launch. On Pie and later, data is a LaunchActivityItem; before Pie it is an
     * ActivityClientRecord.
     */
    private boolean handleLaunchMessage(Message message, Object data) {
        Intent launchIntent;
        if (AndroidVersionCompat.isPie()) {
            launchIntent = Ref_LaunchActivityItem.mIntent.get(data);
        } else {
            launchIntent = Ref_ActivityThread.ActivityClientRecord.intent.get(data);
        }
        // The wrapper exposes the real intent (Activity), its ActivityInfo (Application) and an
        // int (ActionBar) that is passed on as a user id. If the real intent or the info is
        // missing, the launch is left untouched.
        StateListAnimator intentWrapper = new StateListAnimator(launchIntent);
        Intent realIntent = intentWrapper.Activity;
        if (realIntent == null) {
            return true;
        }
        IBinder activityToken;
        if (AndroidVersionCompat.isPie()) {
            // On Pie and later the token sits on the enclosing ClientTransaction, which is
            // message.obj, not on the item.
            activityToken = Ref_ClientTransaction.mActivityToken.get(message.obj);
        } else {
            activityToken = Ref_ActivityThread.ActivityClientRecord.token.get(data);
        }
        ActivityInfo activityInfo = intentWrapper.Application;
        if (activityInfo == null) {
            return true;
        }
        // Until the virtual client is initialised, a launch is handled only when AutofillValue
        // accepts the package.
        if (!VirtualClient.getInst().hasInit()) {
            if (!AutofillValue.ActionBar().TaskDescription(activityInfo.packageName)) {
                return true;
            }
            if (OnPreDrawListener.StateListAnimator().Activity(activityInfo.packageName, activityInfo.processName, intentWrapper.ActionBar)) {
                // The original message is consumed and a copy is put at the front of the queue, so
                // the same launch is processed again on the next loop turn.
                Message messageClone = Message.obtain(message);
                Ref_ActivityThread.mH.get(HostContext.getMainThread()).sendMessageAtFrontOfQueue(messageClone);
                return false;
            } else {
                return handleTaskAffinity(activityToken, activityInfo, intentWrapper.ActionBar);
            }
        } else {
            // The launch is rewritten in place only when the target process name equals this
            // virtual client process and the user value equals PendingIntent.Application(). Every
            // other case falls through to handleTaskAffinity.
            if (TextUtils.equals(activityInfo.processName, VirtualClient.getInst().getVirtualClientProcessName())) {
                if (intentWrapper.ActionBar == PendingIntent.Application()) {
                    VirtualClient.getInst().bindApplication(activityInfo.packageName, activityInfo.processName);
                    // Task id comes from IActivityManager.getTaskForActivity(token, false) and is
                    // registered together with the token.
                    int taskId = Ref_IActivityManager.getTaskForActivity.invoke(Ref_ActivityManagerNative.getDefault.invoke(), activityToken, false);

                    OnPreDrawListener.StateListAnimator().StateListAnimator(intentWrapper.TaskDescription, activityToken, taskId);

                    // Fill-in data is unpacked with the guest application's class loader so that
                    // its extras can be resolved.
                    ComponentUtils.unpackFillIn(realIntent, VirtualClient.getInst().getClassLoader(activityInfo.applicationInfo));
                    if (AndroidVersionCompat.isPie()) {
                        if (AndroidVersionCompat.isS()) {
                            if (Ref_ActivityThread.getLaunchingActivity != null) {
                                // On S and later the ActivityClientRecord may already exist. Its
                                // intent, ActivityInfo and package info (resolved with the
                                // record's compat info) are replaced too, so the record matches
                                // the rewritten item.
                                Object activityClientRecord = Ref_ActivityThread.getLaunchingActivity.invoke(HostContext.getMainThread(), activityToken);

                                if (activityClientRecord != null) {
                                    Object compat = Ref_ActivityThread.ActivityClientRecord.compatInfo.get(activityClientRecord);

                                    Object packageInfo = Ref_ActivityThread.getPackageInfoNoCheck.invoke(HostContext.getMainThread(), activityInfo.applicationInfo, compat);

                                    Ref_ActivityThread.ActivityClientRecord.intent.set(activityClientRecord, realIntent);

                                    Ref_ActivityThread.ActivityClientRecord.activityInfo.set(activityClientRecord, activityInfo);

                                    Ref_ActivityThread.ActivityClientRecord.packageInfo.set(activityClientRecord, packageInfo);
                                }
                            }
                        }

                        if (AndroidVersionCompat.isS() && Ref_LaunchActivityItem.mActivityClientController != null) {
                            IInterface activityClientController = (IInterface) Ref_LaunchActivityItem.mActivityClientController.get(data);
                            if (activityClientController != null) {
                                // When the item carries a client controller, the cached controller
                                // instance in the ActivityClient singleton is replaced with the
                                // SDK's own value.
                                Ref_ActivityClient.ActivityClientControllerSingleton.mKnownInstance.set(Ref_ActivityClient.INTERFACE_SINGLETON.get(), com.calvitia.sdk.u406u4c0u4cf.ApplicationInfo.Application);
                            }
                        }

                        Bundle bundle = Ref_LaunchActivityItem.mState.get(data);
                        if (bundle != null) {
                            // Saved state must unparcel with the virtual client's class loader, or
                            // guest classes in the bundle would not resolve.
                            bundle.setClassLoader(VirtualClient.getInst().getClassLoader());
                        }
                        Ref_LaunchActivityItem.mIntent.set(data, realIntent);
                        Ref_LaunchActivityItem.mInfo.set(data, activityInfo);
                    } else {

                        // Before Pie the message data is the ActivityClientRecord itself, so the
                        // real intent and info are set on it directly.
                        Ref_ActivityThread.ActivityClientRecord.intent.set(data, realIntent);
                        Ref_ActivityThread.ActivityClientRecord.activityInfo.set(data, activityInfo);
                    }

                    return true;
                }
            }
        }

        return handleTaskAffinity(activityToken, activityInfo, intentWrapper.ActionBar);

    }


    /**
     * Only the first callback of the transaction is inspected. With no callbacks, or a null first
     * one, the message passes through unchanged.
     */
    private boolean handleTransactionMessage(Message message) {
        IBinder token;
        Object clientTransaction = message.obj;
        token = Ref_ClientTransaction.mActivityToken.get(clientTransaction);
        Object activityClient = Ref_ClientTransactionHandler.getActivityClient.invoke(HostContext.getMainThread(), token);
        List items = Ref_ClientTransaction.mActivityCallbacks.get(clientTransaction);
        if (items == null || items.isEmpty()) {
            return true;
        }
        Object clientItem = items.get(0);
        if (clientItem == null) {
            return true;
        }

        Class type = clientItem.getClass();

        // A non-null activity record means the activity already exists, so only follow-up items
        // apply. A LaunchActivityItem is handled only when no record exists yet.
        if (activityClient != null) {
            if (Ref_NewIntentItem.TYPE == type) {
                return handleNewIntents(message, clientItem);
            } else if (Ref_ActivityResultItem.TYPE == type) {
                try {
                    List info = (List) RefHelper.getObjectField(clientItem, decode(15, (char) 0, 177));
                    dispatchResults(activityClient, info);

                } catch (Throwable e) {
                    AppLogger.w(e);
                }
            } else if (Ref_TopResumedActivityChangeItem.TYPE != null && Ref_TopResumedActivityChangeItem.TYPE == type) {
                try {
                    boolean top = Ref_TopResumedActivityChangeItem.mOnTop.get(clientItem);
                    boolean topResumedActivity = Ref_ActivityThread.ActivityClientRecord.isTopResumedActivity.get(activityClient);
                    // A change that differs from the record's current top-resumed state passes
                    // through. A redundant one is logged and consumed by the false below, which is
                    // also returned if reading either flag throws.
                    if (top != topResumedActivity) {
                        return true;
                    }
                    AppLogger.e(decode(71, (char) 21242, 192) + Ref_TopResumedActivityChangeItem.mOnTop.get(clientItem));
                } catch (Throwable t) {

                }
                return false;

            } else if (Ref_ActivityConfigurationChangeItem.TYPE != null && Ref_ActivityConfigurationChangeItem.TYPE == type) {
                return handleConfigurationChange(token, clientItem, activityClient);
            }
        } else if (Ref_LaunchActivityItem.TYPE == type) {
            return handleLaunchMessage(message, clientItem);
        }
        return true;
    }

    /**
     * Starts from the resources' configuration and replaces it with a reflectively read Activity
     * field. If that read fails, the resources value is kept.
     */
    private Configuration getActivityConfiguration(android.app.Activity activity) {
        Configuration configuration = activity.getResources().getConfiguration();
        try {
            Field mCurrentConfig = Ref_Activity.TYPE.getDeclaredField(decode(14, (char) 0, 675));
            mCurrentConfig.setAccessible(true);
            configuration = (Configuration) mCurrentConfig.get(activity);
        } catch (Exception e) {
            AppLogger.d(decode(56, (char) 40604, 725) + e);
        }
        return configuration;
    }

    /**
     * destroyActivity is the ActivityClientRecord. Returns false after scheduling a relaunch,
     * which consumes the message, and true otherwise.
     */
    private boolean handleConfigurationChange(IBinder token, Object clientItem, Object destroyActivity) {

        android.app.Activity activity = OnPreDrawListener.StateListAnimator().ActionBar(token);
        Configuration currentConfig = Ref_ActivityConfigurationChangeItem.mConfiguration.get(clientItem);
        // The previous configuration is cached per activity, keyed by activity.toString(). On
        // first use it is read from the activity.
        Configuration preConfig = InstrumentationLiteApp.configurationMap.get(activity.toString());
        if (preConfig == null) {
            preConfig = getActivityConfiguration(activity);
        }
        Configuration newConfig = new Configuration(preConfig);

        // Bitmask of configuration changes between the previous and incoming configurations,
        // computed by Activity.ActionBar.
        int changeFlag = Activity.ActionBar(preConfig, currentConfig, token, activity);
        int supportFlag = withExtraFlags(Ref_Activity.mActivityInfo.get(activity).configChanges);

        InstrumentationLiteApp.configurationMap.put(activity.toString(), new Configuration(currentConfig));
        AppLogger.d(decode(43, (char) 0, 263) + changeFlag + decode(23, (char) 0, 306) + supportFlag);

        // Relaunch is needed only for change bits the activity does not declare. For example,
        // changeFlag 0x480 (orientation and screen size) with supportFlag 0x80 gives 0x480 & ~0x80
        // = 0x400, which is non-zero. Three activity class names are exempt.
        if ((changeFlag & ~supportFlag) != 0) {
            if (activity.getComponentName() != null) {
                if (!activity.getComponentName().getClassName().equals(decode(49, (char) 0, 329))) {
                    if (!activity.getComponentName().getClassName().equals(decode(41, (char) 9396, 378))
                            && !activity.getComponentName().getClassName().equals(decode(70, (char) 0, 419))) {
                        AppLogger.d(decode(78, (char) 0, 489), new Object[0]);
                        // The record's configuration is set to the incoming one before the
                        // relaunch is scheduled, and the message is consumed.
                        restoreConfiguration(clientItem, destroyActivity);
                        Ref_ActivityThread.scheduleRelaunchActivity.invoke(HostContext.getMainThread(), token);
                        return false;

                    }
                }
            }
        }

        AppLogger.d(decode(94, (char) 0, 567), new Object[0]);
        try {
            Configuration activityConfiguration = getActivityConfiguration(activity);
            Class<Configuration> configurationClass = Configuration.class;
            // Calls a reflectively named Configuration method on the activity's configuration with
            // the incoming one. A result of 0 replaces the Activity field with newConfig, the copy
            // of the previous configuration.
            int result = (int) RefHelper.invokeNonStaticMethod(activityConfiguration, new Class[]{configurationClass}, decode(14, (char) 51599, 661), new Object[]{currentConfig});

            if (result == 0) {
                Field mCurrentConfig = Ref_Activity.TYPE.getDeclaredField(decode(14, (char) 0, 675));
                mCurrentConfig.setAccessible(true);
                mCurrentConfig.set(activity, newConfig);
            }
        } catch (Exception e) {
            AppLogger.d(decode(36, (char) 0, 689), new Object[]{e});
        }
        return true;
    }

    private void dispatchResults(Object activityClient, List<ResultInfo> info) {
        // Results are skipped when the list is empty or the virtual client is not yet initialised.
        if (info == null || info.size() == 0) {
            return;
        }

        if (!VirtualClient.getInst().hasInit()) return;

        android.app.Activity activity = (android.app.Activity) RefHelper.getObjectField(activityClient, decode(8, (char) 6421, 31));
        for (int i = 0; i < info.size(); i++) {
            ResultInfo resultInfo = info.get(i);
            if (resultInfo == null) {
                continue;
            }

            // Each result's data is copied with the virtual client's extras class loader, so the
            // delegate receives the copy and the original mData is left as is.
            Intent intent = null;
            if (resultInfo.mData != null) {
                intent = new Intent(resultInfo.mData);
                intent.setExtrasClassLoader(VirtualClient.getInst().getClassLoader());
            }
            ActivityCallbackDelegate delegate = ContextWrapper.Activity().Fragment();

            // A null mResultWho goes to onActivityResult. A mResultWho starting with
            // resultWhoPrefix is treated as a permission result. Any other value is ignored here
            // and left to normal delivery.
            if (resultInfo.mResultWho == null) {
                if (delegate != null) {
                    delegate.onActivityResult(activity, resultInfo.mRequestCode, resultInfo.mResultCode, intent);
                }

            } else if (resultInfo.mResultWho.startsWith(resultWhoPrefix)) {
                dispatchResultIntent(activity, resultInfo, intent, delegate);
            }
        }

        AppLogger.d(decode(27, (char) 28864, 39) + String.valueOf(activity) + decode(9, (char) 61298, 66) + info);
    }

    private void dispatchResultIntent(android.app.Activity activity, ResultInfo resultInfo, Intent intentData, ActivityCallbackDelegate delegate) {

        if (intentData == null) return;

        // The permission names and grant results are read under the TaskDescription and
        // Application keys.
        String[] permissions = intentData.getStringArrayExtra(TaskDescription);
        int[] grantResults = intentData.getIntArrayExtra(Application);
        AutofillId.Application().TaskDescription(permissions, grantResults);
        // When AutofillId asks for it, both arrays are rebuilt from the returned map. Keys and
        // values come from the same map, so their order lines up. The arrays are written back into
        // the original mData so the activity's own result delivery sees them too.
        if (AutofillId.Application().Activity()) {
            Map<String, Integer> permissionMaps = AutofillId.Application().Application(permissions, grantResults);
            permissions = permissionMaps.keySet().toArray(new String[0]);
            grantResults = ArrayUtils.toIntArray(permissionMaps.values());
            resultInfo.mData.putExtra(TaskDescription, permissions);
            resultInfo.mData.putExtra(Application, grantResults);
        }

        if (delegate != null) {
            delegate.onRequestPermissionsResult(activity, permissions, grantResults);
        }
    }

    /**
     * Apps targeting below API 13 (HONEYCOMB_MR2) cannot declare screen-size changes, so both size
     * flags are treated as handled. supportFlag 0x80 becomes 0x80 | 0x400 | 0x800 = 0xC80.
     */
    private int withExtraFlags(int flags) {
        if (HostContext.getContext().getApplicationInfo().targetSdkVersion < Build.VERSION_CODES.HONEYCOMB_MR2) {
            flags |= ActivityInfo.CONFIG_SCREEN_SIZE;
            flags |= ActivityInfo.CONFIG_SMALLEST_SCREEN_SIZE;
        }
        return flags;
    }

    /**
     * Always returns true, so the new-intent message continues with its intent list rewritten in
     * place.
     */
    private boolean handleNewIntents(Message message, Object clientItem) {
        try {
            List intents;
            if (!AndroidVersionCompat.isPie()) {
                intents = Ref_ActivityThread.NewIntentData.mIntents.get(clientItem);
            } else {
                intents = Ref_NewIntentItem.mIntents.get(clientItem);
            }
            if (intents == null || intents.size() == 0) return true;

            Intent intent = (Intent) intents.get(0);
            EventDispatcher.dispatchErrorWarnEvent(decode(9, (char) 5383, 859), decode(6, (char) 30663, 868) + intent.getFlags() + decode(10, (char) 0, 874) + intent, null);
            List<Intent> newIntents = new ArrayList<>();
            // The replacement list is built before the original is touched. If any intent cannot
            // be unwrapped, the method returns and the list stays unchanged.
            for (Object item : intents) {
                StateListAnimator intentWrapper = new StateListAnimator((Intent) item);
                Intent realIntent = intentWrapper.Activity;
                if (realIntent == null) {
                    EventDispatcher.dispatchErrorWarnEvent(decode(9, (char) 5383, 859), decode(25, (char) 0, 884) + intent, null);
                    return true;
                }
                // Each real intent is wrapped in a new ReferrerIntent that keeps the original
                // item's referrer.
                newIntents.add((Intent) Ref_ReferrerIntent.ctor.newInstance(realIntent, Ref_ReferrerIntent.mReferrer.get(item)));
            }
            // The list is changed in place because the pending message still holds the same list
            // object.
            intents.clear();
            intents.addAll(newIntents);
        } catch (Throwable t) {
            AppLogger.w(t);
        }
        return true;
    }

    /**
     * Sets a reflectively named field on the ActivityClientRecord to the configuration carried by
     * the change item. Failures are logged.
     */
    private void restoreConfiguration(Object activityChangeItem, Object destroyActivity) {
        try {
            Configuration originalConfiguration = Ref_ActivityConfigurationChangeItem.mConfiguration.get(activityChangeItem);
            Field mConfiguration = Ref_ActivityThread.ActivityClientRecord.TYPE.getDeclaredField(decode(14, (char) 0, 781));
            mConfiguration.setAccessible(true);
            mConfiguration.set(destroyActivity, originalConfiguration);
        } catch (Exception e) {
            AppLogger.e(decode(64, (char) 40420, 795) + e);
        }
    }

    /**
     * AutofillValue supplies the package's launch intent for this user, which is handed to
     * OnPreDrawListener.
     */
    private boolean handleTaskAffinity(IBinder activityToken, ActivityInfo activityInfo, int userId) {
        Intent launchIntent = AutofillValue.ActionBar().LoaderManager(activityInfo.packageName, userId);
        OnPreDrawListener.StateListAnimator().Application(launchIntent, userId);
        // On S and later the launch continues (true) with the record's saved state and persistent
        // state cleared. Even if that reflection fails, true is still returned.
        if (AndroidVersionCompat.isS()) {
            try {

                Object activityClientRecord = Ref_ActivityThread.getLaunchingActivity.invoke(HostContext.getMainThread(), activityToken);

                Ref_ActivityThread.ActivityClientRecord.state.set(activityClientRecord, null);

                Ref_ActivityThread.ActivityClientRecord.persistentState.set(activityClientRecord, null);

            } catch (Throwable t) {
                AppLogger.w(t);
                return true;
            }
            return true;
        }
        // Before S the launch is consumed (false). finishActivityAffinity is posted so it runs
        // after the current message finishes.
        Ref_ActivityThread.mH.get(HostContext.getMainThread()).post(new Runnable() {
            @Override
            public void run() {
                HostActivityManager.get().finishActivityAffinity(activityToken);
            }
        });
        return false;
    }

    // Decodes an entry of the obfuscated string table.
    private static String decode(int length, char key, int offset) {
        // The loop counter is the shared field AssistContent.StateListAnimator, so the lock on
        // AssistContent.Application keeps concurrent calls from corrupting each other's index.
        String result;
        synchronized (AssistContent.Application) {
            char[] chars = new char[length];
            AssistContent.StateListAnimator = 0;
            while (AssistContent.StateListAnimator < length) {
                int index = AssistContent.StateListAnimator;
                // Each char is table[offset + i] XOR (i * Activity_3) XOR key, truncated to 16
                // bits. For i = 0 the product is 0, so the first char is just table[offset] ^ key.
                chars[index] = (char) (int) (ActionBar[offset + index] ^ index * Activity_3 ^ key);
                AssistContent.StateListAnimator = index + 1;
            }
            result = new String(chars);
        }
        // Interning makes equal decoded strings share one instance.
        return result.intern();
    }

    // Loads the encoded string table used by decode.
    public static void StateListAnimator() {
        Activity_3 = 3948390042223441723L;
        char[] table = new char[1003];
        // ISO-8859-1 maps each char of the literal to one byte. The big-endian char view then
        // joins each pair of bytes into one table char, so 1003 chars need 2006 bytes.
        ByteBuffer.wrap(""
                .getBytes(StandardCharsets.ISO_8859_1)).asCharBuffer().get(table, 0, 1003);
        ActionBar = table;
    }

    static {
        // The table must be loaded first, since every decode call below reads it.
        StateListAnimator();
        Application = decode(52, (char) 0, 125);
        TaskDescription = decode(50, (char) 0, 75);
        launchActivityWhat = AndroidVersionCompat.isPie() ? -1 : Ref_ActivityThread.H.LAUNCH_ACTIVITY.get();
        executeTransactionWhat = AndroidVersionCompat.isPie() ? Ref_ActivityThread.H.EXECUTE_TRANSACTION.get() : -1;
        newIntentWhat = AndroidVersionCompat.isPie() ? -1 : Ref_ActivityThread.H.NEW_INTENT.get();
        scheduleCrashWhat = Ref_ActivityThread.H.SCHEDULE_CRASH.get();
        // Prefix that dispatchResults matches against mResultWho to find permission results.
        resultWhoPrefix = decode(28, (char) 29589, 909);
        try {
            // The class is loaded by name so its static int fields can be read reflectively.
            // Failure leaves secondaryWhat at 114 and resultWhat at -1.
            Class<?> H = Class.forName(decode(28, (char) 6870, 937));

            secondaryWhat = RefHelper.getStaticIntField(H, decode(14, (char) 0, 965));

            if (!AndroidVersionCompat.isPie()) {
                resultWhat = RefHelper.getStaticIntField(H, decode(11, (char) 20676, 979));
            }
        } catch (Throwable t) {
            AppLogger.w(t);
        }
    }
}
