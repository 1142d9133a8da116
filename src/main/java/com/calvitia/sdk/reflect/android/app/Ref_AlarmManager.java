/*
 * Reflection handles on an AlarmManager instance: its mService binder interface, and
 * mTargetSdkVersion, which IntFieldDef reads and writes as a primitive int.
 */
package com.calvitia.sdk.reflect.android.app;

import android.app.AlarmManager;
import android.os.IInterface;

import com.calvitia.sdk.reflect.ClassDef;
import com.calvitia.sdk.reflect.FieldDef;
import com.calvitia.sdk.reflect.IntFieldDef;

public class Ref_AlarmManager {
    public static Class<?> TYPE = ClassDef.init(Ref_AlarmManager.class, AlarmManager.class);

    public static FieldDef<IInterface> mService;
    public static IntFieldDef mTargetSdkVersion;
}
