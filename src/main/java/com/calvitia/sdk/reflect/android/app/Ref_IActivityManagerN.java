/*
 * Binds android.app.IActivityManager and declares a finishActivity handle whose fourth listed
 * argument is an int rather than the L holder's boolean.
 */
package com.calvitia.sdk.reflect.android.app;

import android.content.Intent;
import android.os.IBinder;

import com.calvitia.sdk.reflect.ClassDef;
import com.calvitia.sdk.reflect.MethodDef;
import com.calvitia.sdk.reflect.MethodInfo;

public class Ref_IActivityManagerN {
    public static Class<?> TYPE = ClassDef.init(Ref_IActivityManagerN.class, "android.app.IActivityManager");

    @MethodInfo({IBinder.class, int.class, Intent.class, int.class})
    public static MethodDef<Boolean> finishActivity;
}
