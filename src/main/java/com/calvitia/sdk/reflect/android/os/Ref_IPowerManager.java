/*
 * Finds IPowerManager and its Stub through name strings. Stub.asInterface is declared with an
 * IBinder parameter and an IInterface result, converting a binder into the AIDL proxy.
 */
package com.calvitia.sdk.reflect.android.os;

import android.os.IBinder;
import android.os.IInterface;

import com.calvitia.sdk.reflect.ClassDef;
import com.calvitia.sdk.reflect.MethodInfo;
import com.calvitia.sdk.reflect.StaticMethodDef;

public class Ref_IPowerManager {
    public static Class<?> TYPE =
            ClassDef.init(Ref_IPowerManager.class, "android.os.IPowerManager");

    public static class Stub {
        public static Class<?> TYPE =
                ClassDef.init(Stub.class, "android.os.IPowerManager$Stub");
        @MethodInfo({IBinder.class})
        public static StaticMethodDef<IInterface> asInterface;
    }
}
