/*
 * Reflective entry points for the IMms service interface and for its Stub's binder-to-interface
 * factory.
 */
package com.calvitia.sdk.reflect.com.android.internal.telephony;

import android.os.IBinder;
import android.os.IInterface;

import com.calvitia.sdk.reflect.ClassDef;
import com.calvitia.sdk.reflect.MethodInfo;
import com.calvitia.sdk.reflect.StaticMethodDef;

public class Ref_IMms {
    public static Class<?> TYPE = ClassDef.init(Ref_IMms.class, "com.android.internal.telephony.IMms");

    public static class Stub {
        public static Class<?> TYPE = ClassDef.init(Stub.class, "com.android.internal.telephony.IMms$Stub");
        /**
         * Takes the service IBinder and returns the interface typed only as IInterface, so its
         * specific methods have to be reached through further reflection.
         */
        @MethodInfo(IBinder.class)
        public static StaticMethodDef<IInterface> asInterface;
    }
}
