/*
 * Wraps LocationRequest with field handles for provider, work source and the app-ops flag, plus
 * getters for quality, interval, provider and update count. It also has quality constants that do
 * not depend on resolving the class.
 */
package com.calvitia.sdk.reflect.android.location;

import com.calvitia.sdk.reflect.BooleanFieldDef;
import com.calvitia.sdk.reflect.ClassDef;
import com.calvitia.sdk.reflect.FieldDef;
import com.calvitia.sdk.reflect.MethodDef;

public class Ref_LocationRequest {
    /**
     * These constants are compile-time values kept here for comparison with the Integer result of
     * getQuality.
     */
    public static final int QUALITY_HIGH_ACCURACY = 100;
    public static final int QUALITY_BALANCED_POWER_ACCURACY = 102;
    public static final int QUALITY_LOW_POWER = 104;
    public static Class<?> TYPE = ClassDef.init(Ref_LocationRequest.class, "android.location.LocationRequest");
    public static FieldDef<String> mProvider;
    public static FieldDef<Object> mWorkSource;
    public static MethodDef<Integer> getQuality;
    public static MethodDef<Long> getInterval;
    public static MethodDef<String> getProvider;
    public static MethodDef<Integer> getNumUpdates;
    /**
     * This is a BooleanFieldDef rather than a FieldDef, so the flag is handled as a primitive
     * boolean.
     */
    public static BooleanFieldDef mHideFromAppOps;
}
