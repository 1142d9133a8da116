/*
 * Returns a copy of an AttributionSource whose uid and package name are replaced. The copy is
 * built and edited through reflection helpers, and a null source gives null.
 */
package com.calvitia.sdk.compat;

import android.content.AttributionSource;

import com.calvitia.sdk.reflect.RefHelper;
import com.calvitia.sdk.reflect.android.content.Ref_AttributionSource;
import com.calvitia.sdk.reflect.android.content.Ref_AttributionSourceState;

public class AttributionSources {

    public static AttributionSource withUidAndPackage(AttributionSource source, int uid, String packageName) {
        if (source == null) {
            return null;
        }
        // The clone comes from a reflected constructor taking the source and its next link. If
        // that yields null, the fields are not touched and null is returned.
        AttributionSource attributionSourceClone = (AttributionSource) RefHelper.newInstance(AttributionSource.class, source, source.getNext());
        if (attributionSourceClone != null) {
            // The uid and package writes go to the state object reached through the clone, not
            // through the source argument.
            Object attributionSourceState = Ref_AttributionSource.mAttributionSourceState(attributionSourceClone);
            Ref_AttributionSourceState.setUid(attributionSourceState, uid);
            Ref_AttributionSourceState.setPackageName(attributionSourceState, packageName);
        }

        return attributionSourceClone;
    }

}
