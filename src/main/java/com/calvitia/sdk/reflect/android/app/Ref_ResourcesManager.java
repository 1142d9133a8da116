/*
 * Reflection holder for the hidden ResourcesManager class, looked up by name at run time.
 * getInstance is a static method handle, and invalidatePath is an instance method taking one
 * String.
 */
package com.calvitia.sdk.reflect.android.app;

import com.calvitia.sdk.reflect.ClassDef;
import com.calvitia.sdk.reflect.MethodDef;
import com.calvitia.sdk.reflect.MethodInfo;
import com.calvitia.sdk.reflect.StaticMethodDef;

public class Ref_ResourcesManager {
    public static Class<?> TYPE = ClassDef.init(Ref_ResourcesManager.class, "android.app.ResourcesManager");

    @MethodInfo({String.class})
    public static MethodDef<Void> invalidatePath;

    public static StaticMethodDef<Object> getInstance;
}
