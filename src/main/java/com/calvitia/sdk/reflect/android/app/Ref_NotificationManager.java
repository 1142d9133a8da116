/*
 * Binds android.app.NotificationManager with three handles: an mContext instance field, an
 * sService static field and a getService static method, the last two typed to IInterface.
 */
package com.calvitia.sdk.reflect.android.app;

import android.content.Context;
import android.os.IInterface;

import com.calvitia.sdk.reflect.ClassDef;
import com.calvitia.sdk.reflect.FieldDef;
import com.calvitia.sdk.reflect.StaticFieldDef;
import com.calvitia.sdk.reflect.StaticMethodDef;

public class Ref_NotificationManager {
    public static Class<?> TYPE = ClassDef.init(Ref_NotificationManager.class, "android.app.NotificationManager");

    public static FieldDef<Context> mContext;

    public static StaticFieldDef<IInterface> sService;

    public static StaticMethodDef<IInterface> getService;

}
