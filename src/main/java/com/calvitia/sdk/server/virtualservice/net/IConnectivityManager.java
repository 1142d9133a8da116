package com.calvitia.sdk.server.virtualservice.net;

import android.net.NetworkCapabilities;
import android.net.NetworkRequest;
import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Messenger;
import android.os.Parcel;
import android.os.RemoteException;

import com.calvitia.sdk.utils.ParcelableUtils;
import static com.calvitia.sdk.utils.ParcelableUtils.readNullable;
import static com.calvitia.sdk.utils.ParcelableUtils.writeNullable;

/**
 * The virtual "connectivity" service, laid out in the AIDL style: the guests' network requests and
 * listens, made on the host for them. The descriptor string and the transaction codes must match
 * on both sides of the process boundary.
 */
public interface IConnectivityManager extends IInterface {

    NetworkRequest listenForNetwork(NetworkCapabilities need, Messenger messenger, IBinder binder, String callingPackage) throws RemoteException;

    NetworkRequest requestNetwork(NetworkCapabilities networkCapabilities, Messenger messenger, IBinder binder, int timeoutSec, String callingPackageName) throws RemoteException;

    boolean releaseNetworkRequest(NetworkRequest request) throws RemoteException;

    abstract class Stub extends Binder implements IConnectivityManager {
        static final String DESCRIPTOR = "com.calvitia.sdk.server.virtualservice.net.IConnectivityManager";
        static final int TRANSACTION_listenForNetwork = 1;
        static final int TRANSACTION_requestNetwork = 2;
        static final int TRANSACTION_releaseNetworkRequest = 3;

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        public static IConnectivityManager asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            }
            // A binder in the same process returns the local object directly, skipping parceling.
            IInterface local = binder.queryLocalInterface(DESCRIPTOR);
            if (local instanceof IConnectivityManager) {
                return (IConnectivityManager) local;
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
            if (code < TRANSACTION_listenForNetwork || code > TRANSACTION_releaseNetworkRequest) {
                return super.onTransact(code, data, reply, flags);
            }
            data.enforceInterface(DESCRIPTOR);
            // Each case reads in the order the Proxy writes.
            switch (code) {
                case TRANSACTION_listenForNetwork: {
                    NetworkCapabilities need = readNullable(data, NetworkCapabilities.CREATOR);
                    Messenger messenger = readNullable(data, Messenger.CREATOR);
                    IBinder binder = data.readStrongBinder();
                    NetworkRequest result = listenForNetwork(need, messenger, binder, data.readString());
                    reply.writeNoException();
                    writeNullable(reply, result);
                    return true;
                }
                case TRANSACTION_requestNetwork: {
                    NetworkCapabilities capabilities = readNullable(data, NetworkCapabilities.CREATOR);
                    Messenger messenger = readNullable(data, Messenger.CREATOR);
                    IBinder binder = data.readStrongBinder();
                    int timeoutSec = data.readInt();
                    NetworkRequest result = requestNetwork(capabilities, messenger, binder, timeoutSec, data.readString());
                    reply.writeNoException();
                    writeNullable(reply, result);
                    return true;
                }
                default: {
                    boolean result = releaseNetworkRequest(readNullable(data, NetworkRequest.CREATOR));
                    reply.writeNoException();
                    reply.writeInt(result ? 1 : 0);
                    return true;
                }
            }
        }

        private static class Proxy implements IConnectivityManager {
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

            private NetworkRequest callForRequest(int code, Parcel data) throws RemoteException {
                Parcel reply = call(code, data);
                try {
                    return readNullable(reply, NetworkRequest.CREATOR);
                } finally {
                    reply.recycle();
                }
            }

            @Override
            public NetworkRequest listenForNetwork(NetworkCapabilities need, Messenger messenger, IBinder binder, String callingPackage) throws RemoteException {
                Parcel data = start();
                writeNullable(data, need);
                writeNullable(data, messenger);
                data.writeStrongBinder(binder);
                data.writeString(callingPackage);
                return callForRequest(TRANSACTION_listenForNetwork, data);
            }

            @Override
            public NetworkRequest requestNetwork(NetworkCapabilities networkCapabilities, Messenger messenger, IBinder binder, int timeoutSec, String callingPackageName) throws RemoteException {
                Parcel data = start();
                writeNullable(data, networkCapabilities);
                writeNullable(data, messenger);
                data.writeStrongBinder(binder);
                data.writeInt(timeoutSec);
                data.writeString(callingPackageName);
                return callForRequest(TRANSACTION_requestNetwork, data);
            }

            @Override
            public boolean releaseNetworkRequest(NetworkRequest request) throws RemoteException {
                Parcel data = start();
                writeNullable(data, request);
                Parcel reply = call(TRANSACTION_releaseNetworkRequest, data);
                try {
                    return reply.readInt() != 0;
                } finally {
                    reply.recycle();
                }
            }
        }
    }
}
