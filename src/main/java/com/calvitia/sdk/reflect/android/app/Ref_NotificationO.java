/*
 * Binds Notification and declares an mChannelId field handle typed as String.
 */
package com.calvitia.sdk.reflect.android.app;

import android.app.Notification;

import com.calvitia.sdk.reflect.ClassDef;
import com.calvitia.sdk.reflect.FieldDef;

public class Ref_NotificationO {
    public static Class<?> TYPE = ClassDef.init(Ref_NotificationO.class, Notification.class);

    public static FieldDef<String> mChannelId;

}
