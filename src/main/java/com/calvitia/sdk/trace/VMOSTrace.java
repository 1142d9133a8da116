/*
 * Connects an optional tracer library to CrashReporter. init first checks that the library classes
 * load, then starts a tracer for each enabled kind, ANR and native crash. Each tracer's callback
 * forwards the digest, the custom info and the thread details to report. When the library is
 * absent, init logs an error and starts nothing.
 */
package com.calvitia.sdk.trace;

import android.app.Application;

import com.calvitia.sdk.logger.AppLogger;
import com.vmos.trace.vmos_trace.ReportCallback;
import com.vmos.trace.vmos_trace.trace.NativeCrashTracer;
import com.vmos.trace.vmos_trace.trace.SignalAnrTracer;

public class VMOSTrace extends CrashReporter {

    /**
     * Loads SignalAnrTracer by name, so a host without the library gets false here instead of
     * failing later at the tracer calls.
     */
    public static boolean isSdkAvailable() {
        try {
            Class.forName("com.vmos.trace.vmos_trace.trace.SignalAnrTracer");
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    @Override
    public void init(Application hostApplication, boolean traceAnr, boolean traceNativeCrash) {
        if (!isSdkAvailable()) {
            AppLogger.e("VMOS Trace SDK is not integrated");
            return;
        }
        AppLogger.d("VMOS Trace init enableTraceAnr:" + traceAnr + " enableTraceNativeCrash:" + traceNativeCrash);
        if (traceAnr) {
            new SignalAnrTracer(hostApplication, new ReportCallback() {
                @Override
                public void onReport(String digestString, String customInfo, String threadName, String threadId) {
                    AppLogger.d("VMOSTrace report: " + digestString);
                    // The digest fills both the crash name and the message, and customInfo goes in
                    // the stack-trace slot.
                    report("anr", digestString, digestString, customInfo, threadName, threadId);
                }
            }).onStartTrace();
        }

        if (traceNativeCrash) {
            new NativeCrashTracer(hostApplication, new ReportCallback() {
                @Override
                public void onReport(String digestString, String customInfo, String threadName, String threadId) {
                    AppLogger.d("VMOSTrace report: " + digestString);
                    report("native", digestString, digestString, customInfo, threadName, threadId);
                }
            }).onStartTrace();
        }
    }
}
