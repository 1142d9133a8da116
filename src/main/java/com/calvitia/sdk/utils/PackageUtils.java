/*
 * Decides whether a package counts as a system app, either by name through the SDK's
 * application-info lookup or from an ApplicationInfo already in hand.
 */
package com.calvitia.sdk.utils;

import android.content.pm.ApplicationInfo;

import com.calvitia.sdk.CalviTia;

public class PackageUtils {

    public static boolean isSystemApp(String pkgName) {
        ApplicationInfo applicationInfo = CalviTia.get().getApplicationInfo(pkgName, 0);
        // A package the lookup cannot resolve counts as non-system, and a system app that has been
        // updated counts as system.
        if (applicationInfo == null) {
            return false;
        }
        return isSystemApp(applicationInfo);
    }

    public static boolean isSystemApp(ApplicationInfo applicationInfo) {
        return (applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM) != 0 ||
                (applicationInfo.flags & ApplicationInfo.FLAG_UPDATED_SYSTEM_APP) != 0;
    }
}
