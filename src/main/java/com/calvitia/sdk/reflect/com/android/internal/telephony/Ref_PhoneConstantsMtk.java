/*
 * Binds PhoneConstants by name so that its static int GEMINI_SIM_NUM can be read through
 * reflection.
 */
package com.calvitia.sdk.reflect.com.android.internal.telephony;

import com.calvitia.sdk.reflect.ClassDef;
import com.calvitia.sdk.reflect.StaticIntFieldDef;

public class Ref_PhoneConstantsMtk {
    public static Class<?> TYPE;

    /**
     * This field is looked up on com.android.internal.telephony.PhoneConstants, the class named in
     * the static block.
     */
    public static StaticIntFieldDef GEMINI_SIM_NUM;

    static {
        TYPE = ClassDef.init(Ref_PhoneConstantsMtk.class, "com.android.internal.telephony.PhoneConstants");
    }
}
