/*
 * Binds android.app.IActivityTaskManager and, in the nested Stub holder, its $Stub class with a
 * static asInterface handle from one IBinder to an IInterface.
 */
package com.calvitia.sdk.reflect.android.app;

import android.os.IBinder;
import android.os.IInterface;

import com.calvitia.sdk.reflect.ClassDef;
import com.calvitia.sdk.reflect.MethodInfo;
import com.calvitia.sdk.reflect.StaticMethodDef;

public class Ref_IActivityTaskManager {
    public static Class<?> TYPE = ClassDef.init(Ref_IActivityTaskManager.class, "android.app.IActivityTaskManager");

    /**
     * Java initializes this nested class separately, so reading the outer TYPE does not set up
     * asInterface.
     */
    public static class Stub {
        public static Class<?> TYPE = ClassDef.init(Stub.class, "android.app.IActivityTaskManager$Stub");
        @MethodInfo(IBinder.class)
        public static StaticMethodDef<IInterface> asInterface;
    }
}
