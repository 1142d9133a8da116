/*
 * Exposes a WorkSource constructor whose single parameter is given by the type name string "int"
 * instead of a class literal.
 */
package com.calvitia.sdk.reflect.android.os;

import android.os.WorkSource;

import com.calvitia.sdk.reflect.ClassDef;
import com.calvitia.sdk.reflect.CtorDef;
import com.calvitia.sdk.reflect.MethodReflectionInfo;

public class Ref_WorkSource {
    public static Class<?> TYPE =
            ClassDef.init(Ref_WorkSource.class, WorkSource.class);
    @MethodReflectionInfo({"int"})
    public static CtorDef<WorkSource> ctor;
}
