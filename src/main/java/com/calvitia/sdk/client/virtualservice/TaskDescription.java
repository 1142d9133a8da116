/*
 * Keeps two static ProxyManager slots, AppCompat and LiteConfig, filled by the one-argument
 * setters. Application calls init on each slot that is set, and the two-argument lookups pass the
 * name pair to that slot's findHandler, returning null while it is empty, so setters should run
 * first.
 */
package com.calvitia.sdk.client.virtualservice;

import com.calvitia.sdk.application.MethodOverrideHandler;
import com.calvitia.sdk.logger.AppLogger;

public class TaskDescription {
    private static ProxyManager appCompatActivity;
    private static ProxyManager liteConfigActivity;

    // Looks up a method override from the AppCompat proxy manager, if one is registered.
    public static MethodOverrideHandler ActionBar(String str, String str2) {
        // Reads the field once into a local so the null check and the call see the same instance.
        ProxyManager activity = appCompatActivity;
        if (activity == null) {
            return null;
        }
        return activity.findHandler(str, str2);
    }

    public static void Application() {
        // A manager set after this call is not initialized here.
        if (appCompatActivity != null) {
            AppLogger.d("----------- start prepare AppCompatProxyManager  -----------");
            appCompatActivity.init();
        }
        if (liteConfigActivity != null) {
            AppLogger.d("----------- start prepare LiteConfigProxyManager  -----------");
            liteConfigActivity.init();
        }
    }

    public static void StateListAnimator(ProxyManager activity) {
        appCompatActivity = activity;
    }

    /**
     * This one-argument overload sets the LiteConfig slot.
     */
    public static void TaskDescription(ProxyManager activity) {
        liteConfigActivity = activity;
    }

    // Looks up a method override from the LiteConfig proxy manager, if one is registered.
    public static MethodOverrideHandler TaskDescription(String str, String str2) {
        ProxyManager activity = liteConfigActivity;
        if (activity == null) {
            return null;
        }
        return activity.findHandler(str, str2);
    }
}
