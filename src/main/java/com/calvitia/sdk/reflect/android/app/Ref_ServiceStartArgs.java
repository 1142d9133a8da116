/*
 * Reflection holder for the hidden ServiceStartArgs class, looked up by name, with a constructor
 * handle and four field handles. The primitive fields use the int and boolean handle types.
 */
package com.calvitia.sdk.reflect.android.app;

import android.content.Intent;

import com.calvitia.sdk.reflect.BooleanFieldDef;
import com.calvitia.sdk.reflect.ClassDef;
import com.calvitia.sdk.reflect.CtorDef;
import com.calvitia.sdk.reflect.FieldDef;
import com.calvitia.sdk.reflect.IntFieldDef;
import com.calvitia.sdk.reflect.MethodInfo;

public class Ref_ServiceStartArgs {
    public static Class<?> TYPE = ClassDef.init(Ref_ServiceStartArgs.class, "android.app.ServiceStartArgs");

    /**
     * The parameter order boolean, int, int, Intent picks out which constructor this handle refers
     * to.
     */
    @MethodInfo({boolean.class, int.class, int.class, Intent.class})
    public static CtorDef<Object> ctor;

    public static BooleanFieldDef taskRemoved;

    public static IntFieldDef startId;

    public static FieldDef<Intent> args;

    public static IntFieldDef flags;
}
