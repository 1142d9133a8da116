/*
 * Binds android.app.IActivityManager and declares a finishActivity handle whose listed arguments
 * end in a boolean, returning Boolean.
 */
package com.calvitia.sdk.reflect.android.app;

import android.content.Intent;
import android.os.IBinder;

import com.calvitia.sdk.reflect.ClassDef;
import com.calvitia.sdk.reflect.MethodDef;
import com.calvitia.sdk.reflect.MethodInfo;

public class Ref_IActivityManagerL {
    public static Class<?> TYPE = ClassDef.init(Ref_IActivityManagerL.class, "android.app.IActivityManager");

    /**
     * The first three entries match the ICS holder; only the trailing boolean differs.
     */
    @MethodInfo({IBinder.class, int.class, Intent.class, boolean.class})
    public static MethodDef<Boolean> finishActivity;
}
