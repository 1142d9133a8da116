/*
 * Holds reflective handles on Bundle for storing and reading an IBinder under a String key, and
 * for setDefusable with one boolean. Each handle is annotated with its parameter types.
 */
package com.calvitia.sdk.reflect.android.os;

import android.os.Bundle;
import android.os.IBinder;

import com.calvitia.sdk.reflect.ClassDef;
import com.calvitia.sdk.reflect.MethodDef;
import com.calvitia.sdk.reflect.MethodInfo;

public class Ref_Bundle {
    public static Class<?> TYPE =
            ClassDef.init(Ref_Bundle.class, Bundle.class);
    @MethodInfo({String.class, IBinder.class})
    public static MethodDef<Void> putIBinder;
    @MethodInfo({String.class})
    public static MethodDef<IBinder> getIBinder;
    @MethodInfo({boolean.class})
    public static MethodDef<Void> setDefusable;
}
