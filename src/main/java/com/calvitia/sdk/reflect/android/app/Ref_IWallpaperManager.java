/*
 * Binds android.app.IWallpaperManager and its $Stub class, declaring a static asInterface handle
 * that takes one IBinder and returns an IInterface.
 */
package com.calvitia.sdk.reflect.android.app;

import android.os.IBinder;
import android.os.IInterface;

import com.calvitia.sdk.reflect.ClassDef;
import com.calvitia.sdk.reflect.MethodInfo;
import com.calvitia.sdk.reflect.StaticMethodDef;

public class Ref_IWallpaperManager {
    public static Class<?> TYPE = ClassDef.init(Ref_IWallpaperManager.class, "android.app.IWallpaperManager");

    /**
     * This has the same single-IBinder asInterface shape as the other Stub holders in this
     * package.
     */
    public static class Stub {
        public static Class<?> TYPE = ClassDef.init(Stub.class, "android.app.IWallpaperManager$Stub");
        @MethodInfo(IBinder.class)
        public static StaticMethodDef<IInterface> asInterface;
    }
}
