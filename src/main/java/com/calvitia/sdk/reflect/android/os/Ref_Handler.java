/*
 * Gives access to a Handler's mCallback field, typed as Handler.Callback, with the class found by
 * its name string.
 */
package com.calvitia.sdk.reflect.android.os;

import android.os.Handler;

import com.calvitia.sdk.reflect.ClassDef;
import com.calvitia.sdk.reflect.FieldDef;

public class Ref_Handler {
    public static Class<?> TYPE =
            ClassDef.init(Ref_Handler.class, "android.os.Handler");
    public static FieldDef<Handler.Callback> mCallback;
}
