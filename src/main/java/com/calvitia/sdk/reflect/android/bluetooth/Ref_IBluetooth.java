/*
 * Resolves the hidden Bluetooth service interface and its nested Stub by name, and exposes Stub's
 * static asInterface as a handle returning IInterface.
 */
package com.calvitia.sdk.reflect.android.bluetooth;

import android.os.IBinder;
import android.os.IInterface;

import com.calvitia.sdk.reflect.ClassDef;
import com.calvitia.sdk.reflect.MethodInfo;
import com.calvitia.sdk.reflect.StaticMethodDef;

public class Ref_IBluetooth {
    public static Class<?> TYPE = ClassDef.init(Ref_IBluetooth.class, "android.bluetooth.IBluetooth");

    public static class Stub {
        public static Class<?> TYPE = ClassDef.init(Stub.class, "android.bluetooth.IBluetooth$Stub");
        /**
         * The annotation declares IBinder as the sole parameter type for this static method
         * handle.
         */
        public static @MethodInfo({IBinder.class})
        StaticMethodDef<IInterface> asInterface;

    }
}
