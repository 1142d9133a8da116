package magic;

import android.graphics.Typeface;

import androidx.annotation.RestrictTo;

/**
 * A font callback that can be cancelled. Once cancelled, retrieved or fallback typefaces are no
 * longer passed on to the wrapped callback.
 */
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public final class CancelableFontCallback extends TypefaceCallback {

    public interface TypefaceApplyCallback {
        void apply(Typeface typeface);
    }

    private final TypefaceApplyCallback callback;
    private final Typeface fontTypeface;
    private boolean cancelled;

    /**
     * The fallback typeface is passed on unchanged when a request fails, so it may be null if
     * given null.
     */
    public CancelableFontCallback(TypefaceApplyCallback callback, Typeface fontTypeface) {
        this.fontTypeface = fontTypeface;
        this.callback = callback;
    }

    @Override
    public void onTypefaceRequestFailed(int reason) {
        applyIfNotCancelled(fontTypeface);
    }

    @Override
    public void onTypefaceRetrieved(Typeface typeface, boolean fromMemoryCache) {
        applyIfNotCancelled(typeface);
    }

    /**
     * One-way: there is no way to resume. Results that arrive after this are dropped, including a
     * failure fallback.
     */
    public void cancel() {
        cancelled = true;
    }

    private void applyIfNotCancelled(Typeface typeface) {
        if (!cancelled) {
            callback.apply(typeface);
        }
    }
}
