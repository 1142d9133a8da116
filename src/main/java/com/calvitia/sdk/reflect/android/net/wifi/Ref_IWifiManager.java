/*
 * Loads the hidden android.net.wifi.IWifiManager interface and its Stub by name, declaring
 * Stub.asInterface so a wifi binder can be wrapped as an IInterface proxy.
 */
package com.calvitia.sdk.reflect.android.net.wifi;

import android.os.IBinder;
import android.os.IInterface;

import com.calvitia.sdk.reflect.ClassDef;
import com.calvitia.sdk.reflect.MethodInfo;
import com.calvitia.sdk.reflect.StaticMethodDef;

public class Ref_IWifiManager {

    public static Class<?> TYPE =
            ClassDef.init(Ref_IWifiManager.class, "android.net.wifi.IWifiManager");

    static public class Stub{
        public static Class<?> TYPE =
                ClassDef.init(Stub.class, "android.net.wifi.IWifiManager$Stub");

        /**
         * One IBinder parameter, matching the generated asInterface(IBinder) signature.
         */
        @MethodInfo({IBinder.class})
        public static StaticMethodDef<IInterface> asInterface;
    }
}
