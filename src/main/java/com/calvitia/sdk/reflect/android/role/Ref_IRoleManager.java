/*
 * Mirrors the role-manager binder interface and its Stub by string name. The Stub exposes an
 * asInterface handle taking one IBinder.
 */
package com.calvitia.sdk.reflect.android.role;

import android.os.IBinder;
import android.os.IInterface;

import com.calvitia.sdk.reflect.ClassDef;
import com.calvitia.sdk.reflect.MethodInfo;
import com.calvitia.sdk.reflect.StaticMethodDef;

@SuppressWarnings("ALL")
public class Ref_IRoleManager {
    public static Class<?> TYPE = ClassDef.init(Ref_IRoleManager.class, "android.app.role.IRoleManager");

    public static class Stub {
        public static Class<?> TYPE = ClassDef.init(Stub.class, "android.app.role.IRoleManager$Stub");

        /**
         * The parameter list here must match asInterface's one IBinder argument for the handle to
         * describe that method.
         */
        @MethodInfo({IBinder.class})
        public static StaticMethodDef<IInterface> asInterface;
    }
}
