/*
 * Static helpers for activity manager calls whose signatures differ across platform releases. Each
 * helper picks a reflective handle by Build.VERSION.SDK_INT and invokes it on the default activity
 * manager. The start result codes are read once, at class initialization, from the platform
 * ActivityManager fields when their handles exist, and otherwise fall back to fixed values.
 */
package com.calvitia.sdk.compat;

import android.content.Intent;
import android.os.Build;
import android.os.IBinder;

import com.calvitia.sdk.logger.AppLogger;
import com.calvitia.sdk.reflect.android.app.Ref_Activity;
import com.calvitia.sdk.reflect.android.app.Ref_ActivityManager;
import com.calvitia.sdk.reflect.android.app.Ref_ActivityManagerNative;
import com.calvitia.sdk.reflect.android.app.Ref_IActivityManager;
import com.calvitia.sdk.reflect.android.app.Ref_IActivityManagerICS;
import com.calvitia.sdk.reflect.android.app.Ref_IActivityManagerL;
import com.calvitia.sdk.reflect.android.app.Ref_IActivityManagerN;

/**
 * @see android.app.ActivityManager
 */
public class ActionBar {
    public static final int SharedElementCallback = 0;
    public static final int Activity = 1;
    public static final int ActionBar = 2;
    public static final int FragmentManager = 1;
    public static final int TaskStackBuilder = 0;
    public static final int ComponentName = 1;
    public static final int PendingIntent = 2;

    public static final int BroadcastReceiver = 2;
    public static final int VoiceInteractor = 3;
    public static final int AssistContent = 4;
    public static final int PictureInPictureParams = 5;
    public static final int Application = 0;
    /**
     * The activity manager's start result for a start that went through (START_SUCCESS).
     */
    public static final int TaskDescription = 0;

    public static boolean finishActivity(IBinder token, int resultCode, Intent intent, int finishTask) {
        boolean finishActivity;
        // From API 24 the int finishTask is passed through and the manager's boolean result is
        // returned.
        if (Build.VERSION.SDK_INT >= 24) {
            finishActivity = Ref_IActivityManagerN.finishActivity.invoke(Ref_ActivityManagerNative.getDefault.invoke(), token, resultCode, intent, finishTask).booleanValue();
        } else {
            if (Build.VERSION.SDK_INT >= 21) {
                Object invoke = Ref_ActivityManagerNative.getDefault.invoke();
                boolean finishTask2 = true;
                // On API 21 to 23 only a value of 1 becomes true. For example, finishTask 2
                // becomes false.
                if (1 != finishTask) {
                    finishTask2 = false;
                }
                return Ref_IActivityManagerL.finishActivity.invoke(invoke, token, resultCode, intent, finishTask2).booleanValue();
            }
            // Before API 21 the call has no finishTask argument and its result is ignored, so this
            // path always reports false.
            finishActivity = false;
            Ref_IActivityManagerICS.finishActivity.invoke(Ref_ActivityManagerNative.getDefault.invoke(), token, resultCode, intent);
        }
        return finishActivity;
    }

    public static void setRequestedOrientation(android.app.Activity activity, int orientation) {
        try {
            activity.setRequestedOrientation(orientation);
        } catch (Throwable e) {
            // If the public call throws, the warning is logged and the request goes to the
            // activity manager directly.
            AppLogger.w(e);
            // walk up to the top-level activity, whose token the activity manager knows
            android.app.Activity parent = activity;
            // Follows mParent until it is null, so a nested activity ends at its outermost parent.
            // That parent's token is the one sent to the manager.
            while (Ref_Activity.mParent.get(parent) != null) {
                parent = Ref_Activity.mParent.get(parent);
            }
            IBinder token = Ref_Activity.mToken.get(parent);

            try {
                Ref_IActivityManager.setRequestedOrientation.invoke(Ref_ActivityManagerNative.getDefault.invoke(), token, orientation);
            } catch (Throwable e1) {
                // A second failure is only printed, and the method returns normally.
                e1.printStackTrace();
            }
        }
    }

    /**
     * A null handle means the platform field was not found, and then the fallback shown is used.
     * For example, START_SUCCESS falls back to 0.
     */
    public static final int START_SUCCESS = Ref_ActivityManager.START_SUCCESS != null ? Ref_ActivityManager.START_SUCCESS.get() : 0;
    public static final int START_CLASS_NOT_FOUND = Ref_ActivityManager.START_CLASS_NOT_FOUND != null ? Ref_ActivityManager.START_CLASS_NOT_FOUND.get() : -1;
    public static final int START_INTENT_NOT_RESOLVED = Ref_ActivityManager.START_INTENT_NOT_RESOLVED != null ? Ref_ActivityManager.START_INTENT_NOT_RESOLVED.get() : -1;
    public static final int START_NOT_CURRENT_USER_ACTIVITY = Ref_ActivityManager.START_NOT_CURRENT_USER_ACTIVITY != null ? Ref_ActivityManager.START_NOT_CURRENT_USER_ACTIVITY.get() : -8;
    /**
     * A start that did not reach the virtual activity manager or failed there (the platform's
     * START_CANCELED value).
     */
    public static final int START_FAILED = -96;
    public static final int START_TASK_TO_FRONT = Ref_ActivityManager.START_TASK_TO_FRONT != null ? Ref_ActivityManager.START_TASK_TO_FRONT.get() : 2;
}
