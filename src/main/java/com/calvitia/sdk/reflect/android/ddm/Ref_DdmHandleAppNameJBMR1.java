/*
 * Targets the same DdmHandleAppName class as Ref_DdmHandleAppName, but declares setAppName with a
 * String and an int. This matches the two-argument overload instead of the one-argument one.
 */
package com.calvitia.sdk.reflect.android.ddm;

import com.calvitia.sdk.reflect.ClassDef;
import com.calvitia.sdk.reflect.MethodInfo;
import com.calvitia.sdk.reflect.StaticMethodDef;

public class Ref_DdmHandleAppNameJBMR1 {
    public static Class Class = ClassDef.init(Ref_DdmHandleAppNameJBMR1.class, "android.ddm.DdmHandleAppName");
    @MethodInfo(value = {
            String.class,
            int.class
    })
    public static StaticMethodDef<Void> setAppName;
}
