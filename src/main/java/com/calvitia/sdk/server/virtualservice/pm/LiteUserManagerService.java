package com.calvitia.sdk.server.virtualservice.pm;

import android.os.Bundle;

import com.calvitia.sdk.event.BinderEvent;
import com.calvitia.sdk.server.ServerInterface;

import java.util.TreeSet;

/**
 * The users of the virtual space. Ids are handed out lowest free first, starting at 0. User 0 is
 * the owner: packages can be installed for it even before it is created.
 */
public final class LiteUserManagerService {

    private static final LiteUserManagerService INSTANCE = new LiteUserManagerService();

    private final TreeSet<Integer> users = new TreeSet<>();

    private LiteUserManagerService() {
    }

    public static LiteUserManagerService getDefault() {
        return INSTANCE;
    }

    /**
     * Creates a user and sends TYPE_USER_CREATE. testOnly users are created the same way; the flag
     * only goes into the event.
     */
    public int createUser(boolean testOnly) {
        int userId;
        synchronized (users) {
            userId = 0;
            while (users.contains(userId)) {
                userId++;
            }
            users.add(userId);
        }
        Bundle data = new Bundle();
        data.putInt(BinderEvent.KEY_USER_ID, userId);
        data.putBoolean("test_only", testOnly);
        ServerInterface.sendEvent(BinderEvent.TYPE_USER_CREATE, data);
        return userId;
    }

    /**
     * The created users in ascending order; an empty array when there are none.
     */
    public int[] getUsers() {
        synchronized (users) {
            int[] result = new int[users.size()];
            int i = 0;
            for (int userId : users) {
                result[i++] = userId;
            }
            return result;
        }
    }

    public boolean exists(int userId) {
        synchronized (users) {
            return userId == 0 || users.contains(userId);
        }
    }

    /**
     * Removes the user and uninstalls every package it has. False when the user does not exist.
     */
    public boolean removeUser(int userId) {
        synchronized (users) {
            if (!users.remove(userId)) {
                return false;
            }
        }
        VirtualPackageManagerService.getDefault().removeUserPackages(userId);
        return true;
    }
}
