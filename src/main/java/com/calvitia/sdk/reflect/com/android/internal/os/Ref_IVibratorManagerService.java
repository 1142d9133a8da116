/*
 * Reflective handles for the vibrator manager service interface and its Stub, used to wrap a
 * service binder as an IInterface.
 */
package com.calvitia.sdk.reflect.com.android.internal.os;

import android.os.IBinder;
import android.os.IInterface;

import com.calvitia.sdk.reflect.ClassDef;
import com.calvitia.sdk.reflect.MethodInfo;
import com.calvitia.sdk.reflect.StaticMethodDef;

public class Ref_IVibratorManagerService {
    /**
     * The class is named under android.os, even though this mirror sits in an internal.os package.
     */
    public static Class<?> TYPE = ClassDef.init(Ref_IVibratorManagerService.class, "android.os.IVibratorManagerService");

    public static class Stub {
        public static Class<?> TYPE = ClassDef.init(Stub.class, "android.os.IVibratorManagerService$Stub");
        @MethodInfo(IBinder.class)
        public static StaticMethodDef<IInterface> asInterface;
    }
}
