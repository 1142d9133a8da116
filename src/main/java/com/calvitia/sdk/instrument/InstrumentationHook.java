package com.calvitia.sdk.instrument;

import android.app.ActivityThread;
import android.app.Instrumentation;

import com.calvitia.sdk.context.HostContext;
import com.calvitia.sdk.logger.AppLogger;

import java.lang.reflect.Field;

/**
 * Keeps the ActivityThread's Instrumentation that was there when the SDK first installed its hook.
 * install(true) puts that original one back, so whatever replaced it since is dropped.
 */
public final class InstrumentationHook {

    private static Instrumentation original;

    private InstrumentationHook() {
    }

    public static synchronized void install(boolean reset) {
        try {
            ActivityThread thread = HostContext.getMainThread();
            if (thread == null) {
                thread = ActivityThread.currentActivityThread();
            }
            if (thread == null) {
                return;
            }
            Field field = ActivityThread.class.getDeclaredField("mInstrumentation");
            field.setAccessible(true);
            Instrumentation current = (Instrumentation) field.get(thread);
            if (original == null) {
                original = current;
            } else if (reset && current != original) {
                field.set(thread, original);
            }
        } catch (Exception e) {
            AppLogger.e(e);
        }
    }
}
