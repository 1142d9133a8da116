/*
 * Wraps the system activity service so the host can start, stop and bind services, register
 * receivers, send broadcasts, build pending intents and drive activities by calling the binder
 * interface directly rather than going through Context. Each public method picks a call shape from
 * the running platform version, using the typed IActivityManager stub where the signature matches
 * and a by-name call through RefHelper otherwise. Most calls prepare the intent, resolve its MIME
 * type, then pass the main thread's application thread and a user id. One shared instance, created
 * lazily by get(), is the entry point for all callers.
 */
package com.calvitia.sdk.context.systemservice;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.ActivityThread;
import android.app.AppOpsManager;
import android.app.Application;
import android.app.ContentProviderHolder;
import android.app.IActivityClientController;
import android.app.IActivityManager;
import android.app.IActivityTaskManager;
import android.app.IApplicationThread;
import android.app.IServiceConnection;
import android.app.Instrumentation;
import android.app.Notification;
import android.app.PendingIntent;
import android.app.PictureInPictureParams;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.IIntentReceiver;
import android.content.IIntentSender;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.ServiceConnection;
import android.content.pm.ApplicationInfo;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Process;
import android.os.RemoteException;
import android.os.UserHandle;
import android.util.AndroidRuntimeException;

import com.calvitia.sdk.compat.AndroidVersionCompat;
import com.calvitia.sdk.context.HostContext;
import com.calvitia.sdk.logger.AppLogger;
import com.calvitia.sdk.proxy.ProxyUserHandle;
import com.calvitia.sdk.reflect.RefHelper;
import com.calvitia.sdk.utils.ContextUtils;
import com.calvitia.sdk.utils.SystemVersionUtils;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

/**
 * Holds the binder proxy for the service named "activity" through the base manager, whose
 * getService() every method here uses; sibling managers for the activity task service and the
 * activity client controller take over some calls on newer releases.
 */
public class HostActivityManager extends HostServiceManager<IActivityManager> {
    /**
     * The single shared instance; get() fills it on first use and initInstance() replaces it with
     * a new one.
     */
    private static HostActivityManager sInstance;
    private static final String TAG = "HostActivityManager";


    /**
     * These three values are accepted as the task-finishing mode, but no method in this class
     * reads them.
     */
    public static final int DONT_FINISH_TASK_WITH_ACTIVITY = 0;

    public static final int FINISH_TASK_WITH_ACTIVITY = 2;

    public static final int FINISH_TASK_WITH_ROOT_ACTIVITY = 1;

    /**
     * The INTENT_SENDER_* values are passed as the type argument of getIntentSender; the activity
     * and broadcast builders use 2 and 1, and the service builders use 4 and 5.
     */
    public static final int INTENT_SENDER_ACTIVITY = 2;

    public static final int INTENT_SENDER_ACTIVITY_RESULT = 3;

    public static final int INTENT_SENDER_BROADCAST = 1;

    public static final int INTENT_SENDER_FOREGROUND_SERVICE = 5;

    public static final int INTENT_SENDER_SERVICE = 4;

    public static final int INTENT_SENDER_UNKNOWN = 0;

    /**
     * Hands the service name "activity" to the base manager, which resolves the binder that
     * newStubInterface turns into an IActivityManager.
     */
    public HostActivityManager() {
        super("activity");
    }

    /**
     * Asks the service to stop the service named by the intent for the given user; a negative
     * result is thrown as a SecurityException, but the catch below logs it, so every failure,
     * including the implicit-intent check, ends in false.
     */
    private boolean stopServiceInternal(Context context, Intent intent, UserHandle userHandle) {
        try {
            // Unwraps to the base context so the content resolver, application info and package
            // calls below see the real app context.
            context = ContextUtils.getBaseContext(context);
            checkImplicitIntent(context, intent);
            RefHelper.callMethod(intent, "prepareToLeaveProcess", context);

            // The service replies with a count-like int: below zero means refused, zero means no
            // such service was running and anything positive means it was stopped.
            int activityManager = HostActivityManager.get().getService().stopService(HostContext.getMainThread().getApplicationThread(), intent,
                    intent.resolveTypeIfNeeded(context.getContentResolver()), ((Integer) RefHelper.callMethod(userHandle, "getIdentifier")).intValue());
            if (activityManager < 0)
                throw new SecurityException("Not allowed to stop service " + intent);
            if (activityManager != 0)
                return true;
        } catch (Throwable throwable) {
            AppLogger.e(throwable);
        }
        return false;
    }

    /**
     * Starts the service named by the intent, as a foreground service when bool is true, and
     * returns the component the service resolved; any failure, including the marker checks below,
     * is caught and logged, and the caller gets null.
     */
    private ComponentName startServiceInternal(Context context, Intent intent, boolean bool, UserHandle userHandle) {
        try {
            context = ContextUtils.getBaseContext(context);
            checkImplicitIntent(context, intent);
            RefHelper.callMethod(intent, "prepareToLeaveProcess", context);
            ComponentName componentName = null;
            // From Android 11 the typed call also takes the attribution tag; before that the older
            // six-argument form is found by name, with the op package read through RefHelper.
            if (SystemVersionUtils.isAbove11()) {
                componentName = HostActivityManager.get().getService().startService(HostContext.getMainThread().getApplicationThread(), intent,
                        intent.resolveTypeIfNeeded(context.getContentResolver()), bool, context.getOpPackageName(), context.getAttributionTag(), ((Integer) RefHelper.callMethod(userHandle, "getIdentifier")).intValue());
            } else {
                componentName = (ComponentName) RefHelper.callMethod(get().getService(), "startService", HostContext.getMainThread().getApplicationThread(), intent,
                        intent.resolveTypeIfNeeded(context.getContentResolver()), bool, (String) RefHelper.callMethod(context, "getOpPackageName"), ((Integer)   RefHelper.callMethod(userHandle, "getIdentifier")).intValue());
            }
            // The service signals refusal by returning a component whose package is a marker: "!"
            // means a missing permission named in the class name, "!!" a failed start, "?" a start
            // not allowed; each becomes a SecurityException that the outer catch turns into null.
            if (componentName != null) {
                if (componentName.getPackageName().equals("!")) {
                    throw new SecurityException("Not allowed to start service " + intent + " without permission " + componentName.getClassName());
                }
                if (componentName.getPackageName().equals("!!")) {
                    throw new SecurityException("Unable to start service " + intent + ": " + componentName.getClassName());
                }
                if (componentName.getPackageName().equals("?")) {
                    throw new SecurityException("ServiceStartNotAllowedException ::Not allowed to start service " + intent + ": " + componentName.getClassName());
                }
            }
            // A foreground start that resolved to the caller's own package is only logged; nothing
            // else changes in the returned value.
            if (componentName != null && bool &&
                    componentName.getPackageName().equals(RefHelper.callMethod(context, "getOpPackageName"))) {
                AppLogger.e("Last startServiceCommon() call for this service was made here");
            }
            return componentName;
        } catch (Throwable throwable) {
            AppLogger.e(throwable);
            return null;
        }
    }


    /**
     * Replaces any existing shared instance; get() calls it only while the field is still null.
     */
    public static void initInstance() {
        sInstance = new HostActivityManager();
    }

    /**
     * Binds to a service through an already built dispatcher and returns true only when the
     * service reports a positive result; the implicit-intent check sits outside the try, so its
     * IllegalArgumentException reaches the caller, while a negative-result SecurityException and
     * any other failure are logged and give false.
     */
    private boolean bindServiceInternal(Context context, Intent intent, IServiceConnection iServiceConnection, long l, String str, UserHandle userHandle) {
        Object object = RefHelper.getObjectField(context, "mPackageInfo");
        checkImplicitIntent(context, intent);

        try {

            IBinder iBinder = (IBinder) RefHelper.callMethod(context, "getActivityToken");
            ApplicationInfo applicationInfo = (ApplicationInfo) RefHelper.callMethod(object, "getApplicationInfo");

            // With no activity token, bit 1 clear and a target below API 14, bit 0x20 is added;
            // e.g. flags 0 from an old app targeting 13 become 0x20, while flags 1 or a newer
            // target leave them as they are.
            if (iBinder == null && (l & 1L) == 0L && object != null && applicationInfo.targetSdkVersion < Build.VERSION_CODES.ICE_CREAM_SANDWICH)
                l |= 0x20L;

            RefHelper.callMethod(intent, "prepareToLeaveProcess", context);

            String str2 = (String) RefHelper.callMethod(context, "getOpPackageName");
            int result = -1;

            IApplicationThread applicationThread = HostContext.getMainThread().getApplicationThread();
            String intentType = intent.resolveTypeIfNeeded(context.getContentResolver());
            int identifier = (int) RefHelper.callMethod(userHandle, "getIdentifier");

            // Four call shapes: Android 14 and up take the flags as a long, 13 takes int flags to
            // bindServiceInstance, 10 to 12 reach bindIsolatedService by name, and older releases
            // use bindService, which has no instance-name argument, so str is dropped there.
            if (SystemVersionUtils.isAbove14()) {
                result = getService().bindServiceInstance((android.app.IApplicationThread) applicationThread, (IBinder) RefHelper.callMethod(context, "getActivityToken"), intent, intentType, iServiceConnection, l, str, str2, identifier);
            } else if (SystemVersionUtils.isAbove13()) {
                result = getService().bindServiceInstance((android.app.IApplicationThread) applicationThread, (IBinder) RefHelper.callMethod(context, "getActivityToken"), intent, intentType, iServiceConnection, (int) l, str, str2, identifier);
            } else if (SystemVersionUtils.isAbove10()) {
                result = (int) RefHelper.callMethod(getService(), "bindIsolatedService", applicationThread, RefHelper.callMethod(context, "getActivityToken"), intent, intentType, iServiceConnection, (int) l, str, str2, identifier);
            } else {
                result = ((IActivityManager) getService()).bindService((android.app.IApplicationThread) applicationThread, (IBinder) RefHelper.callMethod(context, "getActivityToken"), intent, intentType, iServiceConnection, (int) l, str2, identifier);
            }

            // Same result rule as stopping: negative is refused, zero means the bind did not
            // happen and positive means it was accepted.
            if (result < 0)
                throw new SecurityException("Not allowed to bind to service " + intent);

            if (result != 0)
                return true;


        } catch (Throwable throwable) {
            AppLogger.e(throwable);
        }
        return false;
    }

    /**
     * Builds a pending intent that starts a service, with paramInt3 choosing plain or foreground
     * start, paramInt1 the request code and paramInt2 the flags; it returns null when the service
     * gives no sender or anything throws.
     */
    private PendingIntent buildServiceIntentSender(Context context, int paramInt1, Intent intent, int paramInt2, int paramInt3) {


        String str = context.getPackageName();
        try {
            // A null intent yields no type; the type array passed below is then null as well,
            // rather than holding a null element.
            String str1 = intent == null ? null : intent.resolveTypeIfNeeded(context.getContentResolver());

            // Before Android N prepareToLeaveProcess takes no context, so the call shape follows
            // the SDK level.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
                RefHelper.callMethod(intent, "prepareToLeaveProcess", context);
            else
                RefHelper.callMethod(intent, "prepareToLeaveProcess");


            IIntentSender iIntentSender = null;

            // From R the sender call also carries the attribution tag; both forms pass no result
            // token or result id and a null options bundle, and take the user id from the context.
            if (AndroidVersionCompat.isR()) {
                iIntentSender = getService().getIntentSenderWithFeature(paramInt3, str, context.getAttributionTag(), null, null, paramInt1, new Intent[]{intent}, (str1 != null) ? new String[]{str1} : null, paramInt2, null, ((int) RefHelper.callMethod(context, "getUserId")));
            } else {
                iIntentSender = getService().getIntentSender(paramInt3, str, (IBinder) null, (String) null, paramInt1, new Intent[]{intent}, (str1 != null) ? new String[]{str1} : null, paramInt2, null, ((int) RefHelper.callMethod(context, "getUserId")));
            }

            // The IIntentSender is wrapped by calling PendingIntent's constructor that takes the
            // sender.
            return (iIntentSender != null) ? (PendingIntent) RefHelper.newInstance(PendingIntent.class, iIntentSender) : null;
        } catch (Throwable throwable) {
            AppLogger.e(throwable);
            return null;
        }
    }

    /**
     * Lazily creates the shared instance on the first call and returns the same one afterwards.
     */
    public static HostActivityManager get() {
        if (sInstance == null) {
            initInstance();
        }
        return sInstance;
    }

    /**
     * Converts the raw binder from the base manager into the typed proxy that getService() hands
     * out.
     */
    @Override
    public IActivityManager newStubInterface(IBinder iBinder) {
        return IActivityManager.Stub.asInterface(iBinder);
    }

    /**
     * Binds with a caller-made dispatcher for the current user and no instance name;
     * Integer.toUnsignedLong keeps the int flags as a positive bit pattern, so 0x80000000 becomes
     * 2147483648 instead of a negative long.
     */
    public boolean bindService(Context context, Intent intent, IServiceConnection iServiceConnection, int paramInt) {
        return bindServiceInternal(context, intent, iServiceConnection, Integer.toUnsignedLong(paramInt), null, Process.myUserHandle());
    }

    /**
     * Enters picture-in-picture with default parameters, which the IBinder overload builds when
     * given null.
     */
    public boolean enterPictureInPictureMode(Activity paramActivity) {
        return enterPictureInPictureMode(paramActivity, (PictureInPictureParams) null);
    }

    /**
     * Asks the service to finish the activity behind the token, passing the result code, result
     * data and finish mode; any exception is logged and reported as false.
     */
    public boolean finishActivity(IBinder iBinder, int paramInt1, Intent paramIntent, int paramInt2) {
        try {
            return getService().finishActivity(iBinder, paramInt1, paramIntent, paramInt2);
        } catch (Throwable throwable) {
            AppLogger.w(throwable);
            return false;
        }
    }

    /**
     * Android S and later route through the activity client controller, Q and R through the
     * activity task manager, and older releases call the method on the activity manager by name;
     * any failure gives false.
     */
    public boolean finishActivityAffinity(IBinder iBinder) {
        try {
            if (AndroidVersionCompat.isS()) return HostActivityClientController.get().finishActivityAffinity(iBinder);
            if (AndroidVersionCompat.isQ()) return HostActivityTaskManager.get().finishActivityAffinity(iBinder);
            return (boolean) RefHelper.callMethod(getService(), "finishActivityAffinity", iBinder);
        } catch (Exception exception) {
            AppLogger.w(exception);
            return false;
        }
    }

    /**
     * Removes and returns the dispatcher that was registered for this connection under the
     * context's outer context; a context without package info, such as the system context, is
     * refused with a RuntimeException.
     */
    public IServiceConnection forgetServiceDispatcher(Context context, ServiceConnection paramServiceConnection) {
        Object object = RefHelper.getObjectField(context, "mPackageInfo");
        if (object != null)
            return (IServiceConnection) RefHelper.callMethod(object,
                    "forgetServiceDispatcher",
                    new Object[]{RefHelper.callMethod(context, "getOuterContext"), paramServiceConnection});
        throw new RuntimeException("Not supported in system context");
    }

    /**
     * Builds one pending intent that launches a stack of activities for the given user; each
     * intent is migrated, prepared and type-resolved in turn, so the type array lines up index by
     * index with the intent array, and any failure is logged and gives null.
     */
    public PendingIntent getActivitiesAsUserForPendingIntent(Context context, int paramInt1, Intent[] paramArrayOfIntent, int paramInt2, Bundle paramBundle, UserHandle paramUserHandle) {
        try {
            String str = context.getPackageName();
            String[] arrayOfString = new String[paramArrayOfIntent.length];

            for (int i = 0; i < paramArrayOfIntent.length; i++) {

                if (AndroidVersionCompat.isR()) {
                    // From R the extra-stream migration takes the context, so the call shape
                    // follows the platform release.
                    RefHelper.callMethod(paramArrayOfIntent[i], "migrateExtraStreamToClipData", new Object[]{context});
                } else {
                    RefHelper.callMethod(paramArrayOfIntent[i], "migrateExtraStreamToClipData");
                }

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
                    RefHelper.callMethod(paramArrayOfIntent[i], "prepareToLeaveProcess", context);
                else
                    RefHelper.callMethod(paramArrayOfIntent[i], "prepareToLeaveProcess");

                arrayOfString[i] = paramArrayOfIntent[i].resolveTypeIfNeeded(context.getContentResolver());

            }
            IIntentSender iIntentSender = null;
            if (AndroidVersionCompat.isR()) {
                iIntentSender = getService().getIntentSenderWithFeature(INTENT_SENDER_ACTIVITY, str,
                        context.getAttributionTag(), null, null, paramInt1,
                        paramArrayOfIntent, arrayOfString, paramInt2, paramBundle, (int) RefHelper.callMethod(paramUserHandle, "getIdentifier"));

            } else {
                // This pre-R branch also takes the user id from paramUserHandle.
                iIntentSender = getService().getIntentSender(INTENT_SENDER_ACTIVITY, str, null, null, paramInt1,
                        paramArrayOfIntent, arrayOfString, paramInt2, paramBundle, (int) RefHelper.callMethod(paramUserHandle, "getIdentifier"));
            }
            // A null sender falls through to the final return null instead of being wrapped.
            if (iIntentSender != null) {
                Object pendingIntent = RefHelper.newInstance(PendingIntent.class, iIntentSender);

                return (PendingIntent) pendingIntent;
            }
        } catch (Throwable throwable) {
            AppLogger.e(throwable);
        }
        return null;
    }


    /**
     * Same as the five-argument form with no options bundle.
     */
    public PendingIntent getActivitiesForPendingIntent(Context paramContext, int paramInt1, Intent[] paramArrayOfIntent, int paramInt2) {
        return getActivitiesForPendingIntent(paramContext, paramInt1, paramArrayOfIntent, paramInt2, (Bundle) null);
    }

    /**
     * Resolves the caller's user from the context, falling back to UserHandle.of(getUserId()) when
     * getUser gives null, then delegates to the as-user builder.
     */
    public PendingIntent getActivitiesForPendingIntent(Context context, int paramInt1, Intent[] paramArrayOfIntent, int paramInt2, Bundle paramBundle) {
        try {
            UserHandle userHandle = (UserHandle) RefHelper.callMethod(context, "getUser");

            if (userHandle == null) {
                userHandle = (UserHandle) RefHelper.callStaticMethod(UserHandle.class, "of", RefHelper.callMethod(context, "getUserId"));
            }
            return getActivitiesAsUserForPendingIntent(context, paramInt1, paramArrayOfIntent, paramInt2, paramBundle, userHandle);
        } catch (Throwable throwable) {
            AppLogger.e(throwable);
            return null;
        }
    }

    /**
     * Builds a pending intent that launches a single activity for the given user; a null intent is
     * allowed for the type lookup only, and any later failure is logged and gives null.
     */
    public PendingIntent getActivityAsUserForPendingIntent(Context context, int paramInt1, Intent paramIntent, int paramInt2, Bundle paramBundle, UserHandle paramUserHandle) {
        try {
            Object pendingIntent = null;
            String str = context.getPackageName();
            String str1 = null;
            if (paramIntent != null)
                str1 = paramIntent.resolveTypeIfNeeded(context.getContentResolver());

            if (AndroidVersionCompat.isR())
                RefHelper.callMethod(paramIntent, "migrateExtraStreamToClipData", context);
            else
                RefHelper.callMethod(paramIntent, "migrateExtraStreamToClipData");

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
                RefHelper.callMethod(paramIntent, "prepareToLeaveProcess", context);
            else
                RefHelper.callMethod(paramIntent, "prepareToLeaveProcess");

            IIntentSender iIntentSender;
            if (AndroidVersionCompat.isR()) {
                iIntentSender = getService().getIntentSenderWithFeature(INTENT_SENDER_ACTIVITY, str,
                        context.getAttributionTag(), null, null, paramInt1, new Intent[]{paramIntent},
                        (str1 != null) ? new String[]{str1} : null, paramInt2, paramBundle, (int) RefHelper.callMethod(paramUserHandle, "getIdentifier"));
            } else {
                iIntentSender = getService().getIntentSender(INTENT_SENDER_ACTIVITY, str,
                        null, null, paramInt1, new Intent[]{paramIntent},
                        (str1 != null) ? new String[]{str1} : null, paramInt2, paramBundle, (Integer) RefHelper.callMethod(paramUserHandle, "getIdentifier"));
            }
            if (iIntentSender != null)
                pendingIntent = RefHelper.newInstance(PendingIntent.class, iIntentSender);


            return (PendingIntent) pendingIntent;

        } catch (Throwable throwable) {
            AppLogger.e(throwable);
            return null;
        }
    }

    /**
     * Same as the five-argument form with no options bundle.
     */
    public PendingIntent getActivityForPendingIntent(Context paramContext, int paramInt1, Intent paramIntent, int paramInt2) {
        return getActivityForPendingIntent(paramContext, paramInt1, paramIntent, paramInt2, (Bundle) null);
    }

    /**
     * Uses the same user lookup and fallback as the multi-activity form, then delegates to the
     * single-activity as-user builder.
     */
    public PendingIntent getActivityForPendingIntent(Context context, int paramInt1, Intent paramIntent, int paramInt2, Bundle paramBundle) {
        try {
            UserHandle userHandle = (UserHandle) RefHelper.callMethod(context, "getUser");
            if (userHandle == null) {
                userHandle = (UserHandle) RefHelper.callStaticMethod(UserHandle.class, "of", RefHelper.callMethod(context, "getUserId"));
            }
            return getActivityAsUserForPendingIntent(context, paramInt1, paramIntent, paramInt2, paramBundle, userHandle);
        } catch (Throwable throwable) {
            AppLogger.e(throwable);
            return null;
        }
    }

    /**
     * Lists the tasks of the given package as AppTask objects; when the task service lookup fails
     * the list is simply empty, never null.
     */
    public List<ActivityManager.AppTask> getAppTasks(String str) {
        ArrayList<ActivityManager.AppTask> appTasks = new ArrayList<>();
        ActivityManager activityManager = (ActivityManager) HostContext.getContext().getSystemService("activity");
        List list = null;
        try {
            // The task list is taken from the ActivityManager's task service, reached by name, and
            // each element is expected to be an app-task binder.
            Object service = RefHelper.callMethod(activityManager, "getTaskService");
            list = (List) RefHelper.callMethod(service, "getAppTasks", str);
        } catch (Exception exception) {
            AppLogger.w(exception);
        }
        int size = list == null ? 0 : list.size();

        for (int i = 0; i < size; i++) {
            try {

                // Each binder is turned into an IAppTask proxy, then passed to the AppTask
                // constructor; an element whose class lookup fails is printed and skipped, so the
                // result can be shorter than the source list.
                Class<?> asInterface = Class.forName("android.app.IAppTask$Stub");
                Object iAppTask = RefHelper.callStaticMethod(asInterface, "asInterface", list.get(i));
                appTasks.add((ActivityManager.AppTask) RefHelper.newInstance(ActivityManager.AppTask.class, iAppTask));
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            }
        }
        return appTasks;
    }

    /**
     * Builds a pending intent that sends a broadcast as the given user; the type is resolved
     * before the try, so a null intent throws to the caller instead of giving null.
     */
    public PendingIntent getBroadcastAsUserForPendingIntent(Context paramContext, int paramInt1, Intent paramIntent, int paramInt2, UserHandle paramUserHandle) {
        String str = paramContext.getPackageName();
        String str1 = paramIntent.resolveTypeIfNeeded(paramContext.getContentResolver());
        try {
            PendingIntent pendingIntent = null;

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
                RefHelper.callMethod(paramIntent, "prepareToLeaveProcess", paramContext);
            else
                RefHelper.callMethod(paramIntent, "prepareToLeaveProcess");

            IIntentSender iIntentSender = null;
            if (AndroidVersionCompat.isR()) {
                iIntentSender = getService().getIntentSenderWithFeature(INTENT_SENDER_BROADCAST, str, paramContext.getAttributionTag(), (IBinder) null, (String) null, paramInt1, new Intent[]{paramIntent}, (str1 != null) ? new String[]{str1} : null, paramInt2, (Bundle) null, (int) RefHelper.callMethod(paramUserHandle, "getIdentifier"));
            } else {
                iIntentSender = getService().getIntentSender(INTENT_SENDER_BROADCAST, str, (IBinder) null, (String) null, paramInt1, new Intent[]{paramIntent}, (str1 != null) ? new String[]{str1} : null, paramInt2, (Bundle) null, (int) RefHelper.callMethod(paramUserHandle, "getIdentifier"));
            }
            if (iIntentSender != null)
                pendingIntent = (PendingIntent) RefHelper.newInstance(PendingIntent.class, iIntentSender);


            return pendingIntent;
        } catch (Throwable throwable) {
            AppLogger.e(throwable);
            return null;
        }
    }

    /**
     * Builds the broadcast pending intent for the calling process's own user.
     */
    public PendingIntent getBroadcastForPendingIntent(Context context, int paramInt1, Intent paramIntent, int paramInt2) {
        return getBroadcastAsUserForPendingIntent(context, paramInt1, paramIntent, paramInt2, Process.myUserHandle());
    }

    /**
     * Fetches a content provider holder by authority; from Q the calling package str1 is sent
     * along, while older releases use the by-name form without it; failures are logged and give
     * null.
     */
    public final ContentProviderHolder getContentProvider(IApplicationThread iApplicationThread, String str1, String str2, int i, boolean z) {
        try {
            if (AndroidVersionCompat.isQ()) {
                return getService().getContentProvider(iApplicationThread, str1, str2, i, z);
            } else {
                return (ContentProviderHolder) RefHelper.callMethod(getService(), "getContentProvider", iApplicationThread, str2, i, z);
            }
        } catch (Throwable throwable) {
            AppLogger.e(throwable);
            return null;
        }
    }

    /**
     * Builds a pending intent that starts a foreground service.
     */
    public PendingIntent getForegroundServiceForPendingIntent(Context context, int paramInt1, Intent paramIntent, int paramInt2) {
        return buildServiceIntentSender(context,
                paramInt1, paramIntent, paramInt2, INTENT_SENDER_FOREGROUND_SERVICE);
    }

    /**
     * Builds a pending intent that starts an ordinary service.
     */
    public PendingIntent getServiceForPendingIntent(Context context, int paramInt1, Intent paramIntent, int paramInt2) {
        return buildServiceIntentSender(context,
                paramInt1, paramIntent, paramInt2, INTENT_SENDER_SERVICE);
    }

    /**
     * A top-level activity, with no parent, asks the service by its token; an embedded child asks
     * its parent instead. If reflection or the call fails, the activity's own getter is used.
     */
    public int getRequestedOrientation(Activity activity) {
        try {
            Object object = RefHelper.getObjectField(activity, "mParent");
            Object iBinder = RefHelper.getObjectField(activity, "mToken");

            if (object == null) {
                return (int) RefHelper.callMethod(getService(), "getRequestedOrientation", iBinder);
            } else {
                return ((Activity) object).getRequestedOrientation();

            }
        } catch (Throwable throwable) {
            AppLogger.e(throwable);
            return activity.getRequestedOrientation();
        }
    }

    /**
     * A remote failure gives an empty list so callers can iterate without a null check.
     */
    public List<ActivityManager.RunningAppProcessInfo> getRunningAppProcesses() {
        try {
            return ((IActivityManager) getService()).getRunningAppProcesses();
        } catch (RemoteException remoteException) {
            return new ArrayList<>();
        }
    }

    /**
     * Moves the task holding the token's activity to the back; nonRoot lets a non-root activity do
     * so. Exceptions are logged and give false.
     */
    public boolean moveActivityTaskToBack(IBinder iBinder, boolean nonRoot) {
        try {
            return getService().moveActivityTaskToBack(iBinder, nonRoot);
        } catch (Exception exception) {
            AppLogger.w(exception);
            return false;
        }
    }

    /**
     * Gets a handler-based dispatcher from the package info; Android 14 and up take the flags as a
     * long, older releases as an int, so high bits beyond 32 are dropped there.
     */
    private IServiceConnection getServiceDispatcherWithHandler(Object paramObject, ServiceConnection paramServiceConnection, Context paramContext, Handler paramHandler, long paramLong) {
        if (SystemVersionUtils.isAbove14())
            return (IServiceConnection) RefHelper.callMethod(paramObject, "getServiceDispatcher", new Object[]{paramServiceConnection, paramContext, paramHandler, Long.valueOf(paramLong)});
        return (IServiceConnection) RefHelper.callMethod(paramObject, "getServiceDispatcher", new Object[]{paramServiceConnection, paramContext, paramHandler, Integer.valueOf((int) paramLong)});
    }

    /**
     * Starts the service in foreground mode for the current user; the outer catch is a second
     * guard, as the inner method already turns failures into null.
     */
    public ComponentName startForegroundService(Context context, Intent intent) {
        try {
            return startServiceInternal(context, intent, true, Process.myUserHandle());
        } catch (Throwable throwable) {
            AppLogger.e(throwable);
            return null;
        }
    }

    /**
     * Starts the service normally for the current user, with null meaning refused or failed.
     */
    public ComponentName startService(Context context, Intent intent) {
        try {
            return startServiceInternal(context, intent, false, Process.myUserHandle());
        } catch (Throwable throwable) {
            AppLogger.e(throwable);
            return null;
        }
    }

    /**
     * Outside the app process the context's own unregister is used; inside it the dispatcher is
     * forgotten under the application's base context, the same context the register path used, so
     * both sides find the same IIntentReceiver.
     */
    public void unregisterReceiver(BroadcastReceiver paramBroadcastReceiver) throws RemoteException {
        if (!HostContext.isAppProcess()) {
            HostContext.getContext().unregisterReceiver(paramBroadcastReceiver);
            return;
        }
        Object object = HostContext.getContext().getApplicationContext();
        Context context = ((Application) object).getBaseContext();
        object = RefHelper.getObjectField(context, "mPackageInfo");
        if (object == null)
            throw new RuntimeException("Not supported in system context");

        object = RefHelper.callMethod(object, "forgetReceiverDispatcher", new Object[]{context, paramBroadcastReceiver});
        getService().unregisterReceiver((IIntentReceiver) object);
    }

    /**
     * Like unregisterReceiver, but any failure, such as a receiver that was never registered, is
     * only logged.
     */
    public void unregisterReceiverNotException(BroadcastReceiver paramBroadcastReceiver) {
        try {
            unregisterReceiver(paramBroadcastReceiver);
        } catch (Throwable throwable) {
            AppLogger.w(throwable);
        }
    }

    /**
     * Registers a receiver for the given user with permission string, handler and flags, returning
     * the current sticky intent if one matches; any exception is rethrown unchecked, so callers
     * see the original type.
     */
    private Intent registerReceiverInternal(BroadcastReceiver paramBroadcastReceiver, int paramInt1, IntentFilter paramIntentFilter, String paramString, Handler paramHandler, int paramInt2) {
        try {
            if (!HostContext.isAppProcess()) {
                // Outside the app process the plain Context call is used; flags exist on that API
                // only from O, so older releases drop them.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    return HostContext.getContext().registerReceiver(paramBroadcastReceiver, paramIntentFilter, paramString, paramHandler, paramInt2);
                }
                return HostContext.getContext().registerReceiver(paramBroadcastReceiver, paramIntentFilter, paramString, paramHandler);
            }
            // Without a handler, broadcasts are delivered on the host's main handler.
            if (paramHandler == null) {
                paramHandler = HostContext.getMainHandler();
            }

            Object object = HostContext.getContext().getApplicationContext();
            Context baseContext = ((Application) object).getBaseContext();
            String packageName = HostContext.getPackageName();


            Object mPackageInfo = RefHelper.getObjectField(baseContext, "mPackageInfo");
            ActivityThread mainThread = HostContext.getMainThread();
            Instrumentation instrumentation = (Instrumentation) RefHelper.callMethod(mainThread, "getInstrumentation");
            // Builds or reuses the receiver dispatcher on the application's package info; the
            // final true marks it as registered, which the later forgetReceiverDispatcher call in
            // unregisterReceiver depends on.
            Object iIntentReceiver = RefHelper.callMethod(mPackageInfo, "getReceiverDispatcher", new Object[]{paramBroadcastReceiver, baseContext, paramHandler, instrumentation, true});


            Object iApplicationThread = RefHelper.callMethod(mainThread, "getApplicationThread");
            int registerFlags = paramInt2;
            // While instrumenting, a receiver without RECEIVER_NOT_EXPORTED (4) is registered as exported (2)
            if (AndroidVersionCompat.isT() && (boolean) RefHelper.callMethod(instrumentation, "isInstrumenting")
                    && (paramInt2 & 4) == 0) {
                registerFlags |= 2;
            }
            Intent intent;
            // S and later pass a receiver id from AppOpsManager, R uses the older by-name form
            // without it, and earlier releases use registerReceiver with no attribution tag.
            if (AndroidVersionCompat.isS()) {
                String receiverId = (String) RefHelper.callStaticMethod(AppOpsManager.class, "toReceiverId", paramBroadcastReceiver);
                intent = getService().registerReceiverWithFeature(
                        (android.app.IApplicationThread) iApplicationThread, packageName, baseContext.getAttributionTag(),
                        receiverId, (IIntentReceiver) iIntentReceiver, paramIntentFilter, paramString, paramInt1, registerFlags);
            } else if (AndroidVersionCompat.isR()) {
                intent = (Intent) RefHelper.callMethod(getService(), "registerReceiverWithFeature",
                        iApplicationThread, packageName, baseContext.getAttributionTag(),
                                iIntentReceiver, paramIntentFilter, paramString, paramInt1, registerFlags);
            } else {
                intent = getService().registerReceiver((android.app.IApplicationThread) iApplicationThread,
                        packageName, (IIntentReceiver) iIntentReceiver, paramIntentFilter, paramString, paramInt1, registerFlags);
            }

            // A returned sticky intent gets the host class loader for its extras and is prepared
            // to enter this process; from S the protected-broadcast status and attribution source
            // are passed along.
            if (intent != null) {

                intent.setExtrasClassLoader(HostContext.getContext().getClassLoader());
                if (AndroidVersionCompat.isS()) {
                    Object attributionSource = RefHelper.callMethod(baseContext, "getAttributionSource");
                    boolean protectedBroadcast = (boolean) RefHelper.callStaticMethod(ActivityThread.class, "isProtectedBroadcast", intent);
                    RefHelper.callMethod(intent, "prepareToEnterProcess", protectedBroadcast, attributionSource);
                } else {
                    RefHelper.callMethod(intent, "prepareToEnterProcess");
                }
            }

            return intent;
        } catch (Throwable throwable) {
            throw rethrowUnchecked(throwable);
        }
    }

    /**
     * Executor-based twin of the handler dispatcher lookup, with the same long or int flag rule.
     */
    private IServiceConnection getServiceDispatcherWithExecutor(Object paramObject, ServiceConnection paramServiceConnection, Context paramContext, Executor paramHandler, long paramLong) {
        if (SystemVersionUtils.isAbove14())
            return (IServiceConnection) RefHelper.callMethod(paramObject, "getServiceDispatcher", new Object[]{paramServiceConnection, paramContext, paramHandler, Long.valueOf(paramLong)});

        return (IServiceConnection) RefHelper.callMethod(paramObject, "getServiceDispatcher", new Object[]{paramServiceConnection, paramContext, paramHandler, Integer.valueOf((int) paramLong)});
    }

    /**
     * A service intent with neither component nor package is rejected for apps targeting Lollipop
     * or later and only logged for older targets; e.g. an app targeting 19 gets a log line, one
     * targeting 21 gets IllegalArgumentException.
     */
    private void checkImplicitIntent(Context context, Intent intent) {
        if (intent.getComponent() == null && intent.getPackage() == null
                && context.getApplicationInfo().targetSdkVersion >= Build.VERSION_CODES.LOLLIPOP) {
            throw new IllegalArgumentException(
                    "Service Intent must be explicit: " + intent);
        } else if (intent.getComponent() == null && intent.getPackage() == null) {
            AppLogger.e("Implicit intents with startService are not safe: "
                    + intent);
        }
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable th) throws T {
        // Erasure makes the cast unchecked, so the original throwable is thrown unchanged; the
        // declared RuntimeException return lets callers write throw, though the method never
        // returns.
        throw (T) th;
    }

    /**
     * The dispatcher is keyed on the outer context and the connection; an executor is used only
     * from Android 10, otherwise the handler is used and any executor is ignored.
     */
    private IServiceConnection obtainServiceDispatcher(Context context, ServiceConnection connection, Handler handler, Executor executor, long flags) {
        Context baseContext = null;
        Object packageInfo = RefHelper.getObjectField(context, "mPackageInfo");

        // A context without package info is refused, matching forgetServiceDispatcher.
        if (packageInfo == null)
            throw new RuntimeException("Not supported in system context");

        baseContext = (Context) RefHelper.callMethod(context, "getOuterContext");
        IServiceConnection result;
        if (SystemVersionUtils.isAbove10() && executor != null) {
            result = getServiceDispatcherWithExecutor(packageInfo, connection, baseContext, executor, flags);
        } else {
            result = getServiceDispatcherWithHandler(packageInfo, connection, baseContext, handler, flags);
        }
        return result;
    }

    /**
     * Creates a dispatcher that delivers callbacks on the host's main handler, with no executor.
     */
    public IServiceConnection getServiceDispatcher(Context context, ServiceConnection connection, long flags) {
        return obtainServiceDispatcher(context, connection, HostContext.getMainHandler(), null, flags);
    }

    /**
     * Sends a plain broadcast for the current user: outside the app process the context does it,
     * otherwise the service is called directly with no result receiver, result code -1, app op
     * OP_NONE, no options, and neither ordered nor sticky; failures are rethrown unchecked.
     */
    public void sendBroadcast(Intent intent) {
        if (!HostContext.isAppProcess()) {
            HostContext.getContext().sendBroadcast(intent);
            return;
        }
        try {

            Object object = HostContext.getContext();
            Context context0 = (Context) object;
            String str = intent.resolveTypeIfNeeded(context0.getContentResolver());


            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                RefHelper.callMethod(intent, "prepareToLeaveProcess", context0);
            } else {
                RefHelper.callMethod(intent, "prepareToLeaveProcess");
            }

            Object mainThread = HostContext.getMainThread();
            object = RefHelper.callMethod(mainThread, "getApplicationThread");
            int op = RefHelper.getStaticIntField(AppOpsManager.class, "OP_NONE");
            Bundle options = null;
            // T and later take one more null argument than S in the typed form; S uses the same
            // method by name, and older releases use broadcastIntent without the attribution tag.
            if (AndroidVersionCompat.isT()) {
                getService().broadcastIntentWithFeature((IApplicationThread) object, context0.getAttributionTag(), intent, str, null, -1, null, null, null, null, null, op, options, false, false, ProxyUserHandle.myUserId());
            } else if (AndroidVersionCompat.isS()) {
                RefHelper.callMethod(getService(), "broadcastIntentWithFeature", object, context0.getAttributionTag(), intent,
                                str, null, -1, null, null, null, null, op, options, false, false, ProxyUserHandle.myUserId());
            } else {
                getService().broadcastIntent((IApplicationThread) object, intent, str, null, -1, null, null, null, op, options, false, false, ProxyUserHandle.myUserId());
            }
        } catch (Throwable all) {
            throw rethrowUnchecked(all);
        }
    }

    /**
     * Sends the broadcast but only logs a failure instead of throwing it.
     */
    public void sendBroadcastNotException(Intent intent) {
        try {
            sendBroadcast(intent);
        } catch (Throwable throwable) {
            AppLogger.w(throwable);
        }
    }

    /**
     * A top-level activity sets the orientation through the service by its token; an embedded
     * child recurses to its parent until a top-level one is reached. On failure the activity's own
     * setter is used.
     */
    public void setRequestedOrientation(Activity activity, int paramInt) {
        try {
            Object object = RefHelper.getObjectField(activity, "mParent");
            Object iBinder = RefHelper.getObjectField(activity, "mToken");

            if (object == null) {
                getService().setRequestedOrientation((IBinder) iBinder, paramInt);
            } else {
                setRequestedOrientation((Activity) object, paramInt);
            }
        } catch (Throwable throwable) {
            AppLogger.e(throwable);
            activity.setRequestedOrientation(paramInt);
        }
    }

    /**
     * From Q the six-argument form is typed; older releases call the five-argument form by name
     * and drop paramInt3. Exceptions are only logged.
     */
    public void setServiceForeground(ComponentName componentName, IBinder iBinder, int paramInt1, Notification notification, int paramInt2, int paramInt3) {
        try {
            if (AndroidVersionCompat.isQ()) {
                getService().setServiceForeground(componentName, iBinder, paramInt1, notification, paramInt2, paramInt3);
            } else {
                RefHelper.callMethod(getService(), "setServiceForeground", componentName, iBinder, paramInt1, notification, paramInt2);
            }
        } catch (Exception exception) {
            AppLogger.w(exception);
        }
    }

    /**
     * Stops the service for the calling process's user; true only when the service reported a
     * positive result.
     */
    public boolean stopService(Context context, Intent intent) {
        return stopServiceInternal(context, intent, Process.myUserHandle());
    }

    /**
     * Registers for the current user with no permission and flags 0, delivering on the given
     * handler, or the main handler when null.
     */
    public Intent registerReceiver(final BroadcastReceiver paramBroadcastReceiver, IntentFilter paramIntentFilter, Handler paramHandler) {
        return registerReceiverInternal(paramBroadcastReceiver, ProxyUserHandle.myUserId(), paramIntentFilter, null, paramHandler, 0);
    }

    /**
     * Registers for the current user with no permission, the main handler and flags 0.
     */
    public Intent registerReceiver(final BroadcastReceiver paramBroadcastReceiver, IntentFilter paramIntentFilter) {
        return registerReceiverInternal(paramBroadcastReceiver, ProxyUserHandle.myUserId(), paramIntentFilter, null, null, 0);
    }

    /**
     * Registers for the current user with the given flags and the main handler.
     */
    public Intent registerReceiver(BroadcastReceiver paramBroadcastReceiver, IntentFilter paramIntentFilter, int paramInt) {

        return registerReceiverInternal(paramBroadcastReceiver, ProxyUserHandle.myUserId(), paramIntentFilter, null, null, paramInt);
    }

    /**
     * The three NotException variants log any failure and return null, so null means either no
     * sticky intent or a failed registration.
     */
    public Intent registerReceiverNotException(BroadcastReceiver paramBroadcastReceiver, IntentFilter paramIntentFilter) {
        try {
            return this.registerReceiver(paramBroadcastReceiver, paramIntentFilter);
        } catch (Throwable throwable) {
            AppLogger.w(throwable);
            return null;
        }
    }

    public Intent registerReceiverNotException(BroadcastReceiver paramBroadcastReceiver, IntentFilter paramIntentFilter, Handler paramHandler) {
        try {
            return this.registerReceiver(paramBroadcastReceiver, paramIntentFilter, paramHandler);
        } catch (Throwable throwable) {
            AppLogger.w(throwable);
            return null;
        }
    }

    public Intent registerReceiverNotException(BroadcastReceiver paramBroadcastReceiver, IntentFilter paramIntentFilter, int paramInt) {

        try {
            return this.registerReceiver(paramBroadcastReceiver, paramIntentFilter, paramInt);
        } catch (Throwable throwable) {
            AppLogger.w(throwable);
            return null;
        }
    }

    /**
     * Failures, including a null connection or an unknown one, are logged and give false.
     */
    public boolean unbindService(Context paramContext, ServiceConnection paramServiceConnection) {
        try {
            return unbindServiceOrThrow(paramContext, paramServiceConnection);
        } catch (Exception exception) {
            AppLogger.e(exception);
            return false;
        }
    }

    /**
     * The dispatcher is forgotten under the base context, the same one bindServiceWithDispatcher
     * used when it was created, so the lookup finds the binding made there.
     */
    public boolean unbindServiceOrThrow(Context paramContext, ServiceConnection paramServiceConnection) throws RemoteException {
        if (paramServiceConnection == null)
            throw new IllegalArgumentException("connection is null");

        IServiceConnection iServiceConnection = forgetServiceDispatcher(ContextUtils.getBaseContext(paramContext), paramServiceConnection);
        return getService().unbindService(iServiceConnection);
    }

    /**
     * Unbinds a caller-held dispatcher directly, skipping the forget step; exceptions give false.
     */
    public boolean unbindService(IServiceConnection iServiceConnection) {
        try {
            return getService().unbindService(iServiceConnection);
        } catch (Exception exception) {
            AppLogger.e(exception);
            return false;
        }
    }

    /**
     * Binds for the current user with callbacks on the main handler and no instance name; flags
     * are widened as unsigned, as in the dispatcher overload.
     */
    public boolean bindService(Context context, Intent intent, ServiceConnection
            serviceConnection, int paramInt) {
        return this.bindServiceWithDispatcher(context, intent, serviceConnection,
                Integer.toUnsignedLong(paramInt), null, HostContext.getMainHandler(), null, Process.myUserHandle());
    }

    /**
     * Checks the arguments, creates a dispatcher for the connection, then binds with it; errors
     * from the checks and from dispatcher creation reach the caller, unlike errors inside the bind
     * itself.
     */
    private boolean bindServiceWithDispatcher(Context paramContext, Intent paramIntent, ServiceConnection paramServiceConnection, long paramLong, String paramString, Handler paramHandler, Executor paramExecutor, UserHandle paramUserHandle) {
        paramContext = ContextUtils.getBaseContext(paramContext);

        IServiceConnection iServiceConnection;

        if (paramServiceConnection == null)
            throw new IllegalArgumentException("connection is null");

        // A handler and an executor together are refused, because the dispatcher can deliver
        // through only one of them.
        if (paramHandler != null && paramExecutor != null)
            throw new IllegalArgumentException("Handler and Executor both supplied");

        iServiceConnection = obtainServiceDispatcher(paramContext, paramServiceConnection, paramHandler, paramExecutor, paramLong);

        return bindServiceInternal(paramContext, paramIntent, iServiceConnection, paramLong, paramString, paramUserHandle);
    }


    /**
     * Reads the activity's token through Activity's declared getActivityToken, then delegates; a
     * missing token or a failed lookup gives false.
     */
    public boolean enterPictureInPictureMode(Activity activity,
                                             PictureInPictureParams picInPicParams) {

        IBinder activityToken = null;
        Class c = Activity.class;
        try {
            Method getActivityToken = c.getDeclaredMethod("getActivityToken");
            getActivityToken.setAccessible(true);
            activityToken = (IBinder) getActivityToken.invoke(activity);
            if (activityToken == null) {
                AppLogger.w("getActivityToken is null");
                return false;
            }
        } catch (Throwable throwable) {
            AppLogger.w(throwable);
            return false;
        }


        return this.enterPictureInPictureMode((IBinder) activityToken, picInPicParams);

    }


    /**
     * Starts an activity through the activity task manager; iBinder is the caller's application
     * thread, iBinder2 the result token, activity supplies the embedded id, paramInt is the
     * request code, and any failure is logged.
     */
    private void startActivityInternal(Context context, IBinder iBinder, IBinder iBinder2,
                                       android.app.Activity activity, Intent intent,
                                       int paramInt, Bundle paramBundle) {
        try {
            String str;
            IApplicationThread iApplicationThread = (IApplicationThread) iBinder;
            if (activity != null) {
                str = (String) RefHelper.getObjectField((Object) activity, "mEmbeddedID");
            } else {
                str = null;
            }
            // Extra-stream migration and leave-process preparation must run before the intent is
            // sent; the first takes the context only from R.
            if (AndroidVersionCompat.isR())
                RefHelper.callMethod(intent, "migrateExtraStreamToClipData", context);
            else
                RefHelper.callMethod(intent, "migrateExtraStreamToClipData");
            RefHelper.callMethod(intent, "prepareToLeaveProcess", context);

            // From R the task manager call adds an attribution tag; both forms pass 0 in the flags
            // slot.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                HostActivityTaskManager.get().getService().startActivity(iApplicationThread,
                        context.getOpPackageName(),
                        context.getAttributionTag(), intent,
                        intent.resolveTypeIfNeeded(context.getContentResolver()), iBinder2,
                        str, paramInt, 0, (android.app.ProfilerInfo) null, paramBundle);
            } else {


                // Before R the same call is made by name with the package name in place of the op
                // package and no attribution tag.
                RefHelper.callMethod(HostActivityTaskManager.get().getService(), "startActivity", iApplicationThread,
                        context.getPackageName(), intent,
                        intent.resolveTypeIfNeeded(context.getContentResolver()), iBinder2,
                        str, paramInt, 0, (String) null, paramBundle);
            }
        } catch (Throwable throwable) {
            AppLogger.e(throwable);
        }
    }


    /**
     * Starts an activity with no options bundle.
     */
    public void startActivity(Context context, Intent paramIntent) {
        startActivity(context, paramIntent, (Bundle) null);
    }

    /**
     * The 268435456 bit is FLAG_ACTIVITY_NEW_TASK; when it is missing, no options are given and
     * the target is below N or at least P, a warning is logged but the start still goes ahead.
     * E.g. target 26 without the flag logs nothing.
     */
    public void startActivity(Context context, Intent paramIntent, Bundle paramBundle) {
        int i = context.getApplicationInfo().targetSdkVersion;
        if ((paramIntent.getFlags() & 268435456) == 0 && (i < Build.VERSION_CODES.N
                || i >= Build.VERSION_CODES.P) && paramBundle == null)
            AppLogger.e(
                    new AndroidRuntimeException(
                            "Calling startActivity() from outside of an Activity context requires the FLAG_ACTIVITY_NEW_TASK flag. Is this really what you want?"));

        // No result token, no calling activity and request code -1, so no result is returned to
        // anyone.
        startActivityInternal(context, HostContext.getMainThread().getApplicationThread(), (IBinder) null, (android.app.Activity) null, paramIntent, -1, paramBundle);
    }

    public void startActivityForResult(Activity activity, Intent paramIntent, int paramInt) {
        startActivityForResult(activity, paramIntent, paramInt, null);
    }

    /**
     * Reads the activity's mToken field as the result token, so the result comes back to this
     * activity with the given request code; failures are logged.
     */
    public void startActivityForResult(Activity activity, Intent paramIntent, int paramInt, Bundle paramBundle) {
        try {

            Class c = android.app.Activity.class;
            Field declaredField = RefHelper.getDeclaredField(c, "mToken");
            declaredField.setAccessible(true);
            IBinder iBinder = (IBinder) declaredField.get(activity);
            startActivityInternal(activity, (IBinder) HostContext.getMainThread().getApplicationThread(), iBinder, activity, paramIntent, paramInt, paramBundle);
        } catch (Throwable throwable) {
            AppLogger.e(throwable);
        }
    }

    /**
     * Picture-in-picture needs Android O or later; a null parameter becomes a default-built one,
     * and the target interface moves from the activity manager to the task manager at Q and to the
     * client controller at S. Any failure gives false.
     */
    public boolean enterPictureInPictureMode(IBinder paramIBinder, PictureInPictureParams param) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            try {

                if (param == null) {
                    param = new PictureInPictureParams.Builder().build();
                }

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                    Object object = HostActivityClientController.get().getService();
                    return (boolean) getMethodForEnterPictureInPictureMode(IActivityClientController.class, IBinder.class, PictureInPictureParams.class).invoke(object, paramIBinder, param);
                }
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    Object object = HostActivityTaskManager.get().getService();
                    return (boolean) getMethodForEnterPictureInPictureMode(IActivityTaskManager.class, IBinder.class, PictureInPictureParams.class).invoke(object, paramIBinder, param);
                } else {
                    Object object = HostActivityManager.get().getService();
                    return (boolean) getMethodForEnterPictureInPictureMode(IActivityManager.class, IBinder.class, PictureInPictureParams.class).invoke(object, paramIBinder, param);

                }
            } catch (Throwable throwable) {
                AppLogger.w(throwable);
                return false;
            }
        }
        AppLogger.w("not supported picture-in-picture");
        return false;
    }


    /**
     * Looks up enterPictureInPictureMode with the given parameter types on the interface; a
     * missing method throws NoSuchMethodException, which the caller turns into false.
     */
    private Method getMethodForEnterPictureInPictureMode(Class className, Class... typeParams) throws NoSuchMethodException {
        return className.getDeclaredMethod("enterPictureInPictureMode", typeParams);
    }

}
