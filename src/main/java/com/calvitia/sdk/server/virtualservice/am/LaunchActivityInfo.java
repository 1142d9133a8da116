package com.calvitia.sdk.server.virtualservice.am;

import android.content.pm.ActivityInfo;

/**
 * The launcher activity the package manager service found for a package and user.
 */
public class LaunchActivityInfo {

    public final ActivityInfo activityInfo;

    public LaunchActivityInfo(ActivityInfo activityInfo) {
        this.activityInfo = activityInfo;
    }
}
