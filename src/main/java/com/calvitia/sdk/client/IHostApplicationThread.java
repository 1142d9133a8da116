/*
 * Defines a Binder interface with two calls: a liveness check, and a call that carries three
 * strings and an optional Bundle and returns an optional Bundle. Stub is the receiving side. It
 * registers itself under DESCRIPTOR, decodes each transaction code from the incoming Parcel and
 * hands the arguments to the abstract methods a subclass implements. Proxy is the sending side,
 * writing the same fields in the same order and decoding the reply. asInterface chooses between
 * the local object and a Proxy, and a process-wide default implementation, settable once, answers
 * a call when the remote transact returns false.
 */
package com.calvitia.sdk.client;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;

public interface IHostApplicationThread extends IInterface {
    /**
     * attachInterface lets queryLocalInterface find this object, so a caller in the same process
     * gets the Stub itself instead of a Proxy.
     */
    abstract class Stub extends Binder implements IHostApplicationThread {
        private static final String DESCRIPTOR = "com.calvitia.sdk.client.IHostApplicationThread";
        /**
         * Transaction codes must match on both sides, since Proxy sends them and onTransact
         * switches on them.
         */
        public static final int TRANSACTION_isAlive = 1;
        public static final int TRANSACTION_callContentProvider = 2;
        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }
        /**
         * A null binder gives null. A same-process binder gives the Stub itself, so calls are
         * direct Java calls with no parceling. Any other binder is wrapped in a new Proxy.
         */
        public static IHostApplicationThread asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            }
            IInterface iInterface = binder.queryLocalInterface(DESCRIPTOR);
            if (iInterface != null && (iInterface instanceof IHostApplicationThread)) {
                return (IHostApplicationThread) iInterface;
            }
            return new Proxy(binder);
        }
        /**
         * Only the first non-null implementation is stored. A later call then throws, while a null
         * argument returns false and leaves the default unset.
         */
        public static boolean setDefaultImpl(IHostApplicationThread impl) {
            if (Proxy.sDefaultImpl != null) {
                throw new IllegalStateException("setDefaultImpl() called twice");
            }
            if (impl != null) {
                Proxy.sDefaultImpl = impl;
                return true;
            }
            return false;
        }
        public static IHostApplicationThread getDefaultImpl() {
            return Proxy.sDefaultImpl;
        }
        @Override
        public IBinder asBinder() {
            return this;
        }
        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            switch (code) {
                // Descriptor queries are answered without checking an interface token, because
                // they carry none.
                case INTERFACE_TRANSACTION: {
                    reply.writeString(DESCRIPTOR);
                    return true;
                }
                case TRANSACTION_isAlive: {
                    // enforceInterface rejects data whose leading token is not DESCRIPTOR, the
                    // token Proxy writes first.
                    data.enforceInterface(DESCRIPTOR);
                    boolean _result = this.isAlive();
                    reply.writeNoException();
                    reply.writeInt(_result ? 1 : 0);
                    return true;
                }
                case TRANSACTION_callContentProvider: {
                    data.enforceInterface(DESCRIPTOR);
                    String _arg0 = data.readString();
                    String _arg1 = data.readString();
                    String _arg2 = data.readString();
                    Bundle _arg3;
                    // A leading int tells whether a Bundle follows: 0 means null, anything else
                    // means a Bundle comes next, as Proxy writes it.
                    if ((0 == data.readInt())) {
                        _arg3 = null;
                    } else {
                        _arg3 = Bundle.CREATOR.createFromParcel(data);
                    }
                    Bundle _result = this.callContentProvider(_arg0, _arg1, _arg2, _arg3);
                    // The no-exception header goes before the result, because Proxy calls
                    // readException before reading the value.
                    reply.writeNoException();
                    if ((_result != null)) {
                        reply.writeInt(1);
                        _result.writeToParcel(reply, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                    } else {
                        reply.writeInt(0);
                    }
                    return true;
                }
                default: {
                    // Unknown codes fall through to Binder's own handling.
                    return super.onTransact(code, data, reply, flags);
                }
            }
        }
        public static class Proxy implements IHostApplicationThread {
            private IBinder remote;
            public Proxy(IBinder remote) {
                this.remote = remote;
            }
            @Override
            public IBinder asBinder() {
                return remote;
            }
            public String getInterfaceDescriptor() {
                return DESCRIPTOR;
            }
            @Override
            public boolean isAlive() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    boolean _result;
                    // The default implementation is used only when transact returns false, meaning
                    // the remote did not handle the code, and only if one was set. Otherwise the
                    // reply is read normally.
                    if (((!remote.transact(Stub.TRANSACTION_isAlive, data, reply, 0)) && (Stub.getDefaultImpl() != null))) {
                        return Stub.getDefaultImpl().isAlive();
                    }
                    reply.readException();
                    // The Stub writes 1 or 0, so any nonzero int decodes to true.
                    _result = (0 != reply.readInt());
                    return _result;
                } finally {
                    // Both pooled parcels are recycled in finally, including after an exception or
                    // a return through the default implementation.
                    reply.recycle();
                    data.recycle();
                }
            }
            @Override
            public Bundle callContentProvider(String method, String command, String org, Bundle params) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    // The Stub reads these three strings back in this order into its first three
                    // arguments, so values are matched by position, not by parameter name.
                    data.writeString(method);
                    data.writeString(command);
                    data.writeString(org);
                    if (params != null) {
                        data.writeInt(1);
                        params.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }
                    // The arguments go to the default implementation unchanged, in the order this
                    // method received them.
                    if ((!remote.transact(Stub.TRANSACTION_callContentProvider, data, reply, 0)) && (Stub.getDefaultImpl() != null)) {
                        return Stub.getDefaultImpl().callContentProvider(method, command, org, params);
                    }
                    reply.readException();
                    Bundle result;
                    if ((0 != reply.readInt())) {
                        result = Bundle.CREATOR.createFromParcel(reply);
                    } else {
                        result = null;
                    }
                    return result;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }
            /**
             * Static, so one default serves every Proxy instance in the process.
             */
            public static IHostApplicationThread sDefaultImpl;
        }

    }

    boolean isAlive() throws RemoteException;

    Bundle callContentProvider(String authority, String method, String command, Bundle params) throws RemoteException;

    /**
     * A no-op implementation: it reports not alive, returns no Bundle and has no binder.
     */
    class Default implements IHostApplicationThread {
        @Override
        public boolean isAlive() throws RemoteException {
            return false;
        }

        @Override
        public Bundle callContentProvider(String authority, String method, String command, Bundle params) throws RemoteException {
            return null;
        }

        @Override
        public IBinder asBinder() {
            return null;
        }
    }

}
