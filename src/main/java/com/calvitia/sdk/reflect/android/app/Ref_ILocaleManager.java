/*
 * Binds android.app.ILocaleManager and its $Stub class, declaring a static asInterface handle from
 * one IBinder to an IInterface.
 */
package com.calvitia.sdk.reflect.android.app;

import android.os.IBinder;
import android.os.IInterface;

import com.calvitia.sdk.reflect.ClassDef;
import com.calvitia.sdk.reflect.MethodInfo;
import com.calvitia.sdk.reflect.StaticMethodDef;

public class Ref_ILocaleManager {
    public static Class<?> TYPE = ClassDef.init(Ref_ILocaleManager.class, "android.app.ILocaleManager");

    public static class Stub {
        public static Class<?> TYPE = ClassDef.init(Stub.class, "android.app.ILocaleManager$Stub");
        /**
         * asInterface has no initializer, so no later static initializer in Stub overwrites
         * whatever it receives during the ClassDef.init call above.
         */
        @MethodInfo(IBinder.class)
        public static StaticMethodDef<IInterface> asInterface;
    }
}
