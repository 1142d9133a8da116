package com.calvitia.sdk.client.virtualservice;

import com.calvitia.sdk.application.MethodOverrideHandler;
import com.calvitia.sdk.logger.AppLogger;

/**
 * Holds two independent managers in static fields. Each lookup searches only its own manager and
 * returns null until that manager is set.
 */
public class ProxyDispatcher {

    private static ProxyManager appCompatBar;
    private static ProxyManager liteConfigBar;

    /**
     * Initialises the app compat manager before the lite config one and skips any unset manager.
     * Calling this again runs init() again on the same managers.
     */
    public static void prepareAll() {
        if (appCompatBar != null) {
            AppLogger.d("----------- start prepare AppCompatProxyManager  -----------");
            appCompatBar.init();
        }
        if (liteConfigBar != null) {
            AppLogger.d("----------- start prepare LiteConfigProxyManager  -----------");
            liteConfigBar.init();
        }
    }

    public static MethodOverrideHandler findAppCompatHandler(String name, String method) {
        if (appCompatBar == null) {
            return null;
        }
        return appCompatBar.findHandler(name, method);
    }

    public static MethodOverrideHandler findLiteConfigHandler(String identifier, String method) {
        if (liteConfigBar == null) {
            return null;
        }
        return liteConfigBar.findHandler(identifier, method);
    }

    public static void setAppCompatBar(ProxyManager bar) {
        ProxyDispatcher.appCompatBar = bar;
    }

    /**
     * Replaces any earlier manager. The new one needs prepareAll() before its lookups find
     * anything.
     */
    public static void setLiteConfigBar(ProxyManager bar) {
        ProxyDispatcher.liteConfigBar = bar;
    }
}
