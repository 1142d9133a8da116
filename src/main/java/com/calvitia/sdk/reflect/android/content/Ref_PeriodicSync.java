/*
 * Copies and compares android.content.PeriodicSync values. The flex time field is read and written
 * reflectively because the public constructor does not take it. The extras comparison checks
 * Bundle contents key by key, in place of Bundle.equals.
 */
package com.calvitia.sdk.reflect.android.content;

import android.content.PeriodicSync;
import android.os.Bundle;

import com.calvitia.sdk.compat.ObjectUtils;
import com.calvitia.sdk.reflect.ClassDef;
import com.calvitia.sdk.reflect.LongFieldDef;

public class Ref_PeriodicSync {
    public static Class<?> TYPE = ClassDef.init(Ref_PeriodicSync.class, PeriodicSync.class);
    public static LongFieldDef flexTime;

    public static PeriodicSync clone(PeriodicSync periodicSync) {
        // The constructor only takes account, authority, extras and period, so flexTime is copied
        // as a separate step; without it the clone would keep whatever flex value the constructor
        // sets.
        PeriodicSync ps = new PeriodicSync(periodicSync.account, periodicSync.authority, periodicSync.extras, periodicSync.period);
        flexTime.set(ps, flexTime.get(periodicSync));
        return ps;
    }

    /**
     * Neither Bundle may be null, since size() is called on both before any other check.
     */
    public static boolean syncExtrasEquals(Bundle b1, Bundle b2) {
        if (b1.size() != b2.size()) {
            return false;
        }
        // When the sizes are equal and b1 is empty, both Bundles are empty and therefore equal.
        if (b1.isEmpty()) {
            return true;
        }
        // Because the sizes match and every b1 key must be present in b2, the key sets are
        // identical. For example {a:1} against {b:1} fails on the missing key a, even though both
        // sizes are 1.
        for (String key : b1.keySet()) {
            // The containsKey check separates a missing key from a key that is present with a null
            // value, because get returns null in both cases.
            if (!b2.containsKey(key)) {
                return false;
            }
            if (!ObjectUtils.safeEquals(b1.get(key), b2.get(key))) {
                return false;
            }
        }
        return true;
    }
}
