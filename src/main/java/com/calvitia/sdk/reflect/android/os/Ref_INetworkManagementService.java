/*
 * Looks up INetworkManagementService and its nested Stub by name. The Stub exposes the static
 * asInterface, annotated with one IBinder parameter, which returns the interface as an IInterface.
 */
package com.calvitia.sdk.reflect.android.os;

import android.os.IBinder;
import android.os.IInterface;

import com.calvitia.sdk.reflect.ClassDef;
import com.calvitia.sdk.reflect.MethodInfo;
import com.calvitia.sdk.reflect.StaticMethodDef;

public class Ref_INetworkManagementService {
    public static Class<?> TYPE =
            ClassDef.init(Ref_INetworkManagementService.class, "android.os.INetworkManagementService");

    public static class Stub {
        public static Class<?> TYPE =
                ClassDef.init(Stub.class, "android.os.INetworkManagementService$Stub");
        @MethodInfo({IBinder.class})
        public static StaticMethodDef<IInterface> asInterface;
    }
}
