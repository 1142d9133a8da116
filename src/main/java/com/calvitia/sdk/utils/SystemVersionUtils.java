package com.calvitia.sdk.utils;

import android.os.Build;

/**
 * isAboveN(): running on Android N or later.
 */
public final class SystemVersionUtils {

    private SystemVersionUtils() {
    }

    public static boolean isAbove10() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q;
    }

    public static boolean isAbove11() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.R;
    }

    public static boolean isAbove13() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU;
    }

    public static boolean isAbove14() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE;
    }
}
