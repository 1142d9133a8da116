/*
 * Intercepts messages on the host main-thread Handler before an optional wrapped Handler.Callback
 * sees them. It rewrites activity launches, new intents and client transactions so that stub
 * intents are replaced by the real Intent and ActivityInfo they carry. The static initializer
 * resolves the platform's message codes by reflection, and handleMessage routes each code to a
 * handler whose boolean result decides whether the message goes on to the wrapped callback and the
 * Handler or is consumed. It also trims package broadcasts, resets the application uid, forwards
 * activity and permission results to the registered ActivityCallbackDelegate, and decides whether
 * a configuration change relaunches the activity.
 */
package com.calvitia.sdk.client.hook.service.am;

import android.app.Activity;
import android.app.ResultInfo;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Message;
import android.os.RemoteException;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.calvitia.sdk.application.ActivityCallbackDelegate;
import com.calvitia.sdk.client.VirtualClient;
import com.calvitia.sdk.client.hook.service.app.InstrumentationLiteApp;
import com.calvitia.sdk.compat.AndroidVersionCompat;
import com.calvitia.sdk.context.HostContext;
import com.calvitia.sdk.context.systemservice.HostActivityManager;
import com.calvitia.sdk.event.EventDispatcher;
import com.calvitia.sdk.internal.ActivityRecordManager;
import com.calvitia.sdk.internal.CallbackRegistry;
import com.calvitia.sdk.internal.ClientControllerHolder;
import com.calvitia.sdk.internal.DecodeState;
import com.calvitia.sdk.internal.PackageController;
import com.calvitia.sdk.internal.PermissionResultHelper;
import com.calvitia.sdk.logger.AppLogger;
import com.calvitia.sdk.proxy.UserHandleProxy;
import com.calvitia.sdk.reflect.FieldDef;
import com.calvitia.sdk.reflect.MethodDef;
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
import com.calvitia.sdk.server.virtualservice.am.StubIntentInfo;
import com.calvitia.sdk.utils.ArrayUtils;
import com.calvitia.sdk.utils.ComponentUtils;

import java.lang.reflect.Field;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 处理 Activity， 包括启动Activity的参数处理、屏幕旋转的处理等
 */
public class ActivityHandlerCallback implements Handler.Callback {

    /**
     * Receives every message this class does not consume. It may be null, and then unconsumed
     * messages return false so the Handler runs its own handleMessage.
     */
    private Handler.Callback wrappedCallback;
    /**
     * Re-entrancy guard for this instance. While a message is being processed, a nested call
     * returns false at once, so the Handler handles that message normally. Every exit path of
     * handleMessage resets it, including the exception path.
     */
    private boolean busy = false;

    /**
     * The wrapped callback may be null; handleMessage checks for it before delegating.
     */
    public ActivityHandlerCallback(Handler.Callback callback) {
        this.wrappedCallback = callback;
    }

    public static final String STR_PACKAGE;

    public static final String STR_TAG;

    /**
     * Resolved from ActivityThread.H in the static initializer. Messages with this code are logged
     * and returned as unhandled without reaching the wrapped callback.
     */
    private final static int CODE_SCHEDULE_CRASH;
    private final static int CODE_DISPATCH_BROADCAST;
    /**
     * Prefix of ResultInfo.mResultWho that dispatchResults uses to route a result to the
     * permission-result path; set once by decode in the static initializer.
     */
    private static String STR_SHARED_PREFIX;

    /**
     * Resolved only before Pie; on Pie and later it is -1, because launches arrive inside
     * EXECUTE_TRANSACTION there.
     */
    private static final int CODE_LAUNCH_ACTIVITY;
    private static final int CODE_EXECUTE_TRANSACTION;
    private static final int CODE_NEW_INTENT;
    /**
     * Starts at 114 and is replaced in the static initializer by a static int read reflectively
     * from a class named by decode. Messages with this code have their obj passed to
     * updateApplicationUid. If the lookup fails, 114 stays.
     */
    private static int CODE_DEFAULT;
    private static int counterA;

    /**
     * Stays -1 unless the pre-Pie lookup in the static initializer succeeds.
     */
    private static int CODE_SEND_RESULT;
    private static int counterB;

    /**
     * Builds a string of length chars where character i is ENCODED_TABLE[offset + i] XOR (i *
     * DECODE_KEY) XOR key, narrowed to char, and returns it through out[0]. The loop index lives
     * in the shared DecodeState.position, so the whole loop must stay inside the DecodeState.lock
     * block, or concurrent callers would overwrite each other's position. A length of zero or less
     * gives an empty string; offset plus length beyond the table throws
     * ArrayIndexOutOfBoundsException.
     */
    private static void decode(char key, int length, int offset, Object[] out) {
        String result;
        synchronized (DecodeState.lock) {
            char[] chars = new char[length];
            DecodeState.position = 0;
            while (true) {
                int index = DecodeState.position;
                if (index >= length) {
                    break;
                }
                // The cast to char keeps only the low 16 bits, so of the long product index *
                // DECODE_KEY only its lowest 16 bits affect the result.
                chars[index] = (char) (int) (ENCODED_TABLE[offset + index] ^ index * DECODE_KEY ^ key);
                index++;
                DecodeState.position = index;
            }
            result = new String(chars);
        }
        out[0] = result;
    }

    /**
     * Filled once by initDecodeTable from the static initializer. Every decode call indexes into
     * it, so it must be set before the first decode.
     */
    public static char[] ENCODED_TABLE;
    /**
     * Multiplier for the per-position mask in decode; set together with the table in
     * initDecodeTable.
     */
    public static long DECODE_KEY;

    /**
     * Sets DECODE_KEY and copies 1003 chars out of the ISO-8859-1 bytes of the literal. The bytes
     * are read as a big-endian CharBuffer, so each pair of bytes forms one char. Any failure while
     * copying is rethrown unchecked through sneakyThrow, which aborts class initialization.
     */
    public static void initDecodeTable() {
        try {
            DECODE_KEY = 7843294082741743452L;
            char[] table = new char[1003];
            ByteBuffer.wrap(""
                    .getBytes("ISO-8859-1")).asCharBuffer().get(table, 0, 1003);
            ENCODED_TABLE = table;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    static {
        counterA = 1;
        CODE_SEND_RESULT = -1;
        CODE_DEFAULT = 114;
        // Must run before the first decode below, since the package, tag and prefix strings are
        // all read from the table it fills.
        initDecodeTable();
        char packageKey = (char) ExpandableListView.getPackedPositionGroup(0L);
        int packageLength = 52 - (ViewConfiguration.getScrollBarFadeDuration() >> 16);
        int packageOffset = Drawable.resolveOpacity(0, 0) + 125;
        Object[] packageOut = new Object[1];
        decode(packageKey, packageLength, packageOffset, packageOut);
        STR_PACKAGE = ((String) packageOut[0]).intern();
        char tagKey = (char) (10194 - (ViewConfiguration.getMaximumFlingVelocity() >> 16));
        float minVolume = AudioTrack.getMinVolume();
        int tagLength = (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 50;
        int tagOffset = KeyEvent.normalizeMetaState(0) + 75;
        Object[] tagOut = new Object[1];
        decode(tagKey, tagLength, tagOffset, tagOut);
        STR_TAG = ((String) tagOut[0]).intern();
        // These two codes are read outside the try further down, so they are resolved on every
        // release.
        CODE_SCHEDULE_CRASH = Ref_ActivityThread.H.SCHEDULE_CRASH.get();
        CODE_DISPATCH_BROADCAST = Ref_ActivityThread.H.DISPATCH_PACKAGE_BROADCAST.get();
        char prefixKey = (char) (32886 - (ViewConfiguration.getKeyRepeatDelay() >> 16));
        int prefixLength = 28 - (ViewConfiguration.getScrollBarSize() >> 8);
        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
        int prefixOffset = (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 908;
        Object[] prefixOut = new Object[1];
        decode(prefixKey, prefixLength, prefixOffset, prefixOut);
        STR_SHARED_PREFIX = ((String) prefixOut[0]).intern();
        // Before Pie a launch arrives as its own LAUNCH_ACTIVITY message whose obj is an
        // ActivityClientRecord; from Pie on it arrives in EXECUTE_TRANSACTION. Only one of the two
        // codes is therefore resolved, and the other stays -1.
        int notPie = AndroidVersionCompat.isPie() ? 0 : 1;
        int sendResultCode = -1;
        int launchActivityCode;
        if (notPie != 0) {
            launchActivityCode = Ref_ActivityThread.H.LAUNCH_ACTIVITY.get();
            int step = counterA + 69;
            counterB = step % 128;
            int parity = step % 2;
        } else {
            int step = counterA + 39;
            counterB = step % 128;
            if (step % 2 != 0) {
                int unused = 96 / 0;
            }
            launchActivityCode = -1;
        }
        CODE_LAUNCH_ACTIVITY = launchActivityCode;
        CODE_EXECUTE_TRANSACTION = AndroidVersionCompat.isPie() ? Ref_ActivityThread.H.EXECUTE_TRANSACTION.get() : -1;
        // NEW_INTENT exists as a separate message only before Pie. Afterwards new intents come as
        // a NewIntentItem inside a transaction and are handled by handleTransaction.
        CODE_NEW_INTENT = AndroidVersionCompat.isPie() ? -1 : Ref_ActivityThread.H.NEW_INTENT.get();
        // Everything in this try is optional. A failure is only logged, leaving CODE_DEFAULT at
        // 114 and CODE_SEND_RESULT at -1.
        try {
            char classKey = (char) Color.alpha(0);
            int classLength = 28 - TextUtils.indexOf("", "");
            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
            int classOffset = (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 936;
            Object[] classOut = new Object[1];
            decode(classKey, classLength, classOffset, classOut);
            // The class and the static int field whose value becomes CODE_DEFAULT are both looked
            // up by names produced by decode.
            Class<?> hClass = Class.forName(((String) classOut[0]).intern());
            char fieldKey = (char) View.MeasureSpec.getMode(0);
            int fieldLength = Color.argb(0, 0, 0, 0) + 14;
            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
            int fieldOffset = 966 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1);
            Object[] fieldOut = new Object[1];
            decode(fieldKey, fieldLength, fieldOffset, fieldOut);
            CODE_DEFAULT = RefHelper.getStaticIntField(hClass, ((String) fieldOut[0]).intern());
            // Equivalent to !isPie(): the send-result code is looked up only on pre-Pie releases.
            // From Pie on, results arrive as an ActivityResultItem and are handled in
            // handleTransaction.
            if ((AndroidVersionCompat.isPie() ? 80 : 32) != 80) {
                long uptimeMillis = SystemClock.uptimeMillis();
                char legacyClassKey = (char) ((uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) - 1);
                double quartSecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                int legacyClassLength = (quartSecDegrees > 0.0 ? 1 : quartSecDegrees == 0.0 ? 0 : -1)
                        + 28;
                int legacyClassOffset = 936 - android.os.Process.getGidForName("");
                Object[] legacyClassOut = new Object[1];
                decode(legacyClassKey, legacyClassLength, legacyClassOffset, legacyClassOut);
                // A second class and static field, again named by decode, supply the send-result
                // code.
                Class<?> legacyHClass = Class.forName(((String) legacyClassOut[0]).intern());
                long elapsedRealtime = SystemClock.elapsedRealtime();
                char legacyFieldKey = (char) (1 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1));
                int legacyFieldLength = AndroidCharacter.getMirror('0') - 37;
                int legacyFieldOffset = 979 - ExpandableListView.getPackedPositionType(0L);
                Object[] legacyFieldOut = new Object[1];
                decode(legacyFieldKey, legacyFieldLength, legacyFieldOffset, legacyFieldOut);
                sendResultCode = RefHelper.getStaticIntField(legacyHClass, ((String) legacyFieldOut[0]).intern());
                int step = counterB + 101;
                counterA = step % 128;
                int parity = step % 2;
            }
            // Assigned only after a successful pre-Pie lookup; otherwise CODE_SEND_RESULT keeps
            // the -1 set at the start of the initializer.
            CODE_SEND_RESULT = sendResultCode;
        } catch (Throwable thrown) {
            AppLogger.w(thrown);
        }
    }

    /**
     * 拦截 Hook 的 Message, 并进行处理
     */
    @Override
    public boolean handleMessage(Message message) {
        int start = counterA;
        int entryStep = start + 121;
        counterB = entryStep % 128;
        int entryParity = entryStep % 2;
        // A nested call while busy returns false without touching the message, so the Handler
        // processes it unmodified.
        if (busy) {
            return false;
        }
        busy = true;
        try {
            int what = message.what;
            // Pre-Pie launch. handleLaunchActivity returns false when it has re-posted or
            // redirected the launch itself, and the message is then consumed by returning true. A
            // true result lets it continue to the wrapped callback.
            if (CODE_LAUNCH_ACTIVITY == what) {
                start += 109;
                counterB = start % 128;
                if (start % 2 != 0) {
                    handleLaunchActivity(message, message.obj);
                    throw null;
                }
                if (!handleLaunchActivity(message, message.obj)) {
                    busy = false;
                    return true;
                }
            } else {
                // The transaction code is compared only on Pie and later, where
                // CODE_EXECUTE_TRANSACTION holds a real value.
                boolean executeTransaction = false;
                if (AndroidVersionCompat.isPie()) {
                    int transactionStep = counterA + 115;
                    counterB = transactionStep % 128;
                    if (transactionStep % 2 != 0) {
                        int unused = 18 / 0;
                    }
                    executeTransaction = CODE_EXECUTE_TRANSACTION == what;
                }
                if (executeTransaction) {
                    // A false result from handleTransaction means the transaction must not run.
                    // This happens when a relaunch was scheduled, a top-resumed change was a
                    // repeat, or a launch was redirected. The transaction is then consumed here.
                    if (!handleTransaction(message)) {
                        int doneStep = counterA + 61;
                        counterB = doneStep % 128;
                        int doneParity = doneStep % 2;
                        busy = false;
                        return true;
                    }
                } else if (CODE_SCHEDULE_CRASH == what) {
                    // The reason defaults to a text from decode and is replaced by obj when obj is
                    // a String. The stack trace is printed, and false is returned directly, so the
                    // wrapped callback is skipped and the Handler's own handleMessage processes
                    // the crash message.
                    char crashKey = (char) TextUtils.getCapsMode("", 0, 0);
                    int crashLength = Drawable.resolveOpacity(0, 0) + 13;
                    int crashOffset = 990 - (android.os.Process.myTid() >> 22);
                    Object[] crashOut = new Object[1];
                    decode(crashKey, crashLength, crashOffset, crashOut);
                    String reason = ((String) crashOut[0]).intern();
                    Object obj = message.obj;
                    if (obj instanceof String) {
                        reason = (String) obj;
                        int crashStep = counterA + 99;
                        counterB = crashStep % 128;
                        int crashParity = crashStep % 2;
                    }
                    new RemoteException(reason).printStackTrace();
                    busy = false;
                    return false;
                } else if (CODE_NEW_INTENT == what) {
                    int intentStep = counterA + 125;
                    counterB = intentStep % 128;
                    int intentParity = intentStep % 2;
                    // Same contract as the launch path. handleNewIntent returns true on each path
                    // that returns, so new-intent messages continue after their intent list has
                    // been rewritten in place.
                    if (!handleNewIntent(message, message.obj)) {
                        int doneStep = counterA + 9;
                        counterB = doneStep % 128;
                        int doneParity = doneStep % 2;
                        busy = false;
                        return true;
                    }
                } else if (CODE_SEND_RESULT == what) {
                    // Results are dispatched to the delegate as a side effect. The message then
                    // continues to the wrapped callback and the Handler as usual.
                    handleMessageActivities(message);
                } else if (CODE_DISPATCH_BROADCAST == what) {
                    // filterPackages returns true only when every package in the broadcast was the
                    // virtual client's own. Nothing is left to deliver, so the message is
                    // consumed.
                    if (filterPackages(message)) {
                        boolean consumed = true;
                        int broadcastStep = counterA + 113;
                        counterB = broadcastStep % 128;
                        if (broadcastStep % 2 != 0) {
                            busy = true;
                            consumed = false;
                        } else {
                            busy = false;
                        }
                        return consumed;
                    }
                } else if (CODE_DEFAULT == what) {
                    // The uid is rewritten before the message continues, so both the wrapped
                    // callback and the Handler see the changed ApplicationInfo.
                    updateApplicationUid(message.obj);
                }
            }
            // Any message not consumed above reaches the wrapped callback, and its result becomes
            // this callback's result.
            Handler.Callback callback = wrappedCallback;
            if (callback == null) {
                busy = false;
                return false;
            }
            boolean handled = callback.handleMessage(message);
            busy = false;
            return handled;
        } catch (Throwable thrown) {
            busy = false;
            throw thrown;
        }
    }

    /**
     * ClientTransaction 消息处理
     */
    private boolean handleTransaction(Message msg) {
        final Object executeTransactionItem = msg.obj;
        // The token identifies the transaction's activity. getActivityClient maps it to the
        // existing ActivityClientRecord, which is null while the activity has not been created
        // yet, as during a launch.
        final IBinder activityToken = Ref_ClientTransaction.mActivityToken.get(executeTransactionItem);
        final Object activityClientController = Ref_ClientTransactionHandler.getActivityClient.invoke(HostContext.getMainThread(), activityToken);
        List<Object> callbackClientTransactionItems = Ref_ClientTransaction.mActivityCallbacks.get(executeTransactionItem);
        // Only the first callback item is inspected. A transaction with no callbacks, or with a
        // null first item, passes through with true.
        if (callbackClientTransactionItems == null || callbackClientTransactionItems.isEmpty()) {
            return true;
        }
        final Object clientTransactionItem = callbackClientTransactionItems.get(0);
        if (clientTransactionItem == null) {
            int step = counterA + 89;
            counterB = step % 128;
            if (step % 2 != 0) {
                int unused = 14 / 0;
            }
            return true;
        }
        final Class<?> callbackClientTransactionItemClass = clientTransactionItem.getClass();
        // With no existing record, only a LaunchActivityItem is handled; any other item type
        // passes through unchanged.
        if (activityClientController == null) {
            int step = counterB + 29;
            counterA = step % 128;
            if (step % 2 == 0) {
                Class<?> launchItemClass = Ref_LaunchActivityItem.TYPE;
                throw null;
            }
            if (Ref_LaunchActivityItem.TYPE == callbackClientTransactionItemClass) {
                return handleLaunchActivity(msg, clientTransactionItem);
            }
        } else {
            // New intent for an already created activity; the item's intent list is rewritten in
            // place.
            if (Ref_NewIntentItem.TYPE == callbackClientTransactionItemClass) {
                boolean handled = handleNewIntent(msg, clientTransactionItem);
                int step = counterA + 5;
                counterB = step % 128;
                if (step % 2 == 0) {
                    return handled;
                }
                throw null;
            }
            // The result list is read from the item by a field name from decode and dispatched to
            // the delegate. The transaction still proceeds with true, also when reading or
            // dispatching fails.
            if (Ref_ActivityResultItem.TYPE == callbackClientTransactionItemClass) {
                int step = counterA + 45;
                counterB = step % 128;
                int parity = step % 2;
                try {
                    long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                    char resultsKey = (char) (1 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1));
                    long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                    int resultsLength = 16 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1);
                    int resultsOffset = TextUtils.indexOf("", "", 0) + 177;
                    Object[] resultsOut = new Object[1];
                    decode(resultsKey, resultsLength, resultsOffset, resultsOut);
                    dispatchResults(activityClientController,
                            (List) RefHelper.getObjectField(clientTransactionItem, ((String) resultsOut[0]).intern()));
                } catch (Throwable thrown) {
                    AppLogger.w(thrown);
                    return true;
                }
                int doneStep = counterA + 39;
                counterB = doneStep % 128;
                int doneParity = doneStep % 2;
            } else {
                // TYPE is null on releases without this item class, and then this branch is never
                // taken.
                final Class<?> topResumedActivityChangeItemClass = Ref_TopResumedActivityChangeItem.TYPE;
                if (topResumedActivityChangeItemClass != null
                        && topResumedActivityChangeItemClass == callbackClientTransactionItemClass) {
                    int step = counterB + 51;
                    counterA = step % 128;
                    try {
                        if (step % 2 != 0) {
                            // When the item's mOnTop value and the record's isTopResumedActivity
                            // value compare unequal with !=, the change is treated as real and
                            // proceeds with true. Otherwise it is logged and consumed with false.
                            if (Ref_TopResumedActivityChangeItem.mOnTop.get(clientTransactionItem)
                                    != Ref_ActivityThread.ActivityClientRecord.isTopResumedActivity.get(activityClientController)) {
                                return true;
                            }
                        } else {
                            Object onTop = Ref_TopResumedActivityChangeItem.mOnTop.get(clientTransactionItem);
                            Object isTopResumed = Ref_ActivityThread.ActivityClientRecord.isTopResumedActivity.get(activityClientController);
                            int unused = 14 / 0;
                            if (onTop != isTopResumed) {
                                return true;
                            }
                        }
                        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                        char logKey = (char) ((packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1)
                                + 3500);
                        int logLength = -16777145 - Color.rgb(0, 0, 0);
                        int logOffset = 191 - TextUtils.indexOf("", '0');
                        Object[] logOut = new Object[1];
                        decode(logKey, logLength, logOffset, logOut);
                        AppLogger.e(((String) logOut[0]).intern()
                                + String.valueOf(Ref_TopResumedActivityChangeItem.mOnTop.get(clientTransactionItem)));
                    } catch (Throwable ignored) {
                    }
                    // Failures while reading or logging are swallowed, and the item is still
                    // consumed.
                    return false;
                }
                final Class<?> configurationChangeItemClass = Ref_ActivityConfigurationChangeItem.TYPE;
                if (configurationChangeItemClass != null
                        && configurationChangeItemClass == callbackClientTransactionItemClass) {
                    // handleConfigChange returns false after it has scheduled a relaunch, which
                    // consumes this transaction.
                    return handleConfigChange(activityToken, clientTransactionItem, activityClientController);
                }
            }
        }
        return true;
    }

    /**
     * Replaces a stub launch with the real activity. StubIntentInfo unpacks the real Intent,
     * ActivityInfo, user id and activity record from the stub intent. launchActivityItem is an
     * ActivityClientRecord before Pie and a LaunchActivityItem from Pie on. A true result lets the
     * launch proceed with the rewritten data. A false result means the launch was re-posted or
     * redirected, and the caller must drop the original.
     */
    private boolean handleLaunchActivity(Message message, Object launchActivityItem) {
        Intent intent;
        if (AndroidVersionCompat.isPie()) {
            int step = counterB + 113;
            counterA = step % 128;
            int parity = step % 2;
            intent = Ref_LaunchActivityItem.mIntent.get(launchActivityItem);
        } else {
            intent = Ref_ActivityThread.ActivityClientRecord.intent.get(launchActivityItem);
        }
        final StubIntentInfo activity = new StubIntentInfo(intent);
        Intent realIntent = activity.intent;
        // Not a stub launch, so it is left untouched.
        if (realIntent == null) {
            return true;
        }

        IBinder token;
        // The token lives on the ActivityClientRecord before Pie and on the enclosing
        // ClientTransaction, message.obj, afterwards.
        if (!AndroidVersionCompat.isPie()) {
            token = Ref_ActivityThread.ActivityClientRecord.token.get(launchActivityItem);
        } else {
            token = Ref_ClientTransaction.mActivityToken.get(message.obj);
        }

        final ActivityInfo info = activity.activityInfo;
        if (info == null) {
            int step = counterB + 121;
            counterA = step % 128;
            if (step % 2 != 0) {
                return true;
            }
            throw null;
        }
        // Client not initialized yet. When the package is installed and prepareProcess succeeds, a
        // copy of the message goes to the front of the main handler queue and the original is
        // dropped, so the launch is handled again immediately. When prepareProcess fails,
        // finishOrRelaunch redirects to the package's launch activity instead.
        if (!VirtualClient.getInst().hasInit()) {
            if (!PackageController.get().isPackageInstalled(info.packageName)) {
                int step = counterB + 27;
                counterA = step % 128;
                return step % 2 != 0;
            }
            if (!ActivityRecordManager.getInstance().prepareProcess(info.packageName, info.processName, activity.userId)) {
                return finishOrRelaunch(token, info, activity.userId);
            }
            Handler H = Ref_ActivityThread.mH.get(HostContext.getMainThread());
            // A copy is needed because the original message is still being dispatched, and Looper
            // recycles it after this call returns.
            Message m = Message.obtain(message);
            H.sendMessageAtFrontOfQueue(m);
            return false;
        }
        // Only launches for this client's process name and the current user are rewritten; all
        // others go through finishOrRelaunch.
        if (TextUtils.equals(info.processName, VirtualClient.getInst().getVirtualClientProcessName())
                && activity.userId == UserHandleProxy.myUserId()) {
            // The application is bound and the activity is registered with its task id before the
            // launch data is rewritten.
            VirtualClient.getInst().bindApplication(info.packageName, info.processName);
            Object activityManager = Ref_ActivityManagerNative.getDefault.invoke();
            // IActivityManager.getTaskForActivity is asked for the token's task with onlyRoot set
            // to false.
            int activityTaskId = Ref_IActivityManager.getTaskForActivity.invoke(activityManager, token, Boolean.FALSE).intValue();
            ActivityRecordManager.getInstance().onActivityCreated(activity.activityRecord, token, activityTaskId);
            // realIntent's contents are resolved with the class loader for the real app's
            // ApplicationInfo.
            ComponentUtils.unpackFillIn(realIntent, VirtualClient.getInst().getClassLoader(info.applicationInfo));
            if (!AndroidVersionCompat.isPie()) {
                Ref_ActivityThread.ActivityClientRecord.intent.set(launchActivityItem, realIntent);
                Ref_ActivityThread.ActivityClientRecord.activityInfo.set(launchActivityItem, info);
            } else {
                int pieStep = counterA + 81;
                counterB = pieStep % 128;
                int pieParity = pieStep % 2;
                // On S and later the launching ActivityClientRecord already exists. Its intent,
                // activity info and package info are replaced too, and the package info is
                // obtained for the real ApplicationInfo with the record's own compatInfo.
                if (AndroidVersionCompat.isS()) {
                    int step = counterB + 23;
                    counterA = step % 128;
                    int parity = step % 2;
                    MethodDef<Object> fnSrcObj = Ref_ActivityThread.getLaunchingActivity;
                    if (fnSrcObj != null) {
                        Object launchingRecord = fnSrcObj.invoke(HostContext.getMainThread(), token);
                        if (launchingRecord != null) {
                            Object compatInfo = Ref_ActivityThread.ActivityClientRecord.compatInfo.get(launchingRecord);
                            Object packageInfo = Ref_ActivityThread.getPackageInfoNoCheck.invoke(HostContext.getMainThread(),
                                    info.applicationInfo, compatInfo);
                            Ref_ActivityThread.ActivityClientRecord.intent.set(launchingRecord, realIntent);
                            Ref_ActivityThread.ActivityClientRecord.activityInfo.set(launchingRecord, info);
                            Ref_ActivityThread.ActivityClientRecord.packageInfo.set(launchingRecord, packageInfo);
                        }
                    }
                }
                if (AndroidVersionCompat.isS()) {
                    int step = counterB + 21;
                    counterA = step % 128;
                    if (step % 2 == 0) {
                        FieldDef<IInterface> controllerField = Ref_LaunchActivityItem.mActivityClientController;
                        throw null;
                    }
                    // When the launch item carries an activity client controller, the
                    // ActivityClient singleton's known instance is replaced with
                    // ClientControllerHolder.controllerProxy, so later controller calls in this
                    // process go through that proxy.
                    FieldDef<IInterface> mActivityClientController = Ref_LaunchActivityItem.mActivityClientController;
                    if (mActivityClientController != null) {
                        int controllerStep = counterB + 23;
                        counterA = controllerStep % 128;
                        if (controllerStep % 2 == 0) {
                            IInterface controller = mActivityClientController.get(launchActivityItem);
                            int unused = 39 / 0;
                            if (controller != null) {
                                Ref_ActivityClient.ActivityClientControllerSingleton.mKnownInstance.set(Ref_ActivityClient.INTERFACE_SINGLETON.get(),
                                        ClientControllerHolder.controllerProxy);
                            }
                        } else if (mActivityClientController.get(launchActivityItem) != null) {
                            Ref_ActivityClient.ActivityClientControllerSingleton.mKnownInstance.set(Ref_ActivityClient.INTERFACE_SINGLETON.get(),
                                    ClientControllerHolder.controllerProxy);
                        }
                    }
                }
                // The saved-state bundle gets the virtual client's class loader, so classes of the
                // real app stored in it can be unparceled.
                Bundle savedInstanceState = Ref_LaunchActivityItem.mState.get(launchActivityItem);
                if (savedInstanceState != null) {
                    int step = counterB + 33;
                    counterA = step % 128;
                    if (step % 2 == 0) {
                        savedInstanceState.setClassLoader(VirtualClient.getInst().getClassLoader());
                        throw null;
                    }
                    savedInstanceState.setClassLoader(VirtualClient.getInst().getClassLoader());
                }
                // The item itself ends up carrying the real intent and info, which the platform
                // uses to create the activity on Pie and later.
                Ref_LaunchActivityItem.mIntent.set(launchActivityItem, realIntent);
                Ref_LaunchActivityItem.mInfo.set(launchActivityItem, info);
            }
            return true;
        }
        // The launch targets another process or user.
        return finishOrRelaunch(token, info, activity.userId);
    }

    /**
     * Returns configChanges with CONFIG_SCREEN_SIZE and CONFIG_SMALLEST_SCREEN_SIZE added when the
     * host app's targetSdkVersion is below 13, as the platform does for such apps. Example: 0x80
     * (orientation) becomes 0x80 | 0x400 | 0x800 = 0xC80, so a change in screen size alone then
     * never triggers a relaunch in handleConfigChange.
     */
    private int adjustFlags(int configChanges) {
        if (HostContext.getContext().getApplicationInfo().targetSdkVersion < 13) {
            int step = counterB + 81;
            int next = counterA = step % 128;
            int parity = step % 2;
            configChanges = configChanges | ActivityInfo.CONFIG_SCREEN_SIZE | ActivityInfo.CONFIG_SMALLEST_SCREEN_SIZE;
            int nextStep = next + 19;
            counterB = nextStep % 128;
            int nextParity = nextStep % 2;
        }
        int step = counterB + 111;
        counterA = step % 128;
        if (step % 2 != 0) {
            return configChanges;
        }
        throw null;
    }

    /**
     * Decides whether a configuration change can be delivered in place or the activity must be
     * relaunched. The previous configuration comes from InstrumentationLiteApp.configurationMap,
     * keyed by activity.toString(), or else from the activity itself, and
     * ConfigurationDiffer.computeDiff yields the changed bits. Returns false after scheduling a
     * relaunch, which consumes the transaction; true lets the platform deliver the change.
     */
    private boolean handleConfigChange(IBinder binder, Object configurationChangeItem, Object clientActivityController) {
        Activity activity = ActivityRecordManager.getInstance().findActivity(binder);
        Configuration config = Ref_ActivityConfigurationChangeItem.mConfiguration.get(configurationChangeItem);
        Configuration activityConfiguration = InstrumentationLiteApp.configurationMap.get(activity.toString());
        if (activityConfiguration == null) {
            activityConfiguration = getActivityConfiguration(activity);
        }
        // diff is an independent copy of the new configuration. It is handed to the delegate and
        // may later be stored into the activity.
        Configuration diff = new Configuration(config);
        // query config diff
        int configDiff = ConfigurationDiffer.computeDiff(activityConfiguration, config, binder, activity);
        // The changes the activity declares it handles, widened by adjustFlags.
        int mask = adjustFlags(Ref_Activity.mActivityInfo.get(activity).configChanges);
        // the user callback may handle the change itself
        ActivityCallbackDelegate activityCallback = CallbackRegistry.getInstance().getActivityCallbackDelegate();
        // True when no delegate is registered or the delegate returns false, that is, when nobody
        // handled the change; only then is a relaunch considered.
        boolean unused = activityCallback != null ? !activityCallback.onConfigurationChanged(activity, diff) : true;

        String key = activity.toString();
        Configuration val = new Configuration(config);
        // The new configuration becomes the baseline for this activity's next change. It is stored
        // before the relaunch decision, so it is recorded on either path.
        InstrumentationLiteApp.configurationMap.put(key, val);
        char diffKey = (char) (32488 - View.resolveSize(0, 0));
        int diffLength = 42 - (byte) KeyEvent.getModifierMetaStateMask();
        int diffOffset = TextUtils.indexOf("", "", 0) + 263;
        Object[] diffOut = new Object[1];
        decode(diffKey, diffLength, diffOffset, diffOut);
        String diffLabel = ((String) diffOut[0]).intern();
        char maskKey = (char) Color.green(0);
        int maskLength = (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 23;
        int maskOffset = View.resolveSizeAndState(0, 0, 0) + 306;
        Object[] maskOut = new Object[1];
        decode(maskKey, maskLength, maskOffset, maskOut);
        // Logs the computed difference and the mask, each after a label from decode.
        AppLogger.d(diffLabel + configDiff + ((String) maskOut[0]).intern() + mask);
        checkRelaunch:
        {
            if (unused) {
                int step = counterB + 107;
                counterA = step % 128;
                // A relaunch is needed when a changed bit is missing from mask. With configDiff
                // 0x80 and mask 0, 0x80 & ~0 is 0x80 and a relaunch follows; with mask 0x80 the
                // result is 0 and the change is delivered in place.
                if ((step % 2 == 0 ? (configDiff | (mask | 0xffffffff)) != 0 : (configDiff & ~mask) != 0)
                        && activity.getComponentName() != null) {
                    int classStep = counterB + 93;
                    counterA = classStep % 128;
                    // Activities whose class name equals a name produced by decode are never
                    // relaunched; the break leads to the in-place path.
                    if (classStep % 2 != 0) {
                        String className = activity.getComponentName().getClassName();
                        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                        char excludedKey = (char) (8820 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1));
                        int excludedLength = (ViewConfiguration.getTouchSlop() >> 8) + 49;
                        int excludedOffset = Drawable.resolveOpacity(0, 0) + 329;
                        Object[] excludedOut = new Object[1];
                        decode(excludedKey, excludedLength, excludedOffset, excludedOut);
                        if (className.equals(((String) excludedOut[0]).intern())) {
                            break checkRelaunch;
                        }
                    } else {
                        String className = activity.getComponentName().getClassName();
                        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                        char excludedKey = (char) (3319 >> (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1));
                        int excludedLength = ViewConfiguration.getTouchSlop() - 70 + 113;
                        int excludedOffset = 32484 << Drawable.resolveOpacity(0, 1);
                        Object[] excludedOut = new Object[1];
                        decode(excludedKey, excludedLength, excludedOffset, excludedOut);
                        if (className.equals(((String) excludedOut[0]).intern())) {
                            break checkRelaunch;
                        }
                    }
                    String className = activity.getComponentName().getClassName();
                    char secondKey = (char) TextUtils.indexOf("", "", 0, 0);
                    int secondLength = (android.os.Process.myTid() >> 22) + 41;
                    int secondOffset = TextUtils.lastIndexOf("", '0', 0) + 379;
                    Object[] secondOut = new Object[1];
                    decode(secondKey, secondLength, secondOffset, secondOut);
                    // Two further class names, also from decode, are excluded from relaunch the
                    // same way.
                    if (!className.equals(((String) secondOut[0]).intern())) {
                        int thirdStep = counterA + 97;
                        counterB = thirdStep % 128;
                        int thirdParity = thirdStep % 2;
                        String otherClassName = activity.getComponentName().getClassName();
                        char thirdKey = (char) (MotionEvent.axisFromString("") + 1);
                        int thirdLength = (ViewConfiguration.getWindowTouchSlop() >> 8) + 70;
                        int thirdOffset = ImageFormat.getBitsPerPixel(0) + 420;
                        Object[] thirdOut = new Object[1];
                        decode(thirdKey, thirdLength, thirdOffset, thirdOut);
                        if (!otherClassName.equals(((String) thirdOut[0]).intern())) {
                            Object[] relaunchArgs = new Object[0];
                            char relaunchKey = (char) ((ViewConfiguration.getScrollBarFadeDuration() >> 16) + 1315);
                            int relaunchLength = TextUtils.getCapsMode("", 0, 0) + 78;
                            int relaunchOffset = 489 - Color.argb(0, 0, 0, 0);
                            Object[] relaunchOut = new Object[1];
                            decode(relaunchKey, relaunchLength, relaunchOffset, relaunchOut);
                            AppLogger.d(((String) relaunchOut[0]).intern(), relaunchArgs);
                            // The record receives the new configuration before
                            // scheduleRelaunchActivity, so the relaunched activity is created with
                            // it.
                            this.copyConfigurationToRecord(configurationChangeItem, clientActivityController);
                            Ref_ActivityThread.scheduleRelaunchActivity.invoke(HostContext.getMainThread(), binder);
                            return false;
                        }
                    }
                }
            }
        }

        // In-place path. A method named by decode is called on the activity's current
        // configuration with the new one. When it returns 0, an Activity field named by decode is
        // set to diff. Errors are only logged, and true is returned in every case.
        Object[] logArgs = new Object[0];
        char updateKey = (char) (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
        long elapsedRealtime = SystemClock.elapsedRealtime();
        int updateLength = 95 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1);
        int updateOffset = (ViewConfiguration.getTouchSlop() >> 8) + 567;
        Object[] updateOut = new Object[1];
        decode(updateKey, updateLength, updateOffset, updateOut);
        AppLogger.d(((String) updateOut[0]).intern(), logArgs);
        try {
            Configuration activityConfig = getActivityConfiguration(activity);
            Class<?>[] paramTypes = {Configuration.class};
            long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
            char methodKey = (char) (28707 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1));
            int methodLength = (ViewConfiguration.getTouchSlop() >> 8) + 14;
            long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
            int methodOffset = 662 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1);
            Object[] methodOut = new Object[1];
            decode(methodKey, methodLength, methodOffset, methodOut);
            if (((Integer) RefHelper.invokeNonStaticMethod(activityConfig, paramTypes, ((String) methodOut[0]).intern(),
                    new Object[]{config})).intValue() == 0) {
                Class<?> acCls = Ref_Activity.TYPE;
                char fieldKey = (char) TextUtils.getOffsetAfter("", 0);
                int fieldLength = Color.alpha(0) + 14;
                int fieldOffset = (ViewConfiguration.getScrollDefaultDelay() >> 16) + 675;
                Object[] fieldOut = new Object[1];
                decode(fieldKey, fieldLength, fieldOffset, fieldOut);
                Field field = acCls.getDeclaredField(((String) fieldOut[0]).intern());
                field.setAccessible(true);
                // diff, the private copy, is stored rather than the item's own Configuration
                // object.
                field.set(activity, diff);
            }
        } catch (Exception ex) {
            Object[] errorArgs = {ex};
            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
            char errorKey = (char) (1 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1));
            int errorLength = View.resolveSizeAndState(0, 0, 0) + 36;
            int errorOffset = 689 - (android.os.Process.myTid() >> 22);
            Object[] errorOut = new Object[1];
            decode(errorKey, errorLength, errorOffset, errorOut);
            AppLogger.d(((String) errorOut[0]).intern(), errorArgs);
        }
        return true;
    }

    /**
     * Reads an object field from the bind data, and from it an ApplicationInfo field, both by
     * names from decode, then sets that ApplicationInfo's uid to this process's uid. Any failure,
     * including a null along the way, is logged, and the message still proceeds.
     */
    private void updateApplicationUid(Object bindApplicationData) {
        int step = counterB + 115;
        counterA = step % 128;
        int parity = step % 2;
        try {
            char appInfoKey = (char) ((ViewConfiguration.getTapTimeout() >> 16) + 2857);
            int appInfoLength = Color.green(0) + 4;
            int appInfoOffset = ViewConfiguration.getMinimumFlingVelocity() >> 16;
            Object[] appInfoOut = new Object[1];
            decode(appInfoKey, appInfoLength, appInfoOffset, appInfoOut);
            Object appInfo = RefHelper.getObjectField(bindApplicationData, ((String) appInfoOut[0]).intern());
            char applicationInfoKey = (char) (Color.rgb(0, 0, 0) + 16799184);
            int applicationInfoLength = View.MeasureSpec.getMode(0) + 15;
            int applicationInfoOffset = (KeyEvent.getMaxKeyCode() >> 16) + 4;
            Object[] applicationInfoOut = new Object[1];
            decode(applicationInfoKey, applicationInfoLength, applicationInfoOffset, applicationInfoOut);
            ((ApplicationInfo) RefHelper.getObjectField(appInfo, ((String) applicationInfoOut[0]).intern())).uid = android.os.Process.myUid();
        } catch (Throwable thrown) {
            AppLogger.w(thrown);
        }
        int doneStep = counterB + 27;
        counterA = doneStep % 128;
        int doneParity = doneStep % 2;
    }

    /**
     * Writes the item's configuration into an ActivityClientRecord field named by decode, so the
     * relaunch scheduled right after uses it. A failure is logged, and the caller schedules the
     * relaunch anyway.
     */
    private void copyConfigurationToRecord(Object configurationChangeItem, Object clientRecord) {
        int step = counterA + 75;
        counterB = step % 128;
        int parity = step % 2;
        try {
            Configuration mConfiguration = Ref_ActivityConfigurationChangeItem.mConfiguration.get(configurationChangeItem);
            Class<?> recordClass = Ref_ActivityThread.ActivityClientRecord.TYPE;
            char fieldKey = (char) (ViewConfiguration.getScrollDefaultDelay() >> 16);
            double quartSecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
            int fieldLength = 14 - (quartSecDegrees > 0.0 ? 1 : quartSecDegrees == 0.0 ? 0 : -1);
            int fieldOffset = 781 - (ViewConfiguration.getEdgeSlop() >> 16);
            Object[] fieldOut = new Object[1];
            decode(fieldKey, fieldLength, fieldOffset, fieldOut);
            Field f = recordClass.getDeclaredField(((String) fieldOut[0]).intern());
            f.setAccessible(true);
            f.set(clientRecord, mConfiguration);
        } catch (Exception ex) {
            char errorKey = (char) (48361 - TextUtils.indexOf("", '0', 0, 0));
            int errorLength = (ViewConfiguration.getScrollDefaultDelay() >> 16) + 64;
            int errorOffset = (byte) KeyEvent.getModifierMetaStateMask() + 796;
            Object[] errorOut = new Object[1];
            decode(errorKey, errorLength, errorOffset, errorOut);
            AppLogger.e(((String) errorOut[0]).intern() + ex);
        }
        int doneStep = counterB + 115;
        counterA = doneStep % 128;
        int doneParity = doneStep % 2;
    }

    /**
     * For op 0 with a non-null package array, removes the virtual client's own package name from
     * the broadcast. Example: ["a", own] becomes ["a"], and [own] alone leaves nothing, so true is
     * returned and the message is consumed. Other ops, a null array and errors return false.
     * Before VirtualClient is initialized, every name is kept.
     */
    private boolean filterPackages(Message mh) {
        filter:
        {
            int op;
            String[] pkgs;
            try {
                op = mh.arg1;
                // An obj that is not a String[] throws here; the exception is logged, and the
                // message passes unchanged.
                pkgs = (String[]) mh.obj;
            } catch (Throwable thrown) {
                AppLogger.w(thrown);
                break filter;
            }
            if (op == 0) {
                int step = counterA + 79;
                counterB = step % 128;
                if (step % 2 != 0) {
                    throw null;
                }
                if (pkgs != null) {
                    try {
                        ArrayList<String> pkgList = new ArrayList<>();
                        for (int count = 0; count < pkgs.length; count++) {
                            String pkg = pkgs[count];
                            if (!VirtualClient.getInst().hasInit()
                                    || !VirtualClient.getInst().getVirtualClientPkgName().equals(pkg)) {
                                pkgList.add(pkg);
                            }
                        }
                        if (pkgList.isEmpty()) {
                            return true;
                        }
                        // obj is replaced by a new array whenever at least one name remains, even
                        // when nothing was removed.
                        mh.obj = pkgList.toArray(new String[0]);
                    } catch (Throwable thrown) {
                        AppLogger.w(thrown);
                    }
                    break filter;
                }
            }
            int step = counterA + 19;
            counterB = step % 128;
            if (step % 2 != 0) {
                int unused = 47 / 0;
            }
            return false;
        }
        int step = counterB + 91;
        counterA = step % 128;
        int parity = step % 2;
        return false;
    }

    /**
     * Dispatches the results carried by a send-result message to the target activity.
     */
    private void handleMessageActivities(Message message) {
        int step = counterB + 47;
        counterA = step % 128;
        int parity = step % 2;
        try {
            Object obj = message.obj;
            char tokenKey = (char) (ViewConfiguration.getDoubleTapTimeout() >> 16);
            float scrollFriction = ViewConfiguration.getScrollFriction();
            int tokenLength = 6 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1);
            int tokenOffset = 19 - KeyEvent.normalizeMetaState(0);
            Object[] tokenOut = new Object[1];
            decode(tokenKey, tokenLength, tokenOffset, tokenOut);
            // The activity token and the result list are read from obj by field names from decode.
            // The record is looked up by token in the main thread's mActivities map. Any failure
            // is logged, and the message continues.
            IBinder activityToken = (IBinder) RefHelper.getObjectField(obj, ((String) tokenOut[0]).intern());
            Object activityClientRecord = Ref_ActivityThread.mActivities.get(HostContext.getMainThread()).get(activityToken);
            char resultsKey = (char) TextUtils.indexOf("", "", 0, 0);
            float minVolume = AudioTrack.getMinVolume();
            int resultsLength = (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 7;
            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
            int resultsOffset = (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 23;
            Object[] resultsOut = new Object[1];
            decode(resultsKey, resultsLength, resultsOffset, resultsOut);
            List particulars = (List) RefHelper.getObjectField(obj, ((String) resultsOut[0]).intern());
            dispatchResults(activityClientRecord, particulars);
        } catch (Throwable thrown) {
            AppLogger.w(thrown);
        }
        int doneStep = counterB + 113;
        counterA = doneStep % 128;
        int doneParity = doneStep % 2;
    }

    /**
     * Passes a permission request result to the permission helper and to the activity callback delegate.
     *
     * @param activity          The activity receiving the result.
     * @param info              The corresponding result information.
     * @param resultData        The corresponding result data.
     * @param activityDelegator The activity callback delegate, may be null.
     */
    private void dispatchResult(Activity activity, ResultInfo info,
                                Intent resultData, ActivityCallbackDelegate
                                        activityDelegator) {
        // Without result data there are no permission arrays to report.
        if (resultData == null) {
            return;
        }
        char permissionsKey = (char) (10194 - (ViewConfiguration.getMaximumFlingVelocity() >> 16));
        int permissionsLength = 50 - TextUtils.getOffsetAfter("", 0);
        int permissionsOffset = 75 - TextUtils.indexOf("", "");
        Object[] permissionsOut = new Object[1];
        decode(permissionsKey, permissionsLength, permissionsOffset, permissionsOut);
        // Permission names and grant results are read from extras under keys from decode; either
        // may be null.
        String[] resultPermissions = resultData.getStringArrayExtra(((String) permissionsOut[0]).intern());
        char grantKey = (char) (ViewConfiguration.getDoubleTapTimeout() >> 16);
        int grantLength = 51 - TextUtils.indexOf("", '0', 0, 0);
        int grantOffset = View.resolveSize(0, 0) + 125;
        Object[] grantOut = new Object[1];
        decode(grantKey, grantLength, grantOffset, grantOut);
        int[] grantResults = resultData.getIntArrayExtra(((String) grantOut[0]).intern());

        PermissionResultHelper.getInstance().onResults(resultPermissions, grantResults);
        // When remapping is active, remap returns a map from permission to grant result. Its keys
        // and values are turned into parallel arrays, which relies on the map iterating keySet and
        // values in the same order. The arrays are written into info.mData, the original Intent
        // rather than the copy resultData, so later readers of the ResultInfo see the remapped
        // values.
        if (PermissionResultHelper.getInstance().shouldRemap()) {
            Map res = PermissionResultHelper.getInstance().remap(resultPermissions, grantResults);
            resultPermissions = (String[]) res.keySet().toArray(new String[0]);
            grantResults = ArrayUtils.toIntArray(res.values());
            Intent data = info.mData;
            char newPermissionsKey = (char) (10194 - (ViewConfiguration.getMinimumFlingVelocity() >> 16));
            float complexToFloat = TypedValue.complexToFloat(0);
            int newPermissionsLength = (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 50;
            int newPermissionsOffset = TextUtils.lastIndexOf("", '0', 0, 0) + 76;
            Object[] newPermissionsOut = new Object[1];
            decode(newPermissionsKey, newPermissionsLength, newPermissionsOffset, newPermissionsOut);
            data.putExtra(((String) newPermissionsOut[0]).intern(), resultPermissions);
            Intent sameData = info.mData;
            char newGrantKey = (char) Color.blue(0);
            int newGrantLength = Color.blue(0) + 52;
            int newGrantOffset = 125 - (ViewConfiguration.getDoubleTapTimeout() >> 16);
            Object[] newGrantOut = new Object[1];
            decode(newGrantKey, newGrantLength, newGrantOffset, newGrantOut);
            sameData.putExtra(((String) newGrantOut[0]).intern(), grantResults);
            int step = counterA + 91;
            counterB = step % 128;
            int parity = step % 2;
        }
        // The delegate receives the remapped arrays when remapping happened, otherwise the
        // original ones.
        if (activityDelegator != null) {
            activityDelegator.onRequestPermissionsResult(activity, resultPermissions, grantResults);
            int step = counterB + 3;
            counterA = step % 128;
            int parity = step % 2;
        }
    }

    /**
     * For each non-null ResultInfo, the data Intent is copied and given the virtual client's class
     * loader for its extras. Results whose mResultWho starts with STR_SHARED_PREFIX go to
     * dispatchResult as permission results, and results without mResultWho go to onActivityResult.
     * Results with any other mResultWho are skipped. Nothing happens for a null or empty list or
     * before VirtualClient is initialized.
     */
    private void dispatchResults(Object activityClientRecord, List<ResultInfo> results) {
        if (results != null) {
            int step = counterB + 75;
            counterA = step % 128;
            int parity = step % 2;
            if (results.size() != 0) {
                int initStep = counterA + 7;
                counterB = initStep % 128;
                if (initStep % 2 != 0) {
                    boolean hasInit = VirtualClient.getInst().hasInit();
                    int unused = 83 / 0;
                    if (!hasInit) {
                        return;
                    }
                } else if (!VirtualClient.getInst().hasInit()) {
                    return;
                }
                char activityKey = (char) (-1 - TextUtils.indexOf("", '0'));
                int activityLength = TextUtils.lastIndexOf("", '0', 0) + 9;
                int activityOffset = 31 - (ViewConfiguration.getWindowTouchSlop() >> 8);
                Object[] activityOut = new Object[1];
                decode(activityKey, activityLength, activityOffset, activityOut);
                // The Activity is read from the client record by a field name from decode.
                Activity activity = (Activity) RefHelper.getObjectField(activityClientRecord,
                        ((String) activityOut[0]).intern());
                for (int index = 0; index < results.size(); index++) {
                    int loopStep = counterB + 11;
                    counterA = loopStep % 128;
                    ResultInfo info;
                    if (loopStep % 2 == 0) {
                        info = results.get(index);
                        int unused = 26 / 0;
                        if (info == null) {
                            continue;
                        }
                    } else {
                        info = results.get(index);
                        if (info == null) {
                            continue;
                        }
                    }
                    Intent intent;
                    if (info.mData != null) {
                        // A copy, so setting the extras class loader leaves the Intent held by the
                        // ResultInfo unchanged.
                        intent = new Intent(info.mData);
                        intent.setExtrasClassLoader(VirtualClient.getInst().getClassLoader());
                    } else {
                        intent = null;
                    }
                    ActivityCallbackDelegate delegate = CallbackRegistry.getInstance().getActivityCallbackDelegate();
                    String resultWho = info.mResultWho;
                    if (resultWho != null) {
                        if (resultWho.startsWith(STR_SHARED_PREFIX)) {
                            int permissionStep = counterA + 109;
                            counterB = permissionStep % 128;
                            boolean throwAfter = permissionStep % 2 != 0;
                            dispatchResult(activity, info, intent, delegate);
                            if (throwAfter) {
                                throw null;
                            }
                        }
                    } else if (delegate != null) {
                        int resultStep = counterA + 75;
                        counterB = resultStep % 128;
                        int resultParity = resultStep % 2;
                        delegate.onActivityResult(activity, info.mRequestCode, info.mResultCode, intent);
                    }
                }
                char headKey = (char) (TextUtils.indexOf("", "", 0, 0) + 61121);
                int headLength = 27 - View.getDefaultSize(0, 0);
                int headOffset = 39 - (ViewConfiguration.getMinimumFlingVelocity() >> 16);
                Object[] headOut = new Object[1];
                decode(headKey, headLength, headOffset, headOut);
                String head = ((String) headOut[0]).intern();
                String activityText = String.valueOf(activity);
                char separatorKey = (char) (ViewConfiguration.getTouchSlop() >> 8);
                int separatorLength = 9 - View.MeasureSpec.getMode(0);
                int separatorOffset = TextUtils.indexOf("", '0', 0, 0) + 67;
                Object[] separatorOut = new Object[1];
                decode(separatorKey, separatorLength, separatorOffset, separatorOut);
                // After dispatching, the activity and the whole result list are logged.
                AppLogger.d(head + activityText + ((String) separatorOut[0]).intern() + results);
            }
        }
    }

    /**
     * Returns the Configuration stored in an Activity field named by decode, read by reflection.
     * If the field cannot be found or read, it logs the error and falls back to the configuration
     * of the activity's resources. handleConfigChange uses it both for the baseline and for the
     * in-place update.
     */
    private Configuration getActivityConfiguration(Activity activity) {
        int step = counterB + 67;
        counterA = step % 128;
        int parity = step % 2;
        Configuration activityConfig = activity.getResources().getConfiguration();
        try {
            Class<?> acCls = Ref_Activity.TYPE;
            float minVolume = AudioTrack.getMinVolume();
            char fieldKey = (char) (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1);
            int fieldLength = 14 - Drawable.resolveOpacity(0, 0);
            int fieldOffset = Color.green(0) + 675;
            Object[] fieldOut = new Object[1];
            decode(fieldKey, fieldLength, fieldOffset, fieldOut);
            Field f = acCls.getDeclaredField(((String) fieldOut[0]).intern());
            f.setAccessible(true);
            activityConfig = (Configuration) f.get(activity);
        } catch (Exception ex) {
            char errorKey = (char) (Color.alpha(0) + 51132);
            int errorLength = KeyEvent.getDeadChar(0, 0) + 56;
            float minVolume = AudioTrack.getMinVolume();
            int errorOffset = (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 725;
            Object[] errorOut = new Object[1];
            decode(errorKey, errorLength, errorOffset, errorOut);
            AppLogger.d(((String) errorOut[0]).intern() + ex);
            int errorStep = counterA + 15;
            counterB = errorStep % 128;
            int errorParity = errorStep % 2;
            return activityConfig;
        }
        int doneStep = counterB + 19;
        counterA = doneStep % 128;
        int doneParity = doneStep % 2;
        int lastStep = counterA + 15;
        counterB = lastStep % 128;
        int lastParity = lastStep % 2;
        return activityConfig;
    }

    /**
     * Replaces the wrapped callback. Every message not consumed after this call goes to the new
     * one, and null makes them return false.
     */
    public void setCallback(Handler.Callback callback) {
        int step = counterA + 101;
        counterB = step % 128;
        int odd = step % 2 != 0 ? 1 : 0;
        this.wrappedCallback = callback;
        if (odd == 0) {
            return;
        }
        throw null;
    }

    /**
     * Returns the callback that unconsumed messages are forwarded to.
     */
    public Handler.Callback getCallback() {
        int value = counterB + 37;
        int updatedValue = value % 128;
        counterA = updatedValue;
        if (value % 2 != 0) {
            Handler.Callback callback = this.wrappedCallback;
            updatedValue += 45;
            counterB = updatedValue % 128;
            if (updatedValue % 2 == 0) {
                return callback;
            }
            throw null;
        }
        throw null;
    }

    /**
     * Replaces each stub intent in a new-intent list with the real intent it carries. The list
     * comes from NewIntentData before Pie and from NewIntentItem afterwards. Returns true on each
     * path that returns, so handleMessage never consumes the message; errors are logged.
     */
    private boolean handleNewIntent(Message message, Object newIntentItem) {
        List intents;
        try {
            if (!AndroidVersionCompat.isPie()) {
                intents = Ref_ActivityThread.NewIntentData.mIntents.get(newIntentItem);
            } else {
                int step = counterB + 53;
                counterA = step % 128;
                int parity = step % 2;
                if (parity == 0) {
                    List ignoredIntents = Ref_NewIntentItem.mIntents.get(newIntentItem);
                    throw null;
                }
                intents = Ref_NewIntentItem.mIntents.get(newIntentItem);
            }
        } catch (Throwable thrown) {
            AppLogger.w(thrown);
            return true;
        }
        try {
            // Only the first intent's flags and text are reported through EventDispatcher as a
            // warning event, before any rewriting.
            if (intents != null && intents.size() != 0) {
                Intent intent = (Intent) intents.get(0);
                char eventKey = (char) ((ViewConfiguration.getScrollBarFadeDuration() >> 16) + 34193);
                long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                int eventLength = (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 9;
                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                int eventOffset = (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 858;
                Object[] eventOut = new Object[1];
                decode(eventKey, eventLength, eventOffset, eventOut);
                String event = ((String) eventOut[0]).intern();
                float maxVolume = AudioTrack.getMaxVolume();
                char flagsKey = (char) ((maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) - 1);
                int flagsLength = 6 - (ViewConfiguration.getKeyRepeatTimeout() >> 16);
                int flagsOffset = 868 - TextUtils.getOffsetAfter("", 0);
                Object[] flagsOut = new Object[1];
                decode(flagsKey, flagsLength, flagsOffset, flagsOut);
                String flagsLabel = ((String) flagsOut[0]).intern();
                int flags = intent.getFlags();
                char intentKey = (char) (56661 - TextUtils.getTrimmedLength(""));
                long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                int intentLength = 11 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1);
                int intentOffset = (android.os.Process.getThreadPriority(0) + 20 >> 6) + 874;
                Object[] intentOut = new Object[1];
                decode(intentKey, intentLength, intentOffset, intentOut);
                EventDispatcher.dispatchErrorWarnEvent(event, flagsLabel + flags + ((String) intentOut[0]).intern() + intent, null);
                List newIntents = new ArrayList<>();
                for (Object item : intents) {
                    // If any intent cannot be unpacked, a warning event is dispatched and the
                    // method returns at once. The list is left as it was, since nothing has been
                    // changed yet.
                    Intent realIntent = new StubIntentInfo((Intent) item).intent;
                    if (realIntent == null) {
                        char failEventKey = (char) (KeyEvent.keyCodeFromString("") + 34193);
                        int failEventLength = 9 - (ViewConfiguration.getPressedStateDuration() >> 16);
                        int failEventOffset = 859 - KeyEvent.getDeadChar(0, 0);
                        Object[] failEventOut = new Object[1];
                        decode(failEventKey, failEventLength, failEventOffset, failEventOut);
                        String failEvent = ((String) failEventOut[0]).intern();
                        float minVolume = AudioTrack.getMinVolume();
                        char failKey = (char) (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1);
                        int failLength = Color.alpha(0) + 25;
                        int failOffset = KeyEvent.normalizeMetaState(0) + 884;
                        Object[] failOut = new Object[1];
                        decode(failKey, failLength, failOffset, failOut);
                        EventDispatcher.dispatchErrorWarnEvent(failEvent, ((String) failOut[0]).intern() + intent, null);
                        return true;
                    }
                    // Each real intent is wrapped in a ReferrerIntent that keeps the original
                    // item's referrer.
                    newIntents.add((Intent) Ref_ReferrerIntent.ctor.newInstance(realIntent,
                            Ref_ReferrerIntent.mReferrer.get(item)));
                }
                // The list object is the one the item holds, so clearing and refilling it changes
                // what the item delivers without setting any field.
                intents.clear();
                intents.addAll(newIntents);
                return true;
            }
        } catch (Throwable thrown) {
            AppLogger.w(thrown);
            return true;
        }
        int step = counterB + 27;
        counterA = step % 128;
        if (step % 2 == 0) {
            int unused = 13 / 0;
        }
        return true;
    }

    /**
     * Starts the package's launch intent for the user through ActivityRecordManager instead of the
     * blocked launch. Before S, finishActivityAffinity for the token is posted to the main
     * handler, and false makes handleMessage drop the launch. From S on, the launching record's
     * saved state and persistent state are cleared, and true lets the launch proceed. A failure
     * there is logged and also returns true.
     */
    private boolean finishOrRelaunch(final IBinder token, ActivityInfo info, int userId) {
        int step = counterB + 37;
        counterA = step % 128;
        int parity = step % 2;
        Intent intent = PackageController.get().getLaunchIntent(info.packageName, userId);
        ActivityRecordManager.getInstance().startActivity(intent, userId);
        if (!AndroidVersionCompat.isS()) {
            // Posting delays finishActivityAffinity until after the current message has been
            // handled.
            Ref_ActivityThread.mH.get(HostContext.getMainThread()).post(new Runnable() {
                private int runCounterA = 1;
                private int runCounterB;

                @Override
                public void run() {
                    int runStep = runCounterB + 93;
                    runCounterA = runStep % 128;
                    if (runStep % 2 != 0) {
                        HostActivityManager.get().finishActivityAffinity(token);
                        int nextStep = runCounterB + 41;
                        runCounterA = nextStep % 128;
                        if (nextStep % 2 == 0) {
                            int unused = 1 / 0;
                        }
                        return;
                    }
                    HostActivityManager.get().finishActivityAffinity(token);
                    throw null;
                }
            });
            return false;
        }
        try {
            Object launchingRecord = Ref_ActivityThread.getLaunchingActivity.invoke(HostContext.getMainThread(), token);
            // With both states cleared, the activity starts without restoring previously saved
            // state.
            Ref_ActivityThread.ActivityClientRecord.state.set(launchingRecord, null);
            Ref_ActivityThread.ActivityClientRecord.persistentState.set(launchingRecord, null);
        } catch (Throwable thrown) {
            AppLogger.w(thrown);
            return true;
        }
        int doneStep = counterB + 7;
        counterA = doneStep % 128;
        int doneParity = doneStep % 2;
        return true;
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
