/*
 * Base hooks for notifications, which change nothing by default. The four-argument
 * onInterceptNotify falls back to the deprecated two-argument form, which returns false, and the
 * foreground-service hook returns the notification it was given.
 */
package com.calvitia.sdk.application;

import android.app.Notification;
import android.content.ComponentName;

public abstract class NotificationInterceptor implements Application {

    @Deprecated
    public boolean onInterceptNotify(String packageName, Notification notification) throws Exception {
        return false;
    }

    public boolean onInterceptNotify(String packageName, String channelId, int notificationId, Notification notification) throws Exception {
        return onInterceptNotify(packageName, notification);
    }

    public Notification onInterceptForegroundServiceNotification(ComponentName componentName, int appId, Notification notification) throws Exception {
        return notification;
    }
}
