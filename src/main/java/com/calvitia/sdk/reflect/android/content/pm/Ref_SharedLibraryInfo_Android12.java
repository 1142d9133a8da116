/*
 * Builds SharedLibraryInfo objects through a ten-parameter constructor handle.
 * makeSharedLibraryInfo fills every argument except the two it receives with fixed values and
 * returns null when the handle is null.
 */
package com.calvitia.sdk.reflect.android.content.pm;

import android.content.pm.VersionedPackage;

import com.calvitia.sdk.reflect.ClassDef;
import com.calvitia.sdk.reflect.CtorDef;
import com.calvitia.sdk.reflect.MethodInfo;

import java.util.List;

public class Ref_SharedLibraryInfo_Android12 {
    public static Class<?> TYPE = ClassDef.init(Ref_SharedLibraryInfo_Android12.class, "android.content.pm.SharedLibraryInfo");

    @MethodInfo({String.class, String.class, List.class, String.class, long.class/*(-1)*/, int.class/*(0)*/, VersionedPackage.class, List.class, List.class, boolean.class})
    public static CtorDef<Object> ctor;

    /**
     * Example: ("a.B", "p") becomes ctor("a.B", null, null, "p", -1, 0,
     * VersionedPackage("android", 0), null, null, false), so classname fills the first slot and
     * packageName the fourth.
     */
    public static Object makeSharedLibraryInfo(String classname, String packageName) {
        if (ctor != null) {
            // declared by the "android" package, no dependencies, not native
            return ctor.newInstance(classname, null, null, packageName, Integer.valueOf(-1), Integer.valueOf(0), Ref_VersionedPackage.ctor.newInstance("android", Long.valueOf(0L)), null, null, Boolean.FALSE);
        }
        // Callers get null rather than an exception when the constructor handle is null.
        return null;
    }

}
