/*
 * Binds ShortcutManager by its runtime class name and exposes its mService field, typed as a plain
 * Object.
 */
package com.calvitia.sdk.reflect.android.content.pm;

import android.content.pm.ShortcutManager;

import com.calvitia.sdk.reflect.ClassDef;
import com.calvitia.sdk.reflect.FieldDef;

public class Ref_ShortcutManager {
    public static Class<?> TYPE = ClassDef.init(Ref_ShortcutManager.class, ShortcutManager.class.getName());
    public static FieldDef<Object> mService;
}
