/*
 * Fans broadcasts out in-process through one registered system receiver. sendBroadcast moves the
 * real action into an extra and sends the intent under a shared action built from the server
 * package name. The first register call installs the dispatch receiver on its own HandlerThread.
 * That receiver restores the original action and hands the intent to every registered receiver
 * whose action list contains it. The entries map is shared between register/unregister callers and
 * the dispatch thread, and is guarded by locking on itself.
 */
package com.calvitia.sdk.systemservice.broadcast;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;
import android.os.HandlerThread;
import android.text.TextUtils;

import com.calvitia.sdk.LiteConfig;
import com.calvitia.sdk.context.systemservice.HostActivityManager;
import com.calvitia.sdk.logger.AppLogger;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BroadcastDispatcher {

    private static BroadcastDispatcher instance;
    /**
     * Keyed by receiver, so registering the same receiver again replaces its action list instead
     * of adding a second entry.
     */
    private final Map<BroadcastReceiver, ReceiverEntry> entries = new HashMap<>();

    private boolean registered = false;

    private BroadcastDispatcher() {
    }

    /**
     * Copies the entries under the lock so receivers can register or unregister from onReceive
     * without disturbing the loop. A null intent matches no receiver.
     */
    private void dispatch(final Context context, final Intent intent) {
        try {
            List<ReceiverEntry> receiverEntries;
            synchronized (entries) {
                receiverEntries = new ArrayList<>(entries.values());
            }
            List<BroadcastReceiver> receivers = new ArrayList<>();
            if (intent != null) {
                String action = intent.getAction();
                for (ReceiverEntry entry : receiverEntries) {
                    if (entry.getFilters().contains(action)) {
                        receivers.add(entry.getReceiver());
                    }
                }
            }
            for (int i = 0; i < receivers.size(); i++) {
                try {
                    receivers.get(i).onReceive(context, intent);
                } catch (Throwable e) {
                    AppLogger.e("send broadcast error " + intent + ", " + e);
                }
            }
        } catch (Throwable e) {
            AppLogger.e(e);
        }
    }

    public static BroadcastDispatcher getInstance() {
        synchronized (BroadcastDispatcher.class) {
            if (instance == null) {
                instance = new BroadcastDispatcher();
            }
        }
        return instance;
    }

    public void register(BroadcastReceiver receiver, String... actions) {
        registerDispatchReceiver();
        ReceiverEntry entry = new ReceiverEntry(receiver, Arrays.asList(actions));
        synchronized (entries) {
            entries.put(receiver, entry);
        }
    }

    private void registerDispatchReceiver() {
        synchronized (this) {
            // The flag is set inside the lock before registering, so only the first caller
            // installs the dispatch receiver and thread.
            if (registered) {
                return;
            }
            registered = true;
        }
        BroadcastReceiver dispatchReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                String action = intent.getStringExtra(EXTRA_ACTION);
                // Intents lacking the extra were not sent by sendBroadcast and are dropped.
                if (TextUtils.isEmpty(action)) {
                    return;
                }
                intent.removeExtra(EXTRA_ACTION);
                intent.setAction(action);
                dispatch(context, intent);
            }
        };
        IntentFilter filter = new IntentFilter();
        filter.addAction("__lite_dispatch_receiver_" + LiteConfig.get().getServerPackageName() + "__");
        HostActivityManager.get().registerReceiverNotException(dispatchReceiver, filter, createHandler());
    }

    private Handler createHandler() {
        HandlerThread handlerThread = new HandlerThread("_lite_dispatch_receiver_");
        handlerThread.start();
        return new Handler(handlerThread.getLooper());
    }

    private static final String EXTRA_ACTION = "__lite_action__";

    /**
     * Mutates the caller's intent. An intent with action "a.b" leaves with extra "__lite_action__"
     * = "a.b" and the shared dispatch action.
     */
    public void sendBroadcast(final Intent intent) {
        intent.putExtra(EXTRA_ACTION, intent.getAction());
        intent.setAction("__lite_dispatch_receiver_" + LiteConfig.get().getServerPackageName() + "__");
        HostActivityManager.get().sendBroadcastNotException(intent);
    }

    public void unregister(BroadcastReceiver receiver) {
        synchronized (entries) {
            entries.remove(receiver);
        }
    }

    public static void dispatch(BroadcastDispatcher dispatcher, Context context, Intent intent) {
        dispatcher.dispatch(context, intent);
    }
}
