/*
 * Stores and reads IBinder values in Bundles and Intents, and can swap a Bundle's parcelled data
 * for a fresh parcel. The Intent variants nest the binder in an inner Bundle under the fixed key
 * "binder", so an Intent written by one putBinder overload must be read back with the matching
 * getBinder overload.
 */
package com.calvitia.sdk.compat;

import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;

import com.calvitia.sdk.reflect.android.os.Ref_BaseBundle;
import com.calvitia.sdk.reflect.android.os.Ref_BundleICS;

public class BinderBundles {

    public static void putBinder(Bundle bundle, String key, IBinder binder) {
        bundle.putBinder(key, binder);
    }

    public static IBinder getBinder(Bundle bundle, String key) {
        return bundle.getBinder(key);
    }

    /**
     * The caller's key names the inner Bundle extra, while the binder itself always sits under
     * "binder" inside it.
     */
    public static void putBinder(Intent intent, String key, IBinder binder) {
        Bundle bundle = new Bundle();
        putBinder(bundle, "binder", binder);
        intent.putExtra(key, bundle);
    }

    public static IBinder getBinder(Intent intent, String key) {
        // A missing inner Bundle yields null rather than an exception.
        Bundle bundle = intent.getBundleExtra(key);
        if (bundle != null) {
            return getBinder(bundle, "binder");
        }
        return null;
    }

    /**
     * Builds a parcel holding a single int 0 and installs it as the bundle's mParcelledData. Any
     * previous parcel in that field is recycled first.
     */
    public static void resetParcelledData(Bundle bundle) {
        Parcel parcel = Parcel.obtain();
        parcel.writeInt(0);
        // Rewinds to 0 so a later read of this parcel starts at the written int.
        parcel.setDataPosition(0);

        // The BaseBundle field is tried first and the older Bundle field second. If neither
        // reflected type resolves, the bundle is left unchanged.
        if (Ref_BaseBundle.TYPE != null) {
            Parcel oldParcel = Ref_BaseBundle.mParcelledData.get(bundle);
            if (oldParcel != null) {
                oldParcel.recycle();
            }
            Ref_BaseBundle.mParcelledData.set(bundle, parcel);
        } else if (Ref_BundleICS.TYPE != null) {
            Parcel oldParcel = Ref_BundleICS.mParcelledData.get(bundle);
            if (oldParcel != null) {
                oldParcel.recycle();
            }
            Ref_BundleICS.mParcelledData.set(bundle, parcel);
        }
    }


}
