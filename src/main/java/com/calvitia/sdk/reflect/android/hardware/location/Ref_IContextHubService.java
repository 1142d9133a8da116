/*
 * Resolves IContextHubService and its nested Stub by binary name. Stub.asInterface wraps an
 * IBinder for the context hub service and returns the interface object, typed only as IInterface.
 */
package com.calvitia.sdk.reflect.android.hardware.location;

import android.os.IBinder;
import android.os.IInterface;

import com.calvitia.sdk.reflect.ClassDef;
import com.calvitia.sdk.reflect.MethodInfo;
import com.calvitia.sdk.reflect.StaticMethodDef;

public class Ref_IContextHubService {
    public static Class<?> TYPE = ClassDef.init(Ref_IContextHubService.class, "android.hardware.location.IContextHubService");

    public static class Stub {
        public static Class<?> TYPE = ClassDef.init(Stub.class, "android.hardware.location.IContextHubService$Stub");
        @MethodInfo(value = {
                IBinder.class
        })
        public static StaticMethodDef<IInterface> asInterface;
    }
}
