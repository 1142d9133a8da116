package com.calvitia.sdk.proxy;

import java.io.File;

/**
 * Per-user path pieces of the virtual space.
 */
public final class PendingIntent {

    private PendingIntent() {
    }

    /**
     * The sdcard sub-path of a user: "/<userId>", so user 0's external storage is sdcard/0.
     */
    public static String Fragment(int userId) {
        return File.separator + userId;
    }
}
