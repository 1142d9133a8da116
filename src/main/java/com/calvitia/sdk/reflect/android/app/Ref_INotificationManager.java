/*
 * Binds android.app.INotificationManager and its $Stub class, declaring a static asInterface
 * handle with one IBinder argument and an IInterface result.
 */
package com.calvitia.sdk.reflect.android.app;

import android.os.IBinder;
import android.os.IInterface;

import com.calvitia.sdk.reflect.ClassDef;
import com.calvitia.sdk.reflect.MethodInfo;
import com.calvitia.sdk.reflect.StaticMethodDef;

public class Ref_INotificationManager {
    public static Class<?> TYPE = ClassDef.init(Ref_INotificationManager.class, "android.app.INotificationManager");

    /**
     * This is kept apart from Ref_NotificationManager, which holds the manager's own fields and
     * its getService handle.
     */
    public static class Stub {
        public static Class<?> TYPE = ClassDef.init(Stub.class, "android.app.INotificationManager$Stub");
        @MethodInfo(IBinder.class)
        public static StaticMethodDef<IInterface> asInterface;

    }
}
