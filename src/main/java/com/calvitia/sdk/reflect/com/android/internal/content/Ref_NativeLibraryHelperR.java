/*
 * A second mirror of NativeLibraryHelper that holds the copyNativeBinariesForSupportedAbi overload
 * whose signature differs from the one in Ref_NativeLibraryHelper.
 */
package com.calvitia.sdk.reflect.com.android.internal.content;

import com.calvitia.sdk.reflect.ClassDef;
import com.calvitia.sdk.reflect.MethodReflectionInfo;
import com.calvitia.sdk.reflect.StaticMethodDef;

public class Ref_NativeLibraryHelperR {
    public static Class<?> TYPE = ClassDef.init(Ref_NativeLibraryHelperR.class, "com.android.internal.content.NativeLibraryHelper");
    /**
     * This overload has no String argument after the File, and it ends with two booleans instead
     * of one.
     */
    @MethodReflectionInfo({"com.android.internal.content.NativeLibraryHelper$Handle", "java.io.File", "java.lang.String[]", "boolean", "boolean"})
    public static StaticMethodDef<Integer> copyNativeBinariesForSupportedAbi;
}
