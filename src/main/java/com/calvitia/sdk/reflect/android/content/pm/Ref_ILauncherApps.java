/*
 * Finds only the hidden android.content.pm.ILauncherApps$Stub class, with no handle for the outer
 * interface, so its asInterface can wrap a launcher apps IBinder.
 */
package com.calvitia.sdk.reflect.android.content.pm;

import android.os.IBinder;
import android.os.IInterface;

import com.calvitia.sdk.reflect.ClassDef;
import com.calvitia.sdk.reflect.MethodInfo;
import com.calvitia.sdk.reflect.StaticMethodDef;

public class Ref_ILauncherApps {

    public final static class Stub {
        public static Class<?> TYPE = ClassDef.init(Stub.class, "android.content.pm.ILauncherApps$Stub");

        @MethodInfo(IBinder.class)
        public static StaticMethodDef<IInterface> asInterface;
    }
}
