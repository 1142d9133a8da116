package com.calvitia.sdk.client;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * The binder a stub process hands the server when it is bound to a guest process (the "client" of
 * the _stub_init_process_ reply). Laid out in the AIDL style.
 */
public interface IVirtualClient extends IInterface {

    /**
     * The guest package the process runs; null while it is not bound.
     */
    String getPackageName() throws RemoteException;

    abstract class Stub extends Binder implements IVirtualClient {
        private static final String DESCRIPTOR = "com.calvitia.sdk.client.IVirtualClient";
        static final int TRANSACTION_getPackageName = IBinder.FIRST_CALL_TRANSACTION;

        public Stub() {
            this.attachInterface(this, DESCRIPTOR);
        }

        public static IVirtualClient asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            }
            IInterface local = binder.queryLocalInterface(DESCRIPTOR);
            if (local instanceof IVirtualClient) {
                return (IVirtualClient) local;
            }
            return new Proxy(binder);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            if (code == IBinder.INTERFACE_TRANSACTION) {
                reply.writeString(DESCRIPTOR);
                return true;
            }
            if (code == TRANSACTION_getPackageName) {
                data.enforceInterface(DESCRIPTOR);
                String name = getPackageName();
                reply.writeNoException();
                reply.writeString(name);
                return true;
            }
            return super.onTransact(code, data, reply, flags);
        }

        private static class Proxy implements IVirtualClient {
            private final IBinder remote;

            Proxy(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public IBinder asBinder() {
                return remote;
            }

            @Override
            public String getPackageName() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    remote.transact(TRANSACTION_getPackageName, data, reply, 0);
                    reply.readException();
                    return reply.readString();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }
        }
    }
}
