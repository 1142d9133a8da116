/*
 * Mirrors the receiver-resource class by string name and declares an untyped-object instance field
 * handle, mResourceConfig.
 */
package com.calvitia.sdk.reflect.android.rms.resource;

import com.calvitia.sdk.reflect.ClassDef;
import com.calvitia.sdk.reflect.FieldDef;

public class Ref_ReceiverResourceLP {
    public static Class<?> TYPE = ClassDef.init(Ref_ReceiverResourceLP.class, "android.rms.resource.ReceiverResource");

    public static FieldDef<Object> mResourceConfig;
}
