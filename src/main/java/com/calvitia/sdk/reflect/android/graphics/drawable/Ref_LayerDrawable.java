/*
 * Adds a Boolean-returning handle for LayerDrawable's no-argument isProjected method, with the
 * class passed as a Class object instead of by name.
 */
package com.calvitia.sdk.reflect.android.graphics.drawable;

import android.graphics.drawable.LayerDrawable;

import com.calvitia.sdk.reflect.ClassDef;
import com.calvitia.sdk.reflect.MethodDef;

public class Ref_LayerDrawable {
    public static Class<?> TYPE = ClassDef.init(Ref_LayerDrawable.class, LayerDrawable.class);
    public static MethodDef<Boolean> isProjected;
}
