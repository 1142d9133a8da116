/*
 * Binds android.app.LoadedApk and declares an mCompatibilityInfo field handle whose value is typed
 * only as Object.
 */
package com.calvitia.sdk.reflect.android.app;

import com.calvitia.sdk.reflect.ClassDef;
import com.calvitia.sdk.reflect.FieldDef;

public class Ref_LoadedApkICS {

    public static Class<?> Class = ClassDef.init(Ref_LoadedApkICS.class, "android.app.LoadedApk");

    public static FieldDef<Object> mCompatibilityInfo;
}
