/*
 * Binds android.app.LoadedApk and declares an mAppComponentFactory field handle typed to
 * AppComponentFactory.
 */
package com.calvitia.sdk.reflect.android.app;

import android.app.AppComponentFactory;

import com.calvitia.sdk.reflect.ClassDef;
import com.calvitia.sdk.reflect.FieldDef;

public class Ref_LoadedApkApi28 {

    /**
     * The field is named Class rather than TYPE, so callers must reference
     * Ref_LoadedApkApi28.Class.
     */
    public static Class<?> Class = ClassDef.init(Ref_LoadedApkApi28.class, "android.app.LoadedApk");

    public static FieldDef<AppComponentFactory> mAppComponentFactory;
}
