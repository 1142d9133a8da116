/*
 * Abstract callback that receives a loaded Typeface with a flag for synchronous loading, or an int
 * failure reason.
 */
package magic;

import android.graphics.Typeface;

import androidx.annotation.RestrictTo;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public abstract class TypefaceCallback {

    public abstract void onTypefaceRetrieved(Typeface typeface, boolean fontWasRetrievedSynchronously);

    public abstract void onTypefaceRequestFailed(int reason);
}
