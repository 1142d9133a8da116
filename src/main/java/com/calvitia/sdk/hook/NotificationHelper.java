package com.calvitia.sdk.hook;

import android.app.Notification;
import android.widget.RemoteViews;

import com.calvitia.sdk.context.HostContext;

/**
 * Tells which guest a notification belongs to: the package named under KEY in its extras, or the
 * package whose "__lite__" prefix its channel id carries.
 */
public final class NotificationHelper {

    public static final String KEY = "__lite__package";

    private static final NotificationHelper INSTANCE = new NotificationHelper();

    private NotificationHelper() {
    }

    public static NotificationHelper getInstance() {
        return INSTANCE;
    }

    public boolean checkNotification(int id, Notification notification, String packageName) {
        if (notification == null || packageName == null) {
            return false;
        }
        if (notification.extras != null && packageName.equals(notification.extras.getString(KEY))) {
            return true;
        }
        String channelId = notification.getChannelId();
        return channelId != null && channelId.startsWith("__lite__" + packageName);
    }

    /**
     * Views made from a guest's resources (any package but the host's) are the ones to fix.
     */
    public boolean acceptsRemoteViews(RemoteViews remoteViews) {
        return remoteViews != null && !HostContext.getPackageName().equals(remoteViews.getPackage());
    }
}
