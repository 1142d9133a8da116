/*
 * Holds a ContentProviderClient constructor handle whose parameter types are given as class-name
 * strings, ContentResolver then IContentProvider, in constructor order.
 */
package com.calvitia.sdk.reflect.android.content;

import android.content.ContentProviderClient;

import com.calvitia.sdk.reflect.ClassDef;
import com.calvitia.sdk.reflect.CtorDef;
import com.calvitia.sdk.reflect.MethodReflectionInfo;

public class Ref_ContentProviderClientICS {
    public static Class TYPE = ClassDef.init(Ref_ContentProviderClientICS.class, ContentProviderClient.class);
    public static @MethodReflectionInfo({"android.content.ContentResolver", "android.content.IContentProvider"})
    CtorDef<ContentProviderClient> ctor;
}
