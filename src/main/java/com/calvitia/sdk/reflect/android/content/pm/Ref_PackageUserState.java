/*
 * Binds the platform's PackageUserState class with a constructor handle that carries no parameter
 * annotation.
 */
package com.calvitia.sdk.reflect.android.content.pm;

import com.calvitia.sdk.reflect.ClassDef;
import com.calvitia.sdk.reflect.CtorDef;

public class Ref_PackageUserState {
    public static Class<?> TYPE = ClassDef.init(Ref_PackageUserState.class, "android.content.pm.PackageUserState");

    public static CtorDef<Object> ctor;
}
