/*
 * Binds ShortcutInfo by its runtime class name, exposing its intents, activity, icon and
 * package-name fields plus handles for getting and setting its intents.
 */
package com.calvitia.sdk.reflect.android.content.pm;

import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ShortcutInfo;
import android.graphics.drawable.Icon;

import com.calvitia.sdk.reflect.ClassDef;
import com.calvitia.sdk.reflect.FieldDef;
import com.calvitia.sdk.reflect.MethodDef;
import com.calvitia.sdk.reflect.MethodInfo;

public class Ref_ShortcutInfo {
    public static Class<?> TYPE = ClassDef.init(Ref_ShortcutInfo.class, ShortcutInfo.class.getName());

    public static FieldDef<Intent[]> mIntents;
    public static FieldDef<ComponentName> mActivity;
    public static FieldDef<Icon> mIcon;
    public static FieldDef<String> mPackageName;

    public static MethodDef<Intent[]> getIntents;

    /**
     * The setter is matched on Intent[]; getIntents carries no annotation.
     */
    @MethodInfo(Intent[].class)
    public static MethodDef<Void> setIntents;
}
