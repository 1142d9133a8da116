/*
 * Resolves IUserManager and its Stub by name string. The static Stub.asInterface handle accepts an
 * IBinder and returns an IInterface, the AIDL step from a raw binder to a typed proxy.
 */
package com.calvitia.sdk.reflect.android.os;

import android.os.IBinder;
import android.os.IInterface;

import com.calvitia.sdk.reflect.ClassDef;
import com.calvitia.sdk.reflect.MethodInfo;
import com.calvitia.sdk.reflect.StaticMethodDef;

public class Ref_IUserManager {
    public static Class<?> TYPE =
            ClassDef.init(Ref_IUserManager.class, "android.os.IUserManager");

    public static class Stub {
        public static Class<?> TYPE =
                ClassDef.init(Stub.class, "android.os.IUserManager$Stub");
        @MethodInfo({IBinder.class})
        public static StaticMethodDef<IInterface> asInterface;
    }
}
