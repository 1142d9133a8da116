/*
 * Handles on ContextImpl's single external cache and external files directory fields; the Kitkat
 * holder targets the same class with array fields instead.
 */
package com.calvitia.sdk.reflect.android.app;

import com.calvitia.sdk.reflect.ClassDef;
import com.calvitia.sdk.reflect.FieldDef;

import java.io.File;

public class Ref_ContextImplICS {
    public static Class<?> TYPE = ClassDef.init(Ref_ContextImplICS.class, "android.app.ContextImpl");

    public static FieldDef<File> mExternalCacheDir;
    public static FieldDef<File> mExternalFilesDir;
}
