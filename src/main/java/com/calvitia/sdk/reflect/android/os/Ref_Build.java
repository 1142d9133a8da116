/*
 * Binds Build.class through ClassDef.init and exposes the result as TYPE, with no member handles.
 */
package com.calvitia.sdk.reflect.android.os;

import android.os.Build;

import com.calvitia.sdk.reflect.ClassDef;

public class Ref_Build {
    public static Class<?> TYPE =
            ClassDef.init(Ref_Build.class, Build.class);
}
