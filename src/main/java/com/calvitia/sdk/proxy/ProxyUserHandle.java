package com.calvitia.sdk.proxy;

import com.calvitia.sdk.client.VirtualClient;

/** Virtual user ids: the user this process runs a guest for (0 in the host). */
public final class ProxyUserHandle {
    public static final int USER_ALL = -1;
    public static final int USER_CURRENT = -2;

    private ProxyUserHandle() {}

    public static int myUserId() {
        return VirtualClient.getInst().getUserId();
    }

    public static int getUserId() {
        return myUserId();
    }

    public static int getCurrentUserId() {
        return myUserId();
    }
}
