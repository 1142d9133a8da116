/*
 * Finds IDeviceIdleController and its Stub by class name string. The static Stub.asInterface
 * handle turns an IBinder into an IInterface proxy in the usual AIDL way.
 */
package com.calvitia.sdk.reflect.android.os;

import android.os.IBinder;
import android.os.IInterface;

import com.calvitia.sdk.reflect.ClassDef;
import com.calvitia.sdk.reflect.MethodInfo;
import com.calvitia.sdk.reflect.StaticMethodDef;

public class Ref_IDeviceIdleController {
    public static Class<?> TYPE =
            ClassDef.init(Ref_IDeviceIdleController.class, "android.os.IDeviceIdleController");

    public static class Stub {
        public static Class<?> TYPE =
                ClassDef.init(Stub.class, "android.os.IDeviceIdleController$Stub");
        @MethodInfo({IBinder.class})
        public static StaticMethodDef<IInterface> asInterface;
    }
}
