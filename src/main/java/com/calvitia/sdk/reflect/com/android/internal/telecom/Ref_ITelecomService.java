/*
 * Reflection mirror of the telecom service interface; the nested Stub exposes asInterface so a
 * binder for that service can be wrapped as an IInterface.
 */
package com.calvitia.sdk.reflect.com.android.internal.telecom;

import android.os.IBinder;
import android.os.IInterface;

import com.calvitia.sdk.reflect.ClassDef;
import com.calvitia.sdk.reflect.MethodInfo;
import com.calvitia.sdk.reflect.StaticMethodDef;

public class Ref_ITelecomService {
    public static Class<?> TYPE = ClassDef.init(Ref_ITelecomService.class, "com.android.internal.telecom.ITelecomService");

    public static class Stub {
        public static Class<?> TYPE = ClassDef.init(Stub.class, "com.android.internal.telecom.ITelecomService$Stub");
        /**
         * A single IBinder parameter, matching the AIDL Stub factory.
         */
        @MethodInfo(IBinder.class)
        public static StaticMethodDef<IInterface> asInterface;
    }
}
