/*
 * Checks whether an object is an instance of RemoteViews' nested ReflectionAction class. That
 * class is looked up by name once, when this class initializes, and the numeric constants are not
 * used by the shown methods.
 */
package com.calvitia.sdk.proxy;

import android.widget.RemoteViews;

public class ReflectionActionHelper {
    public static final int ACTION_CODE_1 = 1;
    public static final int ACTION_CODE_2 = 2;
    public static final int ACTION_CODE_2B = 2;
    public static final int ACTION_CODE_3 = 3;
    public static final int ACTION_CODE_4 = 4;
    public static final int ACTION_CODE_5 = 5;
    public static final int ACTION_CODE_6 = 6;
    public static final int ACTION_CODE_7 = 7;
    public static final int ACTION_CODE_8 = 8;
    public static final int ACTION_CODE_9 = 9;
    public static final int ACTION_CODE_10 = 10;
    public static final int ACTION_CODE_11 = 11;
    public static final int ACTION_CODE_12 = 12;
    public static final int ACTION_CODE_13 = 13;
    public static final int ACTION_CODE_14 = 14;
    public static final int ACTION_CODE_15 = 15;
    public static final int ACTION_CODE_16 = 16;
    private static final String REFLECTION_ACTION_NAME = "ReflectionAction";
    private static Class reflectionActionClass;

    static {
        try {
            // If the lookup fails, the field stays null and isReflectionAction returns false for
            // every object.
            reflectionActionClass = Class.forName(RemoteViews.class.getName() + "$" + REFLECTION_ACTION_NAME);
        } catch (ClassNotFoundException e) {
        }
    }

    public ReflectionActionHelper() {
    }

    public static boolean isReflectionAction(Object obj) {
        Class cls = reflectionActionClass;
        // A null argument also gives false, because isInstance(null) is false.
        return cls != null && cls.isInstance(obj);
    }
}
