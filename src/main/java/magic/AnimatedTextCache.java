package magic;

import androidx.annotation.Nullable;
import androidx.annotation.RestrictTo;
import androidx.annotation.VisibleForTesting;

import com.airbnb.lottie.LottieAnimationView;

import java.util.HashMap;
import java.util.Map;

/**
 * Maps a provided string to a transformed string and caches the result.
 */
public class AnimatedTextCache {
    /**
     * Keys are input values, not sources. put stores its first argument as that key, so it
     * overrides getOrCompute for that input.
     */
    private final Map<String, String> cache = new HashMap<>();
    /**
     * When false, getOrCompute bypasses the map, but put, remove and clear still change it.
     */
    private boolean enabled = true;

    @Nullable
    private final LottieAnimationView animationView;
    /**
     * At most one of view and drawable is set. In the test constructor both are null, so
     * invalidation does nothing.
     */
    @Nullable private final com.airbnb.lottie.u drawable;

    // Exists for tests.
    @VisibleForTesting
    public AnimatedTextCache() {
        animationView = null;
        drawable = null;
    }

    /**
     * Set the callback to a LottieAnimationView so it is invalidated when a value
     * changes.
     */
    public AnimatedTextCache(LottieAnimationView animationView) {
        this.animationView = animationView;
        this.drawable = null;
    }

    /**
     * Set the callback to a drawable so it is invalidated when a value
     * changes.
     */
    public AnimatedTextCache(com.airbnb.lottie.u drawable) {
        this.drawable = drawable;
        this.animationView = null;
    }

    private void invalidateViews() {
        if (animationView != null) {
            animationView.invalidate();
        }
        if (drawable != null) {
            drawable.invalidateSelf();
        }
    }

    /**
     * Subclasses can override this to provide custom text mappings.
     * This is not used if a direct mapping has been set already.
     *
     * The transformation may be done on object `source`.
     */
    public String computeValue(String source, String input) {
        return transformValue(input);
    }

    /**
     * <p>
     * Returns the STRING  which should be used for the given input value.
     * If the mapping has not been set already then the return value
     * of `computeValue` will be calculated, stored if caching is enabled, and returned.
     */
    @RestrictTo(RestrictTo.Scope.LIBRARY)
    public final String getOrCompute(String source, String inputValue) {
        // Uses containsKey rather than a null check, so a cached null value is returned as is.
        if (enabled && cache.containsKey(inputValue)) {
            return cache.get(inputValue);
        }

        // source reaches only computeValue and is not part of the key. The same input with
        // different sources shares one entry.
        String value = computeValue(source, inputValue);
        if (enabled) {
            // Disabling later keeps the stored entries; enabling again reuses them.
            cache.put(inputValue, value);
        }
        return value;
    }

    /**
     * Clears the internal cache.
     */
    public void clear() {
        cache.clear();
        invalidateViews();
    }

    /**
     * Remove a mapping from the cache.
     */
    public void remove(String inputValue) {
        cache.remove(inputValue);
        invalidateViews();
    }

    /**
     * Set whether or not the cache should save values.
     * The default is true. If the cache is disabled then `getOrCompute` will neither read
     * nor store cached values.
     */
    public void setCacheEnabled(boolean enabled) {
        // Changing this does not invalidate the views.
        this.enabled = enabled;
    }

    /**
     * Set an explicit text mapping.
     */
    public void put(String source, String destination) {
        cache.put(source, destination);
        invalidateViews();
    }

    public String transformValue(String input) {
        // Identity by default: with no override, every input maps to itself.
        return input;
    }
}
