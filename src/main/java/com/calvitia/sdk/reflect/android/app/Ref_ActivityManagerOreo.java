/*
 * Targets android.app.ActivityManager by name for its static getService method, typed to return an
 * IInterface, and the static IActivityManagerSingleton field.
 */
package com.calvitia.sdk.reflect.android.app;

import android.os.IInterface;

import com.calvitia.sdk.reflect.ClassDef;
import com.calvitia.sdk.reflect.StaticFieldDef;
import com.calvitia.sdk.reflect.StaticMethodDef;

public class Ref_ActivityManagerOreo {
    public static Class<?> TYPE = ClassDef.init(Ref_ActivityManagerOreo.class, "android.app.ActivityManager");

    public static StaticMethodDef<IInterface> getService;

    public static StaticFieldDef<Object> IActivityManagerSingleton;
}
