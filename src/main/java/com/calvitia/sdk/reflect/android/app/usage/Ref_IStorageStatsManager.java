/*
 * Binds reflective handles to the platform storage-stats service interface and its Stub class;
 * asInterface is declared with a single IBinder argument so a raw binder can be turned into the
 * interface object.
 */
package com.calvitia.sdk.reflect.android.app.usage;

import android.os.IBinder;
import android.os.IInterface;

import com.calvitia.sdk.reflect.ClassDef;
import com.calvitia.sdk.reflect.MethodInfo;
import com.calvitia.sdk.reflect.StaticMethodDef;

public class Ref_IStorageStatsManager {
    public static Class<?> TYPE = ClassDef.init(Ref_IStorageStatsManager.class, "android.app.usage.IStorageStatsManager");

    public static class Stub {
        public static Class<?> TYPE = ClassDef.init(Stub.class, "android.app.usage.IStorageStatsManager$Stub");
        public static @MethodInfo({IBinder.class})
        StaticMethodDef<IInterface> asInterface;

    }
}
