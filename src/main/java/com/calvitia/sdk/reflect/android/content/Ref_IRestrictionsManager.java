/*
 * Finds the hidden android.content.IRestrictionsManager interface and its Stub by class name.
 * Stub.asInterface wraps a restrictions service IBinder as an IInterface.
 */
package com.calvitia.sdk.reflect.android.content;

import android.os.IBinder;
import android.os.IInterface;

import com.calvitia.sdk.reflect.ClassDef;
import com.calvitia.sdk.reflect.MethodInfo;
import com.calvitia.sdk.reflect.StaticMethodDef;

public class Ref_IRestrictionsManager {
    public static Class<?> TYPE = ClassDef.init(Ref_IRestrictionsManager.class, "android.content.IRestrictionsManager");

    public static class Stub {
        public static Class<?> TYPE = ClassDef.init(Stub.class, "android.content.IRestrictionsManager$Stub");

        /**
         * The declared IBinder parameter must match the Stub's asInterface signature for the
         * method to resolve.
         */
        @MethodInfo(IBinder.class)
        public static StaticMethodDef<IInterface> asInterface;
    }
}
