/*
 * Reads or writes ContentResolver's static sContentService field, typed IInterface, without
 * needing a ContentResolver instance.
 */
package com.calvitia.sdk.reflect.android.content;

import android.content.ContentResolver;
import android.os.IInterface;

import com.calvitia.sdk.reflect.ClassDef;
import com.calvitia.sdk.reflect.StaticFieldDef;

public class Ref_ContentResolver {
  public static Class<?> TYPE = ClassDef.init(Ref_ContentResolver.class, ContentResolver.class);
  public static StaticFieldDef<IInterface> sContentService;
}
