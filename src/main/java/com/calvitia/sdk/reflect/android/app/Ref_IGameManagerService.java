/*
 * Binds android.app.IGameManagerService and its $Stub class; the static asInterface handle is
 * declared with a single IBinder argument and an IInterface result.
 */
package com.calvitia.sdk.reflect.android.app;

import android.os.IBinder;
import android.os.IInterface;

import com.calvitia.sdk.reflect.ClassDef;
import com.calvitia.sdk.reflect.MethodInfo;
import com.calvitia.sdk.reflect.StaticMethodDef;

public class Ref_IGameManagerService {
    public static Class<?> TYPE = ClassDef.init(Ref_IGameManagerService.class, "android.app.IGameManagerService");

    /**
     * Using Stub runs its own class initialization, independent of the outer TYPE.
     */
    public static class Stub {
        public static Class<?> TYPE = ClassDef.init(Stub.class, "android.app.IGameManagerService$Stub");
        @MethodInfo(IBinder.class)
        public static StaticMethodDef<IInterface> asInterface;
    }
}
