/*
 * Resolves the companion device manager interface and its nested Stub by name, and exposes Stub's
 * static asInterface, declared with one IBinder parameter, as a handle returning IInterface.
 */
package com.calvitia.sdk.reflect.android.companion;

import android.os.IBinder;
import android.os.IInterface;

import com.calvitia.sdk.reflect.ClassDef;
import com.calvitia.sdk.reflect.MethodInfo;
import com.calvitia.sdk.reflect.StaticMethodDef;

public class Ref_ICompanionDeviceManager {
    public static Class<?> TYPE = ClassDef.init(Ref_ICompanionDeviceManager.class, "android.companion.ICompanionDeviceManager");

    public static class Stub {
        public static Class<?> TYPE = ClassDef.init(Stub.class, "android.companion.ICompanionDeviceManager$Stub");
        public static @MethodInfo({IBinder.class})
        StaticMethodDef<IInterface> asInterface;

    }
}
