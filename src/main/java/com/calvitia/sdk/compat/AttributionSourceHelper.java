/*
 * Makes a copy of an AttributionSource with a different uid and package name. The copy is built
 * through a reflective constructor, and the values are then written into the copy's internal state
 * object.
 */
package com.calvitia.sdk.compat;

import android.content.AttributionSource;

import com.calvitia.sdk.reflect.RefHelper;
import com.calvitia.sdk.reflect.android.content.Ref_AttributionSource;
import com.calvitia.sdk.reflect.android.content.Ref_AttributionSourceState;

public class AttributionSourceHelper {

	public static AttributionSource withUidAndPackage(AttributionSource orig, int uid, String packageName) {
		if (orig == null) {
			return null;
		}
		// The copy is built from the original and orig.getNext(), so the next link of the chain is
		// kept. A null result skips the state edits and is returned as is.
		AttributionSource attributionSource = (AttributionSource) RefHelper.newInstance(AttributionSource.class,
				orig, orig.getNext());
		if (attributionSource != null) {
			Object attributionSourceState = Ref_AttributionSource.mAttributionSourceState(attributionSource);
			Ref_AttributionSourceState.setUid(attributionSourceState, uid);
			Ref_AttributionSourceState.setPackageName(attributionSourceState, packageName);
		}
		return attributionSource;
	}

}
