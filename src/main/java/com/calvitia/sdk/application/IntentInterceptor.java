/*
 * Base class of hooks for activity starts, host intent resolution and permission-request intents,
 * where every hook is a no-op by default so a subclass overrides only what it needs. The
 * two-argument onInterceptStartActivity falls back to the one-argument form. The deprecated host
 * hooks forward to their replacements and log any exception rather than throw it.
 */
package com.calvitia.sdk.application;

import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.ResolveInfo;
import android.os.Bundle;

import com.calvitia.sdk.compat.ActionBar;
import com.calvitia.sdk.logger.AppLogger;

public abstract class IntentInterceptor implements Application {
    public static final String KEY_RESULT_TO = "args_result_to";
    public static final String KEY_RESULT_WHO = "args_result_who";
    public static final String KEY_REQUEST_CODE = "args_request_code";

    /**
     * Status codes are taken from ActionBar constants, and a null Integer from
     * onInterceptStartActivity means the start was not intercepted.
     */
    public static final int START_SUCCESS = ActionBar.TaskDescription;
    public static final int START_INTENT_NOT_RESOLVED = ActionBar.PendingIntent;

    public boolean onInterceptStartHostActivity(Intent intent, int userId) throws Exception {
        return false;
    }

    public ResolveInfo onInterceptResolveHostIntent(ResolveInfo originInfo, Intent intent, String resolvedType, int flags) throws Exception {
        return null;
    }

    public Integer onInterceptStartActivity(Intent intent, Bundle options) throws Exception {
        boolean result = onInterceptStartActivity(intent);
        // Maps the deprecated boolean so that true gives START_SUCCESS and false gives null, which
        // keeps subclasses that override only the one-argument method working.
        return result ? START_SUCCESS : null;
    }

    @Deprecated
    public boolean onInterceptStartActivity(Intent intent) throws Exception {
        return false;
    }

    public Intent buildCustomRequestPermissionsIntent(ApplicationInfo applicationInfo, String[] permissions, Intent intent) {
        return null;
    }

    @Deprecated
    public Integer onInterceptHostIntent(Intent hostIntent, boolean isService) {
        // Services pass userId 0 and all other callers pass -1. The hook's boolean result is
        // discarded, and 0 is returned even when the hook throws.
        int userId = isService ? 0 : -1;
        try {
            onInterceptStartHostActivity(hostIntent, userId);
        } catch (Exception exception) {
            AppLogger.e(exception);
        }
        return 0;
    }

    @Deprecated
    public void onInterceptHostResolveIntent(ResolveInfo resolveInfo, Intent hostIntent, String resolvedType, int flags) {
        try {
            onInterceptResolveHostIntent(resolveInfo, hostIntent, resolvedType, flags);
        } catch (Exception exception) {
            AppLogger.e(exception);
        }
    }
}
