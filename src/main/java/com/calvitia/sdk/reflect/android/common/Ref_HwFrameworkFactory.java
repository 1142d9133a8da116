/*
 * Reaches a static method on the named framework class by reflection and adds a wrapper that
 * tolerates the handle being absent.
 */
package com.calvitia.sdk.reflect.android.common;

import com.calvitia.sdk.reflect.ClassDef;
import com.calvitia.sdk.reflect.StaticMethodDef;

public class Ref_HwFrameworkFactory {
    public static Class TYPE = ClassDef.init(Ref_HwFrameworkFactory.class, "android.common.HwFrameworkFactory");
    public static StaticMethodDef getHwApiCacheManagerEx;

    /**
     * Calls the static method with no arguments; when the handle is null, returns null instead of
     * throwing.
     */
    public static Object getHwApiCacheManagerEx() {
        return getHwApiCacheManagerEx != null ? getHwApiCacheManagerEx.invoke() : null;
    }
}
