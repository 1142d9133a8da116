/*
 * Exposes members of ContentProvider: the mTransport field as a plain Object, a ThreadLocal
 * holding the calling AttributionSource per thread, and the isTemporary method returning Boolean.
 */
package com.calvitia.sdk.reflect.android.content;

import android.content.AttributionSource;
import android.content.ContentProvider;

import com.calvitia.sdk.reflect.ClassDef;
import com.calvitia.sdk.reflect.FieldDef;
import com.calvitia.sdk.reflect.MethodDef;

public class Ref_ContentProvider {
    public static Class<?> TYPE = ClassDef.init(Ref_ContentProvider.class, ContentProvider.class);
    public static FieldDef<Object> mTransport;
    public static FieldDef<ThreadLocal<AttributionSource>> mCallingAttributionSource;
    public static MethodDef<Boolean> isTemporary;
}
