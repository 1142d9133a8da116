/*
 * Mirrors the permission-manager binder interface and its nested Stub. Both TYPE values come from
 * ClassDef.init, and the Stub has an asInterface handle.
 */
package com.calvitia.sdk.reflect.android.permission;

import android.os.IBinder;
import android.os.IInterface;

import com.calvitia.sdk.reflect.ClassDef;
import com.calvitia.sdk.reflect.MethodInfo;
import com.calvitia.sdk.reflect.StaticMethodDef;

@SuppressWarnings("ALL")
public class Ref_IPermissionManager {
    public static Class TYPE = ClassDef.init(Ref_IPermissionManager.class, "android.permission.IPermissionManager");

    public static class Stub {
        public static Class TYPE = ClassDef.init(Stub.class, "android.permission.IPermissionManager$Stub");

        /**
         * The annotation lists IBinder.class as the only parameter type for the asInterface handle
         * declared below.
         */
        @MethodInfo({IBinder.class})
        public static StaticMethodDef<IInterface> asInterface;
    }
}
