/*
 * Mirrors the RenderScript cache-dir class by string name. It declares a static method handle,
 * setupDiskCache, that takes one File and returns Void.
 */
package com.calvitia.sdk.reflect.android.renderscript;

import com.calvitia.sdk.reflect.ClassDef;
import com.calvitia.sdk.reflect.MethodInfo;
import com.calvitia.sdk.reflect.StaticMethodDef;

import java.io.File;

public class Ref_RenderScriptCacheDir {
    public static Class<?> TYPE = ClassDef.init(Ref_RenderScriptCacheDir.class, "android.renderscript.RenderScriptCacheDir");

    @MethodInfo({File.class})
    public static StaticMethodDef<Void> setupDiskCache;
}
