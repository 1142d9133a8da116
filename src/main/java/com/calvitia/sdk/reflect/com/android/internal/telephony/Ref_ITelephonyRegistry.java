/*
 * Resolves the ITelephonyRegistry interface and its Stub by name, keeping a static handle to the
 * Stub's asInterface factory for wrapping a registry binder.
 */
package com.calvitia.sdk.reflect.com.android.internal.telephony;

import android.os.IBinder;
import android.os.IInterface;

import com.calvitia.sdk.reflect.ClassDef;
import com.calvitia.sdk.reflect.MethodInfo;
import com.calvitia.sdk.reflect.StaticMethodDef;

public class Ref_ITelephonyRegistry {
    public static Class<?> TYPE = ClassDef.init(Ref_ITelephonyRegistry.class, "com.android.internal.telephony.ITelephonyRegistry");

    public static class Stub {

        public static Class<?> TYPE = ClassDef.init(Stub.class, "com.android.internal.telephony.ITelephonyRegistry$Stub");
        /**
         * The declared parameter is a single IBinder, the binder for the registry service.
         */
        @MethodInfo(IBinder.class)
        public static StaticMethodDef<IInterface> asInterface;
    }
}
