/*
 * Finds the hidden android.content.pm.ICrossProfileApps interface and its Stub by class name.
 * Stub.asInterface turns a cross-profile apps IBinder into an IInterface.
 */
package com.calvitia.sdk.reflect.android.content.pm;

import android.os.IBinder;
import android.os.IInterface;

import com.calvitia.sdk.reflect.ClassDef;
import com.calvitia.sdk.reflect.MethodInfo;
import com.calvitia.sdk.reflect.StaticMethodDef;

public class Ref_ICrossProfileApps {
    public static Class<?> TYPE = ClassDef.init(Ref_ICrossProfileApps.class, "android.content.pm.ICrossProfileApps");

    public static class Stub {
        public static Class<?> TYPE = ClassDef.init(Stub.class, "android.content.pm.ICrossProfileApps$Stub");

        /**
         * Declaring IBinder as the parameter binds the handle to the one-argument asInterface.
         */
        @MethodInfo(IBinder.class)
        public static StaticMethodDef<IInterface> asInterface;
    }
}
