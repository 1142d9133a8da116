package com.calvitia.sdk.server.virtualservice.notification;

import android.content.ComponentName;
import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;
import android.service.notification.NotificationRankingUpdate;

import java.util.List;

import com.calvitia.sdk.utils.ParcelableUtils;
import static com.calvitia.sdk.utils.ParcelableUtils.readNullable;
import static com.calvitia.sdk.utils.ParcelableUtils.writeNullable;

/**
 * The virtual "notification" service, laid out in the AIDL style. The descriptor string and the
 * transaction codes must match on both sides of the process boundary.
 */
public interface INotificationManager extends IInterface {

    boolean deleteNotificationChannel(String packageName, String channelId) throws RemoteException;

    void setNotificationsEnabledForPackage(String packageName, int userId, boolean enabled) throws RemoteException;

    boolean areNotificationsEnabledForPackage(String packageName, int userId) throws RemoteException;

    String dealNotificationTag(int id, String tag, String packageName, int userId) throws RemoteException;

    int dealNotificationId(int id, String tag, String packageName, int userId) throws RemoteException;

    String getOrgNotificationTag(int id, String packageName, String tag, int userId) throws RemoteException;

    int getOrgNotificationId(int id, String packageName, String tag, int userId) throws RemoteException;

    void addNotification(int id, String tag, String packageName, int userId) throws RemoteException;

    void addNotificationWithOrigin(int id, int originId, String packageName, String originPackageName, String tag, int userId) throws RemoteException;

    void cancelAllNotifications(String packageName, int userId) throws RemoteException;

    void createNotificationChannelGroups(String packageName, List<String> groupIds) throws RemoteException;

    boolean deleteNotificationChannelGroup(String packageName, String groupId) throws RemoteException;

    String getAvaliableNotificationListeners() throws RemoteException;

    List<ComponentName> getAllListeners() throws RemoteException;

    boolean isNotificationListenerAccessGranted(ComponentName listener) throws RemoteException;

    void onListenerConnected(NotificationRankingUpdate update) throws RemoteException;

    abstract class Stub extends Binder implements INotificationManager {
        static final String DESCRIPTOR = "com.calvitia.sdk.server.virtualservice.notification.INotificationManager";
        static final int TRANSACTION_deleteNotificationChannel = 1;
        static final int TRANSACTION_setNotificationsEnabledForPackage = 2;
        static final int TRANSACTION_areNotificationsEnabledForPackage = 3;
        static final int TRANSACTION_dealNotificationTag = 4;
        static final int TRANSACTION_dealNotificationId = 5;
        static final int TRANSACTION_getOrgNotificationTag = 6;
        static final int TRANSACTION_getOrgNotificationId = 7;
        static final int TRANSACTION_addNotification = 8;
        static final int TRANSACTION_addNotificationWithOrigin = 9;
        static final int TRANSACTION_cancelAllNotifications = 10;
        static final int TRANSACTION_createNotificationChannelGroups = 11;
        static final int TRANSACTION_deleteNotificationChannelGroup = 12;
        static final int TRANSACTION_getAvaliableNotificationListeners = 13;
        static final int TRANSACTION_getAllListeners = 14;
        static final int TRANSACTION_isNotificationListenerAccessGranted = 15;
        static final int TRANSACTION_onListenerConnected = 16;

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        public static INotificationManager asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            }
            // A binder in the same process returns the local object directly, skipping parceling.
            IInterface local = binder.queryLocalInterface(DESCRIPTOR);
            if (local instanceof INotificationManager) {
                return (INotificationManager) local;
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
            if (code < TRANSACTION_deleteNotificationChannel || code > TRANSACTION_onListenerConnected) {
                return super.onTransact(code, data, reply, flags);
            }
            data.enforceInterface(DESCRIPTOR);
            // Each case reads in the order the Proxy writes.
            switch (code) {
                case TRANSACTION_deleteNotificationChannel: {
                    boolean result = deleteNotificationChannel(data.readString(), data.readString());
                    reply.writeNoException();
                    reply.writeInt(result ? 1 : 0);
                    return true;
                }
                case TRANSACTION_setNotificationsEnabledForPackage: {
                    String pkg = data.readString();
                    int userId = data.readInt();
                    setNotificationsEnabledForPackage(pkg, userId, data.readInt() != 0);
                    break;
                }
                case TRANSACTION_areNotificationsEnabledForPackage: {
                    boolean result = areNotificationsEnabledForPackage(data.readString(), data.readInt());
                    reply.writeNoException();
                    reply.writeInt(result ? 1 : 0);
                    return true;
                }
                case TRANSACTION_dealNotificationTag: {
                    int id = data.readInt();
                    String result = dealNotificationTag(id, data.readString(), data.readString(), data.readInt());
                    reply.writeNoException();
                    reply.writeString(result);
                    return true;
                }
                case TRANSACTION_dealNotificationId: {
                    int id = data.readInt();
                    int result = dealNotificationId(id, data.readString(), data.readString(), data.readInt());
                    reply.writeNoException();
                    reply.writeInt(result);
                    return true;
                }
                case TRANSACTION_getOrgNotificationTag: {
                    int id = data.readInt();
                    String result = getOrgNotificationTag(id, data.readString(), data.readString(), data.readInt());
                    reply.writeNoException();
                    reply.writeString(result);
                    return true;
                }
                case TRANSACTION_getOrgNotificationId: {
                    int id = data.readInt();
                    int result = getOrgNotificationId(id, data.readString(), data.readString(), data.readInt());
                    reply.writeNoException();
                    reply.writeInt(result);
                    return true;
                }
                case TRANSACTION_addNotification: {
                    int id = data.readInt();
                    addNotification(id, data.readString(), data.readString(), data.readInt());
                    break;
                }
                case TRANSACTION_addNotificationWithOrigin: {
                    int id = data.readInt();
                    int originId = data.readInt();
                    addNotificationWithOrigin(id, originId, data.readString(), data.readString(), data.readString(), data.readInt());
                    break;
                }
                case TRANSACTION_cancelAllNotifications:
                    cancelAllNotifications(data.readString(), data.readInt());
                    break;
                case TRANSACTION_createNotificationChannelGroups:
                    createNotificationChannelGroups(data.readString(), data.createStringArrayList());
                    break;
                case TRANSACTION_deleteNotificationChannelGroup: {
                    boolean result = deleteNotificationChannelGroup(data.readString(), data.readString());
                    reply.writeNoException();
                    reply.writeInt(result ? 1 : 0);
                    return true;
                }
                case TRANSACTION_getAvaliableNotificationListeners: {
                    String result = getAvaliableNotificationListeners();
                    reply.writeNoException();
                    reply.writeString(result);
                    return true;
                }
                case TRANSACTION_getAllListeners: {
                    List<ComponentName> result = getAllListeners();
                    reply.writeNoException();
                    reply.writeTypedList(result);
                    return true;
                }
                case TRANSACTION_isNotificationListenerAccessGranted: {
                    boolean result = isNotificationListenerAccessGranted(readNullable(data, ComponentName.CREATOR));
                    reply.writeNoException();
                    reply.writeInt(result ? 1 : 0);
                    return true;
                }
                default:
                    onListenerConnected(readNullable(data, NotificationRankingUpdate.CREATOR));
                    break;
            }
            reply.writeNoException();
            return true;
        }

        private static class Proxy implements INotificationManager {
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

            private static Parcel start() {
                Parcel data = Parcel.obtain();
                data.writeInterfaceToken(DESCRIPTOR);
                return data;
            }

            private boolean callForBoolean(int code, Parcel data) throws RemoteException {
                Parcel reply = call(code, data);
                try {
                    return reply.readInt() != 0;
                } finally {
                    reply.recycle();
                }
            }

            private int callForInt(int code, Parcel data) throws RemoteException {
                Parcel reply = call(code, data);
                try {
                    return reply.readInt();
                } finally {
                    reply.recycle();
                }
            }

            private String callForString(int code, Parcel data) throws RemoteException {
                Parcel reply = call(code, data);
                try {
                    return reply.readString();
                } finally {
                    reply.recycle();
                }
            }

            @Override
            public boolean deleteNotificationChannel(String packageName, String channelId) throws RemoteException {
                Parcel data = start();
                data.writeString(packageName);
                data.writeString(channelId);
                return callForBoolean(TRANSACTION_deleteNotificationChannel, data);
            }

            @Override
            public void setNotificationsEnabledForPackage(String packageName, int userId, boolean enabled) throws RemoteException {
                Parcel data = start();
                data.writeString(packageName);
                data.writeInt(userId);
                data.writeInt(enabled ? 1 : 0);
                call(TRANSACTION_setNotificationsEnabledForPackage, data).recycle();
            }

            @Override
            public boolean areNotificationsEnabledForPackage(String packageName, int userId) throws RemoteException {
                Parcel data = start();
                data.writeString(packageName);
                data.writeInt(userId);
                return callForBoolean(TRANSACTION_areNotificationsEnabledForPackage, data);
            }

            @Override
            public String dealNotificationTag(int id, String tag, String packageName, int userId) throws RemoteException {
                Parcel data = start();
                data.writeInt(id);
                data.writeString(tag);
                data.writeString(packageName);
                data.writeInt(userId);
                return callForString(TRANSACTION_dealNotificationTag, data);
            }

            @Override
            public int dealNotificationId(int id, String tag, String packageName, int userId) throws RemoteException {
                Parcel data = start();
                data.writeInt(id);
                data.writeString(tag);
                data.writeString(packageName);
                data.writeInt(userId);
                return callForInt(TRANSACTION_dealNotificationId, data);
            }

            @Override
            public String getOrgNotificationTag(int id, String packageName, String tag, int userId) throws RemoteException {
                Parcel data = start();
                data.writeInt(id);
                data.writeString(packageName);
                data.writeString(tag);
                data.writeInt(userId);
                return callForString(TRANSACTION_getOrgNotificationTag, data);
            }

            @Override
            public int getOrgNotificationId(int id, String packageName, String tag, int userId) throws RemoteException {
                Parcel data = start();
                data.writeInt(id);
                data.writeString(packageName);
                data.writeString(tag);
                data.writeInt(userId);
                return callForInt(TRANSACTION_getOrgNotificationId, data);
            }

            @Override
            public void addNotification(int id, String tag, String packageName, int userId) throws RemoteException {
                Parcel data = start();
                data.writeInt(id);
                data.writeString(tag);
                data.writeString(packageName);
                data.writeInt(userId);
                call(TRANSACTION_addNotification, data).recycle();
            }

            @Override
            public void addNotificationWithOrigin(int id, int originId, String packageName, String originPackageName, String tag, int userId) throws RemoteException {
                Parcel data = start();
                data.writeInt(id);
                data.writeInt(originId);
                data.writeString(packageName);
                data.writeString(originPackageName);
                data.writeString(tag);
                data.writeInt(userId);
                call(TRANSACTION_addNotificationWithOrigin, data).recycle();
            }

            @Override
            public void cancelAllNotifications(String packageName, int userId) throws RemoteException {
                Parcel data = start();
                data.writeString(packageName);
                data.writeInt(userId);
                call(TRANSACTION_cancelAllNotifications, data).recycle();
            }

            @Override
            public void createNotificationChannelGroups(String packageName, List<String> groupIds) throws RemoteException {
                Parcel data = start();
                data.writeString(packageName);
                data.writeStringList(groupIds);
                call(TRANSACTION_createNotificationChannelGroups, data).recycle();
            }

            @Override
            public boolean deleteNotificationChannelGroup(String packageName, String groupId) throws RemoteException {
                Parcel data = start();
                data.writeString(packageName);
                data.writeString(groupId);
                return callForBoolean(TRANSACTION_deleteNotificationChannelGroup, data);
            }

            @Override
            public String getAvaliableNotificationListeners() throws RemoteException {
                return callForString(TRANSACTION_getAvaliableNotificationListeners, start());
            }

            @Override
            public List<ComponentName> getAllListeners() throws RemoteException {
                Parcel reply = call(TRANSACTION_getAllListeners, start());
                try {
                    return reply.createTypedArrayList(ComponentName.CREATOR);
                } finally {
                    reply.recycle();
                }
            }

            @Override
            public boolean isNotificationListenerAccessGranted(ComponentName listener) throws RemoteException {
                Parcel data = start();
                writeNullable(data, listener);
                return callForBoolean(TRANSACTION_isNotificationListenerAccessGranted, data);
            }

            @Override
            public void onListenerConnected(NotificationRankingUpdate update) throws RemoteException {
                Parcel data = start();
                writeNullable(data, update);
                call(TRANSACTION_onListenerConnected, data).recycle();
            }
        }
    }
}
