/*
 * Finds the hidden android.content.IContentProvider interface by class name and stores the
 * resulting Class in TYPE.
 */
package com.calvitia.sdk.reflect.android.content;

import com.calvitia.sdk.reflect.ClassDef;

public class Ref_IContentProvider {
    public static Class<?> TYPE = ClassDef.init(Ref_IContentProvider.class, "android.content.IContentProvider");
}
