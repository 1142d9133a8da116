/*
 * Reflection mirror for the ISms service interface, exposing its Stub's asInterface factory as a
 * static handle.
 */
package com.calvitia.sdk.reflect.com.android.internal.telephony;

import android.os.IBinder;
import android.os.IInterface;

import com.calvitia.sdk.reflect.ClassDef;
import com.calvitia.sdk.reflect.MethodInfo;
import com.calvitia.sdk.reflect.StaticMethodDef;

public class Ref_ISms {
    public static Class<?> TYPE = ClassDef.init(Ref_ISms.class, "com.android.internal.telephony.ISms");

    public static class Stub {
        public static Class<?> TYPE = ClassDef.init(Stub.class, "com.android.internal.telephony.ISms$Stub");
        /**
         * The parameter list is a single IBinder, which selects the static factory method.
         */
        @MethodInfo(IBinder.class)
        public static StaticMethodDef<IInterface> asInterface;
    }
}
