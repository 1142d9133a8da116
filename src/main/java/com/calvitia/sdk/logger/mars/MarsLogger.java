/*
 * Sends app log lines to the Mars xlog library, but only when that library is present at runtime.
 * The constructor checks for the library. It then opens xlog on a background executor, using a log
 * directory taken from the Context and a public key read from an asset. println drops every line
 * until that setup has finished and set the opened flag. After that, each of the five standard
 * Android levels maps one to one onto xlog's static Log calls.
 */
package com.calvitia.sdk.logger.mars;

import android.app.ActivityManager;
import android.content.Context;

import com.tencent.mars.xlog.Log;
import com.tencent.mars.xlog.Xlog;
import com.calvitia.sdk.executor.AppExecutors;
import com.calvitia.sdk.logger.FileLogger;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.List;

public class MarsLogger extends FileLogger {

    /**
     * Written on the executor thread at the end of openXlog and read by println on any thread.
     * Being volatile makes that write visible, so logging starts as soon as setup is done.
     */
    private volatile boolean opened = false;

    public MarsLogger(Context context) {
        this(context, defaultLogDir(context));
    }

    public MarsLogger(Context context, File logDir) {
        this(context, logDir, readPublicKey(context));
    }

    public MarsLogger(Context context, File logDir, String publicKey) {
        super(logDir);
        // Without the library the constructor returns before scheduling openXlog, so opened stays
        // false and this logger discards everything it receives.
        if (!isIncludeMars()) {
            android.util.Log.w("MarsLogger", "mars-xlog not dependent");
            return;
        }
        // Opening xlog runs off the calling thread; lines logged before this task completes are
        // dropped, not queued.
        AppExecutors.getExecutor().execute(() -> openXlog(logDir, context, publicKey));
    }
    /**
     * Works out a short name for the current process and passes it to Xlog.open, together with an
     * "xlog" cache subdirectory inside logDir.
     */
    private void openXlog(File logDir, Context context, String publicKey) {
        File cacheDir = new File(logDir, "xlog");
        int myPid = android.os.Process.myPid();
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        String currentProcessName = null;
        List<ActivityManager.RunningAppProcessInfo> runningAppProcesses = manager.getRunningAppProcesses();
        // The list may be null, and if no entry matches this pid the process name stays null when
        // it reaches Xlog.open.
        if (runningAppProcesses != null) {
            for (ActivityManager.RunningAppProcessInfo info : runningAppProcesses) {
                if (info.pid == myPid) {
                    String packageName = context.getPackageName();
                    if (packageName.equals(info.processName)) {
                        currentProcessName = "main";
                    } else {
                        // Strips the package prefix from secondary processes, e.g. package a.b
                        // with process a.b:remote gives remote; the main process is named main.
                        currentProcessName = info.processName.replace(packageName + ":", "");
                    }
                    break;
                }
            }
        }
        Xlog xlog = new Xlog();
        Xlog.open(true, 0, 0, cacheDir.getAbsolutePath(), logDir.getAbsolutePath(), currentProcessName, publicKey);
        xlog.setConsoleLogOpen(0L, false);
        // Retention in seconds: 7 * 24 * 3600 = 604800, i.e. seven days.
        xlog.setMaxAliveTime(0L, 7 * 24 * 3600);
        // 10 * 1024 * 1024 = 10485760 bytes per log file.
        xlog.setMaxFileSize(0L, 10 * 1024 * 1024);
        // Installs the configured instance as the backend behind the static Log calls that println
        // uses.
        Log.setLogImp(xlog);
        opened = true;
    }
    public static File defaultExternalLogDir(Context context) {
        return new File(context.getExternalCacheDir(), "logs");
    }

    public static File defaultLogDir(Context context) {
        return new File(context.getCacheDir(), "logs");
    }

    /**
     * Looks up the xlog Log class by name so the library can stay an optional dependency; any
     * exception from the lookup counts as the library being absent.
     */
    public static boolean isIncludeMars() {
        try {
            Class.forName("com.tencent.mars.xlog.Log");
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    //read public key from the "pubkey" asset
    public static String readPublicKey(Context context) {
        // Only the first line of the asset is returned. The result stays null when the asset is
        // missing, unreadable or empty, and errors are printed, not thrown.
        String pubkey = null;
        InputStream inputStream = null;
        BufferedReader reader = null;
        try {
            inputStream = context.getAssets().open("pubkey");
            reader = new BufferedReader(new InputStreamReader(inputStream));
            pubkey = reader.readLine();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if (reader != null) {
                try {
                    reader.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return pubkey;
    }

    @Override
    public void println(int level, String tag, String msg) {
        if (!opened) return;
        // Any level other than these five, such as ASSERT, is silently ignored.
        switch (level) {
            case android.util.Log.VERBOSE:
                Log.v(tag, msg);
                break;
            case android.util.Log.DEBUG:
                Log.d(tag, msg);
                break;
            case android.util.Log.INFO:
                Log.i(tag, msg);
                break;
            case android.util.Log.WARN:
                Log.w(tag, msg);
                break;
            case android.util.Log.ERROR:
                Log.e(tag, msg);
                break;
        }
    }
}
