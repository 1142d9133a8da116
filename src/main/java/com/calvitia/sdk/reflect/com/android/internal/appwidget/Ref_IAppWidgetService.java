/*
 * Resolves the hidden app-widget service interface and its generated Stub by name, so code can
 * turn a raw IBinder into a callable service object through reflection.
 */
package com.calvitia.sdk.reflect.com.android.internal.appwidget;

import android.os.IBinder;
import android.os.IInterface;

import com.calvitia.sdk.reflect.ClassDef;
import com.calvitia.sdk.reflect.MethodInfo;
import com.calvitia.sdk.reflect.StaticMethodDef;

public class Ref_IAppWidgetService {
    public static Class<?> TYPE = ClassDef.init(Ref_IAppWidgetService.class, "com.android.internal.appwidget.IAppWidgetService");

    public static class Stub {
        public static Class<?> TYPE = ClassDef.init(Stub.class, "com.android.internal.appwidget.IAppWidgetService$Stub");
        /**
         * asInterface is declared as taking exactly one IBinder.
         */
        @MethodInfo(IBinder.class)
        public static StaticMethodDef<IInterface> asInterface;
    }
}
