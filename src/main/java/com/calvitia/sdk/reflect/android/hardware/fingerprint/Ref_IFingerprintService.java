/*
 * Resolves the IFingerprintService binder interface and its nested Stub through their binary
 * names. Stub.asInterface turns the fingerprint service's IBinder into the interface object,
 * returned as a plain IInterface for reflective use.
 */
package com.calvitia.sdk.reflect.android.hardware.fingerprint;

import android.os.IBinder;
import android.os.IInterface;

import com.calvitia.sdk.reflect.ClassDef;
import com.calvitia.sdk.reflect.MethodInfo;
import com.calvitia.sdk.reflect.StaticMethodDef;

public class Ref_IFingerprintService {
    public static Class<?> TYPE = ClassDef.init(Ref_IFingerprintService.class, "android.hardware.fingerprint.IFingerprintService");

    public static class Stub {
        public static Class<?> TYPE = ClassDef.init(Stub.class, "android.hardware.fingerprint.IFingerprintService$Stub");
        @MethodInfo(value = {
                IBinder.class
        })
        public static StaticMethodDef<IInterface> asInterface;
    }
}
