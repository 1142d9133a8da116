package com.calvitia.sdk.server;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.calvitia.sdk.event.IBinderEventCallback;
import com.calvitia.sdk.utils.ParcelableUtils;

/**
 * The server's entry binder, handed out by the server provider's connect_provider call. Laid out
 * in the AIDL style, like IBinderEventCallback.
 */
public interface IServerInterface extends IInterface {

    boolean isPrepared() throws RemoteException;

    boolean isAlive() throws RemoteException;

    int getPid() throws RemoteException;

    IBinder getServiceBinder(String name) throws RemoteException;

    void addBinderEventCallback(IBinderEventCallback callback) throws RemoteException;

    abstract class Stub extends Binder implements IServerInterface {
        private static final String DESCRIPTOR = "com.calvitia.sdk.server.IServerInterface";

        static final int TRANSACTION_isPrepared = IBinder.FIRST_CALL_TRANSACTION;
        static final int TRANSACTION_isAlive = IBinder.FIRST_CALL_TRANSACTION + 1;
        static final int TRANSACTION_getPid = IBinder.FIRST_CALL_TRANSACTION + 2;
        static final int TRANSACTION_getServiceBinder = IBinder.FIRST_CALL_TRANSACTION + 3;
        static final int TRANSACTION_addBinderEventCallback = IBinder.FIRST_CALL_TRANSACTION + 4;

        public Stub() {
            this.attachInterface(this, DESCRIPTOR);
        }

        public static IServerInterface asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            }
            IInterface iInterface = binder.queryLocalInterface(DESCRIPTOR);
            if (iInterface instanceof IServerInterface) {
                return (IServerInterface) iInterface;
            }
            return new Proxy(binder);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            switch (code) {
                case IBinder.INTERFACE_TRANSACTION:
                    reply.writeString(DESCRIPTOR);
                    return true;
                case TRANSACTION_isPrepared:
                    data.enforceInterface(DESCRIPTOR);
                    boolean prepared = isPrepared();
                    reply.writeNoException();
                    reply.writeInt(prepared ? 1 : 0);
                    return true;
                case TRANSACTION_isAlive:
                    data.enforceInterface(DESCRIPTOR);
                    boolean alive = isAlive();
                    reply.writeNoException();
                    reply.writeInt(alive ? 1 : 0);
                    return true;
                case TRANSACTION_getPid:
                    data.enforceInterface(DESCRIPTOR);
                    int pid = getPid();
                    reply.writeNoException();
                    reply.writeInt(pid);
                    return true;
                case TRANSACTION_getServiceBinder:
                    data.enforceInterface(DESCRIPTOR);
                    IBinder service = getServiceBinder(data.readString());
                    reply.writeNoException();
                    reply.writeStrongBinder(service);
                    return true;
                case TRANSACTION_addBinderEventCallback:
                    data.enforceInterface(DESCRIPTOR);
                    addBinderEventCallback(IBinderEventCallback.Stub.asInterface(data.readStrongBinder()));
                    reply.writeNoException();
                    return true;
                default:
                    return super.onTransact(code, data, reply, flags);
            }
        }

        private static class Proxy implements IServerInterface {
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

            private Parcel newData() {
                Parcel data = Parcel.obtain();
                data.writeInterfaceToken(DESCRIPTOR);
                return data;
            }

            @Override
            public boolean isPrepared() throws RemoteException {
                Parcel reply = call(TRANSACTION_isPrepared, newData());
                try {
                    return reply.readInt() != 0;
                } finally {
                    reply.recycle();
                }
            }

            @Override
            public boolean isAlive() throws RemoteException {
                Parcel reply = call(TRANSACTION_isAlive, newData());
                try {
                    return reply.readInt() != 0;
                } finally {
                    reply.recycle();
                }
            }

            @Override
            public int getPid() throws RemoteException {
                Parcel reply = call(TRANSACTION_getPid, newData());
                try {
                    return reply.readInt();
                } finally {
                    reply.recycle();
                }
            }

            @Override
            public IBinder getServiceBinder(String name) throws RemoteException {
                Parcel data = newData();
                data.writeString(name);
                Parcel reply = call(TRANSACTION_getServiceBinder, data);
                try {
                    return reply.readStrongBinder();
                } finally {
                    reply.recycle();
                }
            }

            @Override
            public void addBinderEventCallback(IBinderEventCallback callback) throws RemoteException {
                Parcel data = newData();
                data.writeStrongBinder(callback != null ? callback.asBinder() : null);
                call(TRANSACTION_addBinderEventCallback, data).recycle();
            }
        }
    }
}
