/*
 * Defines a four-method callback contract and the Binder plumbing that carries it between
 * processes. A caller holding an IBinder goes through asInterface. An object in the same process
 * comes back as itself. A remote object is wrapped in AuxiliaryCallbackProxy, which writes the
 * arguments into a Parcel after the DESCRIPTOR token and sends them with a transaction code. On
 * the receiving side, AuxiliaryCallbackStub.onTransact checks the token, reads the fields back in
 * the same order and calls the subclass's implementation. Proxy and stub must agree on codes and
 * field order. A static default implementation, which can be set once, takes over when a
 * transaction is not handled.
 */
package magic;

import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * 辅助侧回调的 AIDL 接口。
 */
public interface AuxiliaryCallback extends IInterface {

    /**
     * The Intent is sent across and, when the stub returns one, the proxy writes it back into
     * data; from and packageName travel as plain strings.
     */
    void onResult(boolean handled, Intent data, String from, String packageName) throws RemoteException;

    void onPause() throws RemoteException;

    void onResume() throws RemoteException;

    /**
     * Both sides pass the single int unchanged; the stub names it newState when unpacking.
     */
    void onStateChanged(int oldState) throws RemoteException;


    /**
     * 用于 AIDL 通信的 Binder 对象
     */
    abstract class AuxiliaryCallbackStub extends Binder implements AuxiliaryCallback {

        /**
         * Token written first in every request and checked by enforceInterface on receipt;
         * asInterface also looks up local objects by it, so both sides must use the identical
         * string.
         */
        public static final String DESCRIPTOR = "com.example.droidplugindemo.IAppAuxiliaryCallback";
        /**
         * Codes are consecutive from FIRST_CALL_TRANSACTION, and both the proxy and onTransact
         * switch on them, so renumbering one side alone misroutes calls.
         */
        public static final int TRANSACTION_onResult = (android.os.IBinder.FIRST_CALL_TRANSACTION + 0);
        public static final int TRANSACTION_onPause = (android.os.IBinder.FIRST_CALL_TRANSACTION + 1);
        public static final int TRANSACTION_onResume = (android.os.IBinder.FIRST_CALL_TRANSACTION + 2);
        public static final int TRANSACTION_onStateChanged = (android.os.IBinder.FIRST_CALL_TRANSACTION + 3);

        public AuxiliaryCallbackStub() {
            // Registering under DESCRIPTOR lets queryLocalInterface return this stub, so
            // same-process callers skip marshalling entirely.
            this.attachInterface(this, DESCRIPTOR);
        }

        /**
         * 设置代理在远程调用未被处理时使用的静态默认实现，只能设置一次。
         *
         * @param impl 默认实现
         * @return impl 不为 null 时返回 true
         */
        public static boolean setDefaultImpl2(AuxiliaryCallback impl) {
            // A second non-null set throws, even with the same object; a null impl leaves the
            // field unset and returns false, so a real one can still be set later.
            if (AuxiliaryCallbackStub.AuxiliaryCallbackProxy.sDefaultImpl != null)
                throw new IllegalStateException("setDefaultImpl() called twice");
            else if (impl != null) {
                AuxiliaryCallbackStub.AuxiliaryCallbackProxy.sDefaultImpl = impl;
                return true;
            } else
                return false;
        }

        /**
         * 把 IBinder 转换为 {@link AuxiliaryCallback}：本地对象直接返回，否则包装为代理。
         *
         * @param obj 可以为 null
         * @return obj 为 null 时返回 null
         */
        public static AuxiliaryCallback asInterface(IBinder obj) {
            if (obj == null)
                return null;
            IInterface queryLocalInterface = obj.queryLocalInterface(DESCRIPTOR);
            // The instanceof check rejects a local interface of another type registered under the
            // same descriptor; such binders fall through to a proxy.
            if (null != queryLocalInterface && (queryLocalInterface instanceof AuxiliaryCallback))
                return (AuxiliaryCallback) queryLocalInterface;
            // A new proxy is built on each call; nothing is cached.
            return new AuxiliaryCallbackProxy(obj);
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            switch (code) {
                case TRANSACTION_onResult:
                    // Throws SecurityException when the caller's token differs from DESCRIPTOR,
                    // before any field is read.
                    data.enforceInterface(DESCRIPTOR);
                    // Fields are read in exactly the order the proxy wrote them: handled flag,
                    // Intent presence int and body, then the two strings.
                    boolean handled = data.readInt() != 0;
                    Intent resultData;
                    // 1 means an Intent body follows; 0 means the proxy sent null.
                    if (data.readInt() != 0)
                        resultData = Intent.CREATOR.createFromParcel(data);
                    else
                        resultData = null;
                    String requestTargetId = data.readString();
                    String resultTargetId = data.readString();
                    this.onResult(handled, resultData, requestTargetId, resultTargetId);
                    // Writes the no-exception header that the proxy's readException consumes
                    // before it reads the result.
                    reply.writeNoException();
                    // The Intent goes back after the call, so changes the implementation made to
                    // it reach the caller; flag 1 marks it as a return value.
                    if (resultData != null) {
                        reply.writeInt(1);
                        resultData.writeToParcel(reply, 1);
                    } else
                        reply.writeInt(0);
                    return true;
                case TRANSACTION_onPause:
                    data.enforceInterface(DESCRIPTOR);
                    this.onPause();
                    reply.writeNoException();
                    return true;
                case TRANSACTION_onResume:
                    data.enforceInterface(DESCRIPTOR);
                    this.onResume();
                    reply.writeNoException();
                    return true;
                case TRANSACTION_onStateChanged:
                    data.enforceInterface(DESCRIPTOR);
                    int newState = data.readInt();
                    this.onStateChanged(newState);
                    reply.writeNoException();
                    return true;
                // Answers descriptor queries with the token and reads nothing from data.
                case INTERFACE_TRANSACTION:
                    reply.writeString(DESCRIPTOR);
                    return true;
                default:
                    // Other codes go to Binder's own handling; a false result there is what lets
                    // the proxy fall back to the default impl.
                    return super.onTransact(code, data, reply, flags);
            }
        }

        public static AuxiliaryCallback getDefaultImpl() {
            return AuxiliaryCallbackProxy.sDefaultImpl;
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        /**
         * {@link AuxiliaryCallback} 的远程代理，通过 {@link #mRemote} 发起调用
         */
        public static class AuxiliaryCallbackProxy implements AuxiliaryCallback {

            /**
             * 静态默认实现，远程调用未被处理时使用，由 {@link AuxiliaryCallbackStub#setDefaultImpl2} 设置。
             */
            public static AuxiliaryCallback sDefaultImpl;

            /**
             * Remote binder that every call is sent through; asBinder hands it out.
             */
            public IBinder mRemote;

            public AuxiliaryCallbackProxy(IBinder remote) {
                mRemote = remote;
            }

            @Override
            public void onResult(boolean handled, Intent data, String from, String packageName) throws RemoteException {
                // Both parcels come from the pool and are recycled in finally on every path,
                // including the early fallback return.
                Parcel dataParcel = android.os.Parcel.obtain();
                Parcel replyParcel = android.os.Parcel.obtain();
                try {
                    dataParcel.writeInterfaceToken(DESCRIPTOR);
                    dataParcel.writeInt(handled ? 1 : 0);
                    if (data != null) {
                        dataParcel.writeInt(1);
                        data.writeToParcel(dataParcel, 0);
                    } else
                        dataParcel.writeInt(0);
                    dataParcel.writeString(from);
                    dataParcel.writeString(packageName);
                    // Flags 0 make this a blocking call that returns after the other side's
                    // onTransact finishes.
                    boolean _status = mRemote.transact(AuxiliaryCallbackStub.TRANSACTION_onResult, dataParcel, replyParcel, 0);
                    // False means the remote did not handle the code; with a default impl set, the
                    // call is repeated locally on it and the reply is never read.
                    if (!_status && AuxiliaryCallbackStub.getDefaultImpl() != null) {
                        AuxiliaryCallbackStub.getDefaultImpl().onResult(handled, data, from, packageName);
                        return;
                    }
                    // Rethrows any exception the stub reported before the result is read.
                    replyParcel.readException();
                    // Reads back the Intent the stub wrote after the call, overwriting the
                    // caller's object in place.
                    if (replyParcel.readInt() != 0)
                        data.readFromParcel(replyParcel);
                } finally {
                    replyParcel.recycle();
                    dataParcel.recycle();
                }
            }

            @Override
            public void onPause() throws RemoteException {
                Parcel dataParcel = android.os.Parcel.obtain();
                Parcel replyParcel = android.os.Parcel.obtain();
                try {
                    dataParcel.writeInterfaceToken(DESCRIPTOR);
                    // Same fallback pattern as onResult, but only the exception header comes back.
                    boolean _status = mRemote.transact(AuxiliaryCallbackStub.TRANSACTION_onPause, dataParcel, replyParcel, 0);
                    if (!_status && AuxiliaryCallbackStub.getDefaultImpl() != null) {
                        AuxiliaryCallbackStub.getDefaultImpl().onPause();
                        return;
                    }
                    replyParcel.readException();
                } finally {
                    replyParcel.recycle();
                    dataParcel.recycle();
                }
            }

            @Override
            public void onResume() throws RemoteException {
                Parcel dataParcel = android.os.Parcel.obtain();
                Parcel replyParcel = android.os.Parcel.obtain();
                try {
                    dataParcel.writeInterfaceToken(DESCRIPTOR);
                    boolean _status = mRemote.transact(AuxiliaryCallbackStub.TRANSACTION_onResume, dataParcel, replyParcel, 0);
                    if (!_status && AuxiliaryCallbackStub.getDefaultImpl() != null) {
                        AuxiliaryCallbackStub.getDefaultImpl().onResume();
                        return;
                    }
                    replyParcel.readException();
                } finally {
                    replyParcel.recycle();
                    dataParcel.recycle();
                }
            }

            @Override
            public void onStateChanged(int newState) throws RemoteException {
                Parcel dataParcel = android.os.Parcel.obtain();
                Parcel replyParcel = android.os.Parcel.obtain();
                try {
                    dataParcel.writeInterfaceToken(DESCRIPTOR);
                    dataParcel.writeInt(newState);
                    boolean _status = mRemote.transact(AuxiliaryCallbackStub.TRANSACTION_onStateChanged, dataParcel, replyParcel, 0);
                    if (!_status && AuxiliaryCallbackStub.getDefaultImpl() != null) {
                        AuxiliaryCallbackStub.getDefaultImpl().onStateChanged(newState);
                        return;
                    }
                    replyParcel.readException();
                } finally {
                    replyParcel.recycle();
                    dataParcel.recycle();
                }
            }

            @Override
            public IBinder asBinder() {
                return mRemote;
            }

            /**
             * Returns the same token the stub writes for INTERFACE_TRANSACTION.
             */
            public String getInterfaceDescriptor() {
                return DESCRIPTOR;
            }

        }


    }


    /**
     * Ignores every call and has no binder, so it can serve as the default passed to
     * setDefaultImpl2.
     */
    class AuxiliaryCallbackDefaultImpl implements AuxiliaryCallback {

        @Override
        public void onResult(boolean handled, Intent data, String from, String packageName) throws RemoteException {
        }

        @Override
        public void onPause() throws RemoteException {
        }

        @Override
        public void onResume() throws RemoteException {
        }

        @Override
        public void onStateChanged(int oldState) throws RemoteException {
        }

        @Override
        public IBinder asBinder() {
            return null;
        }
    }

}
