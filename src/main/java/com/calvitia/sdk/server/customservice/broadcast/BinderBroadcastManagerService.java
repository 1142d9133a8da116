package com.calvitia.sdk.server.customservice.broadcast;

import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.RemoteException;

import com.calvitia.sdk.context.HostContext;
import com.calvitia.sdk.logger.AppLogger;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Broadcasts between the host and the virtual space that go over binders instead of the system's
 * broadcast queue. A receiver registers actions for a user; a broadcast reaches every receiver of
 * that user with the intent's action.
 */
public final class BinderBroadcastManagerService implements IBroadcastManager {

    private static final BinderBroadcastManagerService INSTANCE = new BinderBroadcastManagerService();

    private static final class Registration {
        final Object owner;
        final IBroadcastReceiver receiver;
        final int userId;
        final Set<String> actions;

        Registration(Object owner, IBroadcastReceiver receiver, int userId, Set<String> actions) {
            this.owner = owner;
            this.receiver = receiver;
            this.userId = userId;
            this.actions = actions;
        }
    }

    private final List<Registration> registrations = new ArrayList<>();

    private BinderBroadcastManagerService() {
    }

    public static BinderBroadcastManagerService getDefault() {
        return INSTANCE;
    }

    @Override
    public void registerReceiverAsUser(String[] actions, IBroadcastReceiver.Stub receiver, int userId) {
        if (receiver == null || actions == null) {
            return;
        }
        synchronized (registrations) {
            registrations.add(new Registration(receiver, receiver, userId, new HashSet<>(Arrays.asList(actions))));
        }
    }

    /**
     * Only the filter's actions are used. The receiver is called on the host's main thread.
     */
    public void registerReceiver(BroadcastReceiver receiver, int userId, IntentFilter filter) {
        if (receiver == null || filter == null) {
            return;
        }
        Set<String> actions = new HashSet<>();
        for (int i = 0; i < filter.countActions(); i++) {
            actions.add(filter.getAction(i));
        }
        IBroadcastReceiver.Stub stub = new IBroadcastReceiver.Stub() {
            @Override
            public void onReceive(Intent intent) {
                HostContext.getMainHandler().post(() -> receiver.onReceive(HostContext.getContext(), intent));
            }
        };
        synchronized (registrations) {
            registrations.add(new Registration(receiver, stub, userId, actions));
        }
    }

    @Override
    public void unregisterReceiver(Object receiver) {
        synchronized (registrations) {
            registrations.removeIf(r -> r.owner == receiver);
        }
    }

    public void sendBroadcastAsUser(Intent intent, boolean userSelf, int userId) {
        if (intent == null || intent.getAction() == null) {
            return;
        }
        List<Registration> targets = new ArrayList<>();
        synchronized (registrations) {
            for (Registration r : registrations) {
                if (r.userId == userId && r.actions.contains(intent.getAction())) {
                    targets.add(r);
                }
            }
        }
        for (Registration r : targets) {
            try {
                r.receiver.onReceive(new Intent(intent));
            } catch (RemoteException e) {
                AppLogger.w("binder receiver died: " + e.getMessage());
                unregisterReceiver(r.owner);
            }
        }
    }
}
