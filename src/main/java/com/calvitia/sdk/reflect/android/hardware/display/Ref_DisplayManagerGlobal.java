/*
 * Reaches DisplayManagerGlobal by name. Call the static getInstance handle first, then read the
 * mDm field from the object it returns. The result of getInstance is typed as Object because the
 * class is not referenced at compile time.
 */
package com.calvitia.sdk.reflect.android.hardware.display;

import android.os.IInterface;

import com.calvitia.sdk.reflect.ClassDef;
import com.calvitia.sdk.reflect.FieldDef;
import com.calvitia.sdk.reflect.StaticMethodDef;

public class Ref_DisplayManagerGlobal {
    public static Class<?> TYPE = ClassDef.init(Ref_DisplayManagerGlobal.class, "android.hardware.display.DisplayManagerGlobal");
    public static FieldDef<IInterface> mDm;
    public static StaticMethodDef<Object> getInstance;
}
