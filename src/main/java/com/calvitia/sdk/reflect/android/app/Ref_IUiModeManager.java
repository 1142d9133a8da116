/*
 * Binds android.app.IUiModeManager and its $Stub class, with a static asInterface handle taking
 * one IBinder and yielding an IInterface.
 */
package com.calvitia.sdk.reflect.android.app;

import android.os.IBinder;
import android.os.IInterface;

import com.calvitia.sdk.reflect.ClassDef;
import com.calvitia.sdk.reflect.MethodInfo;
import com.calvitia.sdk.reflect.StaticMethodDef;

public class Ref_IUiModeManager {
    public static Class<?> TYPE = ClassDef.init(Ref_IUiModeManager.class, "android.app.IUiModeManager");

    public static class Stub {
        /**
         * Stub's binary name joins the outer and nested names with a dollar sign, as Java requires
         * for nested types.
         */
        public static Class<?> TYPE = ClassDef.init(Stub.class, "android.app.IUiModeManager$Stub");
        @MethodInfo(IBinder.class)
        public static StaticMethodDef<IInterface> asInterface;
    }
}
