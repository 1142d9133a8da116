/*
 * Binder interface with one call, onReceivedEvent, laid out in the standard AIDL form: Stub is the
 * receiving side, Proxy the sending side, and Default a no-op. Proxy writes the interface token,
 * the event id, a presence flag and the bundle. Stub.onTransact reads them back in the same order,
 * so the two sides must change together.
 */
package com.calvitia.sdk.event;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface IBinderEventCallback extends IInterface {

     void onReceivedEvent(int eventId, Bundle bundle) throws RemoteException;

    /**
     * No-op implementation whose asBinder returns null; it can serve as the fallback given to
     * setDefaultImpl.
     */
    public class Default implements IBinderEventCallback {
        public void onReceivedEvent(int eventId, Bundle bundle) throws RemoteException {
        }

        public IBinder asBinder() {
            return null;
        }
    }

    abstract class Stub extends Binder implements IBinderEventCallback {
        /**
         * Proxy.onReceivedEvent passes the literal 1 to transact, so it must stay equal to this
         * code.
         */
        public static final int TRANSACTION_onReceivedEvent = 1;

        private static final String DESCRIPTOR = "com.calvitia.sdk.event.IBinderEventCallback";

        public Stub() {
            // Attaching registers this object under the descriptor, which lets queryLocalInterface
            // in asInterface find it when caller and stub share a process.
            this.attachInterface(this, DESCRIPTOR);
        }

        public static IBinderEventCallback asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            }
            // A binder in the same process yields the stub itself, so calls skip parcelling; any
            // other binder is wrapped in a Proxy.
            IInterface iInterface = binder.queryLocalInterface(DESCRIPTOR);
            if (iInterface != null && iInterface instanceof IBinderEventCallback) {
                return (IBinderEventCallback) iInterface;
            }
            return new Proxy(binder);
        }

        public static IBinderEventCallback getDefaultImpl() {
            return Proxy.sDefaultImpl;
        }

        /**
         * A fallback can be set only once; a second call throws even if it passes the same object,
         * and a null argument is ignored and returns false.
         */
        public static boolean setDefaultImpl(IBinderEventCallback impl) {
            if (Proxy.sDefaultImpl != null) {
                throw new IllegalStateException("setDefaultImpl() called twice");
            }
            if (impl != null) {
                Proxy.sDefaultImpl = impl;
                return true;
            }
            return false;
        }

        public IBinder asBinder() {
            return this;
        }

        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            if (code != TRANSACTION_onReceivedEvent) {
                // INTERFACE_TRANSACTION is answered with the descriptor; any other unknown code
                // goes to Binder's default handling.
                if (code != IBinder.INTERFACE_TRANSACTION) {
                    return super.onTransact(code, data, reply, flags);
                }
                reply.writeString(DESCRIPTOR);
                return true;
            }
            data.enforceInterface(DESCRIPTOR);
            // The presence int that Proxy wrote decides whether a Bundle follows; 0 delivers a
            // null bundle.
            this.onReceivedEvent(data.readInt(), data.readInt() != 0 ? Bundle.CREATOR.createFromParcel(data) : null);
            reply.writeNoException();
            return true;
        }

        public static class Proxy implements IBinderEventCallback {
            public static IBinderEventCallback sDefaultImpl;

            private IBinder remote;

            public Proxy(IBinder iBinder) {
                this.remote = iBinder;
            }

            public IBinder asBinder() {
                return this.remote;
            }

            public String getInterfaceDescriptor() {
                return "com.calvitia.sdk.event.IBinderEventCallback";
            }

            public void onReceivedEvent(int eventId, Bundle bundle) throws RemoteException {
                Parcel parcel = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    parcel.writeInterfaceToken("com.calvitia.sdk.event.IBinderEventCallback");
                    parcel.writeInt(eventId);
                    if (bundle != null) {
                        parcel.writeInt(1);
                        bundle.writeToParcel(parcel, 0);
                    } else {
                        parcel.writeInt(0);
                    }
                    // Flags 0 make a two-way call that waits for the reply. If transact returns
                    // false and a fallback is set, the call goes to the fallback; otherwise
                    // readException rethrows any exception the stub wrote.
                    if (this.remote.transact(1, parcel, reply, 0) || getDefaultImpl() == null) {
                        reply.readException();
                        return;
                    } else {
                        getDefaultImpl().onReceivedEvent(eventId, bundle);
                        return;
                    }
                } finally {
                    // Both parcels come from Parcel.obtain() and are recycled here, including when
                    // an exception is thrown.
                    reply.recycle();
                    parcel.recycle();
                }
            }
        }
    }
}
