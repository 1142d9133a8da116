/*
 * Loads android.net.IConnectivityManager and its Stub by name; the static asInterface handle,
 * keyed to one IBinder argument, wraps a connectivity binder as an IInterface.
 */
package com.calvitia.sdk.reflect.android.net;

import android.os.IBinder;
import android.os.IInterface;

import com.calvitia.sdk.reflect.ClassDef;
import com.calvitia.sdk.reflect.MethodInfo;
import com.calvitia.sdk.reflect.StaticMethodDef;

public class Ref_IConnectivityManager {

    public static Class<?> TYPE =
            ClassDef.init(Ref_IConnectivityManager.class, "android.net.IConnectivityManager");

    static public class Stub{
        public static Class<?> TYPE =
                ClassDef.init(Stub.class, "android.net.IConnectivityManager$Stub");

        /**
         * Any value ClassDef.init writes into this field survives because the field has no
         * initializer; adding "= null" would overwrite it, since static initializers run in
         * textual order after TYPE.
         */
        @MethodInfo({IBinder.class})
        public static StaticMethodDef<IInterface> asInterface;
    }
}
