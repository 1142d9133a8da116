/*
 * Binds android.app.IServiceConnection and declares a connected handle with ComponentName, IBinder
 * and boolean arguments and no return value.
 */
package com.calvitia.sdk.reflect.android.app;

import android.content.ComponentName;
import android.os.IBinder;

import com.calvitia.sdk.reflect.ClassDef;
import com.calvitia.sdk.reflect.MethodDef;
import com.calvitia.sdk.reflect.MethodInfo;

public class Ref_IServiceConnectionO {
    public static Class<?> TYPE = ClassDef.init(Ref_IServiceConnectionO.class, "android.app.IServiceConnection");

    /**
     * It is typed Void, so any value a call yields carries no data.
     */
    @MethodInfo({ComponentName.class, IBinder.class, boolean.class})
    public static MethodDef<Void> connected;
}
