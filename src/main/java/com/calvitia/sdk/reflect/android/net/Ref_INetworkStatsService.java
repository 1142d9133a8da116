/*
 * Resolves the hidden android.net.INetworkStatsService interface and its Stub by class name, and
 * declares Stub.asInterface so a network stats binder can be turned into an IInterface proxy.
 */
package com.calvitia.sdk.reflect.android.net;

import android.os.IBinder;
import android.os.IInterface;

import com.calvitia.sdk.reflect.ClassDef;
import com.calvitia.sdk.reflect.MethodInfo;
import com.calvitia.sdk.reflect.StaticMethodDef;

public class Ref_INetworkStatsService {

    public static Class<?> TYPE =
            ClassDef.init(Ref_INetworkStatsService.class, "android.net.INetworkStatsService");

    static public class Stub{
        public static Class<?> TYPE =
                ClassDef.init(Stub.class, "android.net.INetworkStatsService$Stub");

        /**
         * Parameter list {IBinder} selects the asInterface(IBinder) form of the generated Stub
         * method.
         */
        @MethodInfo({IBinder.class})
        public static StaticMethodDef<IInterface> asInterface;
    }
}
