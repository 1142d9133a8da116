/*
 * Abstract base for the tracer back ends: subclasses provide init from TraceInterface and call
 * report. report packs the six crash fields into a Bundle under fixed keys and hands it to
 * EventDispatcher as event 1005.
 */
package com.calvitia.sdk.trace;

import android.os.Bundle;

import com.calvitia.sdk.application.TraceInterface;
import com.calvitia.sdk.event.EventDispatcher;

public abstract class CrashReporter implements TraceInterface {
    public void report(String crashType,
                          String crashName,
                          String crashMessage,
                          String stackTrace,
                          String threadName,
                          String tid) {
        Bundle bundle = new Bundle();
        bundle.putString("crash_type", crashType);
        bundle.putString("crash_name", crashName);
        bundle.putString("crash_message", crashMessage);
        bundle.putString("stack_trace", stackTrace);
        bundle.putString("thread_name", threadName);
        bundle.putString("thread_id", tid);
        EventDispatcher.dispatchEvent(1005, bundle);
    }
}
