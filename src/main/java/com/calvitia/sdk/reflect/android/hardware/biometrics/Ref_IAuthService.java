/*
 * Resolves the IAuthService binder interface and its nested Stub by binary name. Stub.asInterface
 * takes the service's IBinder and returns the interface object typed as IInterface, which callers
 * then use or cast.
 */
package com.calvitia.sdk.reflect.android.hardware.biometrics;

import android.os.IBinder;
import android.os.IInterface;

import com.calvitia.sdk.reflect.ClassDef;
import com.calvitia.sdk.reflect.MethodInfo;
import com.calvitia.sdk.reflect.StaticMethodDef;

public class Ref_IAuthService {
    public static Class<?> TYPE = ClassDef.init(Ref_IAuthService.class, "android.hardware.biometrics.IAuthService");

    public static class Stub {
        public static Class<?> TYPE = ClassDef.init(Stub.class, "android.hardware.biometrics.IAuthService$Stub");
        @MethodInfo(value = {
                IBinder.class
        })
        public static StaticMethodDef<IInterface> asInterface;
    }
}
