/*
 * Offers static handles on android.os.Process: killProcessQuiet takes an int, setArgV0 takes a
 * String, and both are typed as returning nothing.
 */
package com.calvitia.sdk.reflect.android.os;

import com.calvitia.sdk.reflect.ClassDef;
import com.calvitia.sdk.reflect.MethodInfo;
import com.calvitia.sdk.reflect.StaticMethodDef;

public class Ref_Process {
    public static Class<?> TYPE =
            ClassDef.init(Ref_Process.class, android.os.Process.class);

    @MethodInfo({int.class})
    public static StaticMethodDef<Void> killProcessQuiet;
    @MethodInfo({String.class})
    public static StaticMethodDef<Void> setArgV0;
}
