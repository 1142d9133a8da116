package com.calvitia.sdk.server.virtualservice.notification;

import android.Manifest;
import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.service.notification.NotificationListenerService;
import android.service.notification.NotificationRankingUpdate;
import android.text.TextUtils;

import com.calvitia.sdk.context.HostContext;
import com.calvitia.sdk.context.systemservice.HostNotificationManager;
import com.calvitia.sdk.logger.AppLogger;
import com.calvitia.sdk.proxy.ProxyUserHandle;
import com.calvitia.sdk.server.virtualservice.pm.VirtualPackageManagerService;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

/**
 * The notifications of the virtual space. A guest's notification goes to the host under a tag
 * naming its package and user (the id stays the guest's), so guests, or one guest in two users,
 * never replace each other's; what was posted is kept per package and user so it can all be
 * cancelled at once. It also keeps the packages whose notifications are off and the channel groups
 * each package made.
 */
public final class VirtualNotificationManagerService extends INotificationManager.Stub {

    private static final VirtualNotificationManagerService INSTANCE = new VirtualNotificationManagerService();

    private final Set<String> disabled = new HashSet<>();
    private final Map<String, Set<String>> channelGroups = new HashMap<>();
    private final List<Posted> posted = new ArrayList<>();
    private NotificationRankingUpdate ranking;

    private VirtualNotificationManagerService() {
    }

    public static VirtualNotificationManagerService getDefault() {
        return INSTANCE;
    }

    private static String key(String packageName, int userId) {
        return userId + "/" + packageName;
    }

    private static boolean isHost(String packageName) {
        return HostContext.getPackageName().equals(packageName);
    }

    /**
     * A package deletes only its own channels, those carrying its "__lite__" prefix; false for any
     * other or when the host refuses.
     */
    @Override
    public boolean deleteNotificationChannel(String packageName, String channelId) {
        if (packageName == null || channelId == null || !channelId.startsWith("__lite__" + packageName)) {
            return false;
        }
        try {
            HostNotificationManager.get().deleteNotificationChannelOrThrow(channelId);
            return true;
        } catch (Throwable e) {
            AppLogger.w(e);
            return false;
        }
    }

    @Override
    public synchronized void setNotificationsEnabledForPackage(String packageName, int userId, boolean enabled) {
        if (enabled) {
            disabled.remove(key(packageName, userId));
        } else {
            disabled.add(key(packageName, userId));
        }
    }

    @Override
    public synchronized boolean areNotificationsEnabledForPackage(String packageName, int userId) {
        return !disabled.contains(key(packageName, userId));
    }

    /**
     * "package@user", or "package:tag@user" when the guest gave a tag; the host's own tags stay.
     */
    @Override
    public String dealNotificationTag(int id, String tag, String packageName, int userId) {
        if (isHost(packageName)) {
            return tag;
        }
        return tag == null ? packageName + "@" + userId : packageName + ":" + tag + "@" + userId;
    }

    /**
     * The id stays the guest's: the tag from dealNotificationTag already keeps guests apart.
     */
    @Override
    public int dealNotificationId(int id, String tag, String packageName, int userId) {
        return id;
    }

    /**
     * The guest's tag back from a tag made by dealNotificationTag; any other tag is returned as is.
     */
    @Override
    public String getOrgNotificationTag(int id, String packageName, String tag, int userId) {
        if (tag == null || isHost(packageName)) {
            return tag;
        }
        String suffix = "@" + userId;
        if (tag.equals(packageName + suffix)) {
            return null;
        }
        String prefix = packageName + ":";
        if (tag.startsWith(prefix) && tag.endsWith(suffix) && tag.length() >= prefix.length() + suffix.length()) {
            return tag.substring(prefix.length(), tag.length() - suffix.length());
        }
        return tag;
    }

    /**
     * The origin id recorded with the posted notification, else the id itself.
     */
    @Override
    public synchronized int getOrgNotificationId(int id, String packageName, String tag, int userId) {
        for (Posted p : posted) {
            if (p.id == id && p.userId == userId && Objects.equals(p.tag, tag) && p.belongsTo(packageName)) {
                return p.originId;
            }
        }
        return id;
    }

    @Override
    public void addNotification(int id, String tag, String packageName, int userId) {
        addNotificationWithOrigin(id, id, packageName, packageName, tag, userId);
    }

    /**
     * Records a notification posted on the host (id and tag as posted) for the package and user; a
     * repost under the same id and tag replaces the record.
     */
    @Override
    public synchronized void addNotificationWithOrigin(int id, int originId, String packageName, String originPackageName, String tag, int userId) {
        Iterator<Posted> it = posted.iterator();
        while (it.hasNext()) {
            Posted p = it.next();
            if (p.id == id && p.userId == userId && Objects.equals(p.tag, tag) && Objects.equals(p.packageName, packageName)) {
                it.remove();
            }
        }
        posted.add(new Posted(id, originId, packageName, originPackageName, tag, userId));
    }

    /**
     * Cancels on the host every recorded notification of the package (posted by it or for it) in
     * the user.
     */
    @Override
    public void cancelAllNotifications(String packageName, int userId) {
        List<Posted> cancelled = new ArrayList<>();
        synchronized (this) {
            Iterator<Posted> it = posted.iterator();
            while (it.hasNext()) {
                Posted p = it.next();
                if (p.userId == userId && p.belongsTo(packageName)) {
                    cancelled.add(p);
                    it.remove();
                }
            }
        }
        NotificationManager manager = HostContext.getContext().getSystemService(NotificationManager.class);
        for (Posted p : cancelled) {
            manager.cancel(p.tag, p.id);
        }
    }

    @Override
    public synchronized void createNotificationChannelGroups(String packageName, List<String> groupIds) {
        Set<String> groups = channelGroups.get(packageName);
        if (groups == null) {
            groups = new HashSet<>();
            channelGroups.put(packageName, groups);
        }
        if (groupIds != null) {
            groups.addAll(groupIds);
        }
    }

    /**
     * False when the package made no such group; otherwise the group is also deleted on the host.
     */
    @Override
    public boolean deleteNotificationChannelGroup(String packageName, String groupId) {
        synchronized (this) {
            Set<String> groups = channelGroups.get(packageName);
            if (groups == null || !groups.remove(groupId)) {
                return false;
            }
        }
        HostNotificationManager.get().deleteNotificationChannelGroup(groupId);
        return true;
    }

    /**
     * The listeners as Settings.Secure keeps enabled ones: flattened component names joined by ':'.
     */
    @Override
    public String getAvaliableNotificationListeners() {
        List<String> names = new ArrayList<>();
        for (ComponentName listener : getAllListeners()) {
            names.add(listener.flattenToString());
        }
        return TextUtils.join(":", names);
    }

    /**
     * The guests' notification listener services: those answering the listener action and
     * guarded by BIND_NOTIFICATION_LISTENER_SERVICE, as the system requires.
     */
    @Override
    public List<ComponentName> getAllListeners() {
        List<ComponentName> listeners = new ArrayList<>();
        Intent intent = new Intent(NotificationListenerService.SERVICE_INTERFACE);
        for (ResolveInfo info : VirtualPackageManagerService.getDefault().queryIntentServicesInternal(intent, null, 0, ProxyUserHandle.USER_CURRENT)) {
            if (Manifest.permission.BIND_NOTIFICATION_LISTENER_SERVICE.equals(info.serviceInfo.permission)) {
                listeners.add(new ComponentName(info.serviceInfo.packageName, info.serviceInfo.name));
            }
        }
        return listeners;
    }

    @Override
    public boolean isNotificationListenerAccessGranted(ComponentName listener) {
        return listener != null && getAllListeners().contains(listener);
    }

    /**
     * Keeps the ranking the host's listener got when it connected.
     */
    @Override
    public synchronized void onListenerConnected(NotificationRankingUpdate update) {
        ranking = update;
    }

    private static final class Posted {
        final int id;
        final int originId;
        final String packageName;
        final String originPackageName;
        final String tag;
        final int userId;

        Posted(int id, int originId, String packageName, String originPackageName, String tag, int userId) {
            this.id = id;
            this.originId = originId;
            this.packageName = packageName;
            this.originPackageName = originPackageName;
            this.tag = tag;
            this.userId = userId;
        }

        boolean belongsTo(String pkg) {
            return pkg != null && (pkg.equals(packageName) || pkg.equals(originPackageName));
        }
    }
}
