package com.calvitia.sdk.manager;

import android.app.ActivityManager;

import com.calvitia.sdk.proxy.ProxyUserHandle;

import java.util.Arrays;

/**
 * The process state (ActivityManager.PROCESS_STATE_*) of a guest package of the current virtual
 * user, from the guest processes the activity manager service runs.
 */
public final class PackageStateClient {

    private static final PackageStateClient INSTANCE = new PackageStateClient();

    private PackageStateClient() {
    }

    public static PackageStateClient getInstance() {
        return INSTANCE;
    }

    /**
     * TOP while a process of the package shows an activity, SERVICE while one runs without,
     * NONEXISTENT otherwise. The calling package does not change the answer.
     */
    public int getPackageState(String callingPackage, String packageName) {
        int state = ActivityManager.PROCESS_STATE_NONEXISTENT;
        for (ActivityManager.RunningAppProcessInfo info
                : ActivityManagerClient.getInstance().getRunningAppProcessesAsUser(ProxyUserHandle.getUserId())) {
            if (info.pkgList != null && Arrays.asList(info.pkgList).contains(packageName)) {
                if (info.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                    return ActivityManager.PROCESS_STATE_TOP;
                }
                state = ActivityManager.PROCESS_STATE_SERVICE;
            }
        }
        return state;
    }
}
