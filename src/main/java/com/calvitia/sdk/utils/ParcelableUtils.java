/*
 * Converts Parcelables, typed lists and bundles to and from raw Parcel bytes, and supplies helpers
 * for hand-written binder proxies. Each marshall variant writes into a freshly obtained Parcel and
 * hands it to marshall(Parcel), which extracts the bytes and recycles it. Each unmarshall variant
 * rebuilds a Parcel through unmarshall(byte[]) and reads it back with the matching read call, so
 * bytes must be decoded by the counterpart of the writer that produced them. Failures in these
 * conversions are printed and reported as null.
 */
package com.calvitia.sdk.utils;

import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.PersistableBundle;
import android.os.RemoteException;

import java.util.ArrayList;
import java.util.List;

public class ParcelableUtils {

    /**
     * Recycles the given parcel in every case, on success and on failure, so the caller must not
     * touch it afterwards; returns null for a null parcel or a failed marshall.
     */
    public static byte[] marshall(Parcel parcel) {
        try {
            if (parcel != null) {
                return parcel.marshall();
            }
        }catch (Exception e){
            e.printStackTrace();
        }finally {
            if (parcel != null) {
                parcel.recycle();
            }
        }
        return null;
    }

    public static byte[] marshall(Parcelable parcelable) {
        Parcel parcel = Parcel.obtain();
        // Writes the object's fields only, with no class name, so these bytes are read back with a
        // Creator through unmarshallCreateFromParcel rather than unmarshallReadParcelable.
        parcelable.writeToParcel(parcel, 0);
        byte[] bytes = parcel.marshall();
        parcel.recycle();
        return bytes;
    }

    public static byte[] marshallParcelable(Parcelable parcelable, int flags) {
        Parcel parcel = Parcel.obtain();
        // writeParcelable prefixes the class name, which is why the matching reader is
        // unmarshallReadParcelable with a class loader able to resolve that class.
        parcel.writeParcelable(parcelable, flags);
        return marshall(parcel);
    }

    public static byte[] marshallTypedList(List<? extends Parcelable> list) {
        Parcel parcel = Parcel.obtain();
        // Pairs with unmarshallCreateTypedArray or unmarshallCreateTypedArrayList given the
        // element's Creator.
        parcel.writeTypedList(list);
        return marshall(parcel);
    }

    public static byte[] marshallWriteBundle(Bundle bundle) {
        Parcel parcel = Parcel.obtain();
        parcel.writeBundle(bundle);
        return marshall(parcel);
    }

    public static byte[] marshallWriteBundle(PersistableBundle bundle) {
        Parcel parcel = Parcel.obtain();
        parcel.writePersistableBundle(bundle);
        return marshall(parcel);
    }

    public static Parcel unmarshall(byte[] data) {
        if (data == null) {
            return null;
        }
        Parcel parcel = Parcel.obtain();
        parcel.unmarshall(data, 0, data.length);
        // unmarshall leaves the read position at the end of the data; rewinding to 0 lets the
        // following reads start from the first value. The returned parcel belongs to the caller,
        // who must recycle it.
        parcel.setDataPosition(0);
        return parcel;
    }

    public static <T> T unmarshallCreateFromParcel(byte[] data, Parcelable.Creator<T> creator) {
        try {
            Parcel parcel = unmarshall(data);
            if (parcel != null) {
                // The parcel is recycled only after the object has been created, because the
                // Creator reads from it.
                T create =  creator.createFromParcel(parcel);
                parcel.recycle();
                return create;
            }
        }catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public static <T> T[] unmarshallCreateTypedArray(byte[] data, Parcelable.Creator<T> creator) {
        try {
            Parcel parcel = unmarshall(data);
            if (parcel != null) {
                T[] create =  parcel.createTypedArray(creator);
                parcel.recycle();
                return create;
            }
        }catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public static <T> ArrayList<T> unmarshallCreateTypedArrayList(byte[] data, Parcelable.Creator<T> creator) {
        try {
            Parcel parcel = unmarshall(data);
            if (parcel != null) {
                ArrayList<T> create =  parcel.createTypedArrayList(creator);
                parcel.recycle();
                return create;
            }
        }catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public static Bundle unmarshallReadBundle(byte[] data, ClassLoader classLoader) {
        try {
            Parcel parcel = unmarshall(data);
            if (parcel != null) {
                Bundle bundle =  parcel.readBundle(classLoader);
                parcel.recycle();
                return bundle;
            }
        }catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public static PersistableBundle unmarshallReadPersistableBundle(byte[] data, ClassLoader classLoader) {
        try {
            Parcel parcel = unmarshall(data);
            if (parcel != null) {
                PersistableBundle persistableBundle =  parcel.readPersistableBundle(classLoader);
                parcel.recycle();
                return persistableBundle;
            }
        }catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public static <T extends Parcelable> T unmarshallReadParcelable(byte[] data, ClassLoader classLoader) {
        try {
            Parcel parcel = unmarshall(data);
            if (parcel != null) {
                T t =  parcel.readParcelable(classLoader);
                parcel.recycle();
                return t;
            }
        }catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Takes ownership of the passed parcel and recycles it after reading, so the caller must not
     * reuse it.
     */
    public static <T extends Parcelable> T unmarshallReadParcelable(Parcel parcel, ClassLoader classLoader) {
        try {
            if (parcel != null) {
                T t =  parcel.readParcelable(classLoader);
                parcel.recycle();
                return t;
            }
        }catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Reads what writeNullable wrote: a presence flag, then the object through its Creator.
     */
    public static <T> T readNullable(Parcel in, Parcelable.Creator<T> creator) {
        // A non-zero int flag means an object follows; 0 means the value was null and nothing else
        // was written.
        return in.readInt() != 0 ? creator.createFromParcel(in) : null;
    }

    public static void writeNullable(Parcel out, Parcelable value) {
        if (value == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            // No class name is written, which is why readNullable needs the Creator to read the
            // object back.
            value.writeToParcel(out, 0);
        }
    }

    public static IBinder binderOf(IInterface value) {
        // A null interface yields a null binder instead of throwing.
        return value == null ? null : value.asBinder();
    }

    /**
     * One call of a binder interface's Proxy: data is always recycled; the reply comes back with
     * the remote exception already read (and thrown), for the caller to read and recycle.
     */
    public static Parcel transact(IBinder remote, int code, Parcel data) throws RemoteException {
        Parcel reply = Parcel.obtain();
        try {
            // Flag 0 makes this a synchronous call: transact returns only after the remote side
            // has filled the reply.
            remote.transact(code, data, reply, 0);
            // readException throws if the remote side wrote an exception into the reply header;
            // otherwise it moves past that header so the caller's reads start at the result.
            reply.readException();
            return reply;
        } catch (RemoteException | RuntimeException e) {
            // On failure the reply is recycled here because the caller never receives it; the
            // exception is rethrown unchanged.
            reply.recycle();
            throw e;
        } finally {
            // The finally block recycles data on every path, so callers must not reuse or recycle
            // the data parcel after this call.
            data.recycle();
        }
    }
}
