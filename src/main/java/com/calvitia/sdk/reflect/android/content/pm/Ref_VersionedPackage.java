/*
 * Binds VersionedPackage with a (String, long) constructor, which makeSharedLibraryInfo uses to
 * build the package "android" at version 0.
 */
package com.calvitia.sdk.reflect.android.content.pm;

import com.calvitia.sdk.reflect.ClassDef;
import com.calvitia.sdk.reflect.CtorDef;
import com.calvitia.sdk.reflect.MethodInfo;

public class Ref_VersionedPackage {
    public static Class<?> TYPE = ClassDef.init(Ref_VersionedPackage.class, "android.content.pm.VersionedPackage");

    @MethodInfo({String.class, long.class})
    public static CtorDef<Object> ctor;
}
