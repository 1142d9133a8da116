/*
 * Gives reflective access to android.content.ContentResolver through ClassDef, exposing its
 * mPackageName String field as a FieldDef.
 */
package com.calvitia.sdk.reflect.android.content;

import android.content.ContentResolver;

import com.calvitia.sdk.reflect.ClassDef;
import com.calvitia.sdk.reflect.FieldDef;

public class Ref_ContentResolverJBMR2 {
    public static Class Class = ClassDef.init(Ref_ContentResolverJBMR2.class, ContentResolver.class);
    public static FieldDef<String> mPackageName;
}
