/*
 * Reflective handle on the splitDependencies field of android.content.pm.ApplicationInfo. The
 * field is a SparseArray that maps a key to an int array.
 */
package com.calvitia.sdk.reflect.android.content.pm;

import android.content.pm.ApplicationInfo;
import android.util.SparseArray;

import com.calvitia.sdk.reflect.ClassDef;
import com.calvitia.sdk.reflect.FieldDef;

public class Ref_ApplicationInfoO {
    public static Class<?> TYPE = ClassDef.init(Ref_ApplicationInfoO.class, ApplicationInfo.class);
    public static FieldDef<SparseArray<int[]>> splitDependencies;
}
