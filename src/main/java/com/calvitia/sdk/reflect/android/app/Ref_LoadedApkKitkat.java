/*
 * Binds android.app.LoadedApk and declares an mDisplayAdjustments field handle typed as plain
 * Object, so callers must cast its value.
 */
package com.calvitia.sdk.reflect.android.app;

import com.calvitia.sdk.reflect.ClassDef;
import com.calvitia.sdk.reflect.FieldDef;

public class Ref_LoadedApkKitkat {

    public static Class<?> Class = ClassDef.init(Ref_LoadedApkKitkat.class, "android.app.LoadedApk");

    public static FieldDef<Object> mDisplayAdjustments;
}
