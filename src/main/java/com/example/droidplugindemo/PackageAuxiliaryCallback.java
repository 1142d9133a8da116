/*
 * Defines a Binder interface for three package events: removal with a package name, and start and
 * stop with a package name and an int w. It also holds the proxy that marshals these calls, the
 * stub that dispatches them, and a no-op default. asInterface picks the local stub or a proxy. The
 * proxy writes the token and arguments and transacts with codes 1 to 3. onTransact reads them back
 * in the same order and calls the implementation. All three calls are synchronous (flag 0) and
 * return nothing, but a remote exception still comes back through the reply.
 */
package com.example.droidplugindemo;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface PackageAuxiliaryCallback extends IInterface {
    // 移除包
    void onPackageRemoved(String packageName) throws RemoteException;

    // 启动包
    void onPackageStart(String packageName, int w) throws RemoteException;

    // 停止包
    void onPackageStop(String packageName, int w) throws RemoteException;

    /**
     * Extended on the receiving side; the constructor attaches it under the descriptor so
     * asInterface can return it directly within the same process.
     */
    public abstract static class PackageAuxiliaryCallbackStub extends Binder implements PackageAuxiliaryCallback {
        private static final String DESCRIPTOR = "com.example.droidplugindemo.IPackageAuxiliaryCallback";
        /**
         * The proxy and onTransact use the literals 1, 2 and 3 instead of these constants; each
         * method must keep the same code in all three places.
         */
        public static final int TRANSACTION_onPackageRemoved = 1;
        public static final int TRANSACTION_onPackageStart = 2;
        public static final int TRANSACTION_onPackageStop = 3;


        public static class PackageAuxiliaryCallbackProxy implements PackageAuxiliaryCallback {
            private IBinder remote;
            /**
             * Process-wide fallback shared by all proxies, set once through setDefaultImpl.
             */
            public static PackageAuxiliaryCallback sDefaultImpl;

            public PackageAuxiliaryCallbackProxy(IBinder remote) {
                this.remote = remote;
            }


            @Override
            public IBinder asBinder() {
                return this.remote;
            }

            public String getInterfaceDescriptor() {
                return "com.example.droidplugindemo.IPackageAuxiliaryCallback";
            }

            /**
             * Sends the token and package name under code 1; onTransact case 1 reads one string
             * back.
             */
            @Override
            public void onPackageRemoved(String packageName) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken("com.example.droidplugindemo.IPackageAuxiliaryCallback");
                    _data.writeString(packageName);
                    // A false return from transact means the code was not handled; a registered
                    // default then receives the same arguments and the reply is not read.
                    if (!this.remote.transact(1, _data, _reply, 0) && PackageAuxiliaryCallback.PackageAuxiliaryCallbackStub.getDefaultImpl() != null) {
                        PackageAuxiliaryCallback.PackageAuxiliaryCallbackStub.getDefaultImpl().onPackageRemoved(packageName);
                        return;
                    }

                    // Rethrows an exception reported by the stub; there is no result to read after
                    // it.
                    _reply.readException();
                } finally {
                    // Parcels are recycled in finally so they return to the pool on every path,
                    // including exceptions.
                    _reply.recycle();
                    _data.recycle();
                }
            }

            /**
             * Writes the package name, then w, under code 2; the stub reads a string and then an
             * int, so the order must match.
             */
            @Override
            public void onPackageStart(String packageName, int w) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken("com.example.droidplugindemo.IPackageAuxiliaryCallback");
                    _data.writeString(packageName);
                    _data.writeInt(w);
                    if (!this.remote.transact(2, _data, _reply, 0) && PackageAuxiliaryCallback.PackageAuxiliaryCallbackStub.getDefaultImpl() != null) {
                        PackageAuxiliaryCallback.PackageAuxiliaryCallbackStub.getDefaultImpl().onPackageStart(packageName, w);
                        return;
                    }

                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            /**
             * Same layout as onPackageStart but under code 3, which routes it to onPackageStop on
             * the other side.
             */
            @Override
            public void onPackageStop(String packageName, int w) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken("com.example.droidplugindemo.IPackageAuxiliaryCallback");
                    _data.writeString(packageName);
                    _data.writeInt(w);
                    if (!this.remote.transact(3, _data, _reply, 0) && PackageAuxiliaryCallback.PackageAuxiliaryCallbackStub.getDefaultImpl() != null) {
                        PackageAuxiliaryCallback.PackageAuxiliaryCallbackStub.getDefaultImpl().onPackageStop(packageName, w);
                        return;
                    }

                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }
        }

        public PackageAuxiliaryCallbackStub() {
            this.attachInterface(this, "com.example.droidplugindemo.IPackageAuxiliaryCallback");
        }

        /**
         * Each case checks the token with enforceInterface, which rejects a parcel written for
         * another descriptor, reads the arguments, calls the implementation and writes a
         * no-exception header; unknown codes go to Binder's default handling.
         */
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            switch (code) {
                // The braces give each case its own scope, so every case can declare its own _arg0
                // and _arg1.
                case 1: {
                    data.enforceInterface("com.example.droidplugindemo.IPackageAuxiliaryCallback");
                    String _arg0 = data.readString();
                    this.onPackageRemoved(_arg0);
                    reply.writeNoException();
                    return true;
                }
                case 2: {
                    data.enforceInterface("com.example.droidplugindemo.IPackageAuxiliaryCallback");
                    String _arg0 = data.readString();
                    int _arg1 = data.readInt();
                    this.onPackageStart(_arg0, _arg1);
                    reply.writeNoException();
                    return true;
                }
                case 3: {
                    data.enforceInterface("com.example.droidplugindemo.IPackageAuxiliaryCallback");
                    String _arg0 = data.readString();
                    int _arg1 = data.readInt();
                    this.onPackageStop(_arg0, _arg1);
                    reply.writeNoException();
                    return true;
                }
                // Answers the framework's descriptor query with this interface's name.
                case INTERFACE_TRANSACTION /*1598968902*/:
                    reply.writeString("com.example.droidplugindemo.IPackageAuxiliaryCallback");
                    return true;
                default:
                    return super.onTransact(code, data, reply, flags);
            }
        }

        public IBinder asBinder() {
            return this;
        }

        /**
         * The first non-null registration is kept and returns true; null while unset returns
         * false; any later call throws, even with null.
         */
        public static boolean setDefaultImpl(PackageAuxiliaryCallback impl) {
            if (PackageAuxiliaryCallback.PackageAuxiliaryCallbackStub.PackageAuxiliaryCallbackProxy.sDefaultImpl == null) {
                if (impl != null) {
                    PackageAuxiliaryCallbackStub.PackageAuxiliaryCallbackProxy.sDefaultImpl = impl;
                    return true;
                }

                return false;
            } else {
                throw new IllegalStateException("setDefaultImpl() called twice");
            }
        }

        public static PackageAuxiliaryCallback getDefaultImpl() {
            return PackageAuxiliaryCallback.PackageAuxiliaryCallbackStub.PackageAuxiliaryCallbackProxy.sDefaultImpl;
        }

        /**
         * Null gives null; a binder holding a local implementation under this descriptor is
         * returned as is; otherwise a new proxy wraps the binder.
         */
        public static PackageAuxiliaryCallback asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            } else {
                IInterface iin = binder.queryLocalInterface("com.example.droidplugindemo.IPackageAuxiliaryCallback");
                return (PackageAuxiliaryCallback) (iin != null && iin instanceof PackageAuxiliaryCallback ? (PackageAuxiliaryCallback) iin : new PackageAuxiliaryCallback.PackageAuxiliaryCallbackStub.PackageAuxiliaryCallbackProxy(binder));

            }
        }
    }

    /**
     * All three events are ignored, and asBinder returns null, so this object cannot be passed
     * across processes.
     */
    class PackageAuxiliaryCallbackDefault implements PackageAuxiliaryCallback {

        public IBinder asBinder() {
            return null;
        }

        @Override
        public void onPackageRemoved(String packageName) throws RemoteException {

        }

        @Override
        public void onPackageStart(String packageName, int w) throws RemoteException {

        }

        @Override
        public void onPackageStop(String packageName, int w) throws RemoteException {

        }
    }
}
