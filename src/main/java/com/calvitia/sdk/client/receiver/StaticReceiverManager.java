/*
 * Turns a virtual app's manifest-declared broadcast receivers into runtime registrations on the
 * host context and passes what they catch on to the virtual client. init queries the receivers for
 * one package, process and user, and registerReceivers then registers a StaticReceiver under the
 * component's own action and one per declared filter, each filter tagged with an extra category
 * and delivered on the BroadcastThread handler. Each onReceive filters and unwraps the intent,
 * calls goAsync and hands the held result to dispatchReceiver, which arms a delayed message on the
 * BroadcastAnrThread handler and calls VirtualClient.scheduleReceiver. The held result is finished
 * by cancelPending, by that delayed message, or at once when dispatch refuses, and
 * pendingReceivers is the state these threads share.
 */
package com.calvitia.sdk.client.receiver;

import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.IBinder;
import android.os.Looper;
import android.os.Message;
import android.view.View;

import com.calvitia.sdk.client.VirtualClient;
import com.calvitia.sdk.compat.AndroidVersionCompat;
import com.calvitia.sdk.context.IntentAdapter;
import com.calvitia.sdk.context.ReceiverIntent;
import com.calvitia.sdk.core.DecoderState;
import com.calvitia.sdk.core.PackageManagerClient;
import com.calvitia.sdk.logger.AppLogger;
import com.calvitia.sdk.reflect.RefHelper;
import com.calvitia.sdk.reflect.android.content.Ref_BroadcastReceiver;
import com.calvitia.sdk.server.virtualservice.pm.ReceiverInfo;
import com.calvitia.sdk.utils.ComponentUtils;
import com.calvitia.sdk.utils.SystemVersionUtils;

import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

public class StaticReceiverManager {

    private static final StaticReceiverManager INSTANCE = new StaticReceiverManager();

    private static final String SYSTEM_RECEIVER_NAME = "com.calvitia.sdk.client.receiver.StaticReceiverSystem";
    /**
     * Delay in milliseconds before a dispatched broadcast's result is forced to finish: a dispatch
     * at time t is closed at t + 8500 ms unless cancelPending removes its entry first.
     */
    private static final int TIMEOUT_MS = 8500;

    private Context context;
    private ApplicationInfo appInfo;

    private int userId;
    private String packageName;

    /**
     * Maps a registration key to its receiver, so that unregisterReceivers can find the same
     * instance again. A key is either the component action alone or the string that buildKey
     * returns.
     */
    private final Map<String, BroadcastReceiver> receivers = new HashMap<>();

    private TimeoutHandler anrHandler;

    /**
     * Maps a PendingResult's token to the broadcast still waiting for it. It is locked on its own
     * monitor because the dispatch thread adds entries, while the timeout thread and callers of
     * cancelPending remove them.
     */
    private final Map<IBinder, PendingReceiver> pendingReceivers = new HashMap<>();

    private DispatchHandler dispatchHandler;

    public StaticReceiverManager() {
    }

    /**
     * Runs once: when appInfo is already set, a later call returns at once. The context stored
     * here is the one that every register and unregister call below relies on, so init must come
     * first.
     */
    public void init(String processName, Context context, ApplicationInfo appInfo, int userId) {
        if (this.appInfo != null) {
            return;
        }
        this.context = context;
        this.appInfo = appInfo;
        this.userId = userId;
        if (appInfo != null) {
            this.packageName = appInfo.packageName;
        }
        // The handlers must exist before registerReceivers, because each registration names
        // dispatchHandler as its scheduler.
        startThreads();
        for (ReceiverInfo info : PackageManagerClient.get().queryReceivers(appInfo.packageName, processName, userId, false)) {
            registerReceivers(info);
        }
    }

    /**
     * Creates two looper threads. Broadcasts are delivered on BroadcastThread, and timeout and
     * finish messages run on BroadcastAnrThread, so a slow onReceive cannot delay a timeout.
     */
    public void startThreads() {
        HandlerThread dispatchThread = new HandlerThread("BroadcastThread");
        HandlerThread anrThread = new HandlerThread("BroadcastAnrThread");
        dispatchThread.start();
        anrThread.start();
        dispatchHandler = new DispatchHandler(dispatchThread.getLooper());
        anrHandler = new TimeoutHandler(anrThread.getLooper());
    }

    public void registerReceivers(ReceiverInfo receiverInfo) {
        if (dispatchHandler == null) {
            startThreads();
        }
        // Receiver keyed by the component's own action
        String systemFilterStr = ComponentUtils.getComponentAction(receiverInfo.activityInfo);
        // Any broadcast sent straight to this component's action reaches it through this filter,
        // alongside the filters it declares.
        IntentFilter systemFilter = new IntentFilter(systemFilterStr);
        systemFilter.addCategory("_calvitia_static_receiver_");
        BroadcastReceiver receiver = receivers.get(systemFilterStr);
        if (receiver == null) {
            receiver = new StaticReceiver(receiverInfo.activityInfo);
            receivers.put(systemFilterStr, receiver);
        }
        // When the map already held a receiver for this key, that same instance is registered
        // again with the new filter, so one receiver can sit behind several filters.
        context.registerReceiver(receiver, systemFilter, null, dispatchHandler);
        // One receiver per declared intent filter
        for (IntentFilter filter : receiverInfo.intentFilters) {
            IntentAdapter.prepareFilter(filter);
            filter.addCategory("_calvitia_static_receiver_");
            // Worked key: with prefix "X", action "a.B" and only the added category, buildKey
            // gives "Xa.B__calvitia_static_receiver__".
            String filterStr = buildKey(filter, systemFilterStr);
            BroadcastReceiver broadcastReceiver = receivers.get(filterStr);
            if (broadcastReceiver == null) {
                broadcastReceiver = new StaticReceiver(receiverInfo.activityInfo);
                receivers.put(filterStr, broadcastReceiver);
            }
            context.registerReceiver(broadcastReceiver, filter, null, dispatchHandler);
        }
    }

    /**
     * Appends each action and then each category, each one followed by "_", after the prefix. The
     * result therefore depends on the order of the filter's actions and categories.
     */
    public String buildKey(IntentFilter filter, String prefix) {
        StringBuilder sB = new StringBuilder();
        sB.append(prefix);
        for (int i = 0; i < filter.countActions(); i++) {
            sB.append(filter.getAction(i)).append("_");
        }
        for (int i = 0; i < filter.countCategories(); i++) {
            sB.append(filter.getCategory(i)).append("_");
        }
        return sB.toString();
    }

    /**
     * Rebuilds the exact keys that registerReceivers made, by running the same prepareFilter and
     * addCategory steps, so that each receiver can be looked up and unregistered. Keys with no
     * receiver are skipped.
     */
    public void unregisterReceivers(ReceiverInfo receiverInfo) {
        if (dispatchHandler == null) {
            startThreads();
        }
        if (receiverInfo == null){
            return;
        }
        String systemFilterStr = ComponentUtils.getComponentAction(receiverInfo.activityInfo);
        IntentFilter systemFilter = new IntentFilter(systemFilterStr);
        systemFilter.addCategory("_calvitia_static_receiver_");
        BroadcastReceiver receiver = receivers.get(systemFilterStr);
        if (receiver != null) {
            receivers.remove(systemFilterStr);
            context.unregisterReceiver(receiver);
        }
        for (IntentFilter filter : receiverInfo.intentFilters) {
            IntentAdapter.prepareFilter(filter);
            filter.addCategory("_calvitia_static_receiver_");
            String key = buildKey(filter, systemFilterStr);
            BroadcastReceiver broadcastReceiver = receivers.get(key);
            if (broadcastReceiver != null) {
                receivers.remove(key);
                context.unregisterReceiver(broadcastReceiver);
            }
        }
    }

    /**
     * Returns false when the token has no entry, because it already timed out or was never stored.
     */
    public boolean cancelPending(IBinder token) {
        PendingReceiver pendingReceiver;
        // Removing under the lock means only one of cancelPending and MSG_TIMEOUT gets the entry,
        // so the result is finished once.
        synchronized (pendingReceivers) {
            pendingReceiver = pendingReceivers.remove(token);
        }
        if (pendingReceiver == null) {
            return false;
        }
        // Message what 0 with the token as obj matches the MSG_TIMEOUT message that
        // dispatchReceiver posted, so no stale timeout fires later.
        anrHandler.removeMessages(0, token);
        pendingReceiver.result.finish();
        return true;
    }

    public static final class DispatchHandler extends Handler {
        public DispatchHandler(Looper looper) {
            super(looper);
        }
    }

    public final class TimeoutHandler extends Handler {

        public static final int MSG_TIMEOUT = 0;
        public static final int MSG_FINISH = 1;

        public TimeoutHandler(Looper looper) {
            super(looper);
        }

        /**
         * MSG_TIMEOUT comes with a token from the pending-map path, while MSG_FINISH carries the
         * PendingResult itself and bypasses the map.
         */
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case MSG_TIMEOUT: {
                    IBinder binder = (IBinder) msg.obj;
                    PendingReceiver pendingReceiver;
                    synchronized (pendingReceivers) {
                        pendingReceiver = pendingReceivers.remove(binder);
                    }
                    if (pendingReceiver != null) {
                        AppLogger.w("Broadcast timeout, cancel to dispatch it.");
                        pendingReceiver.result.finish();
                    }
                    break;
                }
                case MSG_FINISH: {
                    BroadcastReceiver.PendingResult result = (BroadcastReceiver.PendingResult) msg.obj;
                    finishReceiver(result);
                    break;
                }
            }
        }
    }

    /**
     * Reads the private mFinished flag by reflection and calls finish only when it is false. A
     * PendingResult throws IllegalStateException if it is finished twice, and the receiver may
     * already have finished this one.
     */
    public void finishReceiver(BroadcastReceiver.PendingResult result){
        if (result == null){
            return;
        }
        boolean finished = RefHelper.getBooleanField(result, "mFinished");
        if (!finished){
            result.finish();
        }
    }

    /**
     * Receives broadcasts for one statically declared receiver and forwards them to the virtual client.
     */
    public class StaticReceiver extends BroadcastReceiver {

        private static int flowIndex = 1;
        private static int flowNext = 0;

        private ActivityInfo activityInfo;

        public StaticReceiver(ActivityInfo activityInfo) {
            this.activityInfo = activityInfo;
        }

        public static char[] charTable = {            };

        public static boolean useBytes = true;

        public static boolean useChars = true;

        public static int key = 163;

        /**
         * Builds a string into out[0] by reading the chosen input from its last element to its
         * first. Each element is shifted by offset, used as an index into charTable, and reduced
         * by key. For example, with three inputs, output 0 comes from input 2. The byte branch
         * adds offset and the other two subtract it. The shared DecoderState index and length are
         * changed only while holding DecoderState.lock.
         */
        private static void decode(int[] ints, String s, String str, int offset, Object[] out) {
            byte[] bytes = null;
            if (str != null) {
                bytes = str.getBytes(StandardCharsets.ISO_8859_1);
            }
            char[] chars = null;
            if (s != null) {
                chars = s.toCharArray();
            }
            int l;
            char[] decodeChars = null;
            synchronized (DecoderState.lock) {
                char[] table = charTable;
                int keyInt = key;
                // useBytes is initialised to true, so the byte input built from str is the branch
                // taken unless that static flag is changed.
                if (useBytes) {
                    l = DecoderState.length = bytes.length;
                    decodeChars = new char[l];
                    for (DecoderState.index = 0; DecoderState.index < l; ++DecoderState.index) {
                        int index = DecoderState.index;
                        decodeChars[index] = (char) (table[bytes[(l - 1) - DecoderState.index] + offset] - keyInt);
                    }
                    out[0] = new String(decodeChars);
                } else if (useChars) {
                    int l2 = DecoderState.length = chars.length;
                    decodeChars = new char[l2];
                    for (DecoderState.index = 0; DecoderState.index < l2; ++DecoderState.index) {
                        decodeChars[DecoderState.index] = (char) (table[chars[(l2 - 1) - DecoderState.index] - offset] - keyInt);
                    }
                    out[0] = new String(decodeChars);
                } else {
                    int l3 = DecoderState.length = ints.length;
                    decodeChars = new char[l3];
                    for (DecoderState.index = 0; DecoderState.index < l3; ++DecoderState.index) {
                        decodeChars[DecoderState.index] = (char) (table[ints[(l3 - 1) - DecoderState.index] - offset] - keyInt);
                    }
                    out[0] = new String(decodeChars);
                }
            }
        }

        @Override
        public void onReceive(Context context, Intent intent) {
            int next = flowIndex + 65;
            flowNext = next % 128;
            int remainder = next % 2;
            // Broadcasts flagged for dynamically registered receivers only are ignored, as a
            // manifest receiver would never get them.
            if ((intent.getFlags() & Intent.FLAG_RECEIVER_REGISTERED_ONLY) != 0) {
                return;
            }
            if (!VirtualClient.getInst().hasInit()) {
                return;
            }
            // Control-flow counters; the parity check never holds, so the throw is not reached.
            int checkIndex = flowIndex + 29;
            flowNext = checkIndex % 128;
            if (checkIndex % 2 != 0) {
                VirtualClient.getInst().getApplication();
                throw null;
            }
            // With no Application yet there is no class loader for extras, so the broadcast is
            // dropped.
            if (VirtualClient.getInst().getApplication() == null) {
                int nextIndex = flowNext + 121;
                flowIndex = nextIndex % 128;
                int nextRemainder = nextIndex % 2;
                return;
            }
            // Sticky broadcasts pass only when the package matches the decoded value.
            if (isInitialStickyBroadcast()) {
                String packageName1 = StaticReceiverManager.getPackageName(StaticReceiverManager.this);
                // View.resolveSize(0, 0) passes an unspecified-mode spec of size 0 and returns 0,
                // so the offset is 127.
                int i = 127 - View.resolveSize(0, 0);
                Object[] out = new Object[1];
                decode(null, null, "", i, out);
                if (!((String) out[0]).intern().equals(packageName1)) {
                    return;
                }
            }
            // Extras may hold the virtual app's own Parcelable classes, which only the app's class
            // loader can unparcel.
            intent.setExtrasClassLoader(VirtualClient.getInst().getApplication().getClassLoader());
            ReceiverIntent pendingDispatch = new ReceiverIntent(intent);
            // When the intent was not wrapped, the raw intent is used. Its package becomes the
            // target to check, and it is then cleared so that the intent scheduled to the
            // component is not limited by it.
            if (pendingDispatch.intent == null) {
                pendingDispatch.intent = intent;
                pendingDispatch.targetPackage = intent.getPackage();
                intent.setPackage(null);
            }
            // Skips the broadcast when the virtual client's package equals the fixed package
            // string, the device runs Oreo or later, and the resolved intent's action is
            // DOWNLOAD_COMPLETE.
            if (StaticReceiverManager.isSkyDriveDownloadComplete(StaticReceiverManager.this, pendingDispatch.intent)) {
                return;
            }
            // goAsync keeps the broadcast open after onReceive returns, until the scheduled
            // receiver or a timeout finishes it. A null result means there is nothing to hold.
            PendingResult result = goAsync();
            boolean finished = result == null;
            if (!finished) {
                // A refused dispatch must finish the result here, since no timeout was armed for
                // it.
                if (!StaticReceiverManager.dispatch(StaticReceiverManager.this, pendingDispatch, activityInfo, result)) {
                    result.finish();
                }
            }
        }
    }

    /**
     * Refuses delivery when the intent names another package, or names a nonzero user other than
     * this one. In those cases nothing is armed and the caller finishes the result.
     */
    private boolean dispatchReceiver(ReceiverIntent animator, ActivityInfo targetInfo, BroadcastReceiver.PendingResult result) {
        String targetPkg = animator.targetPackage;
        if (targetPkg != null) {
            if (!targetPkg.equals(targetInfo.packageName)) {
                return false;
            }
        }
        int toUId = animator.targetUserId;
        if (toUId != 0) {
            if (toUId != userId) {
                return false;
            }
        }
        ComponentName name = new ComponentName(targetInfo.packageName, targetInfo.name);
        Message message = Message.obtain();
        // On the newer branch, the result itself is posted as MSG_FINISH and is finished 8500 ms
        // later if still open; no map entry is kept, so cancelPending returns false for it.
        if (SystemVersionUtils.isAbove14()) {
            message.what = TimeoutHandler.MSG_FINISH;
            message.obj = result;
        } else {
            PendingReceiver pendingReceiver = new PendingReceiver(targetInfo, result);
            // The PendingResult's private mToken is the map key, so it must match the token that
            // later reaches cancelPending.
            IBinder token = Ref_BroadcastReceiver.PendingResult.mToken.get(result);
            synchronized (pendingReceivers) {
                pendingReceivers.put(token, pendingReceiver);
            }
            message.what = TimeoutHandler.MSG_TIMEOUT;
            message.obj = token;
        }
        // The timeout is armed before scheduling, so a result is covered even if scheduleReceiver
        // returns late.
        anrHandler.sendMessageDelayed(message, TIMEOUT_MS);
        VirtualClient.getInst().scheduleReceiver(targetInfo.processName, name, animator.intent, result, targetInfo.splitName);
        return true;
    }

    /**
     * Any exception while resolving is swallowed, and the broadcast is then treated as
     * deliverable.
     */
    private boolean isSkyDriveDownloadComplete(Intent intent) {
        try {
            String packageName = VirtualClient.getInst().getVirtualClientPkgName();
            if ("com.microsoft.skydrive".equals(packageName) && AndroidVersionCompat.isOreo() && intent != null) {
                Intent proxy = IntentAdapter.resolveIntent(0, new Intent(intent));
                if (proxy != null && "android.intent.action.DOWNLOAD_COMPLETE".equals(proxy.getAction())) {
                    return true;
                }
            }
        } catch (Exception ignore) {
        }
        return false;
    }

    public static StaticReceiverManager getInstance() {
        return INSTANCE;
    }

    /**
     * Static bridges let the inner StaticReceiver reach this manager's private methods and fields
     * through an explicit instance.
     */
    public static boolean isSkyDriveDownloadComplete(StaticReceiverManager description, Intent intent) {
        return description.isSkyDriveDownloadComplete(intent);
    }

    public static boolean dispatch(StaticReceiverManager description, ReceiverIntent reference, ActivityInfo info, BroadcastReceiver.PendingResult result) {
        return description.dispatchReceiver(reference, info, result);
    }

    public static Map getPendingReceivers(StaticReceiverManager description) {
        return description.pendingReceivers;
    }

    public static String getPackageName(StaticReceiverManager description) {
        return description.packageName;
    }

    /**
     * Pairs a waiting broadcast's target component with the result that must eventually be
     * finished.
     */
    public static final class PendingReceiver {
        public ActivityInfo info;
        public BroadcastReceiver.PendingResult result;

        public PendingReceiver(ActivityInfo info, BroadcastReceiver.PendingResult result) {
            this.info = info;
            this.result = result;
        }
    }
}
