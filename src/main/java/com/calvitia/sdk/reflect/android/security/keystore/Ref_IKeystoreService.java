/*
 * Mirrors the keystore binder interface and its Stub by string name. The Stub exposes an
 * asInterface handle declared for one IBinder argument.
 */
package com.calvitia.sdk.reflect.android.security.keystore;

import android.os.IBinder;
import android.os.IInterface;

import com.calvitia.sdk.reflect.ClassDef;
import com.calvitia.sdk.reflect.MethodInfo;
import com.calvitia.sdk.reflect.StaticMethodDef;

@SuppressWarnings("ALL")
public class Ref_IKeystoreService {
    /**
     * The raw Class type here is covered by the class-wide warning suppression.
     */
    public static Class TYPE = ClassDef.init(Ref_IKeystoreService.class, "android.security.keystore.IKeystoreService");

    public static class Stub {
        public static Class TYPE = ClassDef.init(Stub.class, "android.security.keystore.IKeystoreService$Stub");

        @MethodInfo({IBinder.class})
        public static StaticMethodDef<IInterface> asInterface;
    }
}
