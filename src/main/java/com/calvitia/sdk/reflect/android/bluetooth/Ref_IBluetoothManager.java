/*
 * Resolves the hidden Bluetooth manager interface and its nested Stub by name, and holds a handle
 * to Stub's static asInterface, typed to return IInterface.
 */
package com.calvitia.sdk.reflect.android.bluetooth;

import android.os.IBinder;
import android.os.IInterface;

import com.calvitia.sdk.reflect.ClassDef;
import com.calvitia.sdk.reflect.MethodInfo;
import com.calvitia.sdk.reflect.StaticMethodDef;

public class Ref_IBluetoothManager {
    public static Class<?> TYPE = ClassDef.init(Ref_IBluetoothManager.class, "android.bluetooth.IBluetoothManager");

    public static class Stub {
        public static Class<?> TYPE = ClassDef.init(Stub.class, "android.bluetooth.IBluetoothManager$Stub");
        /**
         * The annotation gives IBinder as the single parameter type for this handle.
         */
        public static @MethodInfo({IBinder.class})
        StaticMethodDef<IInterface> asInterface;

    }
}
