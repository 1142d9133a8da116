package com.calvitia.sdk.proxy;

import android.os.UserHandle;

/** The host's own (real) user, as opposed to the virtual users of ProxyUserHandle. */
public final class HostUser {

    private HostUser() {}

    public static int myUserId() {
        return UserHandle.myUserId();
    }

    /** The uid of the same app (uid % 100000) under the host's user. */
    public static int getUid(int uid) {
        return UserHandle.getUid(myUserId(), UserHandle.getAppId(uid));
    }
}
