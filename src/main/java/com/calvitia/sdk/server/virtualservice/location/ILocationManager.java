package com.calvitia.sdk.server.virtualservice.location;

import android.app.PendingIntent;
import android.location.ILocationListener;
import android.location.LastLocationRequest;
import android.location.Location;
import android.location.LocationRequest;
import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.calvitia.sdk.utils.ParcelableUtils;
import static com.calvitia.sdk.utils.ParcelableUtils.readNullable;
import static com.calvitia.sdk.utils.ParcelableUtils.writeNullable;
import static com.calvitia.sdk.utils.ParcelableUtils.binderOf;

/**
 * The virtual "location" service, laid out in the AIDL style. The descriptor string and the
 * transaction codes must match on both sides of the process boundary.
 */
public interface ILocationManager extends IInterface {

    Location getLastLocation(LocationRequest request, String packageName, String attributionTag) throws RemoteException;

    Location getLastLocationApi31(String provider, LastLocationRequest request, String packageName, String attributionTag) throws RemoteException;

    void registerLocationListener(String provider, LocationRequest request, ILocationListener listener, String packageName, String attributionTag, String listenerId) throws RemoteException;

    void requestLocationUpdates(LocationRequest request, ILocationListener listener, PendingIntent intent, String packageName, String attributionTag, String listenerId) throws RemoteException;

    void locationCallbackFinished(ILocationListener listener) throws RemoteException;

    void removeUpdates(ILocationListener listener, PendingIntent intent, String packageName) throws RemoteException;

    void unregisterLocationListener(ILocationListener listener) throws RemoteException;

    abstract class Stub extends Binder implements ILocationManager {
        static final String DESCRIPTOR = "com.calvitia.sdk.server.virtualservice.location.ILocationManager";
        static final int TRANSACTION_getLastLocation = 1;
        static final int TRANSACTION_getLastLocationApi31 = 2;
        static final int TRANSACTION_registerLocationListener = 3;
        static final int TRANSACTION_requestLocationUpdates = 4;
        static final int TRANSACTION_locationCallbackFinished = 5;
        static final int TRANSACTION_removeUpdates = 6;
        static final int TRANSACTION_unregisterLocationListener = 7;

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        public static ILocationManager asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            }
            // A binder in the same process returns the local object directly, skipping parceling.
            IInterface local = binder.queryLocalInterface(DESCRIPTOR);
            if (local instanceof ILocationManager) {
                return (ILocationManager) local;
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
            if (code < TRANSACTION_getLastLocation || code > TRANSACTION_unregisterLocationListener) {
                return super.onTransact(code, data, reply, flags);
            }
            data.enforceInterface(DESCRIPTOR);
            // Each case reads in the order the Proxy writes.
            switch (code) {
                case TRANSACTION_getLastLocation: {
                    Location result = getLastLocation(readNullable(data, LocationRequest.CREATOR), data.readString(), data.readString());
                    reply.writeNoException();
                    writeNullable(reply, result);
                    return true;
                }
                case TRANSACTION_getLastLocationApi31: {
                    String provider = data.readString();
                    Location result = getLastLocationApi31(provider, readNullable(data, LastLocationRequest.CREATOR), data.readString(), data.readString());
                    reply.writeNoException();
                    writeNullable(reply, result);
                    return true;
                }
                case TRANSACTION_registerLocationListener: {
                    String provider = data.readString();
                    LocationRequest request = readNullable(data, LocationRequest.CREATOR);
                    ILocationListener listener = ILocationListener.Stub.asInterface(data.readStrongBinder());
                    registerLocationListener(provider, request, listener, data.readString(), data.readString(), data.readString());
                    break;
                }
                case TRANSACTION_requestLocationUpdates: {
                    LocationRequest request = readNullable(data, LocationRequest.CREATOR);
                    ILocationListener listener = ILocationListener.Stub.asInterface(data.readStrongBinder());
                    PendingIntent intent = readNullable(data, PendingIntent.CREATOR);
                    requestLocationUpdates(request, listener, intent, data.readString(), data.readString(), data.readString());
                    break;
                }
                case TRANSACTION_locationCallbackFinished:
                    locationCallbackFinished(ILocationListener.Stub.asInterface(data.readStrongBinder()));
                    break;
                case TRANSACTION_removeUpdates: {
                    ILocationListener listener = ILocationListener.Stub.asInterface(data.readStrongBinder());
                    removeUpdates(listener, readNullable(data, PendingIntent.CREATOR), data.readString());
                    break;
                }
                default:
                    unregisterLocationListener(ILocationListener.Stub.asInterface(data.readStrongBinder()));
                    break;
            }
            reply.writeNoException();
            return true;
        }

        private static class Proxy implements ILocationManager {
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

            private Location callForLocation(int code, Parcel data) throws RemoteException {
                Parcel reply = call(code, data);
                try {
                    return readNullable(reply, Location.CREATOR);
                } finally {
                    reply.recycle();
                }
            }

            @Override
            public Location getLastLocation(LocationRequest request, String packageName, String attributionTag) throws RemoteException {
                Parcel data = start();
                writeNullable(data, request);
                data.writeString(packageName);
                data.writeString(attributionTag);
                return callForLocation(TRANSACTION_getLastLocation, data);
            }

            @Override
            public Location getLastLocationApi31(String provider, LastLocationRequest request, String packageName, String attributionTag) throws RemoteException {
                Parcel data = start();
                data.writeString(provider);
                writeNullable(data, request);
                data.writeString(packageName);
                data.writeString(attributionTag);
                return callForLocation(TRANSACTION_getLastLocationApi31, data);
            }

            @Override
            public void registerLocationListener(String provider, LocationRequest request, ILocationListener listener, String packageName, String attributionTag, String listenerId) throws RemoteException {
                Parcel data = start();
                data.writeString(provider);
                writeNullable(data, request);
                data.writeStrongBinder(binderOf(listener));
                data.writeString(packageName);
                data.writeString(attributionTag);
                data.writeString(listenerId);
                call(TRANSACTION_registerLocationListener, data).recycle();
            }

            @Override
            public void requestLocationUpdates(LocationRequest request, ILocationListener listener, PendingIntent intent, String packageName, String attributionTag, String listenerId) throws RemoteException {
                Parcel data = start();
                writeNullable(data, request);
                data.writeStrongBinder(binderOf(listener));
                writeNullable(data, intent);
                data.writeString(packageName);
                data.writeString(attributionTag);
                data.writeString(listenerId);
                call(TRANSACTION_requestLocationUpdates, data).recycle();
            }

            @Override
            public void locationCallbackFinished(ILocationListener listener) throws RemoteException {
                Parcel data = start();
                data.writeStrongBinder(binderOf(listener));
                call(TRANSACTION_locationCallbackFinished, data).recycle();
            }

            @Override
            public void removeUpdates(ILocationListener listener, PendingIntent intent, String packageName) throws RemoteException {
                Parcel data = start();
                data.writeStrongBinder(binderOf(listener));
                writeNullable(data, intent);
                data.writeString(packageName);
                call(TRANSACTION_removeUpdates, data).recycle();
            }

            @Override
            public void unregisterLocationListener(ILocationListener listener) throws RemoteException {
                Parcel data = start();
                data.writeStrongBinder(binderOf(listener));
                call(TRANSACTION_unregisterLocationListener, data).recycle();
            }
        }
    }
}
