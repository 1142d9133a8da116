/*
 * Resolves the IDisplayManager binder interface and its nested Stub by binary name. An IBinder for
 * the display service goes through Stub.asInterface and comes back as the interface object, typed
 * only as IInterface.
 */
package com.calvitia.sdk.reflect.android.hardware.display;

import android.os.IBinder;
import android.os.IInterface;

import com.calvitia.sdk.reflect.ClassDef;
import com.calvitia.sdk.reflect.MethodInfo;
import com.calvitia.sdk.reflect.StaticMethodDef;

public class Ref_IDisplayManager {
    public static Class<?> TYPE = ClassDef.init(Ref_IDisplayManager.class, "android.hardware.display.IDisplayManager");

    public static class Stub {
        public static Class<?> TYPE = ClassDef.init(Stub.class, "android.hardware.display.IDisplayManager$Stub");
        @MethodInfo(value = {
                IBinder.class
        })
        public static StaticMethodDef<IInterface> asInterface;
    }
}
