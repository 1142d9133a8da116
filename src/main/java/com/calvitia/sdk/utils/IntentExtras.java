package com.calvitia.sdk.utils;

import android.content.Intent;

/**
 * Helpers for the extras of an intent.
 */
public final class IntentExtras {

    private IntentExtras() {
    }

    /**
     * Sets the class loader the intent's extras are read with; a null intent is left alone.
     */
    public static void setClassLoader(Intent intent, ClassLoader classLoader) {
        if (intent != null) {
            intent.setExtrasClassLoader(classLoader);
        }
    }
}
