/*
 * Mirrors the same receiver-resource class name again, this time with mWhiteList typed as a List
 * of String rather than an array.
 */
package com.calvitia.sdk.reflect.android.rms.resource;

import com.calvitia.sdk.reflect.ClassDef;
import com.calvitia.sdk.reflect.FieldDef;

import java.util.List;

public class Ref_ReceiverResourceN {
    public static Class<?> TYPE = ClassDef.init(Ref_ReceiverResourceN.class, "android.rms.resource.ReceiverResource");

    public static FieldDef<List<String>> mWhiteList;
}
