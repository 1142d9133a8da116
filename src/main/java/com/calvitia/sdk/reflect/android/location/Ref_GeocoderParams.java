/*
 * Gives null-tolerant access to two GeocoderParams fields. The overloaded static methods either
 * set or read mPackageName and mUid on a given object, and they do nothing, or return a default,
 * when a field handle is null.
 */
package com.calvitia.sdk.reflect.android.location;

import com.calvitia.sdk.reflect.ClassDef;
import com.calvitia.sdk.reflect.FieldDef;

public class Ref_GeocoderParams {
    public static Class<?> TYPE = ClassDef.init(Ref_GeocoderParams.class, "android.location.GeocoderParams");
    public static FieldDef<String> mPackageName;
    public static FieldDef<Integer> mUid;

    /**
     * If the handle is null, the write is skipped silently and obj is left unchanged.
     */
    public static void mPackageName(Object obj, String value) {
        if (mPackageName != null) {
            mPackageName.set(obj, value);
        }
    }

    public static void mUid(Object obj, int value) {
        if (mUid != null) {
            mUid.set(obj, value);
        }
    }

    /**
     * Returns null both when the handle is null and when the field itself holds null.
     */
    public static String mPackageName(Object obj) {
        if (mPackageName != null) {
            return mPackageName.get(obj);
        }
        return null;
    }

    /**
     * Returns 0 when the handle is null, so an unset handle reads the same as a uid of 0.
     */
    public static int mUid(Object obj) {
        if (mUid != null) {
            return mUid.get(obj);
        }
        return 0;
    }
}
