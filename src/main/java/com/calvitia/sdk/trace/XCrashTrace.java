/*
 * Routes xCrash native-crash and ANR reports into CrashReporter. init checks that xCrash loads,
 * builds its parameters with the Java crash handler disabled, and switches the ANR and native
 * handlers on or off from the flags. It registers one shared callback for both handlers. That
 * callback parses the tombstone, normalizes the crash type, fills in missing signal and error
 * text, reports the crash, and deletes the log unless the host is debuggable.
 */
package com.calvitia.sdk.trace;

import android.app.Application;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import com.calvitia.sdk.context.HostContext;
import com.calvitia.sdk.logger.AppLogger;
import com.calvitia.sdk.utils.io.FileUtils;

import java.io.File;
import java.util.Map;

import xcrash.ICrashCallback;
import xcrash.TombstoneParser;
import xcrash.XCrash;

public class XCrashTrace extends CrashReporter {
    /**
     * Catches Throwable, so a missing class, whether it surfaces as an exception or a linkage
     * error, yields false.
     */
    public static boolean isSdkAvailable() {
        try {
            Class.forName("xcrash.XCrash");
            return true;
        } catch (Throwable t) {
            return false;
        }
    }

    /**
     * Registered for both native crashes and ANRs; every failure inside is caught and logged,
     * never thrown back to xCrash.
     */
    private final ICrashCallback crashCallback = new ICrashCallback() {
        @Override
        public void onCrash(String logPath, String emergency) throws Exception {
            try {
                File file = new File(logPath);
                AppLogger.d("xCrashTrace onCrash log path:" + logPath + ", " + file.length() + " bytes");
                Map<String, String> map = TombstoneParser.parse(file.getAbsolutePath(), emergency);
                String signal = map.get("signal");
                String xcrashError = map.get("xcrash error");
                String tname = map.get("tname");
                String tid = map.get("tid");
                String crashTypeStr = map.get("Crash type");
                String crashType;
                // java and native both become native, anr stays anr, and any other value passes
                // through unchanged, including null when the field is missing.
                if ("java".equals(crashTypeStr) || "native".equals(crashTypeStr)) {
                    crashType = "native";
                } else if ("anr".equals(crashTypeStr)) {
                    crashType = "anr";
                } else {
                    crashType = crashTypeStr;
                }
                String crashTrace = FileUtils.readFileString(file);
                if (TextUtils.isEmpty(crashTrace)) {
                    // Fall back to the parsed tombstone fields
                    StringBuilder traceBuilder = new StringBuilder();
                    // Each entry becomes one line such as "[tid] = 1234", in the map's iteration
                    // order.
                    for (Map.Entry<String, String> entry : map.entrySet()) {
                        traceBuilder.append("[").append(entry.getKey()).append("] = ")
                                .append(entry.getValue())
                                .append("\n");
                    }
                    crashTrace = traceBuilder.toString();
                }
                String processName = map.get("pname");
                // A tombstone with no signal gets the process name plus ANR_EXCEPTION; when pname
                // is missing, string concatenation yields "null ANR_EXCEPTION".
                if (TextUtils.isEmpty(signal)) {
                    signal = processName + " ANR_EXCEPTION";
                }
                // The error falls back to the signal, which is non-empty by this point, so report
                // always receives a non-empty name and message.
                if (TextUtils.isEmpty(xcrashError)) {
                    xcrashError = signal;
                }
                report(crashType, signal, xcrashError, crashTrace, tname, tid);
                // The log is deleted only after report returns, and it is kept on debuggable
                // hosts.
                if (!HostContext.isDebuggable()) {
                    FileUtils.deleteQuietly(file);
                }
            } catch (Throwable t) {
                AppLogger.e("xCrashTrace onCrash error", t);
            }
        }
    };

    @Override
    public void init(Application hostApplication, boolean traceAnr, boolean traceNativeCrash) {
        if (!isSdkAvailable()) {
            AppLogger.e("xCrash SDK is not integrated");
            return;
        }
        AppLogger.d("xCrash init start enableTraceAnr:" + traceAnr + " enableTraceNativeCrash:" + traceNativeCrash);
        // With the Java handler disabled, crashCallback sees only native and ANR reports. Both
        // kinds rethrow, keep at most 10 logs, and capture no logcat lines. Full-thread dumps
        // cover at most 10 threads whose names match the patterns.
        XCrash.InitParameters parameters = new XCrash.InitParameters()
                .setAppVersion(getAppVersion(hostApplication))
                .disableJavaCrashHandler()
                .setNativeRethrow(true)
                .setNativeLogCountMax(10)
                .setNativeDumpAllThreadsWhiteList(new String[]{
                        "^xcrash\\.sample$",
                        "^Signal Catcher$",
                        "^Jit thread pool$",
                        ".*(R|r)ender.*",
                        ".*Chrome.*",
                })
                .setNativeDumpAllThreadsCountMax(10)
                .setNativeCallback(crashCallback)
                .setNativeLogcatEventsLines(0)
                .setNativeLogcatSystemLines(0)
                .setNativeLogcatMainLines(0)
                .setAnrCheckProcessState(false)
                .setAnrRethrow(true)
                .setAnrLogCountMax(10)
                .setAnrCallback(crashCallback)
                .setLogFileMaintainDelayMs(1000);

        // The handler toggles have to be set on parameters before XCrash.init, which consumes
        // them.
        if (traceAnr) {
            parameters.enableAnrCrashHandler();
        } else {
            parameters.disableAnrCrashHandler();
        }

        if (traceNativeCrash) {
            parameters.enableNativeCrashHandler();
        } else {
            parameters.disableNativeCrashHandler();
        }
        XCrash.init(hostApplication, parameters);
        AppLogger.d("XCrash init end");
    }

    /**
     * Returns an empty string when the package lookup fails.
     */
    private String getAppVersion(Application application) {
        PackageManager pm = application.getPackageManager();
        try {
            PackageInfo pi = pm.getPackageInfo(application.getPackageName(), 0);
            return pi.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            AppLogger.e("XCrashTrace get app version error");
        }
        return "";
    }
}
