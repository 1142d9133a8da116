/*
 * Resolves the hidden Android interface named by the string and its nested Stub class, and exposes
 * Stub's static asInterface, declared with one IBinder parameter, as a handle typed to return
 * IInterface.
 */
package com.calvitia.sdk.reflect.android.app.trust;

import android.os.IBinder;
import android.os.IInterface;

import com.calvitia.sdk.reflect.ClassDef;
import com.calvitia.sdk.reflect.MethodInfo;
import com.calvitia.sdk.reflect.StaticMethodDef;

public class Ref_ITrustManager {
    public static Class<?> TYPE = ClassDef.init(Ref_ITrustManager.class, "android.app.trust.ITrustManager");

    public static class Stub {
        public static Class<?> TYPE = ClassDef.init(Stub.class, "android.app.trust.ITrustManager$Stub");
        public static @MethodInfo({IBinder.class})
        StaticMethodDef<IInterface> asInterface;

    }
}
