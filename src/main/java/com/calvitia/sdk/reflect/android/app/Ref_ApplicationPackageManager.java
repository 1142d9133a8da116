/*
 * Handles on the hidden ApplicationPackageManager: a static disableGetPackagesForUidCache call,
 * plus the mPermissionManager field and the getPermissionManager method. All three use raw types,
 * so their results are untyped.
 */
package com.calvitia.sdk.reflect.android.app;

import com.calvitia.sdk.reflect.ClassDef;
import com.calvitia.sdk.reflect.FieldDef;
import com.calvitia.sdk.reflect.MethodDef;
import com.calvitia.sdk.reflect.StaticMethodDef;

public class Ref_ApplicationPackageManager {
    public static Class TYPE = ClassDef.init(Ref_ApplicationPackageManager.class, "android.app.ApplicationPackageManager");

    public static StaticMethodDef disableGetPackagesForUidCache;

    public static FieldDef mPermissionManager;
    public static MethodDef getPermissionManager;
}
