/*
 * Binds the ITelephony interface and its generated Stub, so a telephony binder can be turned into
 * an IInterface via asInterface.
 */
package com.calvitia.sdk.reflect.com.android.internal.telephony;

import android.os.IBinder;
import android.os.IInterface;

import com.calvitia.sdk.reflect.ClassDef;
import com.calvitia.sdk.reflect.MethodInfo;
import com.calvitia.sdk.reflect.StaticMethodDef;

public class Ref_ITelephony {
    public static Class<?> TYPE = ClassDef.init(Ref_ITelephony.class, "com.android.internal.telephony.ITelephony");

    public static class Stub {
        public static Class<?> TYPE = ClassDef.init(Stub.class, "com.android.internal.telephony.ITelephony$Stub");
        /**
         * The handle returns IInterface rather than ITelephony, because the hidden type has no
         * compile-time reference here.
         */
        @MethodInfo(IBinder.class)
        public static StaticMethodDef<IInterface> asInterface;
    }
}
