package com.calvitia.sdk.server;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Callback for the result of a permission request the server asks the host to make, laid out in
 * the AIDL style. The descriptor string and the transaction code must match on both sides of the
 * process boundary.
 */
public interface IRequestPermissionsResult extends IInterface {

    /**
     * True when every permission was granted.
     */
    boolean onResult(int requestCode, String[] permissions, int[] grantResults) throws RemoteException;

    abstract class Stub extends Binder implements IRequestPermissionsResult {
        static final String DESCRIPTOR = "com.calvitia.sdk.server.IRequestPermissionsResult";
        static final int TRANSACTION_onResult = IBinder.FIRST_CALL_TRANSACTION;

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        public static IRequestPermissionsResult asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            }
            // A binder in the same process returns the local object directly, skipping parceling.
            IInterface local = binder.queryLocalInterface(DESCRIPTOR);
            if (local instanceof IRequestPermissionsResult) {
                return (IRequestPermissionsResult) local;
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
            if (code != TRANSACTION_onResult) {
                return super.onTransact(code, data, reply, flags);
            }
            data.enforceInterface(DESCRIPTOR);
            boolean result = onResult(data.readInt(), data.createStringArray(), data.createIntArray());
            reply.writeNoException();
            reply.writeInt(result ? 1 : 0);
            return true;
        }

        private static class Proxy implements IRequestPermissionsResult {
            private final IBinder remote;

            Proxy(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public IBinder asBinder() {
                return remote;
            }

            @Override
            public boolean onResult(int requestCode, String[] permissions, int[] grantResults) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeInt(requestCode);
                    data.writeStringArray(permissions);
                    data.writeIntArray(grantResults);
                    remote.transact(TRANSACTION_onResult, data, reply, 0);
                    reply.readException();
                    return reply.readInt() != 0;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }
        }
    }
}
