/*
 * Binds ParceledListSlice: a constructor taking a List and typed to return a Parcelable, a getList
 * accessor and the static CREATOR, all with raw generic types.
 */
package com.calvitia.sdk.reflect.android.content.pm;

import android.os.Parcelable;

import com.calvitia.sdk.reflect.ClassDef;
import com.calvitia.sdk.reflect.CtorDef;
import com.calvitia.sdk.reflect.MethodDef;
import com.calvitia.sdk.reflect.MethodInfo;
import com.calvitia.sdk.reflect.StaticFieldDef;

import java.util.List;

/**
 * The raw List and Parcelable.Creator types below are what the suppression covers.
 */
@SuppressWarnings("rawtypes")
public class Ref_ParceledListSliceJBMR2 {

    public static Class<?> TYPE = ClassDef.init(Ref_ParceledListSliceJBMR2.class, "android.content.pm.ParceledListSlice");

    @MethodInfo(List.class)
    public static CtorDef<Parcelable> ctor;

    public static MethodDef<List> getList;

    public static StaticFieldDef<Parcelable.Creator> CREATOR;
}
