package com.calvitia.sdk.reflect.android.content.pm;

import java.util.List;

import com.calvitia.sdk.reflect.ClassDef;
import com.calvitia.sdk.reflect.CtorDef;
import com.calvitia.sdk.reflect.MethodDef;
import com.calvitia.sdk.reflect.MethodInfo;

public class Ref_ParceledListSlice {
    public static Class<?> TYPE = ClassDef.init(Ref_ParceledListSlice.class, "android.content.pm.ParceledListSlice");

    @MethodInfo({})
    public static CtorDef<Object> ctor;
    public static MethodDef<Boolean> append;
    public static MethodDef<List<?>> getList;
    public static MethodDef<Void> setLastSlice;
}
