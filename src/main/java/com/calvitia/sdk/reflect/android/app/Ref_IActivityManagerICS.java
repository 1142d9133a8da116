/*
 * Binds android.app.IActivityManager through ClassDef.init and declares a three-argument
 * finishActivity handle typed to return Boolean.
 */
package com.calvitia.sdk.reflect.android.app;

import android.content.Intent;
import android.os.IBinder;

import com.calvitia.sdk.reflect.ClassDef;
import com.calvitia.sdk.reflect.MethodDef;
import com.calvitia.sdk.reflect.MethodInfo;

public class Ref_IActivityManagerICS {
    public static Class<?> TYPE = ClassDef.init(Ref_IActivityManagerICS.class, "android.app.IActivityManager");

    /**
     * The holders for this same interface differ only by a fourth argument.
     */
    @MethodInfo({IBinder.class, int.class, Intent.class})
    public static MethodDef<Boolean> finishActivity;
}
