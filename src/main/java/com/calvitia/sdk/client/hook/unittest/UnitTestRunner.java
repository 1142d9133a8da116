package com.calvitia.sdk.client.hook.unittest;

import android.app.Instrumentation;
import android.os.Bundle;

/**
 * Starts an Instrumentation the way the framework does for an instrumentation run: onCreate with
 * the arguments, then start(), which calls onStart() on the instrumentation's own thread.
 */
public class UnitTestRunner {

    private final Instrumentation instrumentation;
    private final Bundle arguments;

    public UnitTestRunner(Instrumentation instrumentation, Bundle arguments) {
        this.instrumentation = instrumentation;
        this.arguments = arguments == null ? new Bundle() : arguments;
    }

    public void run() {
        instrumentation.onCreate(arguments);
        instrumentation.start();
    }
}
