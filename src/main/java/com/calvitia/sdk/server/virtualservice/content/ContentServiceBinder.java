package com.calvitia.sdk.server.virtualservice.content;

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

import com.calvitia.sdk.runtime.CallingIdentity;

import java.util.List;

/**
 * The server's "content" binder: each call goes to VirtualContentService. Calls that carry no user
 * act for the calling user. The sync adapter component (cname) is not used: the space keeps its
 * sync state per account and authority.
 */
public final class ContentServiceBinder extends IContentService.Stub {

    private final VirtualContentService service = VirtualContentService.getDefault();

    private static int callingUser() {
        return CallingIdentity.getCallingUserId();
    }

    @Override
    public void requestSyncAsUser(Account account, String authority, Bundle extras, int userId) {
        service.requestSyncAsUser(account, authority, extras, userId);
    }

    @Override
    public void notifyChange(Uri uri, IContentObserver observer, boolean observerWantsSelfNotifications, boolean syncToNetwork, int userId, int targetSdkVersion) {
        service.notifyChange(uri, observer, observerWantsSelfNotifications, syncToNetwork, userId);
    }

    @Override
    public SyncAdapterType[] getSyncAdapterTypes() {
        return service.getSyncAdapterTypes(callingUser()).toArray(new SyncAdapterType[0]);
    }

    @Override
    public void unregisterContentObserver(IContentObserver observer) {
        service.unregisterContentObserver(observer);
    }

    @Override
    public void cancelSync(Account account, String authority, ComponentName cname) {
        service.cancelSync(account, authority, callingUser());
    }

    /** A periodic request adds a periodic sync (its run time is the period); any other is queued. */
    @Override
    public void sync(SyncRequest request) {
        if (request == null) {
            return;
        }
        if (request.isPeriodic()) {
            service.addPeriodicSync(request.getAccount(), request.getProvider(), request.getBundle(), request.getSyncRunTime(), callingUser());
        } else {
            service.requestSyncAsUser(request.getAccount(), request.getProvider(), request.getBundle(), callingUser());
        }
    }

    @Override
    public void setSyncAutomaticallyAsUser(Account account, String providerName, boolean sync, int userId) {
        service.setSyncAutomatically(account, providerName, sync, userId);
    }

    @Override
    public void setIsSyncable(Account account, String providerName, int syncable) {
        service.setIsSyncable(account, providerName, syncable, callingUser());
    }

    @Override
    public void addStatusChangeListener(int mask, ISyncStatusObserver callback) {
        service.addStatusChangeListener(mask, callback);
    }

    @Override
    public void addPeriodicSync(Account account, String providerName, Bundle extras, long pollFrequency) {
        service.addPeriodicSync(account, providerName, extras, pollFrequency, callingUser());
    }

    @Override
    public List<PeriodicSync> getPeriodicSyncs(Account account, String providerName, ComponentName cname) {
        return service.getPeriodicSyncs(account, providerName, callingUser());
    }

    @Override
    public void registerContentObserver(Uri uri, boolean notifyForDescendants, IContentObserver observer, int userHandle, int targetSdkVersion) {
        service.registerContentObserver(uri, notifyForDescendants, observer, userHandle);
    }

    @Override
    public boolean isSyncActive(Account account, String authority, ComponentName cname) {
        return service.isSyncActive(account, authority, callingUser());
    }

    @Override
    public boolean getMasterSyncAutomaticallyAsUser(int userId) {
        return service.getMasterSyncAutomatically(userId);
    }

    @Override
    public void removeStatusChangeListener(ISyncStatusObserver callback) {
        service.removeStatusChangeListener(callback);
    }

    @Override
    public SyncStatusInfo getSyncStatus(Account account, String authority, ComponentName cname) {
        return service.getSyncStatus(account, authority, callingUser());
    }

    @Override
    public List<SyncInfo> getCurrentSyncsAsUser(int userId) {
        return service.getCurrentSyncs(userId);
    }

    @Override
    public void setMasterSyncAutomaticallyAsUser(boolean flag, int userId) {
        service.setMasterSyncAutomatically(flag, userId);
    }

    @Override
    public int getIsSyncableAsUser(Account account, String providerName, int userId) {
        return service.getIsSyncable(account, providerName, userId);
    }

    @Override
    public boolean getSyncAutomatically(Account account, String providerName) {
        return service.getSyncAutomatically(account, providerName, callingUser());
    }

    @Override
    public boolean isSyncPending(Account account, String authority, ComponentName cname) {
        return service.isSyncPending(account, authority, callingUser());
    }

    @Override
    public void removePeriodicSync(Account account, String providerName, Bundle extras) {
        service.removePeriodicSync(account, providerName, extras, callingUser());
    }

    @Override
    public List<SyncInfo> getCurrentSyncs() {
        return service.getCurrentSyncs(callingUser());
    }
}
