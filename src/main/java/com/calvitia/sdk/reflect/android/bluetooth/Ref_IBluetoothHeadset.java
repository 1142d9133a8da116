/*
 * Resolves the hidden headset interface and its nested Stub by name, and keeps a handle to Stub's
 * static asInterface, typed to return IInterface.
 */
package com.calvitia.sdk.reflect.android.bluetooth;

import android.os.IBinder;
import android.os.IInterface;

import com.calvitia.sdk.reflect.ClassDef;
import com.calvitia.sdk.reflect.MethodInfo;
import com.calvitia.sdk.reflect.StaticMethodDef;

public class Ref_IBluetoothHeadset {
    public static Class<?> TYPE = ClassDef.init(Ref_IBluetoothHeadset.class, "android.bluetooth.IBluetoothHeadset");

    public static class Stub {
        public static Class<?> TYPE = ClassDef.init(Stub.class, "android.bluetooth.IBluetoothHeadset$Stub");
        /**
         * The annotation declares IBinder as the only parameter type for this method handle.
         */
        public static @MethodInfo({IBinder.class})
        StaticMethodDef<IInterface> asInterface;

    }
}
