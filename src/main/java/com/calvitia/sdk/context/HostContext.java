/*
 * Holds per-process facts about the hosting app in one singleton: the Context, pid, uid, package
 * name, process name, process-type flags, debuggable flag and ActivityThread. setup() fills them
 * once, deriving the process type by comparing the process name with the package name and with a
 * server process name taken from resources, then marks itself done so later calls return at once.
 * The static getters read the singleton fields directly, so before setup they return 0, null or
 * FLAG_PROCESS_UNDEFINED, while getContext throws instead. waitSetup lets a background thread
 * block on a ConditionVariable that setup opens at its end.
 */
package com.calvitia.sdk.context;

import android.app.ActivityManager;
import android.app.ActivityThread;
import android.app.Application;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.os.Build;
import android.os.ConditionVariable;
import android.os.Handler;
import android.os.Looper;
import android.os.Process;
import android.text.TextUtils;

import com.calvitia.sdk.R;
import com.calvitia.sdk.compat.ProcessNameCompat;
import com.calvitia.sdk.logger.AppLogger;

import java.lang.reflect.Method;
import java.util.List;
import java.util.regex.Pattern;

public final class HostContext {
    /**
     * Bit flags that can be combined; a main process with no separate server name carries MAIN |
     * SERVER, i.e. 3.
     */
    public static final int FLAG_PROCESS_UNDEFINED = 0x00000000;
    public static final int FLAG_PROCESS_MAIN = 0x00000001;
    public static final int FLAG_PROCESS_SERVER = 0x00000002;
    public static final int FLAG_PROCESS_APP = 0x00000004;

    private Context context;
    private int pid, uid;
    private String packageName;
    private String processName;
    private int processTypeFlags;
    private boolean debuggable;
    private boolean setup;
    /**
     * Created by the first setup call; while it is null, waitSetup returns without blocking.
     */
    private ConditionVariable setupLock;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public static class Holder {
        private static final HostContext instance = new HostContext();

        private Holder() {
        }

        public static HostContext getInstance() {
            return instance;
        }
    }

    private ActivityThread mainThread;

    /**
     * Tries sources in order until one gives a non-empty name: Application.getProcessName on API
     * 28 and up, otherwise ActivityThread.currentProcessName by reflection; then
     * ProcessNameCompat; then the running-process list matched on this pid. Exceptions are logged
     * and the next source is tried, and null comes back if none succeeds.
     */
    private static String getCurrentProcessName(Context context) {
        String processName = null;
        try {
            if (Build.VERSION.SDK_INT >= 28) {
                processName = android.app.Application.getProcessName();
            } else {
                Class<?> activityThreadClass = Class.forName("android.app.ActivityThread");
                Method mth = activityThreadClass.getDeclaredMethod("currentProcessName");
                mth.setAccessible(true);
                processName = (String) mth.invoke(null);
            }
        } catch (Exception e) {
            AppLogger.e(e);
        }
        if (TextUtils.isEmpty(processName)) {
            processName = ProcessNameCompat.getProcessName();
        }
        if (TextUtils.isEmpty(processName)) {
            try {
                ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
                List<ActivityManager.RunningAppProcessInfo> procInfoList = activityManager.getRunningAppProcesses();
                if (procInfoList != null) {
                    int pid = Process.myPid();
                    for (ActivityManager.RunningAppProcessInfo procInfo : procInfoList) {
                        if (procInfo.pid == pid) {
                            processName = procInfo.processName;
                            break;
                        }
                    }
                }
            } catch (Exception e) {
                AppLogger.e(e);
            }
        }
        return processName;
    }

    public static Context getContext() {
        // Set by setup or attachApplication; before either, this throws rather than returning
        // null.
        if (Holder.getInstance().context == null) {
            throw new IllegalArgumentException(Process.myPid() + " applicationContext is null.");
        }
        return Holder.getInstance().context;
    }

    @Deprecated
    public static ProcessType getProcessType() {
        // MAIN is tested first, so a process flagged MAIN | SERVER is reported as MAIN.
        if (isMainProcess()) {
            return ProcessType.MAIN;
        } else if (isServerProcess()) {
            return ProcessType.SERVER;
        } else if (isAppProcess()) {
            return ProcessType.APP;
        } else {
            return ProcessType.UNDEFINED;
        }
    }

    public static void setup(Context context) {
        try {
            HostContext hostContext = Holder.getInstance();
            // setup becomes true only after every field is filled, so a call that threw part-way
            // leaves it false and the next call runs again.
            if (hostContext.setup) {
                return;
            }
            if (hostContext.setupLock == null) {
                hostContext.setupLock = new ConditionVariable();
            }
            hostContext.context = context;
            hostContext.pid = Process.myPid();
            hostContext.uid = Process.myUid();
            hostContext.packageName = context.getPackageName();
            String processName = getCurrentProcessName(context);
            // A null name is kept as "" so the replace and equals calls below cannot fail on null.
            hostContext.processName = processName != null ? processName : "";
            // Example: package "com.example" and process "com.example:server" give ":server";
            // every occurrence of the package name is removed.
            String suffixProcessName = hostContext.processName.replace(hostContext.packageName, "");
            String serverName = context.getResources().getString(R.string.calvitia_server_process_name);
            // An exact match with the package name means the main process; with an empty server
            // name resource, the main process also takes the server role.
            if (hostContext.packageName.equals(processName)) {
                hostContext.processTypeFlags = FLAG_PROCESS_MAIN;
                if (TextUtils.isEmpty(serverName)) {
                    hostContext.processTypeFlags |= FLAG_PROCESS_SERVER;
                }
            } else if (suffixProcessName.equals(serverName)) {
                hostContext.processTypeFlags = FLAG_PROCESS_SERVER;
            } else if (Pattern.matches(":vlapp[A-Fa-f0-9]+$", suffixProcessName)) {
                hostContext.processTypeFlags = FLAG_PROCESS_APP;
            } else {
                hostContext.processTypeFlags = FLAG_PROCESS_UNDEFINED;
            }
            hostContext.mainThread = ActivityThread.currentActivityThread();
            hostContext.debuggable = (context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
            AppLogger.d("AppContext setup " + hostContext);
            hostContext.setup = true;
            // Opened only after every field is assigned and setup is true, so threads released
            // from waitSetup see the filled fields.
            hostContext.setupLock.open();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 阻塞等待setup完成
     */
    @Deprecated
    public void waitSetup() {
        // Returns at once on the main thread, so it never blocks it.
        if (Looper.myLooper() == Looper.getMainLooper()) return;
        if (setupLock != null) {
            setupLock.block();
        }
    }

    private HostContext() {
    }

    public static void attachApplication(Application app) {
        if (app != null) {
            // Only the context is replaced; pid, names and flags still come from setup.
            Holder.getInstance().context = app;
        }
    }

    public static Handler getMainHandler() {
        return Holder.getInstance().mainHandler;
    }

    public static ActivityThread getMainThread() {
        return Holder.getInstance().mainThread;
    }

    public static String getPackageName() {
        return Holder.getInstance().packageName;
    }

    public static int getPid() {
        return Holder.getInstance().pid;
    }

    public static String getProcessName() {
        return Holder.getInstance().processName;
    }

    public static int getProcessTypeFlags() {
        return Holder.getInstance().processTypeFlags;
    }

    public static int getTargetSdkVersion() {
        // Goes through getContext, so it throws when no context is set yet.
        return getContext().getApplicationInfo().targetSdkVersion;
    }

    public static int getUid() {
        return Holder.getInstance().uid;
    }

    public static boolean isAppProcess() {
        return (Holder.getInstance().processTypeFlags & FLAG_PROCESS_APP) == FLAG_PROCESS_APP;
    }

    public static boolean isDebuggable() {
        return Holder.getInstance().debuggable;
    }

    public static boolean isMainProcess() {
        // A bit test, so it is true for flags 1 and 3 alike.
        return (Holder.getInstance().processTypeFlags & FLAG_PROCESS_MAIN) == FLAG_PROCESS_MAIN;
    }

    public static boolean isServerProcess() {
        return (Holder.getInstance().processTypeFlags & FLAG_PROCESS_SERVER) == FLAG_PROCESS_SERVER;
    }

    @Deprecated
    public static boolean isSetup() {
        return Holder.getInstance().setup;
    }

    public static boolean isUndefinedProcess() {
        // Equality rather than a bit test: true only when no flag is set, which also covers setup
        // never having run.
        return Holder.getInstance().processTypeFlags == FLAG_PROCESS_UNDEFINED;
    }

    @Override
    public String toString() {
        return "context=" + context + ", uid=" + uid + ", pid=" + pid + ", packageName='" + packageName + '\'' +
                ", processName='" + processName + '\'' + ", processTypeFlags=" + processTypeFlags +
                ", debuggable=" + debuggable + ", mainThread=" + mainThread + '}';
    }
}
