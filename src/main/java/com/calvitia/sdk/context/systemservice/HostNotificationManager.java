/*
 * Wraps the system notification service, forwarding channel, channel-group and active-notification
 * calls to the interface that getService() returns from the base class. Each method first checks
 * the running Android release through AndroidVersionCompat and picks the matching call shape.
 * Where an older signature differs, it calls that signature by name through RefHelper instead.
 * Calls made for the host itself fill in HostContext's package name, while the ForPackage variants
 * pass the caller's pkg and uid unchanged. Every method except deleteNotificationChannelOrThrow
 * catches failures, logs them through AppLogger and ends as a no-op or a null result.
 */
package com.calvitia.sdk.context.systemservice;

import android.app.INotificationManager;
import android.app.NotificationChannel;
import android.app.NotificationChannelGroup;
import android.content.pm.ParceledListSlice;
import android.os.IBinder;
import android.service.notification.StatusBarNotification;

import com.calvitia.sdk.compat.AndroidVersionCompat;
import com.calvitia.sdk.compat.ParceledListSliceHelper;
import com.calvitia.sdk.context.HostContext;
import com.calvitia.sdk.logger.AppLogger;
import com.calvitia.sdk.reflect.RefHelper;

import java.util.ArrayList;
import java.util.List;

public class HostNotificationManager extends HostServiceManager<INotificationManager> {

    /**
     * Shared instance, created lazily by get() or replaced outright by init().
     */
    private static HostNotificationManager instance;

    /**
     * Calls init() only when no instance exists yet, so repeated calls return the same object
     * until init() is called again.
     */
    public static HostNotificationManager get() {
        if (instance == null) {
            init();
        }
        return instance;
    }

    /**
     * Always builds a fresh manager and overwrites the shared instance, so an instance that
     * callers already hold is no longer the one get() returns.
     */
    public static void init() {
        instance = new HostNotificationManager();
    }

    /**
     * On S and later the typed call is made without triggeringKey. On R the five-argument form
     * that includes triggeringKey is called by name through RefHelper. Below R nothing is sent and
     * nothing is logged.
     */
    public void createConversationNotificationChannelForPackage(String pkg, int uid, String triggeringKey, NotificationChannel parentChannel, String conversationId) {
        try {
            if (AndroidVersionCompat.isS()) {
                getService().createConversationNotificationChannelForPackage(pkg, uid, parentChannel, conversationId);
            } else if (AndroidVersionCompat.isR()) {
                RefHelper.callMethod(getService(), "createConversationNotificationChannelForPackage", pkg, uid, triggeringKey, parentChannel, conversationId);
            }
        } catch (Exception e) {
            AppLogger.e(e);
        }
    }

    /**
     * Wraps the one channel in a one-element list and reuses createNotificationChannels, so both
     * paths share the same slice conversion and package name. Below Oreo (API 26) it does nothing.
     */
    public void createNotificationChannel(NotificationChannel notificationChannel) {
        if (AndroidVersionCompat.isOreo26()) {
            try {
                List<NotificationChannel> arrayList = new ArrayList<NotificationChannel>();
                arrayList.add(notificationChannel);
                createNotificationChannels(arrayList);
            } catch (Exception e) {
                AppLogger.e(e);
            }
        }
    }

    /**
     * Same one-element-list approach as createNotificationChannel, delegating to
     * createNotificationChannelGroups.
     */
    public void createNotificationChannelGroup(NotificationChannelGroup notificationChannelGroup) {
        if (AndroidVersionCompat.isOreo26()) {
            try {
                List<NotificationChannelGroup> arrayList = new ArrayList<NotificationChannelGroup>();
                arrayList.add(notificationChannelGroup);
                createNotificationChannelGroups(arrayList);
            } catch (Exception e) {
                AppLogger.e(e);
            }
        }
    }

    public void createNotificationChannelGroups(List<NotificationChannelGroup> list) {
        if (AndroidVersionCompat.isOreo26()) {
            try {
                // The service takes a ParceledListSlice rather than a List, so the list is
                // converted before the groups are registered under the host's package name.
                ParceledListSlice<NotificationChannelGroup> slice = ParceledListSliceHelper.createParceledListSlice(list);
                getService().createNotificationChannelGroups(HostContext.getPackageName(), slice);
            } catch (Exception e) {
                AppLogger.e(e);
            }
        }
    }

    public void createNotificationChannels(List<NotificationChannel> list) {
        if (AndroidVersionCompat.isOreo26()) {
            try {
                ParceledListSlice<NotificationChannel> slice = ParceledListSliceHelper.createParceledListSlice(list);
                getService().createNotificationChannels(HostContext.getPackageName(), slice);
            } catch (Exception e) {
                AppLogger.e(e);
            }
        }
    }

    /**
     * Unlike createNotificationChannels, the target package and uid come from the caller rather
     * than from HostContext.
     */
    public void createNotificationChannelsForPackage(String pkg, int uid, List<NotificationChannel> list) {
        if (AndroidVersionCompat.isOreo26()) {
            try {
                ParceledListSlice<NotificationChannel> slice = ParceledListSliceHelper.createParceledListSlice(list);
                getService().createNotificationChannelsForPackage(pkg, uid, slice);
            } catch (Exception e) {
                AppLogger.e(e);
            }
        }
    }

    /**
     * Non-throwing form of deleteNotificationChannelOrThrow. It catches Throwable because that
     * method declares throws Throwable.
     */
    public void deleteNotificationChannel(String channelId) {
        try {
            deleteNotificationChannelOrThrow(channelId);
        } catch (Throwable e) {
            AppLogger.e(e);
        }
    }

    public void deleteNotificationChannelGroup(String groupId) {
        if (AndroidVersionCompat.isOreo26()) {
            try {
                getService().deleteNotificationChannelGroup(HostContext.getPackageName(), groupId);
            } catch (Exception e) {
                AppLogger.e(e);
            }
        }
    }

    /**
     * Below Oreo this returns without deleting anything. On newer releases any failure from the
     * service propagates to the caller.
     */
    public void deleteNotificationChannelOrThrow(String channelId) throws Throwable {
        if (AndroidVersionCompat.isOreo26()) {
            getService().deleteNotificationChannel(HostContext.getPackageName(), channelId);
        }
    }

    /**
     * Returns null both below Oreo and when the service call fails, so callers must handle null as
     * well as an empty array.
     */
    public StatusBarNotification[] getActiveNotifications() {
        if (AndroidVersionCompat.isOreo26()) {
            try {
                return getService().getActiveNotifications(HostContext.getPackageName());
            } catch (Exception e) {
                AppLogger.e(e);
            }
        }
        return null;
    }

    /**
     * Works only on R and later. An earlier release and a failure both give null.
     */
    public StatusBarNotification[] getActiveNotificationsWithAttribution(String attributionTag) {
        try {
            if (AndroidVersionCompat.isR()) {
                return getService().getActiveNotificationsWithAttribution(HostContext.getPackageName(), attributionTag);
            }
        } catch (Exception e) {
            AppLogger.e(e);
        }
        return null;
    }

    /**
     * Unlike the other queries, this one has no version gate. The user id comes from
     * com.calvitia.sdk.proxy.HostUser.myUserId(), and a failure gives a logged null.
     */
    public List<StatusBarNotification> getAppActiveNotifications() {
        try {
            return getService().getAppActiveNotifications(HostContext.getPackageName(), com.calvitia.sdk.proxy.HostUser.myUserId()).getList();
        } catch (Exception e) {
            AppLogger.e(e);
        }
        return null;
    }

    /**
     * The caller's package and user id come from HostContext and HostUser, and targetPkg names the
     * package whose channel is looked up. Returns null below R or on failure.
     */
    public NotificationChannel getConversationNotificationChannel(String targetPkg, String channelId, boolean returnParentIfNoConversation, String conversationId) {
        try {
            if (AndroidVersionCompat.isR()) {
                return getService().getConversationNotificationChannel(HostContext.getPackageName(), com.calvitia.sdk.proxy.HostUser.myUserId(), targetPkg, channelId, returnParentIfNoConversation, conversationId);
            }
        } catch (Exception e) {
            AppLogger.e(e);
        }
        return null;
    }

    /**
     * On Q and later the call passes the context's op package name, the user id and the host
     * package. On older releases the two-argument form is called by name through RefHelper. Any
     * Throwable on either path gives null.
     */
    public NotificationChannel getNotificationChannel(String channelId) {
        String packageName = HostContext.getPackageName();
        try {
            if (AndroidVersionCompat.isQ()) {
                return getService().getNotificationChannel(HostContext.getContext().getOpPackageName(), com.calvitia.sdk.proxy.HostUser.myUserId(), packageName, channelId);
            }
            return (NotificationChannel) RefHelper.callMethod(getService(), "getNotificationChannel", packageName, channelId);
        } catch (Throwable e) {
            AppLogger.e(e);
            return null;
        }
    }

    /**
     * Has three outcomes by release. On R and later the typed call includes conversationId. From
     * Oreo up to R the four-argument form without conversationId is called by name. Below Oreo it
     * returns null without calling the service.
     */
    public NotificationChannel getNotificationChannelForPackage(String pkg, int uid, String channelId, String conversationId, boolean includeDeleted) {
        try {
            if (AndroidVersionCompat.isR()) {
                return getService().getNotificationChannelForPackage(pkg, uid, channelId, conversationId, includeDeleted);
            }
            if (AndroidVersionCompat.isOreo26()) {
                return (NotificationChannel) RefHelper.callMethod(getService(), "getNotificationChannelForPackage", pkg, uid, channelId, includeDeleted);
            }
            return null;
        } catch (Exception e) {
            AppLogger.e(e);
            return null;
        }
    }

    /**
     * From Pie the group is fetched by package and id. Before Pie the ForPackage variant is used,
     * with the group id first and the host uid from HostContext. Any Throwable yields null.
     */
    public NotificationChannelGroup getNotificationChannelGroup(String groupId) {
        String packageName = HostContext.getPackageName();
        try {
            if (AndroidVersionCompat.isPie()) {
                return getService().getNotificationChannelGroup(packageName, groupId);
            }
            return getService().getNotificationChannelGroupForPackage(groupId, packageName, HostContext.getUid());
        } catch (Throwable e) {
            AppLogger.e(e);
            return null;
        }
    }

    /**
     * getList() unwraps the returned slice. The result is null below Oreo or on failure.
     */
    public List<NotificationChannelGroup> getNotificationChannelGroups() {
        if (AndroidVersionCompat.isOreo26()) {
            try {
                return getService().getNotificationChannelGroups(HostContext.getPackageName()).getList();
            } catch (Exception e) {
                AppLogger.e(e);
            }
        }
        return null;
    }

    /**
     * Passes pkg, uid and includeDeleted through unchanged. The result is null below Oreo or on
     * failure.
     */
    public List<NotificationChannelGroup> getNotificationChannelGroupsForPackage(String pkg, int uid, boolean includeDeleted) {
        if (AndroidVersionCompat.isOreo26()) {
            try {
                return getService().getNotificationChannelGroupsForPackage(pkg, uid, includeDeleted).getList();
            } catch (Exception e) {
                AppLogger.e(e);
            }
        }
        return null;
    }

    /**
     * On Q and later the host package is passed twice, as calling and as target package, together
     * with the user id. From Oreo to Q the single-argument form is called by name.
     */
    public List<NotificationChannel> getNotificationChannels() {
        try {
            if (AndroidVersionCompat.isQ()) {
                return getService().getNotificationChannels(HostContext.getPackageName(), HostContext.getPackageName(), com.calvitia.sdk.proxy.HostUser.myUserId()).getList();
            }
            if (AndroidVersionCompat.isOreo26()) {
                // The cast expects the reflected method to return a ParceledListSlice. Any other
                // type throws ClassCastException, which the Throwable catch turns into null.
                return ((ParceledListSlice<NotificationChannel>) RefHelper.callMethod(getService(), "getNotificationChannels", HostContext.getPackageName())).getList();
            }
        } catch (Throwable e) {
            AppLogger.e(e);
        }
        return null;
    }

    public List<NotificationChannel> getNotificationChannelsForPackage(String pkg, int uid, boolean includeDeleted) {
        try {
            if (AndroidVersionCompat.isOreo26()) {
                return getService().getNotificationChannelsForPackage(pkg, uid, includeDeleted).getList();
            }
        } catch (Exception e) {
            AppLogger.e(e);
        }
        return null;
    }

    /**
     * Works only from Pie; earlier releases and failures give null.
     */
    public NotificationChannelGroup getPopulatedNotificationChannelGroupForPackage(String pkg, int uid, String groupId, boolean includeDeleted) {
        try {
            if (AndroidVersionCompat.isPie()) {
                return getService().getPopulatedNotificationChannelGroupForPackage(pkg, uid, groupId, includeDeleted);
            }
            return null;
        } catch (Exception e) {
            AppLogger.e(e);
            return null;
        }
    }

    /**
     * Sends the channel as given for pkg and uid. No-op below Oreo.
     */
    public void updateNotificationChannelForPackage(String pkg, int uid, NotificationChannel notificationChannel) {
        if (AndroidVersionCompat.isOreo26()) {
            try {
                getService().updateNotificationChannelForPackage(pkg, uid, notificationChannel);
            } catch (Exception e) {
                AppLogger.e(e);
            }
        }
    }

    /**
     * The Pie check sits inside the try, but as with the other gates nothing is sent below Pie.
     */
    public void updateNotificationChannelGroupForPackage(String pkg, int uid, NotificationChannelGroup notificationChannelGroup) {
        try {
            if (AndroidVersionCompat.isPie()) {
                getService().updateNotificationChannelGroupForPackage(pkg, uid, notificationChannelGroup);
            }
        } catch (Exception e) {
            AppLogger.e(e);
        }
    }

    /**
     * Converts the raw binder for the service into the typed INotificationManager interface
     * through the AIDL Stub.
     */
    @Override
    public INotificationManager newStubInterface(IBinder binder) {
        return INotificationManager.Stub.asInterface(binder);
    }

    /**
     * Passes the service name "notification" to the base class.
     */
    public HostNotificationManager() {
        super("notification");
    }
}
