/*
 * Binds android.app.usage.IUsageStatsManager, from the usage subpackage, and its $Stub class with
 * a static asInterface handle from one IBinder to an IInterface.
 */
package com.calvitia.sdk.reflect.android.app;

import android.os.IBinder;
import android.os.IInterface;

import com.calvitia.sdk.reflect.ClassDef;
import com.calvitia.sdk.reflect.MethodInfo;
import com.calvitia.sdk.reflect.StaticMethodDef;

public class Ref_IUsageStatsManager {
    public static Class<?> TYPE = ClassDef.init(Ref_IUsageStatsManager.class, "android.app.usage.IUsageStatsManager");

    /**
     * Both strings share the android.app.usage prefix; changing one without the other would name
     * unrelated types.
     */
    public static class Stub {
        public static Class<?> TYPE = ClassDef.init(Stub.class, "android.app.usage.IUsageStatsManager$Stub");
        @MethodInfo(IBinder.class)
        public static StaticMethodDef<IInterface> asInterface;
    }
}
