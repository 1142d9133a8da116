/*
 * Binder interface for a remote identifier service, keyed by the descriptor string given to
 * queryLocalInterface and writeInterfaceToken. Stub.asInterface returns a same-process object when
 * the binder has one, or else wraps the binder in Proxy2, which marshals each call into a Parcel
 * transaction.
 */
package magic;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface OpenIdInterface extends IInterface {

    public abstract class Stub extends Binder implements OpenIdInterface {
        public Stub() {
        }

        /**
         * queryLocalInterface finds an object only when the service lives in this process; in that
         * case calls skip the Parcel round trip.
         */
        public static OpenIdInterface asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            IInterface iin = obj.queryLocalInterface("com.heytap.openid.IOpenID");
            if (iin != null && iin instanceof OpenIdInterface) {
                return (OpenIdInterface) iin;
            } else {
                return new Proxy2(obj);
            }
        }

        public static class Proxy2 implements OpenIdInterface {
            public IBinder remote;

            public Proxy2(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public IBinder asBinder() {
                return this.remote;
            }

            /**
             * Writes the interface token and the three strings in this order, so the remote side
             * must read them in the same order. Transaction code 1 with flags 0 is a blocking call
             * that waits for a reply.
             */
            public String queryIdentifier(String packageName, String key, String data) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken("com.heytap.openid.IOpenID");
                    _data.writeString(packageName);
                    _data.writeString(key);
                    _data.writeString(data);
                    this.remote.transact(1, _data, reply, 0);
                    // Rethrows an exception reported by the remote side before the result string
                    // is read.
                    reply.readException();
                    return reply.readString();
                } finally {
                    // Both parcels go back to the pool on every path, including a failed transact.
                    reply.recycle();
                    _data.recycle();
                }
            }
        }
    }
}
