/*
 * Binds android.os.UserHandle by name for the static myUserId and getUserId(int) lookups, both
 * typed as Integer, and for a constructor.
 */
package com.calvitia.sdk.reflect.android.os;

import com.calvitia.sdk.reflect.ClassDef;
import com.calvitia.sdk.reflect.CtorDef;
import com.calvitia.sdk.reflect.MethodInfo;
import com.calvitia.sdk.reflect.MethodReflectionInfo;
import com.calvitia.sdk.reflect.StaticMethodDef;

public class Ref_UserHandle {
    public static Class<?> TYPE =
            ClassDef.init(Ref_UserHandle.class, "android.os.UserHandle");

    public static StaticMethodDef<Integer> myUserId;

    /**
     * Unlike the MethodInfo entries, this constructor's int parameter is given as the type name
     * string "int".
     */
    @MethodReflectionInfo({"int"})
    public static CtorDef<?> ctor;
    @MethodInfo({int.class})
    public static StaticMethodDef<Integer> getUserId;
}
