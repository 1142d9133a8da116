/*
 * Holds a handle to the named interface's disableCache instance method; the raw type leaves its
 * return type unchecked.
 */
package com.calvitia.sdk.reflect.android.common;

import com.calvitia.sdk.reflect.ClassDef;
import com.calvitia.sdk.reflect.MethodDef;

public class Ref_IHwApiCacheManagerEx {
    public static Class TYPE = ClassDef.init(Ref_IHwApiCacheManagerEx.class,"android.common.IHwApiCacheManagerEx");
    public static MethodDef disableCache;
}
