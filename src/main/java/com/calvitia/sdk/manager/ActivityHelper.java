package com.calvitia.sdk.manager;

import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.os.IBinder;

import com.calvitia.sdk.compat.ActionBar;
import com.calvitia.sdk.logger.AppLogger;
import com.calvitia.sdk.model.StartActivityConfig;
import com.calvitia.sdk.server.virtualservice.am.IActivityManager;

/**
 * The start calls of ActivityManagerClient, made on the activity manager service it is given
 * before each use. A call that fails answers START_FAILED (starts) or -1 (stub ids).
 */
public class ActivityHelper {

    private IActivityManager activityManager;

    public void setActivityManager(IActivityManager activityManager) {
        this.activityManager = activityManager;
    }

    /**
     * StartActivityConfig carries no option yet, so only the intent and user go to the service.
     */
    public int startActivity(Intent intent, StartActivityConfig config, int userId) {
        try {
            return activityManager.startActivity(intent, userId);
        } catch (Exception e) {
            AppLogger.e(e);
        }
        return ActionBar.START_FAILED;
    }

    /**
     * Starts the resolved guest activity: the intent is aimed at its component.
     */
    public int startActivityWithInfo(Intent intent, ActivityInfo activityInfo, IBinder resultTo, Bundle options,
                                     String callingPackage, int flags, String resolvedType, int userId) {
        Intent target = new Intent(intent);
        target.setComponent(new ComponentName(activityInfo.packageName, activityInfo.name));
        return startActivity(target, null, userId);
    }

    /**
     * The stub id of the process the guest service runs in, or -1.
     */
    public int queryService(Intent intent, int userId) {
        try {
            return activityManager.queryService(intent, userId);
        } catch (Exception e) {
            AppLogger.e(e);
        }
        return -1;
    }

    /**
     * Starts the guest service; the stub id of its process, or -1.
     */
    public int startService(Intent intent, int flags, IBinder callback, int userId) {
        try {
            return activityManager.startService(intent, flags, callback, userId);
        } catch (Exception e) {
            AppLogger.e(e);
        }
        return -1;
    }

    public void sendResult(IBinder token, String resultWho, int requestCode, int resultCode, Intent data) {
        try {
            activityManager.sendResult(token, resultWho, requestCode, resultCode, data);
        } catch (Exception e) {
            AppLogger.e(e);
        }
    }
}
