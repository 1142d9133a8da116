/*
 * Collects Parcel handles for writing and reading a Parcelable creator, and for the static int
 * type tags VAL_PARCELABLE and VAL_PARCELABLEARRAY. readParcelableCreator is annotated with a
 * ClassLoader parameter, while writeParcelableCreator carries no MethodInfo.
 */
package com.calvitia.sdk.reflect.android.os;

import android.os.Parcel;
import android.os.Parcelable;

import com.calvitia.sdk.reflect.ClassDef;
import com.calvitia.sdk.reflect.MethodDef;
import com.calvitia.sdk.reflect.MethodInfo;
import com.calvitia.sdk.reflect.StaticIntFieldDef;

public class Ref_Parcel {
    public static Class<?> TYPE =
            ClassDef.init(Ref_Parcel.class, Parcel.class);

    public static MethodDef<Void> writeParcelableCreator;
    @MethodInfo({ClassLoader.class})
    public static MethodDef<Parcelable.Creator<?>> readParcelableCreator;
    public static StaticIntFieldDef VAL_PARCELABLEARRAY;
    public static StaticIntFieldDef VAL_PARCELABLE;
}
