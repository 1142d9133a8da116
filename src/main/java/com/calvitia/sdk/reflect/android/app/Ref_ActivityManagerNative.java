/*
 * Points at the hidden ActivityManagerNative class by name, exposing the static getDefault call,
 * whose result is typed IInterface, and the static gDefault field.
 */
package com.calvitia.sdk.reflect.android.app;

import android.os.IInterface;

import com.calvitia.sdk.reflect.ClassDef;
import com.calvitia.sdk.reflect.StaticFieldDef;
import com.calvitia.sdk.reflect.StaticMethodDef;

public class Ref_ActivityManagerNative {
    public static Class<?> TYPE = ClassDef.init(Ref_ActivityManagerNative.class, "android.app.ActivityManagerNative");

    public static StaticMethodDef<IInterface> getDefault;

    public static StaticFieldDef<Object> gDefault;
}
