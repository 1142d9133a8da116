/*
 * Binds Notification and declares field handles for mSmallIcon and mLargeIcon, both typed as Icon.
 */
package com.calvitia.sdk.reflect.android.app;

import android.app.Notification;
import android.graphics.drawable.Icon;

import com.calvitia.sdk.reflect.ClassDef;
import com.calvitia.sdk.reflect.FieldDef;

public class Ref_NotificationM {
    public static Class<?> TYPE = ClassDef.init(Ref_NotificationM.class, Notification.class);
    public static FieldDef<Icon> mSmallIcon;

    public static FieldDef<Icon> mLargeIcon;
}
