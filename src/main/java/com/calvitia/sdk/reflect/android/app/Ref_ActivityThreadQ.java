/*
 * Handle on ActivityThread's handleNewIntent with a fixed (IBinder, List) parameter list, unlike
 * the runtime lookup in Ref_ActivityThread.handleNewIntent.
 */
package com.calvitia.sdk.reflect.android.app;

import android.os.IBinder;

import com.calvitia.sdk.reflect.ClassDef;
import com.calvitia.sdk.reflect.MethodDef;
import com.calvitia.sdk.reflect.MethodInfo;

import java.util.List;

public class Ref_ActivityThreadQ {
    public static Class<?> Class = ClassDef.init(Ref_ActivityThreadQ.class, "android.app.ActivityThread");
    @MethodInfo({IBinder.class, List.class})
    public static MethodDef<Void> handleNewIntent;
}
