/*
 * Declares by name the IHwTelephony interface and its Stub, whose asInterface turns an IBinder
 * into an IInterface.
 */
package com.calvitia.sdk.reflect.com.android.internal.telephony;

import android.os.IBinder;
import android.os.IInterface;

import com.calvitia.sdk.reflect.ClassDef;
import com.calvitia.sdk.reflect.MethodInfo;
import com.calvitia.sdk.reflect.StaticMethodDef;

public class Ref_IHwTelephony {
    public static Class<?> TYPE = ClassDef.init(Ref_IHwTelephony.class, "com.android.internal.telephony.IHwTelephony");

    public static class Stub {
        public static Class<?> TYPE = ClassDef.init(Stub.class, "com.android.internal.telephony.IHwTelephony$Stub");
        /**
         * In standard AIDL, asInterface returns the local object when the binder lives in this
         * process, and a proxy otherwise.
         */
        @MethodInfo(IBinder.class)
        public static StaticMethodDef<IInterface> asInterface;

    }
}
