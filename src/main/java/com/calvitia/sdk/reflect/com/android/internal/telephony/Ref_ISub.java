/*
 * Holds the ISub interface class and, in Stub, a handle to the static method that wraps an IBinder
 * as that interface.
 */
package com.calvitia.sdk.reflect.com.android.internal.telephony;

import android.os.IBinder;
import android.os.IInterface;

import com.calvitia.sdk.reflect.ClassDef;
import com.calvitia.sdk.reflect.MethodInfo;
import com.calvitia.sdk.reflect.StaticMethodDef;

public class Ref_ISub {
    public static Class<?> TYPE = ClassDef.init(Ref_ISub.class, "com.android.internal.telephony.ISub");

    public static class Stub {
        public static Class<?> TYPE = ClassDef.init(Stub.class, "com.android.internal.telephony.ISub$Stub");
        /**
         * The method is matched by its name and by its single IBinder parameter type.
         */
        @MethodInfo(IBinder.class)
        public static StaticMethodDef<IInterface> asInterface;
    }
}
