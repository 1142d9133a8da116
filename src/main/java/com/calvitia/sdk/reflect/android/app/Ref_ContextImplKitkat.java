/*
 * Handles on ContextImpl's external cache and external files directory fields, held here as File
 * arrays, plus mDisplayAdjustments and mOpPackageName.
 */
package com.calvitia.sdk.reflect.android.app;

import com.calvitia.sdk.reflect.ClassDef;
import com.calvitia.sdk.reflect.FieldDef;

import java.io.File;

public class Ref_ContextImplKitkat {
    public static Class<?> TYPE = ClassDef.init(Ref_ContextImplKitkat.class, "android.app.ContextImpl");

    public static FieldDef<File[]> mExternalCacheDirs;
    public static FieldDef<File[]> mExternalFilesDirs;
    public static FieldDef<Object> mDisplayAdjustments;
    public static FieldDef<String> mOpPackageName;
}
