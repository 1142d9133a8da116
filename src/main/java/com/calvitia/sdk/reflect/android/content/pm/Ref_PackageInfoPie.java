/*
 * Finds android.content.pm.PackageInfo by class name and exposes its signingInfo field, typed only
 * as Object.
 */
package com.calvitia.sdk.reflect.android.content.pm;

import com.calvitia.sdk.reflect.ClassDef;
import com.calvitia.sdk.reflect.FieldDef;

public class Ref_PackageInfoPie {
    public static Class<?> TYPE = ClassDef.init(Ref_PackageInfoPie.class, "android.content.pm.PackageInfo");

    public static FieldDef<Object> signingInfo;
}
