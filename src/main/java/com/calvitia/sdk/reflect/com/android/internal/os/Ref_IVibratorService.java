/*
 * Gives reflective access to the vibrator service interface and to the asInterface factory on its
 * Stub.
 */
package com.calvitia.sdk.reflect.com.android.internal.os;

import android.os.IBinder;
import android.os.IInterface;

import com.calvitia.sdk.reflect.ClassDef;
import com.calvitia.sdk.reflect.MethodInfo;
import com.calvitia.sdk.reflect.StaticMethodDef;

public class Ref_IVibratorService {
    /**
     * The class name is under android.os, unlike this mirror's own Java package.
     */
    public static Class<?> TYPE = ClassDef.init(Ref_IVibratorService.class, "android.os.IVibratorService");

    public static class Stub {
        public static Class<?> TYPE = ClassDef.init(Stub.class, "android.os.IVibratorService$Stub");
        @MethodInfo(IBinder.class)
        public static StaticMethodDef<IInterface> asInterface;
    }
}
