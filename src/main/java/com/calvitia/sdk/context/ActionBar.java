/*
 * Provides one shared Instrumentation for the process. It finds it by reflectively calling
 * ActivityThread.getInstrumentation on the object HostContext.getMainThread returns, and caches it
 * in a static field.
 */
package com.calvitia.sdk.context;

import android.app.Instrumentation;

import com.calvitia.sdk.logger.AppLogger;

import java.lang.reflect.Method;

public class ActionBar {
    /**
     * Gets the target instrumentation in current process.
     *
     * @return The instrumentation.
     */
    public static Instrumentation getInstrumentation() {
        if (instrumentation == null) {
            try {
                Class activityThreadClass = Class.forName("android.app.ActivityThread");
                Method method = activityThreadClass.getMethod("getInstrumentation");
                instrumentation = (Instrumentation) method.invoke(HostContext.getMainThread());
            } catch (Exception e) {
                AppLogger.e(e);
            }
        }
        // If reflection failed or returned null, a plain new Instrumentation is cached, so callers
        // never get null.
        if (instrumentation == null) {
            instrumentation = new Instrumentation();
        }
        return instrumentation;
    }

    private static Instrumentation instrumentation;
}
