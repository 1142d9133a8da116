package com.calvitia.sdk.server.customservice.broadcast;

/**
 * The binder-broadcast manager as its clients see it: receivers register actions for a user and
 * are removed again by the same receiver object.
 */
public interface IBroadcastManager {

    void registerReceiverAsUser(String[] actions, IBroadcastReceiver.Stub receiver, int userId);

    void unregisterReceiver(Object receiver);
}
