/*
 * Binds android.app.LoadedApk and declares an mReceiverResource field handle typed only as Object.
 */
package com.calvitia.sdk.reflect.android.app;

import com.calvitia.sdk.reflect.ClassDef;
import com.calvitia.sdk.reflect.FieldDef;

public class Ref_LoadedApkHuaWei {

    /**
     * This holder uses TYPE, unlike the LoadedApk holders that name this field Class.
     */
    public static Class<?> TYPE = ClassDef.init(Ref_LoadedApkHuaWei.class, "android.app.LoadedApk");
    public static FieldDef<Object> mReceiverResource;
}
