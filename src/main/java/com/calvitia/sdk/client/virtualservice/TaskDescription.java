package com.calvitia.sdk.client.virtualservice;

import com.calvitia.sdk.application.MethodOverrideHandler;
import com.calvitia.sdk.logger.AppLogger;

public class TaskDescription {
    private static Activity appCompatActivity;
    private static Activity liteConfigActivity;

    // Looks up a method override from the AppCompat proxy manager, if one is registered.
    public static MethodOverrideHandler ActionBar(String str, String str2) {
        // Read the slot once, so the null check and the call use the same instance even if the
        // slot is reassigned in between.
        Activity activity = appCompatActivity;
        if (activity == null) {
            return null;
        }
        return activity.Application(str, str2);
    }

    /**
     * Prepares AppCompat before LiteConfig; an empty slot is skipped without logging.
     */
    public static void Application() {
        if (appCompatActivity != null) {
            AppLogger.d("----------- start prepare AppCompatProxyManager  -----------");
            appCompatActivity.Activity();
        }
        if (liteConfigActivity != null) {
            AppLogger.d("----------- start prepare LiteConfigProxyManager  -----------");
            liteConfigActivity.Activity();
        }
    }

    /**
     * Replaces any earlier registration; null clears it, and lookups then return null.
     */
    public static void StateListAnimator(Activity activity) {
        appCompatActivity = activity;
    }

    public static void TaskDescription(Activity activity) {
        liteConfigActivity = activity;
    }

    // Looks up a method override from the LiteConfig proxy manager, if one is registered.
    public static MethodOverrideHandler TaskDescription(String str, String str2) {
        Activity activity = liteConfigActivity;
        if (activity == null) {
            return null;
        }
        return activity.Application(str, str2);
    }
}
