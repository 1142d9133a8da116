package com.calvitia.sdk.context;

import android.app.ActivityThread;
import android.app.Instrumentation;

/**
 * The Instrumentation of this process, as the main ActivityThread holds it.
 */
public final class InstrumentationHolder {

    private InstrumentationHolder() {
    }

    public static Instrumentation getInstrumentation() {
        ActivityThread thread = HostContext.getMainThread();
        if (thread == null) {
            thread = ActivityThread.currentActivityThread();
        }
        return thread == null ? null : thread.getInstrumentation();
    }
}
