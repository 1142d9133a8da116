/*
 * Mirrors a keystore2 binder interface and its Stub by string name, with the same layout as the
 * keystore mirror but under a separate package name.
 */
package com.calvitia.sdk.reflect.android.security.keystore;

import android.os.IBinder;
import android.os.IInterface;

import com.calvitia.sdk.reflect.ClassDef;
import com.calvitia.sdk.reflect.MethodInfo;
import com.calvitia.sdk.reflect.StaticMethodDef;

public class Ref_IKeystoreService2 {
    /**
     * Both TYPE fields use raw Class, and unlike the other keystore mirror, this class has no
     * warning suppression.
     */
    public static Class TYPE = ClassDef.init(Ref_IKeystoreService2.class, "android.system.keystore2.IKeystoreService");

    public static class Stub {
        public static Class TYPE = ClassDef.init(Stub.class, "android.system.keystore2.IKeystoreService$Stub");

        @MethodInfo({IBinder.class})
        public static StaticMethodDef<IInterface> asInterface;
    }
}
