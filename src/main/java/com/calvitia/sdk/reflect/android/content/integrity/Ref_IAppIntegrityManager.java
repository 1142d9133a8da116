/*
 * Finds the hidden android.content.integrity.IAppIntegrityManager interface and its Stub by class
 * name. Stub.asInterface turns an app integrity service IBinder into an IInterface.
 */
package com.calvitia.sdk.reflect.android.content.integrity;

import android.os.IBinder;
import android.os.IInterface;

import com.calvitia.sdk.reflect.ClassDef;
import com.calvitia.sdk.reflect.MethodInfo;
import com.calvitia.sdk.reflect.StaticMethodDef;

public class Ref_IAppIntegrityManager {
    public static Class<?> TYPE = ClassDef.init(Ref_IAppIntegrityManager.class,
            "android.content.integrity.IAppIntegrityManager");

    public static class Stub {
        public static Class<?> TYPE = ClassDef.init(Stub.class,
                "android.content.integrity.IAppIntegrityManager$Stub");

        /**
         * The IBinder parameter type selects the single-argument static asInterface.
         */
        @MethodInfo(IBinder.class)
        public static StaticMethodDef<IInterface> asInterface;
    }
}
