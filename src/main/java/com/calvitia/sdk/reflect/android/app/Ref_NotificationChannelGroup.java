/*
 * Binds NotificationChannelGroup by class literal and declares an mId field handle typed as
 * String.
 */
package com.calvitia.sdk.reflect.android.app;

import android.app.NotificationChannelGroup;

import com.calvitia.sdk.reflect.ClassDef;
import com.calvitia.sdk.reflect.FieldDef;

public class Ref_NotificationChannelGroup {
    public static Class<?> TYPE = ClassDef.init(Ref_NotificationChannelGroup.class, NotificationChannelGroup.class);

    public static FieldDef<String> mId;
}
