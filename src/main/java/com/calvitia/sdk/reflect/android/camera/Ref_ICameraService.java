/*
 * Binds to the camera service interface, which lives under android.hardware, and its nested Stub
 * by name; the Stub's static asInterface handle returns IInterface.
 */
package com.calvitia.sdk.reflect.android.camera;

import android.os.IBinder;
import android.os.IInterface;

import com.calvitia.sdk.reflect.ClassDef;
import com.calvitia.sdk.reflect.MethodInfo;
import com.calvitia.sdk.reflect.StaticMethodDef;

public class Ref_ICameraService {
    public static Class<?> TYPE = ClassDef.init(Ref_ICameraService.class, "android.hardware.ICameraService");

    public static class Stub {
        public static Class<?> TYPE = ClassDef.init(Stub.class, "android.hardware.ICameraService$Stub");
        /**
         * The annotation declares IBinder as the single parameter type for this handle.
         */
        public static @MethodInfo({IBinder.class})
        StaticMethodDef<IInterface> asInterface;

    }
}
