/*
 * Binds Notification and, in a nested holder, Notification.Builder with a static rebuild handle
 * that takes a Context and a Notification and returns a Notification.
 */
package com.calvitia.sdk.reflect.android.app;

import android.app.Notification;
import android.content.Context;

import com.calvitia.sdk.reflect.ClassDef;
import com.calvitia.sdk.reflect.MethodInfo;
import com.calvitia.sdk.reflect.StaticMethodDef;

public class Ref_NotificationL {
    public static Class<?> TYPE = ClassDef.init(Ref_NotificationL.class, Notification.class);


    /**
     * This uses the Builder class literal, so no $ name string is needed.
     */
    public static class Builder {
        public static Class<?> TYPE = ClassDef.init(Builder.class, Notification.Builder.class);

        @MethodInfo({Context.class, Notification.class})
        public static StaticMethodDef<Notification> rebuild;
    }
}
