/*
 * Binds android.app.IAlarmManager and its $Stub class, exposing a static asInterface handle from
 * one IBinder to an IInterface.
 */
package com.calvitia.sdk.reflect.android.app;

import android.os.IBinder;
import android.os.IInterface;

import com.calvitia.sdk.reflect.ClassDef;
import com.calvitia.sdk.reflect.MethodInfo;
import com.calvitia.sdk.reflect.StaticMethodDef;

public class Ref_IAlarmManager {
    public static Class<?> TYPE = ClassDef.init(Ref_IAlarmManager.class, "android.app.IAlarmManager");

    public static class Stub {
        /**
         * The $ form is the binary name Java gives the nested type Stub inside IAlarmManager.
         */
        public static Class<?> TYPE = ClassDef.init(Stub.class, "android.app.IAlarmManager$Stub");
        @MethodInfo(IBinder.class)
        public static StaticMethodDef<IInterface> asInterface;
    }
}
