/*
 * Binds android.app.IAppTask with an instance getTaskInfo handle typed to
 * ActivityManager.RecentTaskInfo, and its $Stub class with a static asInterface handle taking one
 * IBinder.
 */
package com.calvitia.sdk.reflect.android.app;

import android.app.ActivityManager;
import android.os.IBinder;
import android.os.IInterface;

import com.calvitia.sdk.reflect.ClassDef;
import com.calvitia.sdk.reflect.MethodDef;
import com.calvitia.sdk.reflect.MethodInfo;
import com.calvitia.sdk.reflect.StaticMethodDef;

public class Ref_IAppTask {
    public static Class<?> TYPE = ClassDef.init(Ref_IAppTask.class, "android.app.IAppTask");

    public static MethodDef<ActivityManager.RecentTaskInfo> getTaskInfo;

    public static class Stub {
        public static Class<?> TYPE = ClassDef.init(Stub.class, "android.app.IAppTask$Stub");
        @MethodInfo(IBinder.class)
        public static StaticMethodDef<IInterface> asInterface;
    }
}
