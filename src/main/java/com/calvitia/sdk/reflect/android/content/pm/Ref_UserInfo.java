/*
 * Binds UserInfo with a constructor matched on (int, String, int) and a handle on its static int
 * constant FLAG_PRIMARY.
 */
package com.calvitia.sdk.reflect.android.content.pm;

import com.calvitia.sdk.reflect.ClassDef;
import com.calvitia.sdk.reflect.CtorDef;
import com.calvitia.sdk.reflect.MethodInfo;
import com.calvitia.sdk.reflect.StaticIntFieldDef;

public class Ref_UserInfo {
    public static Class<?> TYPE = ClassDef.init(Ref_UserInfo.class, "android.content.pm.UserInfo");

    @MethodInfo({int.class, String.class, int.class})
    public static CtorDef<Object> ctor;

    public static StaticIntFieldDef FLAG_PRIMARY;
}
