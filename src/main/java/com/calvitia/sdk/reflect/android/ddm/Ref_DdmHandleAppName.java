/*
 * Targets android.ddm.DdmHandleAppName through a raw Class field named Class rather than TYPE,
 * plus a static setAppName handle taking a single String.
 */
package com.calvitia.sdk.reflect.android.ddm;

import com.calvitia.sdk.reflect.ClassDef;
import com.calvitia.sdk.reflect.MethodInfo;
import com.calvitia.sdk.reflect.StaticMethodDef;

public class Ref_DdmHandleAppName {
    public static Class Class = ClassDef.init(Ref_DdmHandleAppName.class, "android.ddm.DdmHandleAppName");
    @MethodInfo(value = {
            String.class
    })
    public static StaticMethodDef<Void> setAppName;
}
