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
import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;

import java.util.List;

import com.calvitia.sdk.utils.ParcelableUtils;
import static com.calvitia.sdk.utils.ParcelableUtils.readNullable;
import static com.calvitia.sdk.utils.ParcelableUtils.writeNullable;
import static com.calvitia.sdk.utils.ParcelableUtils.binderOf;

/**
 * The virtual "content" service (sync settings, sync requests and content observers of the
 * space), laid out in the AIDL style. The descriptor string and the transaction codes must match
 * on both sides of the process boundary.
 */
public interface IContentService extends IInterface {

    void requestSyncAsUser(Account account, String authority, Bundle extras, int userId) throws RemoteException;

    void notifyChange(Uri uri, IContentObserver observer, boolean observerWantsSelfNotifications, boolean syncToNetwork, int userId, int targetSdkVersion) throws RemoteException;

    SyncAdapterType[] getSyncAdapterTypes() throws RemoteException;

    void unregisterContentObserver(IContentObserver observer) throws RemoteException;

    void cancelSync(Account account, String authority, ComponentName cname) throws RemoteException;

    void sync(SyncRequest request) throws RemoteException;

    void setSyncAutomaticallyAsUser(Account account, String providerName, boolean sync, int userId) throws RemoteException;

    void setIsSyncable(Account account, String providerName, int syncable) throws RemoteException;

    void addStatusChangeListener(int mask, ISyncStatusObserver callback) throws RemoteException;

    void addPeriodicSync(Account account, String providerName, Bundle extras, long pollFrequency) throws RemoteException;

    List<PeriodicSync> getPeriodicSyncs(Account account, String providerName, ComponentName cname) throws RemoteException;

    void registerContentObserver(Uri uri, boolean notifyForDescendants, IContentObserver observer, int userHandle, int targetSdkVersion) throws RemoteException;

    boolean isSyncActive(Account account, String authority, ComponentName cname) throws RemoteException;

    boolean getMasterSyncAutomaticallyAsUser(int userId) throws RemoteException;

    void removeStatusChangeListener(ISyncStatusObserver callback) throws RemoteException;

    SyncStatusInfo getSyncStatus(Account account, String authority, ComponentName cname) throws RemoteException;

    List<SyncInfo> getCurrentSyncsAsUser(int userId) throws RemoteException;

    void setMasterSyncAutomaticallyAsUser(boolean flag, int userId) throws RemoteException;

    int getIsSyncableAsUser(Account account, String providerName, int userId) throws RemoteException;

    boolean getSyncAutomatically(Account account, String providerName) throws RemoteException;

    boolean isSyncPending(Account account, String authority, ComponentName cname) throws RemoteException;

    void removePeriodicSync(Account account, String providerName, Bundle extras) throws RemoteException;

    List<SyncInfo> getCurrentSyncs() throws RemoteException;

    abstract class Stub extends Binder implements IContentService {
        static final String DESCRIPTOR = "com.calvitia.sdk.server.virtualservice.content.IContentService";
        static final int TRANSACTION_requestSyncAsUser = 1;
        static final int TRANSACTION_notifyChange = 2;
        static final int TRANSACTION_getSyncAdapterTypes = 3;
        static final int TRANSACTION_unregisterContentObserver = 4;
        static final int TRANSACTION_cancelSync = 5;
        static final int TRANSACTION_sync = 6;
        static final int TRANSACTION_setSyncAutomaticallyAsUser = 7;
        static final int TRANSACTION_setIsSyncable = 8;
        static final int TRANSACTION_addStatusChangeListener = 9;
        static final int TRANSACTION_addPeriodicSync = 10;
        static final int TRANSACTION_getPeriodicSyncs = 11;
        static final int TRANSACTION_registerContentObserver = 12;
        static final int TRANSACTION_isSyncActive = 13;
        static final int TRANSACTION_getMasterSyncAutomaticallyAsUser = 14;
        static final int TRANSACTION_removeStatusChangeListener = 15;
        static final int TRANSACTION_getSyncStatus = 16;
        static final int TRANSACTION_getCurrentSyncsAsUser = 17;
        static final int TRANSACTION_setMasterSyncAutomaticallyAsUser = 18;
        static final int TRANSACTION_getIsSyncableAsUser = 19;
        static final int TRANSACTION_getSyncAutomatically = 20;
        static final int TRANSACTION_isSyncPending = 21;
        static final int TRANSACTION_removePeriodicSync = 22;
        static final int TRANSACTION_getCurrentSyncs = 23;

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        public static IContentService asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            }
            // A binder in the same process returns the local object directly, skipping parceling.
            IInterface local = binder.queryLocalInterface(DESCRIPTOR);
            if (local instanceof IContentService) {
                return (IContentService) local;
            }
            return new Proxy(binder);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            if (code == IBinder.INTERFACE_TRANSACTION) {
                reply.writeString(DESCRIPTOR);
                return true;
            }
            if (code < TRANSACTION_requestSyncAsUser || code > TRANSACTION_getCurrentSyncs) {
                return super.onTransact(code, data, reply, flags);
            }
            data.enforceInterface(DESCRIPTOR);
            // Each case reads in the order the Proxy writes; results are written after writeNoException.
            switch (code) {
                case TRANSACTION_requestSyncAsUser: {
                    Account account = readNullable(data, Account.CREATOR);
                    String authority = data.readString();
                    requestSyncAsUser(account, authority, readNullable(data, Bundle.CREATOR), data.readInt());
                    break;
                }
                case TRANSACTION_notifyChange: {
                    Uri uri = readNullable(data, Uri.CREATOR);
                    IContentObserver observer = IContentObserver.Stub.asInterface(data.readStrongBinder());
                    boolean self = data.readInt() != 0;
                    boolean toNetwork = data.readInt() != 0;
                    notifyChange(uri, observer, self, toNetwork, data.readInt(), data.readInt());
                    break;
                }
                case TRANSACTION_getSyncAdapterTypes: {
                    SyncAdapterType[] result = getSyncAdapterTypes();
                    reply.writeNoException();
                    reply.writeTypedArray(result, 0);
                    return true;
                }
                case TRANSACTION_unregisterContentObserver:
                    unregisterContentObserver(IContentObserver.Stub.asInterface(data.readStrongBinder()));
                    break;
                case TRANSACTION_cancelSync: {
                    Account account = readNullable(data, Account.CREATOR);
                    String authority = data.readString();
                    cancelSync(account, authority, readNullable(data, ComponentName.CREATOR));
                    break;
                }
                case TRANSACTION_sync:
                    sync(readNullable(data, SyncRequest.CREATOR));
                    break;
                case TRANSACTION_setSyncAutomaticallyAsUser: {
                    Account account = readNullable(data, Account.CREATOR);
                    String provider = data.readString();
                    boolean sync = data.readInt() != 0;
                    setSyncAutomaticallyAsUser(account, provider, sync, data.readInt());
                    break;
                }
                case TRANSACTION_setIsSyncable: {
                    Account account = readNullable(data, Account.CREATOR);
                    String provider = data.readString();
                    setIsSyncable(account, provider, data.readInt());
                    break;
                }
                case TRANSACTION_addStatusChangeListener: {
                    int mask = data.readInt();
                    addStatusChangeListener(mask, ISyncStatusObserver.Stub.asInterface(data.readStrongBinder()));
                    break;
                }
                case TRANSACTION_addPeriodicSync: {
                    Account account = readNullable(data, Account.CREATOR);
                    String provider = data.readString();
                    Bundle extras = readNullable(data, Bundle.CREATOR);
                    addPeriodicSync(account, provider, extras, data.readLong());
                    break;
                }
                case TRANSACTION_getPeriodicSyncs: {
                    Account account = readNullable(data, Account.CREATOR);
                    String provider = data.readString();
                    List<PeriodicSync> result = getPeriodicSyncs(account, provider, readNullable(data, ComponentName.CREATOR));
                    reply.writeNoException();
                    reply.writeTypedList(result);
                    return true;
                }
                case TRANSACTION_registerContentObserver: {
                    Uri uri = readNullable(data, Uri.CREATOR);
                    boolean descendants = data.readInt() != 0;
                    IContentObserver observer = IContentObserver.Stub.asInterface(data.readStrongBinder());
                    registerContentObserver(uri, descendants, observer, data.readInt(), data.readInt());
                    break;
                }
                case TRANSACTION_isSyncActive:
                case TRANSACTION_isSyncPending: {
                    Account account = readNullable(data, Account.CREATOR);
                    String authority = data.readString();
                    ComponentName cname = readNullable(data, ComponentName.CREATOR);
                    boolean result = code == TRANSACTION_isSyncActive
                            ? isSyncActive(account, authority, cname) : isSyncPending(account, authority, cname);
                    reply.writeNoException();
                    reply.writeInt(result ? 1 : 0);
                    return true;
                }
                case TRANSACTION_getMasterSyncAutomaticallyAsUser: {
                    boolean result = getMasterSyncAutomaticallyAsUser(data.readInt());
                    reply.writeNoException();
                    reply.writeInt(result ? 1 : 0);
                    return true;
                }
                case TRANSACTION_removeStatusChangeListener:
                    removeStatusChangeListener(ISyncStatusObserver.Stub.asInterface(data.readStrongBinder()));
                    break;
                case TRANSACTION_getSyncStatus: {
                    Account account = readNullable(data, Account.CREATOR);
                    String authority = data.readString();
                    SyncStatusInfo result = getSyncStatus(account, authority, readNullable(data, ComponentName.CREATOR));
                    reply.writeNoException();
                    writeNullable(reply, result);
                    return true;
                }
                case TRANSACTION_getCurrentSyncsAsUser:
                case TRANSACTION_getCurrentSyncs: {
                    List<SyncInfo> result = code == TRANSACTION_getCurrentSyncs ? getCurrentSyncs() : getCurrentSyncsAsUser(data.readInt());
                    reply.writeNoException();
                    reply.writeTypedList(result);
                    return true;
                }
                case TRANSACTION_setMasterSyncAutomaticallyAsUser: {
                    boolean flag = data.readInt() != 0;
                    setMasterSyncAutomaticallyAsUser(flag, data.readInt());
                    break;
                }
                case TRANSACTION_getIsSyncableAsUser: {
                    Account account = readNullable(data, Account.CREATOR);
                    String provider = data.readString();
                    int result = getIsSyncableAsUser(account, provider, data.readInt());
                    reply.writeNoException();
                    reply.writeInt(result);
                    return true;
                }
                case TRANSACTION_getSyncAutomatically: {
                    Account account = readNullable(data, Account.CREATOR);
                    boolean result = getSyncAutomatically(account, data.readString());
                    reply.writeNoException();
                    reply.writeInt(result ? 1 : 0);
                    return true;
                }
                default: {
                    Account account = readNullable(data, Account.CREATOR);
                    String provider = data.readString();
                    removePeriodicSync(account, provider, readNullable(data, Bundle.CREATOR));
                    break;
                }
            }
            reply.writeNoException();
            return true;
        }

        private static class Proxy implements IContentService {
            private final IBinder remote;

            Proxy(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public IBinder asBinder() {
                return remote;
            }

            private Parcel call(int code, Parcel data) throws RemoteException {
                return ParcelableUtils.transact(remote, code, data);
            }

            private void callVoid(int code, Parcel data) throws RemoteException {
                call(code, data).recycle();
            }

            private boolean callForBoolean(int code, Parcel data) throws RemoteException {
                Parcel reply = call(code, data);
                try {
                    return reply.readInt() != 0;
                } finally {
                    reply.recycle();
                }
            }

            private <T> List<T> callForList(int code, Parcel data, Parcelable.Creator<T> creator) throws RemoteException {
                Parcel reply = call(code, data);
                try {
                    return reply.createTypedArrayList(creator);
                } finally {
                    reply.recycle();
                }
            }

            private static Parcel start() {
                Parcel data = Parcel.obtain();
                data.writeInterfaceToken(DESCRIPTOR);
                return data;
            }

            private static Parcel start(Account account, String authority) {
                Parcel data = start();
                writeNullable(data, account);
                data.writeString(authority);
                return data;
            }

            @Override
            public void requestSyncAsUser(Account account, String authority, Bundle extras, int userId) throws RemoteException {
                Parcel data = start(account, authority);
                writeNullable(data, extras);
                data.writeInt(userId);
                callVoid(TRANSACTION_requestSyncAsUser, data);
            }

            @Override
            public void notifyChange(Uri uri, IContentObserver observer, boolean observerWantsSelfNotifications, boolean syncToNetwork, int userId, int targetSdkVersion) throws RemoteException {
                Parcel data = start();
                writeNullable(data, uri);
                data.writeStrongBinder(binderOf(observer));
                data.writeInt(observerWantsSelfNotifications ? 1 : 0);
                data.writeInt(syncToNetwork ? 1 : 0);
                data.writeInt(userId);
                data.writeInt(targetSdkVersion);
                callVoid(TRANSACTION_notifyChange, data);
            }

            @Override
            public SyncAdapterType[] getSyncAdapterTypes() throws RemoteException {
                Parcel reply = call(TRANSACTION_getSyncAdapterTypes, start());
                try {
                    return reply.createTypedArray(SyncAdapterType.CREATOR);
                } finally {
                    reply.recycle();
                }
            }

            @Override
            public void unregisterContentObserver(IContentObserver observer) throws RemoteException {
                Parcel data = start();
                data.writeStrongBinder(binderOf(observer));
                callVoid(TRANSACTION_unregisterContentObserver, data);
            }

            @Override
            public void cancelSync(Account account, String authority, ComponentName cname) throws RemoteException {
                Parcel data = start(account, authority);
                writeNullable(data, cname);
                callVoid(TRANSACTION_cancelSync, data);
            }

            @Override
            public void sync(SyncRequest request) throws RemoteException {
                Parcel data = start();
                writeNullable(data, request);
                callVoid(TRANSACTION_sync, data);
            }

            @Override
            public void setSyncAutomaticallyAsUser(Account account, String providerName, boolean sync, int userId) throws RemoteException {
                Parcel data = start(account, providerName);
                data.writeInt(sync ? 1 : 0);
                data.writeInt(userId);
                callVoid(TRANSACTION_setSyncAutomaticallyAsUser, data);
            }

            @Override
            public void setIsSyncable(Account account, String providerName, int syncable) throws RemoteException {
                Parcel data = start(account, providerName);
                data.writeInt(syncable);
                callVoid(TRANSACTION_setIsSyncable, data);
            }

            @Override
            public void addStatusChangeListener(int mask, ISyncStatusObserver callback) throws RemoteException {
                Parcel data = start();
                data.writeInt(mask);
                data.writeStrongBinder(binderOf(callback));
                callVoid(TRANSACTION_addStatusChangeListener, data);
            }

            @Override
            public void addPeriodicSync(Account account, String providerName, Bundle extras, long pollFrequency) throws RemoteException {
                Parcel data = start(account, providerName);
                writeNullable(data, extras);
                data.writeLong(pollFrequency);
                callVoid(TRANSACTION_addPeriodicSync, data);
            }

            @Override
            public List<PeriodicSync> getPeriodicSyncs(Account account, String providerName, ComponentName cname) throws RemoteException {
                Parcel data = start(account, providerName);
                writeNullable(data, cname);
                return callForList(TRANSACTION_getPeriodicSyncs, data, PeriodicSync.CREATOR);
            }

            @Override
            public void registerContentObserver(Uri uri, boolean notifyForDescendants, IContentObserver observer, int userHandle, int targetSdkVersion) throws RemoteException {
                Parcel data = start();
                writeNullable(data, uri);
                data.writeInt(notifyForDescendants ? 1 : 0);
                data.writeStrongBinder(binderOf(observer));
                data.writeInt(userHandle);
                data.writeInt(targetSdkVersion);
                callVoid(TRANSACTION_registerContentObserver, data);
            }

            @Override
            public boolean isSyncActive(Account account, String authority, ComponentName cname) throws RemoteException {
                Parcel data = start(account, authority);
                writeNullable(data, cname);
                return callForBoolean(TRANSACTION_isSyncActive, data);
            }

            @Override
            public boolean getMasterSyncAutomaticallyAsUser(int userId) throws RemoteException {
                Parcel data = start();
                data.writeInt(userId);
                return callForBoolean(TRANSACTION_getMasterSyncAutomaticallyAsUser, data);
            }

            @Override
            public void removeStatusChangeListener(ISyncStatusObserver callback) throws RemoteException {
                Parcel data = start();
                data.writeStrongBinder(binderOf(callback));
                callVoid(TRANSACTION_removeStatusChangeListener, data);
            }

            @Override
            public SyncStatusInfo getSyncStatus(Account account, String authority, ComponentName cname) throws RemoteException {
                Parcel data = start(account, authority);
                writeNullable(data, cname);
                Parcel reply = call(TRANSACTION_getSyncStatus, data);
                try {
                    return readNullable(reply, SyncStatusInfo.CREATOR);
                } finally {
                    reply.recycle();
                }
            }

            @Override
            public List<SyncInfo> getCurrentSyncsAsUser(int userId) throws RemoteException {
                Parcel data = start();
                data.writeInt(userId);
                return callForList(TRANSACTION_getCurrentSyncsAsUser, data, SyncInfo.CREATOR);
            }

            @Override
            public void setMasterSyncAutomaticallyAsUser(boolean flag, int userId) throws RemoteException {
                Parcel data = start();
                data.writeInt(flag ? 1 : 0);
                data.writeInt(userId);
                callVoid(TRANSACTION_setMasterSyncAutomaticallyAsUser, data);
            }

            @Override
            public int getIsSyncableAsUser(Account account, String providerName, int userId) throws RemoteException {
                Parcel data = start(account, providerName);
                data.writeInt(userId);
                Parcel reply = call(TRANSACTION_getIsSyncableAsUser, data);
                try {
                    return reply.readInt();
                } finally {
                    reply.recycle();
                }
            }

            @Override
            public boolean getSyncAutomatically(Account account, String providerName) throws RemoteException {
                return callForBoolean(TRANSACTION_getSyncAutomatically, start(account, providerName));
            }

            @Override
            public boolean isSyncPending(Account account, String authority, ComponentName cname) throws RemoteException {
                Parcel data = start(account, authority);
                writeNullable(data, cname);
                return callForBoolean(TRANSACTION_isSyncPending, data);
            }

            @Override
            public void removePeriodicSync(Account account, String providerName, Bundle extras) throws RemoteException {
                Parcel data = start(account, providerName);
                writeNullable(data, extras);
                callVoid(TRANSACTION_removePeriodicSync, data);
            }

            @Override
            public List<SyncInfo> getCurrentSyncs() throws RemoteException {
                return callForList(TRANSACTION_getCurrentSyncs, start(), SyncInfo.CREATOR);
            }
        }
    }
}
