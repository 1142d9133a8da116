/*
 * Mirrors the same receiver-resource class name, with mWhiteList declared as a String array
 * handle.
 */
package com.calvitia.sdk.reflect.android.rms.resource;

import com.calvitia.sdk.reflect.ClassDef;
import com.calvitia.sdk.reflect.FieldDef;

public class Ref_ReceiverResourceM {
    public static Class<?> TYPE = ClassDef.init(Ref_ReceiverResourceM.class, "android.rms.resource.ReceiverResource");

    public static FieldDef<String[]> mWhiteList;
}
