/*
 * Binds android.app.ISearchManager and its $Stub class, declaring a static asInterface handle that
 * takes one IBinder and returns an IInterface.
 */
package com.calvitia.sdk.reflect.android.app;

import android.os.IBinder;
import android.os.IInterface;

import com.calvitia.sdk.reflect.ClassDef;
import com.calvitia.sdk.reflect.MethodInfo;
import com.calvitia.sdk.reflect.StaticMethodDef;

public class Ref_ISearchManager {

    public static Class<?> TYPE = ClassDef.init(Ref_ISearchManager.class, "android.app.ISearchManager");

    /**
     * Java runs the TYPE initializer on first use of Stub, before asInterface can be read through
     * it.
     */
    public static class Stub {
        public static Class<?> TYPE = ClassDef.init(Stub.class, "android.app.ISearchManager$Stub");
        @MethodInfo(IBinder.class)
        public static StaticMethodDef<IInterface> asInterface;
    }
}
