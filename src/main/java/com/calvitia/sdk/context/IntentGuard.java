package com.calvitia.sdk.context;

import android.content.Intent;

/**
 * Guards service resolution: since Android 5.0 a service intent must be explicit, so one that
 * names neither a component nor a package is refused.
 */
public final class IntentGuard {

    private IntentGuard() {
    }

    public static boolean isBlocked(Intent intent) {
        return intent.getComponent() == null && intent.getPackage() == null;
    }
}
