/*
 * Declares reflective handles for static methods of NativeLibraryHelper and for its nested Handle
 * class. Each method handle takes a Handle as its first argument, so a caller first builds one
 * with Handle.create(File) and then passes it to findSupportedAbi or to one of the copy methods.
 */
package com.calvitia.sdk.reflect.com.android.internal.content;

import com.calvitia.sdk.reflect.ClassDef;
import com.calvitia.sdk.reflect.FieldDef;
import com.calvitia.sdk.reflect.MethodInfo;
import com.calvitia.sdk.reflect.MethodReflectionInfo;
import com.calvitia.sdk.reflect.StaticMethodDef;

import java.io.File;

public class Ref_NativeLibraryHelper {
    public static Class<?> TYPE = ClassDef.init(Ref_NativeLibraryHelper.class, "com.android.internal.content.NativeLibraryHelper");

    /**
     * Parameter types are given as class-name strings, which lets the hidden Handle type appear in
     * the signature without a compile-time reference.
     */
    @MethodReflectionInfo({"com.android.internal.content.NativeLibraryHelper$Handle", "java.io.File", "java.lang.String"})
    public static StaticMethodDef<Integer> copyNativeBinaries;

    /**
     * This overload takes the same first three parameters as copyNativeBinaries plus a String
     * array and a boolean. Ref_NativeLibraryHelperR declares a different overload with this name.
     */
    @MethodReflectionInfo({"com.android.internal.content.NativeLibraryHelper$Handle", "java.io.File", "java.lang.String", "java.lang.String[]", "boolean"})
    public static StaticMethodDef<Integer> copyNativeBinariesForSupportedAbi;

    @MethodReflectionInfo({"com.android.internal.content.NativeLibraryHelper$Handle", "java.lang.String[]"})
    public static StaticMethodDef<Integer> findSupportedAbi;

    public static class Handle {
        public static Class<?> TYPE = ClassDef.init(Handle.class, "com.android.internal.content.NativeLibraryHelper$Handle");
        /**
         * create takes a single File and returns the new Handle typed only as Object.
         */
        @MethodInfo({File.class})
        public static StaticMethodDef<Object> create;
        /**
         * This is an instance field, so it is read or written on a Handle object such as one
         * returned by create.
         */
        public static FieldDef<Boolean> extractNativeLibs;
    }

}
