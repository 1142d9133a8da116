/*
 * Client-side facade for the content service. Each method fetches the IContentService binder from
 * the VirtualServiceClient base (created with "content"), forwards the call, and logs and swallows
 * any Exception. Failures become neutral results that differ by method: null for arrays and status
 * objects, an empty ArrayList for lists, false for booleans and 0 for the syncable state. Some
 * methods take a caller-supplied user id, some fill in ProxyUserHandle.myUserId(), and the rest
 * send no user. Observer registration and change notification also append
 * HostContext.getTargetSdkVersion().
 */
package com.calvitia.sdk.internal;

import android.accounts.Account;
import android.content.ComponentName;
import android.content.ISyncStatusObserver;
import android.content.PeriodicSync;
import android.content.SyncAdapterType;
import android.content.SyncInfo;
import android.content.SyncRequest;
import android.content.SyncStatusInfo;
import android.database.IContentObserver;
import android.net.Uri;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;

import com.calvitia.sdk.client.virtualservice.VirtualServiceClient;
import com.calvitia.sdk.context.HostContext;
import com.calvitia.sdk.logger.AppLogger;
import com.calvitia.sdk.proxy.ProxyUserHandle;
import com.calvitia.sdk.server.virtualservice.content.IContentService;

import java.util.ArrayList;
import java.util.List;

public class ContentServiceClient extends VirtualServiceClient {

    /**
     * Lazily creates the shared instance under the class lock; later calls return the same object.
     */
    public static ContentServiceClient getInstance() {
        synchronized (ContentServiceClient.class) {
            if (instance == null)
                instance = new ContentServiceClient();
        }
        return instance;
    }

    public IContentService asContentService(IBinder obj) {
        return IContentService.Stub.asInterface(obj);
    }

    /**
     * Every method casts getService() to IContentService, so this must keep returning that
     * interface.
     */
    @Override
    public IInterface asInterface(IBinder obj) {
        return asContentService(obj);
    }

    /**
     * The caller's user id is forwarded unchanged. On failure the request is dropped after
     * logging, with no signal to the caller.
     */
    public void requestSync(Account account, String authority, Bundle extras, int userId) {
        try {
            IContentService prov = (IContentService) getService();
            prov.requestSyncAsUser(account, authority, extras, userId);
        } catch (Exception e) {
            AppLogger.e(e);
        }
    }

    /**
     * The trailing argument is the host's target SDK version from HostContext, not a caller value.
     */
    public void notifyChange(Uri uri, IContentObserver observer, boolean observerWantsSelfNotifications, boolean syncToNetwork, int userId) {
        try {
            IContentService prov = (IContentService) getService();
            prov.notifyChange(uri, observer, observerWantsSelfNotifications,
                    syncToNetwork, userId, HostContext.getTargetSdkVersion());
        } catch (Exception e) {
            AppLogger.e(e);
        }
    }

    /**
     * Returns null, not an empty array, on failure, so callers must check before iterating.
     */
    public SyncAdapterType[] getSyncAdapterTypes() {
        try {
            IContentService prov = (IContentService) getService();
            return prov.getSyncAdapterTypes();
        } catch (Exception e) {
            AppLogger.e(e);
            return null;
        }
    }

    public void unregisterContentObserver(IContentObserver contentObserver) {
        try {
            IContentService prov = (IContentService) getService();
            prov.unregisterContentObserver(contentObserver);
        } catch (Exception e) {
            AppLogger.e(e);
        }
    }

    public void cancelSync(Account account, String authority, ComponentName cname) {
        try {
            IContentService prov = (IContentService) getService();
            prov.cancelSync(account, authority, cname);
        } catch (Exception e) {
            AppLogger.e(e);
        }
    }

    public void sync(SyncRequest request) {
        try {
            IContentService prov = (IContentService) getService();
            prov.sync(request);
        } catch (Exception e) {
            AppLogger.e(e);
        }
    }


    /**
     * Unlike requestSync, the caller cannot pick the user: the current ProxyUserHandle id is
     * always sent.
     */
    public void setSyncAutomatically(Account account, String providerName, boolean sync) {
        try {
            IContentService prov = (IContentService) getService();
            prov.setSyncAutomaticallyAsUser(account, providerName, sync, ProxyUserHandle.myUserId());
        } catch (Exception e) {
            AppLogger.e(e);
        }
    }

    /**
     * Sends no user id, unlike the AsUser calls in this class.
     */
    public void setIsSyncable(Account account, String providerName, int syncable) {
        try {
            IContentService prov = (IContentService) getService();
            prov.setIsSyncable(account, providerName, syncable);
        } catch (Exception e) {
            AppLogger.e(e);
        }
    }

    public void addStatusChangeListener(int mask, ISyncStatusObserver callback) {
        try {
            IContentService prov = (IContentService) getService();
            prov.addStatusChangeListener(mask, callback);
        } catch (Exception e) {
            AppLogger.e(e);
        }
    }

    public void addPeriodicSync(Account account, String providerName, Bundle extras,
                                long pollFrequency) {
        try {
            IContentService prov = (IContentService) getService();
            prov.addPeriodicSync(account, providerName, extras, pollFrequency);
        } catch (Exception e) {
            AppLogger.e(e);
        }
    }

    /**
     * Failure yields a fresh empty list, so callers can iterate without a null check but cannot
     * tell failure from having no periodic syncs.
     */
    public List<PeriodicSync> getPeriodicSyncs(Account account, String providerName,
                                               ComponentName cname) {
        try {
            IContentService prov = (IContentService) getService();
            return prov.getPeriodicSyncs(account, providerName, cname);
        } catch (Exception e) {
            AppLogger.e(e);
        }
        return new ArrayList<>();
    }

    /**
     * userHandle passes through unchanged, followed by the host target SDK version, as in
     * notifyChange.
     */
    public void registerContentObserver(Uri uri, boolean notifyForDescendants,
                                        IContentObserver observer, int userHandle) {
        try {
            IContentService prov = (IContentService) getService();
            prov.registerContentObserver(uri, notifyForDescendants, observer, userHandle, HostContext.getTargetSdkVersion());
        } catch (Exception e) {
            AppLogger.e(e);
        }
    }

    public boolean isSyncActive(Account account, String authority, ComponentName cname) {
        try {
            IContentService prov = (IContentService) getService();
            return prov.isSyncActive(account, authority, cname);
        } catch (Exception e) {
            AppLogger.e(e);
        }
        return false;
    }

    /**
     * false on failure reads the same as master sync being switched off.
     */
    public boolean getMasterSyncAutomatically() {
        try {
            IContentService prov = (IContentService) getService();
            return prov.getMasterSyncAutomaticallyAsUser(ProxyUserHandle.myUserId());
        } catch (Exception e) {
            AppLogger.e(e);
        }
        return false;
    }

    public void removeStatusChangeListener(ISyncStatusObserver callback) {
        try {
            IContentService prov = (IContentService) getService();
            prov.removeStatusChangeListener(callback);
        } catch (Exception e) {
            AppLogger.e(e);
        }
    }

    /**
     * null comes back both when the service has no status and when the call fails.
     */
    public SyncStatusInfo getSyncStatus(Account account, String authority, ComponentName cname) {
        try {
            IContentService prov = (IContentService) getService();
            return prov.getSyncStatus(account, authority, cname);
        } catch (Exception e) {
            AppLogger.e(e);
        }
        return null;
    }

    /**
     * Raw List for the current proxy user; the signature fixes no element type, and failure yields
     * an empty list.
     */
    public List getCurrentSyncsAsUser() {
        try {
            IContentService prov = (IContentService) getService();
            return prov.getCurrentSyncsAsUser(ProxyUserHandle.myUserId());
        } catch (Exception e) {
            AppLogger.e(e);
        }
        return new ArrayList<>();
    }

    public void setMasterSyncAutomatically(boolean flag) {
        try {
            IContentService prov = (IContentService) getService();
            prov.setMasterSyncAutomaticallyAsUser(flag, ProxyUserHandle.myUserId());
        } catch (Exception e) {
            AppLogger.e(e);
        }
    }

    /**
     * 0 on failure cannot be told apart from a service answer of 0.
     */
    public int getIsSyncableAsUser(Account account, String providerName) {
        try {
            IContentService prov = (IContentService) getService();
            return prov.getIsSyncableAsUser(account, providerName, ProxyUserHandle.myUserId());
        } catch (Exception e) {
            AppLogger.e(e);
        }
        return 0;
    }

    public boolean getSyncAutomatically(Account account, String providerName) {
        try {
            IContentService prov = (IContentService) getService();
            return prov.getSyncAutomatically(account, providerName);
        } catch (Exception e) {
            AppLogger.e(e);
        }
        return false;
    }

    public boolean isSyncPending(Account account, String authority,
                                 ComponentName cname) {
        try {
            IContentService prov = (IContentService) getService();
            return prov.isSyncPending(account, authority, cname);
        } catch (Exception e) {
            AppLogger.e(e);
        }
        return false;
    }

    public void removePeriodicSync(Account account, String providerName, Bundle extras) {
        try {
            IContentService prov = (IContentService) getService();
            prov.removePeriodicSync(account, providerName, extras);
        } catch (Exception e) {
            AppLogger.e(e);
        }
    }


    /**
     * Unlike getCurrentSyncsAsUser, this sends no user id; failure also yields an empty list.
     */
    public List<SyncInfo> getCurrentSyncs() {
        try {
            IContentService prov = (IContentService) getService();
            return prov.getCurrentSyncs();
        } catch (Exception e) {
            AppLogger.e(e);
        }
        return new ArrayList<>();
    }

    /**
     * Written only inside getInstance's lock.
     */
    private static ContentServiceClient instance;

    /**
     * Private, so instances come only from getInstance.
     */
    private ContentServiceClient() {
        super("content");
    }
}
