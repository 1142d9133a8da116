/*
 * Resolves the hidden IAccountManager interface and its Stub by class name, and exposes the static
 * asInterface that turns an IBinder into an IInterface.
 */
package com.calvitia.sdk.reflect.android.accounts;

import android.os.IBinder;
import android.os.IInterface;

import com.calvitia.sdk.reflect.ClassDef;
import com.calvitia.sdk.reflect.MethodInfo;
import com.calvitia.sdk.reflect.StaticMethodDef;

public class Ref_IAccountManager {
    public static Class<?> TYPE = ClassDef.init(Ref_IAccountManager.class, "android.accounts.IAccountManager");

    /**
     * Stub is nested inside the interface, so its name uses the $ separator.
     */
    public static class Stub {
        public static Class<?> TYPE = ClassDef.init(Stub.class, "android.accounts.IAccountManager$Stub");

        @MethodInfo({IBinder.class})
        public static StaticMethodDef<IInterface> asInterface;

    }
}
