/*
 * Defines a single Binder call that asks whether a notification, given with its package, tag and
 * id, should be intercepted, and returns a boolean. asInterface picks the local stub or a proxy.
 * The proxy marshals the arguments under code 1, and the stub's onTransact unmarshals them, calls
 * the implementation and writes the result back as 1 or 0. A default implementation can be
 * registered once and answers when a transaction reports that it was not handled.
 */
package com.example.droidplugindemo;

import android.app.Notification;
import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface NotificationCallbackInterface extends IInterface {
    boolean onInterceptNotification(String pkg, String tag, int id, Notification notification) throws RemoteException;

    /**
     * Extended on the serving side, as the service above does; the constructor registers it under
     * the descriptor so in-process lookups skip marshalling.
     */
    public abstract static class NotificationCallbackStub extends Binder implements NotificationCallbackInterface {
        private static final String DESCRIPTOR = "com.example.droidplugindemo.INotificationCallback";
        /**
         * Matches the literal 1 used by the proxy and onTransact; all three must change together.
         */
        public static final int TRANSACTION_onInterceptNotification = 1;

        public static class NotificationCallbackProxy implements NotificationCallbackInterface {
            private IBinder remote;
            /**
             * Process-wide fallback shared by all proxies, written only through setDefaultImpl.
             */
            public static NotificationCallbackInterface sDefaultImpl;

            public NotificationCallbackProxy(IBinder remote) {
                this.remote = remote;
            }


            @Override
            public IBinder asBinder() {
                return this.remote;
            }

            public String getInterfaceDescriptor() {
                return "com.example.droidplugindemo.INotificationCallback";
            }

            /**
             * Wire order is token, pkg, tag, id, then a presence int followed by the Notification
             * only when non-null; onTransact reads in the same order. The Notification is only
             * sent and is not read back.
             */
            @Override
            public boolean onInterceptNotification(String pkg, String tag, int id, Notification notification) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    boolean _result = true;
                    _data.writeInterfaceToken("com.example.droidplugindemo.INotificationCallback");
                    _data.writeString(pkg);
                    _data.writeString(tag);
                    _data.writeInt(id);
                    if (notification != null) {
                        _data.writeInt(1);
                        notification.writeToParcel(_data, 0);
                    } else {
                        _data.writeInt(0);
                    }

                    // When transact reports the code unhandled and a default exists, the default's
                    // answer is returned and the reply is not read.
                    if (!this.remote.transact(1, _data, _reply, 0) && NotificationCallbackInterface.NotificationCallbackStub.getDefaultImpl() != null) {
                        return NotificationCallbackInterface.NotificationCallbackStub.getDefaultImpl().onInterceptNotification(pkg, tag, id, notification);
                    } else {
                        _reply.readException();
                        // The result starts as true and turns false only on a 0 reply, so any
                        // non-zero int means intercept.
                        if (_reply.readInt() == 0) {
                            _result = false;
                        }

                        return _result;
                    }
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }
        }

        public NotificationCallbackStub() {
            this.attachInterface(this, "com.example.droidplugindemo.INotificationCallback");
        }

        /**
         * Case 1 checks the token with enforceInterface, rebuilds the optional Notification from
         * the presence int, calls the implementation and writes a no-exception header followed by
         * the result as 1 or 0; other codes fall to Binder.
         */
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            Notification notification;
            switch (code) {
                case 1:
                    data.enforceInterface("com.example.droidplugindemo.INotificationCallback");
                    String _arg0 = data.readString();
                    String _arg1 = data.readString();
                    int _arg2 = data.readInt();
                    if (0 != data.readInt()) {
                        notification = Notification.CREATOR.createFromParcel(data);
                    } else {
                        notification = null;
                    }

                    boolean _result = this.onInterceptNotification(_arg0, _arg1, _arg2, notification);
                    reply.writeNoException();
                    reply.writeInt(_result ? 1 : 0);
                    return true;
                // Answers the framework's descriptor query with this interface's name.
                case INTERFACE_TRANSACTION /*1598968902*/:
                    reply.writeString("com.example.droidplugindemo.INotificationCallback");
                    return true;
                default:
                    return super.onTransact(code, data, reply, flags);
            }
        }

        public IBinder asBinder() {
            return this;
        }

        /**
         * The first non-null call stores the default and returns true; null while unset returns
         * false; any call once set throws.
         */
        public static boolean setDefaultImpl(NotificationCallbackInterface impl) {
            if (NotificationCallbackInterface.NotificationCallbackStub.NotificationCallbackProxy.sDefaultImpl == null) {
                if (impl != null) {
                    NotificationCallbackInterface.NotificationCallbackStub.NotificationCallbackProxy.sDefaultImpl = impl;
                    return true;
                }

                return false;
            } else {
                throw new IllegalStateException("setDefaultImpl() called twice");
            }
        }

        public static NotificationCallbackInterface getDefaultImpl() {
            return NotificationCallbackInterface.NotificationCallbackStub.NotificationCallbackProxy.sDefaultImpl;
        }

        /**
         * Null gives null; a same-process implementation registered under this descriptor is
         * returned directly; any other binder gets a new proxy.
         */
        public static NotificationCallbackInterface asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            } else {
                IInterface iin = binder.queryLocalInterface("com.example.droidplugindemo.INotificationCallback");
                return (NotificationCallbackInterface) (iin != null && iin instanceof NotificationCallbackInterface ? (NotificationCallbackInterface) iin : new NotificationCallbackInterface.NotificationCallbackStub.NotificationCallbackProxy(binder));

            }
        }
    }
        /**
         * Always answers false and has no Binder to send across processes.
         */
        class NotificationCallbackDefault implements NotificationCallbackInterface {

            public IBinder asBinder() {
                return null;
            }

            @Override
            public boolean onInterceptNotification(String pkg, String tag, int id, Notification notification) throws RemoteException {
                return false;
            }
        }
}
