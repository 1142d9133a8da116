/*
 * Defines a Binder interface for four callbacks: prepare, release, a status int, and a
 * notification carrying a flag, an optional Intent and two strings. asInterface returns the local
 * stub in the same process, or else wraps a remote IBinder in the proxy. The proxy writes the
 * interface token and arguments into a Parcel and transacts with a numeric code. The stub's
 * onTransact reads the values back in the same order and calls the abstract method. All four calls
 * are synchronous (flag 0), and an exception raised on the far side returns through the reply.
 */
package com.example.droidplugindemo;

import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * 应用辅助回调
 */
public interface AppAuxiliaryCallback extends IInterface {
    void onPrepare() throws RemoteException;

    void onRelease() throws RemoteException;

    void onStatus(int status) throws RemoteException;
    // 通知
    void onNotify(boolean isNewTitleMsg, Intent target, String title, String msg) throws RemoteException;

    /**
     * Subclassed on the receiving side; its constructor registers the object under the descriptor,
     * so queryLocalInterface finds it within the same process.
     */
    abstract class AppAuxiliaryCallbackStub extends Binder implements AppAuxiliaryCallback {
        private static final String DESCRIPTOR = "com.example.droidplugindemo.IAppAuxiliaryCallback";
        /**
         * The proxy and onTransact use the literals 1 to 4 instead of these constants; all three
         * places must keep the same code per method.
         */
        public static final int TRANSACTION_onNotify = 1;
        public static final int TRANSACTION_onPrepare = 2;
        public static final int TRANSACTION_onRelease = 3;
        public static final int TRANSACTION_onStatus = 4;


        public static class AppAuxiliaryCallbackProxy implements AppAuxiliaryCallback {
            private IBinder remote;
            /**
             * Process-wide fallback shared by every proxy, set through setDefaultImpl and read
             * through getDefaultImpl.
             */
            public static AppAuxiliaryCallback sDefaultImpl;

            public AppAuxiliaryCallbackProxy(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public IBinder asBinder() {
                return this.remote;
            }

            public String getInterfaceDescriptor() {
                return "com.example.droidplugindemo.IAppAuxiliaryCallback";
            }

            /**
             * Wire order is token, flag as 1 or 0, a presence int followed by the Intent only when
             * non-null, then title and msg; onTransact case 1 reads in exactly this order.
             */
            @Override
            public void onNotify(boolean isNewTitleMsg, Intent target, String title, String msg) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken("com.example.droidplugindemo.IAppAuxiliaryCallback");
                    _data.writeInt(isNewTitleMsg ? 1 : 0);
                    if (target != null) {
                        _data.writeInt(1);
                        target.writeToParcel(_data, 0);
                    } else {
                        _data.writeInt(0);
                    }
                    _data.writeString(title);
                    _data.writeString(msg);
                    // A false return from transact means the other side did not handle the code;
                    // when a default is registered it receives the call instead, and the reply is
                    // left unread.
                    if (!this.remote.transact(1, _data, _reply, 0) && AppAuxiliaryCallback.AppAuxiliaryCallbackStub.getDefaultImpl() != null) {
                        AppAuxiliaryCallback.AppAuxiliaryCallbackStub.getDefaultImpl().onNotify(isNewTitleMsg, target, title, msg);
                        return;
                    }

                    // Rethrows any exception the stub reported. A non-zero marker then means the
                    // stub wrote the Intent back, and its state is copied into the caller's
                    // target, so target acts as an in/out argument.
                    _reply.readException();
                    if (_reply.readInt() != 0) {
                        target.readFromParcel(_reply);
                    }
                } finally {
                    // Recycled in finally so both pooled parcels are returned even when transact
                    // or readException throws.
                    _reply.recycle();
                    _data.recycle();
                }
            }

            /**
             * Sends only the token under code 2; there are no arguments and no return value.
             */
            @Override
            public void onPrepare() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken("com.example.droidplugindemo.IAppAuxiliaryCallback");
                    if (!this.remote.transact(2, _data, _reply, 0) && AppAuxiliaryCallback.AppAuxiliaryCallbackStub.getDefaultImpl() != null) {
                        AppAuxiliaryCallback.AppAuxiliaryCallbackStub.getDefaultImpl().onPrepare();
                        return;
                    }
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void onRelease() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken("com.example.droidplugindemo.IAppAuxiliaryCallback");
                    if (!this.remote.transact(3, _data, _reply, 0) && AppAuxiliaryCallback.AppAuxiliaryCallbackStub.getDefaultImpl() != null) {
                        AppAuxiliaryCallback.AppAuxiliaryCallbackStub.getDefaultImpl().onRelease();
                        return;
                    }
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            /**
             * Writes the status after the token; onTransact case 4 reads it with one readInt.
             */
            @Override
            public void onStatus(int status) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken("com.example.droidplugindemo.IAppAuxiliaryCallback");
                    _data.writeInt(status);
                    if (!this.remote.transact(4, _data, _reply, 0) && AppAuxiliaryCallback.AppAuxiliaryCallbackStub.getDefaultImpl() != null) {
                        AppAuxiliaryCallback.AppAuxiliaryCallbackStub.getDefaultImpl().onStatus(status);
                        return;
                    }
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }
        }

        public AppAuxiliaryCallbackStub() {
            this.attachInterface(this, "com.example.droidplugindemo.IAppAuxiliaryCallback");
        }

        /**
         * Dispatches by code. Each case first checks the token with enforceInterface, which
         * rejects parcels written for another descriptor. It then unmarshals the arguments, calls
         * the implementation and writes a no-exception header. Codes it does not know go to
         * Binder's default handling.
         */
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            Intent _arg1;
            switch (code) {
                case 1:
                    data.enforceInterface("com.example.droidplugindemo.IAppAuxiliaryCallback");
                    // Any non-zero int reads as true, matching the proxy's 1/0 encoding.
                    boolean _arg0 = 0 != data.readInt();
                    if (0 != data.readInt()) {
                        _arg1 = (Intent) Intent.CREATOR.createFromParcel(data);
                    } else {
                        _arg1 = null;
                    }

                    String _arg2 = data.readString();
                    String _arg3 = data.readString();
                    this.onNotify(_arg0, _arg1, _arg2, _arg3);
                    reply.writeNoException();
                    // Writes the Intent back after the call with flag 1, the return-value write,
                    // so changes made in onNotify reach the proxy, which copies them into its
                    // target.
                    if (_arg1 != null) {
                        reply.writeInt(1);
                        _arg1.writeToParcel(reply, 1);
                    } else {
                        reply.writeInt(0);
                    }
                    return true;
                case 2:
                    data.enforceInterface("com.example.droidplugindemo.IAppAuxiliaryCallback");
                    this.onPrepare();
                    reply.writeNoException();
                    return true;
                case 3:
                    data.enforceInterface("com.example.droidplugindemo.IAppAuxiliaryCallback");
                    this.onRelease();
                    reply.writeNoException();
                    return true;
                case 4:
                    data.enforceInterface("com.example.droidplugindemo.IAppAuxiliaryCallback");
                    this.onStatus(data.readInt());
                    reply.writeNoException();
                    return true;
                // Answers the framework's descriptor query with this interface's name.
                case INTERFACE_TRANSACTION /*1598968902*/:
                    reply.writeString("com.example.droidplugindemo.IAppAuxiliaryCallback");
                    return true;
                default:
                    return super.onTransact(code, data, reply, flags);
            }
        }

        public IBinder asBinder() {
            return this;
        }

        /**
         * Only the first non-null registration is kept and returns true; null while unset returns
         * false; any call once a default is set throws, even with null.
         */
        public static boolean setDefaultImpl(AppAuxiliaryCallback impl) {
            if (AppAuxiliaryCallbackStub.AppAuxiliaryCallbackProxy.sDefaultImpl == null) {
                if (impl != null) {
                    AppAuxiliaryCallbackStub.AppAuxiliaryCallbackProxy.sDefaultImpl = impl;
                    return true;
                }

                return false;
            } else {
                throw new IllegalStateException("setDefaultImpl() called twice");
            }
        }

        public static AppAuxiliaryCallback getDefaultImpl() {
            return AppAuxiliaryCallbackStub.AppAuxiliaryCallbackProxy.sDefaultImpl;
        }

        /**
         * A null binder gives null; a binder holding a local implementation under this descriptor
         * is returned as is and skips marshalling; any other binder is wrapped in a new proxy.
         */
        public static AppAuxiliaryCallback asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            } else {
                IInterface iin = binder.queryLocalInterface("com.example.droidplugindemo.IAppAuxiliaryCallback");
                return (AppAuxiliaryCallback) (iin != null && iin instanceof AppAuxiliaryCallback ? (AppAuxiliaryCallback) iin : new AppAuxiliaryCallbackStub.AppAuxiliaryCallbackProxy(binder));

            }
        }
    }
    /**
     * Every callback does nothing, and asBinder returns null, so this object has no Binder to send
     * to another process.
     */
    class AppAuxiliaryCallbackDefault implements AppAuxiliaryCallback {
        public AppAuxiliaryCallbackDefault() {
        }

        @Override
        public IBinder asBinder() {
            return null;
        }

        @Override
        public void onNotify(boolean isNewTitleMsg, Intent target, String title, String msg) throws RemoteException {
        }

        @Override
        public void onPrepare() throws RemoteException {
        }

        @Override
        public void onRelease() throws RemoteException {
        }

        @Override
        public void onStatus(int status) throws RemoteException {
        }
    }
}
