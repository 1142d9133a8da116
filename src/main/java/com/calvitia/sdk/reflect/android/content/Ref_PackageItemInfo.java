/*
 * Finds android.content.pm.PackageItemInfo by class name and exposes its metaData Bundle field
 * reflectively.
 */
package com.calvitia.sdk.reflect.android.content;

import android.os.Bundle;

import com.calvitia.sdk.reflect.ClassDef;
import com.calvitia.sdk.reflect.FieldDef;

public class Ref_PackageItemInfo {
    public static Class<?> TYPE = ClassDef.init(Ref_PackageItemInfo.class, "android.content.pm.PackageItemInfo");
    public static FieldDef<Bundle> metaData;
}
