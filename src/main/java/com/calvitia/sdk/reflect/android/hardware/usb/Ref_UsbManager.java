package com.calvitia.sdk.reflect.android.hardware.usb;

import android.os.IBinder;
import android.os.IInterface;

import com.calvitia.sdk.reflect.ClassDef;
import com.calvitia.sdk.reflect.MethodInfo;
import com.calvitia.sdk.reflect.StaticMethodDef;

public class Ref_UsbManager {
    public static Class<?> TYPE = ClassDef.init(Ref_UsbManager.class, "android.hardware.usb.UsbManager");

    public static class Stub {
        /**
         * Looked up as a nested class of IUsbManager by its '$' binary name, with asInterface
         * taking an IBinder.
         */
        public static Class<?> TYPE = ClassDef.init(Stub.class, "android.hardware.usb.IUsbManager$Stub");
        @MethodInfo(value = {
                IBinder.class
        })
        public static StaticMethodDef<IInterface> asInterface;
    }
}
