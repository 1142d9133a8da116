/*
 * Registers local BroadcastReceivers with a remote IBroadcastManager by wrapping each one in an
 * IBroadcastReceiver stub, kept in a map so it can be unregistered later. Remote deliveries are
 * posted to the host main thread and passed to the receiver with the host context. setManager must
 * be called first; with a null manager each remote call throws, and the exception is only logged.
 */
package com.calvitia.sdk.systemservice.broadcast;

import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;

import com.calvitia.sdk.context.HostContext;
import com.calvitia.sdk.logger.AppLogger;
import com.calvitia.sdk.server.customservice.broadcast.IBroadcastManager;
import com.calvitia.sdk.server.customservice.broadcast.IBroadcastReceiver;

import java.security.InvalidParameterException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class BroadcastRegistry {

    private IBroadcastManager manager;

    private final Map<BroadcastReceiver, IBroadcastReceiver.Stub> receiverStubs = new ConcurrentHashMap<>();

    public void registerReceiver(BroadcastReceiver receiver, int user, String... actionList) {

        if (null != receiver) {
            IBroadcastReceiver.Stub stub = new IBroadcastReceiver.Stub() {

                // Catches everything so a failing receiver cannot crash the main thread.
                private static void deliver(BroadcastReceiver receiver, Intent intent) {
                    try {
                        receiver.onReceive(HostContext.getContext(), intent);
                    } catch (Throwable e) {
                        AppLogger.e(e);
                    }
                }

                @Override
                public void onReceive(Intent intent) {
                    HostContext.getMainHandler().post(() -> deliver(receiver, intent));
                }
            };
            // Re-registering a receiver unregisters its previous stub, so it is never delivered to
            // twice.
            IBroadcastReceiver.Stub previous = receiverStubs.put(receiver, stub);
            if (previous != null) {
                unregisterStub(previous);
            }
            registerStub(stub, user, actionList);
        }
    }

    /**
     * Only the filter's actions are kept; categories, data and other filter parts are ignored.
     */
    public void registerReceiver(BroadcastReceiver receiver, int userId, IntentFilter filter) {
        if (receiver == null || filter == null) {
            AppLogger.w(new InvalidParameterException("receiver or filter is null"));
            return;
        }
        List<String> actionList = new ArrayList<>();
        for (Iterator<String> it = filter.actionsIterator(); it.hasNext(); ) {
            actionList.add(it.next());
        }
        registerReceiver(receiver, userId, actionList.toArray(new String[0]));
    }

    public void registerStub(IBroadcastReceiver.Stub stub, int user, String... actionList) {
        try {
            manager.registerReceiverAsUser(actionList, stub, user);
        } catch (Exception e) {
            AppLogger.e(e);
        }
    }

    public void unregisterReceiver(BroadcastReceiver receiver) {
        if (null != receiver) {
            // Removing the mapping first means a second unregister for the same receiver finds no
            // stub.
            IBroadcastReceiver.Stub stub = receiverStubs.remove(receiver);
            unregisterStub(stub);
        }
    }

    public void unregisterStub(IBroadcastReceiver.Stub stub) {
        try {
            manager.unregisterReceiver(stub);
        } catch (Exception e) {
            AppLogger.e(e);
        }
    }

    public void setManager(IBroadcastManager manager) {
        this.manager = manager;
    }
}
