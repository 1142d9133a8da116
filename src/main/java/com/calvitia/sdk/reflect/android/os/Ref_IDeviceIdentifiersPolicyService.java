/*
 * Finds the IDeviceIdentifiersPolicyService interface and its nested Stub by name.
 * Stub.asInterface takes an IBinder and yields an IInterface, which is the standard AIDL route
 * from a raw binder to a typed proxy.
 */
package com.calvitia.sdk.reflect.android.os;

import android.os.IBinder;
import android.os.IInterface;

import com.calvitia.sdk.reflect.ClassDef;
import com.calvitia.sdk.reflect.MethodInfo;
import com.calvitia.sdk.reflect.StaticMethodDef;

public class Ref_IDeviceIdentifiersPolicyService {
    public static Class<?> TYPE =
            ClassDef.init(Ref_IDeviceIdentifiersPolicyService.class, "android.os.IDeviceIdentifiersPolicyService");

    public static class Stub {
        public static Class<?> TYPE =
                ClassDef.init(Stub.class, "android.os.IDeviceIdentifiersPolicyService$Stub");
        @MethodInfo({IBinder.class})
        public static StaticMethodDef<IInterface> asInterface;
    }
}
