/*
 * Locates IUpdateEngine and its nested Stub by class name. Stub.asInterface, annotated with an
 * IBinder parameter, wraps that binder as an IInterface in the standard AIDL manner.
 */
package com.calvitia.sdk.reflect.android.os;

import android.os.IBinder;
import android.os.IInterface;

import com.calvitia.sdk.reflect.ClassDef;
import com.calvitia.sdk.reflect.MethodInfo;
import com.calvitia.sdk.reflect.StaticMethodDef;

public class Ref_IUpdateEngine {
    public static Class<?> TYPE =
            ClassDef.init(Ref_IUpdateEngine.class, "android.os.IUpdateEngine");

    public static class Stub {
        public static Class<?> TYPE =
                ClassDef.init(Stub.class, "android.os.IUpdateEngine$Stub");
        @MethodInfo({IBinder.class})
        public static StaticMethodDef<IInterface> asInterface;
    }
}
