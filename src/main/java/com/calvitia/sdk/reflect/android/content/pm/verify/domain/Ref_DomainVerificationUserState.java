/*
 * Names DomainVerificationUserState as a class handle and gives a typed String handle for its
 * mPackageName field, read from an instance.
 */
package com.calvitia.sdk.reflect.android.content.pm.verify.domain;

import com.calvitia.sdk.reflect.ClassDef;
import com.calvitia.sdk.reflect.FieldDef;

public class Ref_DomainVerificationUserState {
    public static Class<?> TYPE = ClassDef.init(Ref_DomainVerificationUserState.class, "android.content.pm.verify.domain.DomainVerificationUserState");
    public static FieldDef<String> mPackageName;
}
