package com.calvitia.sdk.server.virtualservice.content;

import android.accounts.Account;
import android.content.ContentResolver;
import android.content.ISyncStatusObserver;
import android.content.Intent;
import android.content.PeriodicSync;
import android.content.SyncAdapterType;
import android.content.SyncInfo;
import android.content.SyncStatusInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.res.XmlResourceParser;
import android.database.IContentObserver;
import android.net.Uri;
import android.os.Bundle;
import android.os.IBinder;
import android.os.RemoteException;

import com.calvitia.sdk.context.HostContext;
import com.calvitia.sdk.logger.AppLogger;
import com.calvitia.sdk.proxy.ProxyUserHandle;
import com.calvitia.sdk.server.virtualservice.pm.VirtualPackageManagerService;

import org.xmlpull.v1.XmlPullParser;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Sync requests of the virtual space. A request waits here until the guest's sync adapter, which
 * runs in a stub process, takes it. It also keeps the space's sync settings per user, account and
 * authority, and the content observers of the guests, which notifyChange calls back.
 */
public final class VirtualContentService {

    private static final VirtualContentService INSTANCE = new VirtualContentService();

    public static final class SyncRequest {
        public final Account account;
        public final String authority;
        public final Bundle extras;
        public final int userId;

        SyncRequest(Account account, String authority, Bundle extras, int userId) {
            this.account = account;
            this.authority = authority;
            this.extras = extras;
            this.userId = userId;
        }
    }

    /** Sync settings of one user, account and authority; a new one is as Android's: unknown, manual. */
    private static final class Settings {
        final int authorityId;
        int syncable = -1;
        boolean automatic;
        final List<PeriodicSync> periodic = new ArrayList<>();

        Settings(int authorityId) {
            this.authorityId = authorityId;
        }
    }

    private static final class Observer {
        final Uri uri;
        final boolean descendants;
        final IContentObserver observer;
        final int userId;

        Observer(Uri uri, boolean descendants, IContentObserver observer, int userId) {
            this.uri = uri;
            this.descendants = descendants;
            this.observer = observer;
            this.userId = userId;
        }
    }

    private final List<SyncRequest> pending = new ArrayList<>();
    private final Map<String, Settings> settings = new HashMap<>();
    private final Map<Integer, Boolean> masterSync = new HashMap<>();
    private final Map<IBinder, Integer> statusMasks = new HashMap<>();
    private final Map<IBinder, ISyncStatusObserver> statusListeners = new HashMap<>();
    private final List<Observer> observers = new ArrayList<>();

    private VirtualContentService() {
    }

    public static VirtualContentService getDefault() {
        return INSTANCE;
    }

    public synchronized void requestSyncAsUser(Account account, String authority, Bundle extras, int userId) {
        pending.add(new SyncRequest(account, authority, extras == null ? new Bundle() : new Bundle(extras), userId));
        notifyStatus(ContentResolver.SYNC_OBSERVER_TYPE_PENDING);
    }

    /** Drops the waiting requests of the user that match; a null account or authority matches any. */
    public synchronized void cancelSync(Account account, String authority, int userId) {
        boolean removed = false;
        for (Iterator<SyncRequest> it = pending.iterator(); it.hasNext(); ) {
            SyncRequest request = it.next();
            if (request.userId == userId && matches(request, account, authority)) {
                it.remove();
                removed = true;
            }
        }
        if (removed) {
            notifyStatus(ContentResolver.SYNC_OBSERVER_TYPE_PENDING);
        }
    }

    public synchronized boolean isSyncPending(Account account, String authority, int userId) {
        for (SyncRequest request : pending) {
            if (request.userId == userId && matches(request, account, authority)) {
                return true;
            }
        }
        return false;
    }

    private static boolean matches(SyncRequest request, Account account, String authority) {
        return (account == null || account.equals(request.account))
                && (authority == null || authority.equals(request.authority));
    }

    /** No sync runs inside the space: requests wait in the pending list, so none is current. */
    public List<SyncInfo> getCurrentSyncs(int userId) {
        return new ArrayList<>();
    }

    public boolean isSyncActive(Account account, String authority, int userId) {
        for (SyncInfo info : getCurrentSyncs(userId)) {
            if ((account == null || account.equals(info.account)) && (authority == null || authority.equals(info.authority))) {
                return true;
            }
        }
        return false;
    }

    private Settings settingsOf(Account account, String authority, int userId, boolean create) {
        String key = userId + "/" + account + "/" + authority;
        Settings result = settings.get(key);
        if (result == null && create) {
            result = new Settings(settings.size() + 1);
            settings.put(key, result);
        }
        return result;
    }

    public synchronized void setIsSyncable(Account account, String authority, int syncable, int userId) {
        settingsOf(account, authority, userId, true).syncable = syncable;
        notifyStatus(ContentResolver.SYNC_OBSERVER_TYPE_SETTINGS);
    }

    public synchronized int getIsSyncable(Account account, String authority, int userId) {
        Settings s = settingsOf(account, authority, userId, false);
        return s == null ? -1 : s.syncable;
    }

    public synchronized void setSyncAutomatically(Account account, String authority, boolean sync, int userId) {
        settingsOf(account, authority, userId, true).automatic = sync;
        notifyStatus(ContentResolver.SYNC_OBSERVER_TYPE_SETTINGS);
    }

    public synchronized boolean getSyncAutomatically(Account account, String authority, int userId) {
        Settings s = settingsOf(account, authority, userId, false);
        return s != null && s.automatic;
    }

    public synchronized void setMasterSyncAutomatically(boolean flag, int userId) {
        masterSync.put(userId, flag);
        notifyStatus(ContentResolver.SYNC_OBSERVER_TYPE_SETTINGS);
    }

    public synchronized boolean getMasterSyncAutomatically(int userId) {
        Boolean flag = masterSync.get(userId);
        return flag == null || flag;
    }

    /** A periodic sync is one per extras: adding the same extras again changes its period. */
    public synchronized void addPeriodicSync(Account account, String authority, Bundle extras, long pollFrequency, int userId) {
        Bundle copy = extras == null ? new Bundle() : new Bundle(extras);
        removePeriodicSync(account, authority, copy, userId);
        settingsOf(account, authority, userId, true).periodic.add(new PeriodicSync(account, authority, copy, pollFrequency));
        notifyStatus(ContentResolver.SYNC_OBSERVER_TYPE_SETTINGS);
    }

    public synchronized void removePeriodicSync(Account account, String authority, Bundle extras, int userId) {
        Settings s = settingsOf(account, authority, userId, false);
        if (s != null && s.periodic.removeIf(sync -> PeriodicSync.syncExtrasEquals(sync.extras, extras == null ? new Bundle() : extras))) {
            notifyStatus(ContentResolver.SYNC_OBSERVER_TYPE_SETTINGS);
        }
    }

    public synchronized List<PeriodicSync> getPeriodicSyncs(Account account, String authority, int userId) {
        Settings s = settingsOf(account, authority, userId, false);
        return s == null ? new ArrayList<>() : new ArrayList<>(s.periodic);
    }

    /** Null for an account and authority the space has never heard of, as Android answers. */
    public synchronized SyncStatusInfo getSyncStatus(Account account, String authority, int userId) {
        boolean waiting = isSyncPending(account, authority, userId);
        Settings s = settingsOf(account, authority, userId, waiting);
        if (s == null) {
            return null;
        }
        SyncStatusInfo info = new SyncStatusInfo(s.authorityId);
        info.pending = waiting;
        return info;
    }

    /**
     * The sync adapters of the user's guests: their services for android.content.SyncAdapter,
     * described by that meta-data's sync-adapter element.
     */
    public List<SyncAdapterType> getSyncAdapterTypes(int userId) {
        List<SyncAdapterType> result = new ArrayList<>();
        String ns = "http://schemas.android.com/apk/res/android";
        PackageManager pm = HostContext.getContext().getPackageManager();
        for (ResolveInfo ri : VirtualPackageManagerService.getDefault().queryIntentServicesInternal(
                new Intent("android.content.SyncAdapter"), null, PackageManager.GET_META_DATA, userId)) {
            try (XmlResourceParser parser = ri.serviceInfo.loadXmlMetaData(pm, "android.content.SyncAdapter")) {
                int event = parser == null ? XmlPullParser.END_DOCUMENT : parser.next();
                while (event != XmlPullParser.END_DOCUMENT && event != XmlPullParser.START_TAG) {
                    event = parser.next();
                }
                if (event == XmlPullParser.START_TAG && "sync-adapter".equals(parser.getName())) {
                    result.add(new SyncAdapterType(parser.getAttributeValue(ns, "contentAuthority"),
                            parser.getAttributeValue(ns, "accountType"),
                            parser.getAttributeBooleanValue(ns, "userVisible", true),
                            parser.getAttributeBooleanValue(ns, "supportsUploading", true)));
                }
            } catch (Exception e) {
                AppLogger.w("sync adapter of " + ri.serviceInfo.name + " unreadable: " + e);
            }
        }
        return result;
    }

    public synchronized void addStatusChangeListener(int mask, ISyncStatusObserver callback) {
        if (callback != null) {
            statusMasks.put(callback.asBinder(), mask);
            statusListeners.put(callback.asBinder(), callback);
        }
    }

    public synchronized void removeStatusChangeListener(ISyncStatusObserver callback) {
        if (callback != null) {
            statusMasks.remove(callback.asBinder());
            statusListeners.remove(callback.asBinder());
        }
    }

    private void notifyStatus(int which) {
        for (Iterator<Map.Entry<IBinder, ISyncStatusObserver>> it = statusListeners.entrySet().iterator(); it.hasNext(); ) {
            Map.Entry<IBinder, ISyncStatusObserver> entry = it.next();
            if ((statusMasks.get(entry.getKey()) & which) == 0) {
                continue;
            }
            try {
                entry.getValue().onStatusChanged(which);
            } catch (RemoteException e) {
                statusMasks.remove(entry.getKey());
                it.remove();
            }
        }
    }

    public synchronized void registerContentObserver(Uri uri, boolean notifyForDescendants, IContentObserver observer, int userId) {
        if (uri != null && observer != null) {
            observers.add(new Observer(uri, notifyForDescendants, observer, userId));
        }
    }

    public synchronized void unregisterContentObserver(IContentObserver observer) {
        if (observer != null) {
            observers.removeIf(o -> o.observer.asBinder() == observer.asBinder());
        }
    }

    /**
     * Calls back the observers of the user (or of all users) registered on the uri, on a
     * descendant of it, or on an ancestor with notifyForDescendants, as Android's ObserverNode does.
     * The caller's own observer is skipped unless it wants self notifications.
     */
    public void notifyChange(Uri uri, IContentObserver caller, boolean observerWantsSelfNotifications, boolean syncToNetwork, int userId) {
        IBinder callerBinder = caller == null ? null : caller.asBinder();
        List<Observer> targets = new ArrayList<>();
        synchronized (this) {
            for (Observer o : observers) {
                boolean self = o.observer.asBinder() == callerBinder;
                boolean user = userId == ProxyUserHandle.USER_ALL || o.userId == ProxyUserHandle.USER_ALL || o.userId == userId;
                if (user && (!self || observerWantsSelfNotifications) && covers(o, uri)) {
                    targets.add(o);
                }
            }
        }
        for (Observer o : targets) {
            try {
                o.observer.onChange(o.observer.asBinder() == callerBinder, uri, userId);
            } catch (RemoteException e) {
                unregisterContentObserver(o.observer);
            }
        }
        if (syncToNetwork) {
            Bundle extras = new Bundle();
            extras.putBoolean(ContentResolver.SYNC_EXTRAS_UPLOAD, true);
            requestSyncAsUser(null, uri.getAuthority(), extras, userId);
        }
    }

    private static boolean covers(Observer o, Uri uri) {
        List<String> registered = segments(o.uri);
        List<String> changed = segments(uri);
        int common = Math.min(registered.size(), changed.size());
        if (!registered.subList(0, common).equals(changed.subList(0, common))) {
            return false;
        }
        return registered.size() >= changed.size() || o.descendants;
    }

    private static List<String> segments(Uri uri) {
        List<String> result = new ArrayList<>();
        result.add(uri.getAuthority());
        result.addAll(uri.getPathSegments());
        return result;
    }

    public synchronized List<SyncRequest> getPendingSyncs(int userId) {
        List<SyncRequest> result = new ArrayList<>();
        for (SyncRequest request : pending) {
            if (request.userId == userId) {
                result.add(request);
            }
        }
        return result;
    }
}
