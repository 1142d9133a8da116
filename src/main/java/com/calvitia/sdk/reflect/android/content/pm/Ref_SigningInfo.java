/*
 * Binds SigningInfo with a one-parameter constructor matched on the platform's
 * PackageParser.SigningDetails as a Class literal.
 */
package com.calvitia.sdk.reflect.android.content.pm;

import android.content.pm.PackageParser;

import com.calvitia.sdk.reflect.ClassDef;
import com.calvitia.sdk.reflect.CtorDef;
import com.calvitia.sdk.reflect.MethodInfo;

public class Ref_SigningInfo {
    public static Class<?> TYPE = ClassDef.init(Ref_SigningInfo.class, "android.content.pm.SigningInfo");

    /**
     * param:
     * SigningDetails
     */
    @MethodInfo(PackageParser.SigningDetails.class)
    public static CtorDef<Object> ctor;
}
