/*
 * Binds android.app.IUriGrantsManager and its $Stub class, declaring a static asInterface handle
 * from one IBinder to an IInterface.
 */
package com.calvitia.sdk.reflect.android.app;

import android.os.IBinder;
import android.os.IInterface;

import com.calvitia.sdk.reflect.ClassDef;
import com.calvitia.sdk.reflect.MethodInfo;
import com.calvitia.sdk.reflect.StaticMethodDef;

public class Ref_IUriGrantsManager {
    public static Class<?> TYPE = ClassDef.init(Ref_IUriGrantsManager.class, "android.app.IUriGrantsManager");

    /**
     * Reading Ref_IUriGrantsManager.TYPE alone does not initialize this nested class or its
     * asInterface handle.
     */
    public static class Stub {
        public static Class<?> TYPE = ClassDef.init(Stub.class, "android.app.IUriGrantsManager$Stub");
        @MethodInfo(IBinder.class)
        public static StaticMethodDef<IInterface> asInterface;
    }
}
