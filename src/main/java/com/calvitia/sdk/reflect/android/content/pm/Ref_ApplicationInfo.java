/*
 * Reflective handles on android.content.pm.ApplicationInfo fields that describe an installed app's
 * code layout. They cover the version code, native library directories, primary and secondary CPU
 * ABIs, scan source paths, and per-split source directories and class loader names.
 */
package com.calvitia.sdk.reflect.android.content.pm;

import android.content.pm.ApplicationInfo;

import com.calvitia.sdk.reflect.BooleanFieldDef;
import com.calvitia.sdk.reflect.ClassDef;
import com.calvitia.sdk.reflect.FieldDef;

public class Ref_ApplicationInfo {
    public static Class<?> TYPE = ClassDef.init(Ref_ApplicationInfo.class, ApplicationInfo.class);
    public static FieldDef<Integer> versionCode;
    /**
     * This boolean field gets the primitive-specific BooleanFieldDef, while the other fields use
     * the generic FieldDef.
     */
    public static BooleanFieldDef nativeLibraryRootRequiresIsa;
    public static FieldDef<String> nativeLibraryRootDir;
    public static FieldDef<String> primaryCpuAbi;
    public static FieldDef<String> secondaryNativeLibraryDir;
    public static FieldDef<String> scanSourceDir;
    public static FieldDef<String> scanPublicSourceDir;
    public static FieldDef<String> secondaryCpuAbi;
    /**
     * The three split arrays are separate fields; each holds one entry per split.
     */
    public static FieldDef<String[]> splitSourceDirs;
    public static FieldDef<String[]> splitPublicSourceDirs;
    public static FieldDef<String[]> splitClassLoaderNames;
}
