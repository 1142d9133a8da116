package com.calvitia.sdk.runtime;

import com.calvitia.sdk.proxy.ProxyUserHandle;

/** Who is calling the server. In one process the caller is this process, so its user is the calling user. */
public final class CallingIdentity {
    private CallingIdentity() {}

    public static int getCallingUserId() {
        return ProxyUserHandle.myUserId();
    }
}
