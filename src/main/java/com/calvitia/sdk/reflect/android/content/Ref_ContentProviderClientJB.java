/*
 * Holds a ContentProviderClient constructor handle and its mContentProvider field, here typed as
 * IContentProvider.
 */
package com.calvitia.sdk.reflect.android.content;

import android.content.ContentProviderClient;
import android.content.IContentProvider;

import com.calvitia.sdk.reflect.ClassDef;
import com.calvitia.sdk.reflect.CtorDef;
import com.calvitia.sdk.reflect.FieldDef;
import com.calvitia.sdk.reflect.MethodReflectionInfo;

public class Ref_ContentProviderClientJB {
    public static Class TYPE = ClassDef.init(Ref_ContentProviderClientJB.class, ContentProviderClient.class);
    /**
     * Parameter types are named in order as strings, with the primitive spelled "boolean"; this
     * three-argument signature differs from the two-argument one in Ref_ContentProviderClientICS.
     */
    public static @MethodReflectionInfo({"android.content.ContentResolver", "android.content.IContentProvider", "boolean"})
    CtorDef<ContentProviderClient> ctor;
    public static FieldDef<IContentProvider> mContentProvider;
}
