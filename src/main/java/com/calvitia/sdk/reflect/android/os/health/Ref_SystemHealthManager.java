/*
 * Declares a reflection mirror for SystemHealthManager. TYPE holds what ClassDef.init returns for
 * this mirror and target, and mBatteryStats is a handle to an instance field whose value type is
 * IInterface.
 */
package com.calvitia.sdk.reflect.android.os.health;

import android.os.IInterface;
import android.os.health.SystemHealthManager;

import com.calvitia.sdk.reflect.ClassDef;
import com.calvitia.sdk.reflect.FieldDef;

public class Ref_SystemHealthManager {
    public static Class<?> TYPE = ClassDef.init(Ref_SystemHealthManager.class, SystemHealthManager.class);

    public static FieldDef<IInterface> mBatteryStats;
}
