/*
 * Mirrors the permission-checker binder interface and its Stub by string name. The Stub exposes an
 * asInterface handle declared for one IBinder argument.
 */
package com.calvitia.sdk.reflect.android.permission;

import android.os.IBinder;
import android.os.IInterface;

import com.calvitia.sdk.reflect.ClassDef;
import com.calvitia.sdk.reflect.MethodInfo;
import com.calvitia.sdk.reflect.StaticMethodDef;

/**
 * This suppresses every warning in the class, including those caused by the raw Class type used by
 * both TYPE fields.
 */
@SuppressWarnings("ALL")
public class Ref_IPermissionChecker {
    public static Class TYPE = ClassDef.init(Ref_IPermissionChecker.class, "android.permission.IPermissionChecker");

    public static class Stub {
        public static Class TYPE = ClassDef.init(Stub.class, "android.permission.IPermissionChecker$Stub");

        @MethodInfo({IBinder.class})
        public static StaticMethodDef<IInterface> asInterface;
    }
}
