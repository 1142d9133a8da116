/*
 * Reflection handles on AppOpsManager: the per-instance mService interface and the static
 * OP_CAMERA op code, boxed as Integer because StaticFieldDef is generic.
 */
package com.calvitia.sdk.reflect.android.app;

import android.app.AppOpsManager;
import android.os.IInterface;

import com.calvitia.sdk.reflect.ClassDef;
import com.calvitia.sdk.reflect.FieldDef;
import com.calvitia.sdk.reflect.StaticFieldDef;

public class Ref_AppOpsManager {
    public static Class<?> TYPE = ClassDef.init(Ref_AppOpsManager.class, AppOpsManager.class);

    public static FieldDef<IInterface> mService;
    public static StaticFieldDef<Integer> OP_CAMERA;
}
