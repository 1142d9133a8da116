package com.calvitia.sdk.server;

import android.content.ComponentName;
import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * What a stub service hands back from onBind in place of the guest service's binder: the guest
 * component that was bound and the binder the guest service returned. Laid out in the AIDL style.
 */
public interface IBinderProxyService extends IInterface {

    ComponentName getComponent() throws RemoteException;

    IBinder getService() throws RemoteException;

    abstract class Stub extends Binder implements IBinderProxyService {
        static final String DESCRIPTOR = "com.calvitia.sdk.server.IBinderProxyService";
        static final int TRANSACTION_getComponent = 1;
        static final int TRANSACTION_getService = 2;

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        public static IBinderProxyService asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            }
            IInterface local = binder.queryLocalInterface(DESCRIPTOR);
            if (local instanceof IBinderProxyService) {
                return (IBinderProxyService) local;
            }
            return new Proxy(binder);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            switch (code) {
                case IBinder.INTERFACE_TRANSACTION:
                    reply.writeString(DESCRIPTOR);
                    return true;
                case TRANSACTION_getComponent: {
                    data.enforceInterface(DESCRIPTOR);
                    ComponentName result = getComponent();
                    reply.writeNoException();
                    ComponentName.writeToParcel(result, reply);
                    return true;
                }
                case TRANSACTION_getService: {
                    data.enforceInterface(DESCRIPTOR);
                    IBinder result = getService();
                    reply.writeNoException();
                    reply.writeStrongBinder(result);
                    return true;
                }
                default:
                    return super.onTransact(code, data, reply, flags);
            }
        }

        private static class Proxy implements IBinderProxyService {
            private final IBinder remote;

            Proxy(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public IBinder asBinder() {
                return remote;
            }

            @Override
            public ComponentName getComponent() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    remote.transact(TRANSACTION_getComponent, data, reply, 0);
                    reply.readException();
                    return ComponentName.readFromParcel(reply);
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public IBinder getService() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    remote.transact(TRANSACTION_getService, data, reply, 0);
                    reply.readException();
                    return reply.readStrongBinder();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }
        }
    }
}
