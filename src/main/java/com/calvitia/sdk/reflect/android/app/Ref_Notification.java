/*
 * Binds android.app.Notification by class literal and declares a bubble-metadata field handle plus
 * a setLatestEventInfo handle with four arguments and no return value.
 */
package com.calvitia.sdk.reflect.android.app;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;

import com.calvitia.sdk.reflect.ClassDef;
import com.calvitia.sdk.reflect.FieldDef;
import com.calvitia.sdk.reflect.MethodDef;
import com.calvitia.sdk.reflect.MethodInfo;

public class Ref_Notification {
    public static Class<?> TYPE = ClassDef.init(Ref_Notification.class, Notification.class);

    public static FieldDef<Notification.BubbleMetadata> mBubbleMetadata;

    /**
     * The entries are a Context, two CharSequence values and a PendingIntent, in that order.
     */
    @MethodInfo({Context.class, CharSequence.class, CharSequence.class, PendingIntent.class})
    public static MethodDef<Void> setLatestEventInfo;
}
