/*
 * Exposes the static ApplicationThreadNative.asInterface, resolved by class name, which takes an
 * IBinder and returns it typed as an IInterface.
 */
package com.calvitia.sdk.reflect.android.app;

import android.os.IBinder;
import android.os.IInterface;

import com.calvitia.sdk.reflect.ClassDef;
import com.calvitia.sdk.reflect.MethodInfo;
import com.calvitia.sdk.reflect.StaticMethodDef;

public class Ref_ApplicationThreadNative {
    public static Class<?> TYPE = ClassDef.init(Ref_ApplicationThreadNative.class, "android.app.ApplicationThreadNative");

    @MethodInfo({IBinder.class})
    public static StaticMethodDef<IInterface> asInterface;
}
