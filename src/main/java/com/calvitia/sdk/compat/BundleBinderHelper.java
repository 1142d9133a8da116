/*
 * Stores binders in bundles and intent extras, and resets a bundle's parcelled backing data. A
 * binder extra is wrapped in a nested Bundle under the key "binder", so putBinderExtra and
 * getBinderExtra only work as a pair. resetParcel replaces the bundle's internal parcel with a
 * fresh one and recycles the old parcel.
 */
package com.calvitia.sdk.compat;

import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;

import com.calvitia.sdk.reflect.android.os.Ref_BaseBundle;
import com.calvitia.sdk.reflect.android.os.Ref_BundleICS;

public class BundleBinderHelper {

    public static void putBinder(Bundle bundle, String key, IBinder binder) {
        bundle.putBinder(key, binder);
    }

    public static IBinder getBinder(Bundle bundle, String key) {
        return bundle.getBinder(key);
    }

    public static void resetParcel(Bundle bundle) {
        // The new parcel holds a single int 0, and its position is rewound to 0 so a reader starts
        // at that zero count.
        Parcel p = Parcel.obtain();
        p.writeInt(0);
        p.setDataPosition(0);

        // The BaseBundle field layout is used when its class resolves. The ICS layout is tried
        // only when it does not.
        if (Ref_BaseBundle.TYPE != null) {
            Parcel oldParcel = Ref_BaseBundle.mParcelledData.get(bundle);
            if (oldParcel != null) {
                // The old parcel is recycled because the bundle stops referring to it once the
                // field is replaced.
                oldParcel.recycle();
            }
            Ref_BaseBundle.mParcelledData.set(bundle, p);
        } else if (Ref_BundleICS.TYPE != null) {
            Parcel oldParcel = Ref_BundleICS.mParcelledData.get(bundle);
            if (oldParcel != null) {
                oldParcel.recycle();
            }
            Ref_BundleICS.mParcelledData.set(bundle, p);
        }
    }

    public static void putBinderExtra(Intent intent, String name, IBinder binder) {
        Bundle bundle = new Bundle();
        // The key "binder" must match the one read in getBinderExtra.
        BundleBinderHelper.putBinder(bundle, "binder", binder);
        intent.putExtra(name, bundle);
    }

    public static IBinder getBinderExtra(Intent intent, String name) {
        Bundle bundle = intent.getBundleExtra(name);
        if (bundle != null) {
            return BundleBinderHelper.getBinder(bundle, "binder");
        }
        return null;
    }

}
