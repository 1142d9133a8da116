/*
 * Resolves android.net.IVpnManager and its nested Stub by name, then declares the static
 * asInterface handle that turns a VPN manager IBinder into an IInterface.
 */
package com.calvitia.sdk.reflect.android.net;

import android.os.IBinder;
import android.os.IInterface;

import com.calvitia.sdk.reflect.ClassDef;
import com.calvitia.sdk.reflect.MethodInfo;
import com.calvitia.sdk.reflect.StaticMethodDef;

public class Ref_IVpnManager {

    public static Class<?> TYPE =
            ClassDef.init(Ref_IVpnManager.class, "android.net.IVpnManager");

    static public class Stub{
        public static Class<?> TYPE =
                ClassDef.init(Stub.class, "android.net.IVpnManager$Stub");

        /**
         * Takes exactly one IBinder argument, as listed, and yields the proxy typed as IInterface.
         */
        @MethodInfo({IBinder.class})
        public static StaticMethodDef<IInterface> asInterface;
    }
}
