/*
 * Reflection holders for IDevicePolicyManager and its nested Stub, both looked up by name at run
 * time. Stub exposes the static asInterface handle, which turns an IBinder into the interface.
 */
package com.calvitia.sdk.reflect.android.app.admin;

import android.os.IBinder;
import android.os.IInterface;

import com.calvitia.sdk.reflect.ClassDef;
import com.calvitia.sdk.reflect.MethodInfo;
import com.calvitia.sdk.reflect.StaticMethodDef;

public class Ref_IDevicePolicyManager {
    public static Class<?> TYPE = ClassDef.init(Ref_IDevicePolicyManager.class,
            "android.app.admin.IDevicePolicyManager");

    public static class Stub {
        /**
         * The $ form is the JVM binary name of a nested class, which is what name-based lookup
         * needs.
         */
        public static Class<?> TYPE = ClassDef.init(Stub.class, "android.app.admin.IDevicePolicyManager$Stub");

        @MethodInfo({IBinder.class})
        public static StaticMethodDef<IInterface> asInterface;
    }
}
