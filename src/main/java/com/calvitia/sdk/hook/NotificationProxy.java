/*
 * Client side of a "notification" service for virtual apps. Most methods forward to an
 * INotificationManager obtained through getService and turn a remote failure into a log entry plus
 * a fallback value. The rest translate notification channel and channel-group IDs between the
 * virtual app and the host by adding or removing a "__lite__" plus package prefix, writing ID
 * fields through the Ref_ reflection helpers. Outgoing objects are prefixed (isHost false), while
 * lists returned to the app are filtered with isOwnedId and then stripped (isHost true).
 * shouldSkip, driven by PackageConfig for the current virtual package, turns off the outgoing
 * rewriting and makes every ID count as owned.
 */
package com.calvitia.sdk.hook;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationChannelGroup;
import android.content.ComponentName;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;
import android.service.notification.NotificationRankingUpdate;
import android.text.TextUtils;

import com.calvitia.sdk.client.VirtualClient;
import com.calvitia.sdk.client.virtualservice.VirtualServiceClient;
import com.calvitia.sdk.compat.AndroidVersionCompat;
import com.calvitia.sdk.context.HostContext;
import com.calvitia.sdk.context.systemservice.HostNotificationManager;
import com.calvitia.sdk.logger.AppLogger;
import com.calvitia.sdk.proxy.ProxyUserHandle;
import com.calvitia.sdk.reflect.android.app.Ref_NotificationChannel;
import com.calvitia.sdk.reflect.android.app.Ref_NotificationChannelGroup;
import com.calvitia.sdk.reflect.android.app.Ref_NotificationO;
import com.calvitia.sdk.reflect.android.content.pm.Ref_ParceledListSlice;
import com.calvitia.sdk.server.virtualservice.notification.INotificationManager;
import com.calvitia.sdk.utils.ParceledListSliceUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class NotificationProxy extends VirtualServiceClient {

    /**
     * Shared NotificationHelper that decides whether a posted notification belongs to a given
     * package.
     */
    private final NotificationHelper helper = NotificationHelper.getInstance();
    private static NotificationProxy instance;

    public boolean deleteNotificationChannel(String pkg, String channelId) {
        try {
            return ((INotificationManager) getService()).deleteNotificationChannel(pkg, channelId);
        } catch (RemoteException e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Lazily creates the single instance under the class monitor, so concurrent first calls build
     * only one.
     */
    public static NotificationProxy getInstance() {
        synchronized (NotificationProxy.class) {
            if (instance == null) {
                instance = new NotificationProxy();
            }
        }
        return instance;
    }

    private NotificationProxy() {
        super("notification");
    }

    public void setNotificationsEnabledForPackage(String pkg, boolean z) {
        try {
            ((INotificationManager) getService()).setNotificationsEnabledForPackage(pkg, ProxyUserHandle.getCurrentUserId(), z);
        } catch (Exception e) {
            AppLogger.e(e);
        }
    }

    public boolean areNotificationsEnabledForPackage(String pkg) {
        try {
            return ((INotificationManager) getService()).areNotificationsEnabledForPackage(pkg, ProxyUserHandle.getCurrentUserId());
        } catch (Exception e) {
            AppLogger.e(e);
            return false;
        }
    }

    /**
     * On failure the package name, not the incoming tag, is returned as the tag.
     */
    public String dealNotificationTag(int id, String tag, String pkg) {
        try {
            return ((INotificationManager) getService()).dealNotificationTag(id, tag, pkg, ProxyUserHandle.getCurrentUserId());
        } catch (Exception e) {
            AppLogger.e(e);
            return pkg;
        }
    }

    /**
     * On failure the incoming id is returned unchanged.
     */
    public int dealNotificationId(int id, String tag, String pkg) {
        try {
            return ((INotificationManager) getService()).dealNotificationId(id, tag, pkg, ProxyUserHandle.getCurrentUserId());
        } catch (Exception e) {
            AppLogger.e(e);
            return id;
        }
    }

    /**
     * The remote call takes pkg before tag, the reverse of this method's parameter order; null
     * means no mapping could be fetched.
     */
    public String getOrgNotificationTag(int id, String tag, String pkg) {
        try {
            return ((INotificationManager) getService()).getOrgNotificationTag(id, pkg, tag, ProxyUserHandle.getCurrentUserId());
        } catch (Exception e) {
            AppLogger.w(e);
            return null;
        }
    }

    public Integer getOrgNotificationId(int id, String tag, String pkg) {
        try {
            return ((INotificationManager) getService()).getOrgNotificationId(id, pkg, tag, ProxyUserHandle.getCurrentUserId());
        } catch (Exception e) {
            AppLogger.w(e);
            return null;
        }
    }

    @Deprecated
    public void addNotification(int id, String pkg, String tag) {
        try {
            ((INotificationManager) getService()).addNotification(id, tag, pkg, ProxyUserHandle.getCurrentUserId());
        } catch (Exception e) {
            AppLogger.e(e);
        }
    }

    public void addNotificationWithOrigin(int id, int id2, String tag, String pkg, String origPkg) {
        try {
            ((INotificationManager) getService()).addNotificationWithOrigin(id, id2, pkg, origPkg, tag, ProxyUserHandle.getCurrentUserId());
        } catch (Exception e) {
            AppLogger.e(e);
        }
    }

    public void cancelAllNotifications(String pkg) {
        try {
            ((INotificationManager) getService()).cancelAllNotifications(pkg, ProxyUserHandle.getCurrentUserId());
        } catch (Exception e) {
            AppLogger.e(e);
        }
    }

    /**
     * The host's own package always counts as owner; any other package is checked by
     * NotificationHelper from the id and the notification.
     */
    public boolean isNotificationOwnedBy(int id, Notification notification, String pkg) {
        if (notification == null) {
            return false;
        }
        if (HostContext.getPackageName().equals(pkg) || helper.checkNotification(id, notification, pkg)) {
            return true;
        }
        return false;
    }

    /**
     * Same helper check as isNotificationOwnedBy, but against the current virtual client package
     * and without the host-package shortcut.
     */
    public boolean isVirtualNotification(int id, Notification notification) {
        if (notification == null) {
            return false;
        }
        String clientPkg = VirtualClient.getInst().getVirtualClientPkgName();
        return helper.checkNotification(id, notification, clientPkg);
    }

    // Adds the virtual package prefix, or strips it when converting back for the host side
    public String applyPrefix(String oid, String vpkg, boolean isHost) {
        // Example with vpkg "com.a": outgoing "news" becomes "__lite__com.anews", and an already
        // prefixed ID is left alone. On the host side, "__lite__com.anews" goes back to "news".
        // String.replace removes every occurrence of the prefix, not only the leading one. A null
        // ID passes through.
        if (oid == null) return oid;
        String prefix = "__lite__" + vpkg;
        if (!isHost) {
            if (oid.startsWith(prefix)) {
                return oid;
            }
            return prefix + oid;
        }

        if (oid.startsWith(prefix)) {
            return oid.replace(prefix, "");
        }
        return oid;
    }

    public String resolveChannelId(String oid, String vpkg, boolean isHost) {
        // Skipping applies only to the outgoing direction; host-side conversion always runs.
        if (shouldSkip(isHost)) {
            return oid;
        }
        String cid = applyPrefix(oid, vpkg, isHost);
        // Channels exist only from API 26, so on older releases the ID is returned unchanged.
        if (AndroidVersionCompat.isOreo26()) {
            // Outgoing, a prefixed channel the host already has wins, then an existing unprefixed
            // one; when neither exists the prefixed form is returned.
            if (!isHost) {
                if (HostNotificationManager.get().getNotificationChannel(cid) != null) {
                    return cid;
                }
                if (HostNotificationManager.get().getNotificationChannel(oid) != null) {
                    return oid;
                }
            }
            return cid;
        }
        return oid;
    }

    public void updateNotificationChannelId(Notification notification, String vpkg, boolean isHost) {
        if (shouldSkip(isHost)) {
            return;
        }
        if (AndroidVersionCompat.isOreo26()) {
            String oid = Ref_NotificationO.mChannelId.get(notification);
            String nid = resolveChannelId(oid, vpkg, isHost);
            Ref_NotificationO.mChannelId.set(notification, nid);
        }
    }

    public String resolveChannelGroupId(String oid, String vpkg, boolean isHost) {
        if (shouldSkip(isHost)) {
            return oid;
        }
        if (AndroidVersionCompat.isOreo26()) {
            // Outgoing, a group the host already has under the plain ID keeps that ID; only groups
            // the host does not know get the prefix.
            if (!isHost) {
                if (HostNotificationManager.get().getNotificationChannelGroup(oid) != null) {
                    return oid;
                }
            }
            return applyPrefix(oid, vpkg, isHost);
        }
        return oid;
    }

    public void updateChannelGroup(NotificationChannelGroup group, String vpkg, boolean isHost) {
        if (shouldSkip(isHost)) {
            return;
        }
        // Member channels are rewritten first, each through updateChannel in the same direction,
        // and the group's own ID after them.
        if (AndroidVersionCompat.isOreo26()) {
            String oid = Ref_NotificationChannelGroup.mId.get(group);
            List<NotificationChannel> channels = group.getChannels();
            if (channels != null && channels.size() > 0) {
                for (NotificationChannel channel : channels) {
                    updateChannel(channel, vpkg, isHost);
                }
            }
            String nid = resolveChannelGroupId(oid, vpkg, isHost);
            Ref_NotificationChannelGroup.mId.set(group, nid);
        }
    }

    public void updateChannel(NotificationChannel channel, String vpkg, boolean isHost) {
        if (shouldSkip(isHost)) {
            return;
        }
        if (AndroidVersionCompat.isOreo26()) {
            // Rewrites the channel ID, its group reference and, from Android R on, its parent
            // channel ID, all in the same direction so the references between them keep matching.
            String oid = Ref_NotificationChannel.mId.get(channel);
            String nid = resolveChannelId(oid, vpkg, isHost);
            Ref_NotificationChannel.mId.set(channel, nid);
            String oGroup = channel.getGroup();
            String nGroup = resolveChannelGroupId(oGroup, vpkg, isHost);
            channel.setGroup(nGroup);
            if (AndroidVersionCompat.isR()) {
                String pid = channel.getParentChannelId();
                // A channel without a parent ID has nothing further to rewrite.
                if (TextUtils.isEmpty(pid)) {
                    return;
                }
                String npid = resolveChannelId(pid, vpkg, isHost);
                // setConversationId takes the parent channel ID first, so the existing
                // conversation ID is passed back unchanged.
                channel.setConversationId(npid, channel.getConversationId());
            }
        }
    }

    public void createChannelGroups(String pkg, List<String> list) {
        try {
            ((INotificationManager) getService()).createNotificationChannelGroups(pkg, list);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    public void createNotificationChannelGroups(String pkg, List<String> ids) {
        try {
            ((INotificationManager) getService()).createNotificationChannelGroups(pkg, ids);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    public boolean deleteNotificationChannelGroup(String pkg, String oid) {
        try {
            return ((INotificationManager) getService()).deleteNotificationChannelGroup(pkg, oid);
        } catch (RemoteException e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Removes, in place, every channel whose ID starts with this package's prefix; null entries
     * and channels with empty IDs are kept, and a null list or a release before API 26 leaves it
     * untouched.
     */
    public void removeLiteChannels(List<NotificationChannel> list, String pkg) {
        if (list == null) {
            return;
        }
        if (AndroidVersionCompat.isOreo26()) {
            String prefix = "__lite__" + pkg;
            Iterator it = list.iterator();
            while (it.hasNext()) {
                NotificationChannel channel = (NotificationChannel) it.next();
                if (channel != null && !TextUtils.isEmpty(channel.getId()) && channel.getId().startsWith(prefix)) {
                    // Removing through the iterator avoids ConcurrentModificationException while
                    // walking the list.
                    it.remove();
                }
            }
        }
    }

    public String getAvaliableNotificationListeners() {
        try {
            return ((INotificationManager) getService()).getAvaliableNotificationListeners();
        } catch (RemoteException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Returns an empty list on failure, whereas getAvaliableNotificationListeners returns null.
     */
    public List getAllListeners() {
        try {
            return ((INotificationManager) getService()).getAllListeners();
        } catch (RemoteException e) {
            e.printStackTrace();
            return new ArrayList<>();
        }
    }

    public boolean isNotificationListenerAccessGranted(ComponentName componentName) {
        try {
            return ((INotificationManager) getService()).isNotificationListenerAccessGranted(componentName);
        } catch (RemoteException e) {
            e.printStackTrace();
            return false;
        }
    }

    public void onListenerConnected(NotificationRankingUpdate notificationRankingUpdate) {
        try {
            ((INotificationManager) getService()).onListenerConnected(notificationRankingUpdate);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    /**
     * True only for outgoing conversions while the current virtual package is enabled in
     * PackageConfig; host-side conversions are never skipped.
     */
    public boolean shouldSkip(boolean isHost) {
        return PackageConfig.getInstance().isEnabled(VirtualClient.getInst().getVirtualClientPkgName()) && !isHost;
    }

    /**
     * Replaces a ParceledListSlice result with a new slice holding only channels this package
     * owns, each converted to its host form. For vpkg "com.a", "__lite__com.anews" is kept as
     * "news", "alerts" is kept, and "__lite__com.bx" is dropped. Other result types, and any
     * failure while reading or rebuilding, leave the result as it was because it is only
     * reassigned at the end.
     */
    public Object filterChannels(Object result, String vpkg) {
        if (NotificationProxy.getInstance().shouldSkip(false)) {
            return result;
        }
        try {
            if (Ref_ParceledListSlice.TYPE.isInstance(result)) {
                List<NotificationChannel> mRet = new ArrayList<>();
                List<NotificationChannel> list = (List<NotificationChannel>) Ref_ParceledListSlice.getList.invoke(result);
                if (list != null && list.size() > 0) {
                    for (NotificationChannel channel : list) {
                        if (NotificationProxy.getInstance().isOwnedId(channel.getId(), vpkg)) {
                            NotificationProxy.getInstance().updateChannel(channel, vpkg, true);
                            mRet.add(channel);
                        }
                    }
                }

                result = ParceledListSliceUtils.create(mRet);
            }
        } catch (Throwable throwable) {
            AppLogger.w(throwable);
        }

        return result;
    }

    /**
     * Same filtering for channel groups; updateChannelGroup also converts the channels inside each
     * kept group.
     */
    public Object filterChannelGroups(Object result, String vpkg) {
        if (NotificationProxy.getInstance().shouldSkip(false)) {
            return result;
        }
        try {
            if (Ref_ParceledListSlice.TYPE.isInstance(result)) {
                List<NotificationChannelGroup> mRet = new ArrayList<>();
                List<NotificationChannelGroup> list = (List<NotificationChannelGroup>) Ref_ParceledListSlice.getList.invoke(result);
                if (list != null && list.size() > 0) {
                    for (NotificationChannelGroup group : list) {
                        if (NotificationProxy.getInstance().isOwnedId(group.getId(), vpkg)) {
                            NotificationProxy.getInstance().updateChannelGroup(group, vpkg, true);
                            mRet.add(group);
                        }
                    }
                }

                result = ParceledListSliceUtils.create(mRet);
            }
        } catch (Throwable throwable) {
            AppLogger.w(throwable);
        }

        return result;
    }

    /**
     * With vpkg "com.a", "__lite__com.anews" and plain "news" are owned. "__lite__com.bnews"
     * carries another package's prefix and is not. In skip mode every ID is owned; a null ID or
     * package never is.
     */
    public boolean isOwnedId(String oid, String vpkg) {
        if (shouldSkip(false)) {
            return true;
        }
        if (oid == null || vpkg == null) {
            return false;
        }
        String vprefix = "__lite__" + vpkg;
        if (oid.startsWith(vprefix)) {
            return true;
        }
        if (oid.startsWith("__lite__")) {
            return false;
        }
        return true;
    }

    public IInterface getInterface(IBinder iBinder) {
        return asInterface(iBinder);
    }

    /**
     * Converts a raw service binder into an INotificationManager through the generated Stub.
     */
    public INotificationManager asInterface(IBinder iBinder) {
        return INotificationManager.Stub.asInterface(iBinder);
    }
}
