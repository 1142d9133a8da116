/*
 * Keeps Glide resources in memory within a byte budget given to the constructor, reacts to Android
 * trim-memory levels, and reports removed resources to an optional listener. The l override
 * measures each resource by its getSize() and defers to the superclass for null. The m override
 * passes any non-null old value to the listener stored by setResourceRemovedListener.
 */
package magic;

import android.annotation.SuppressLint;
import android.content.ComponentCallbacks2;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class BitmapMemoryCache extends com.bumptech.glide.util.f<com.bumptech.glide.load.e, Resource<?>> implements MemoryCache {
    private MemoryCache.ResourceRemovedListener listener;

    public BitmapMemoryCache(long sizeInBytes) {
        super(sizeInBytes);
    }

    /**
     * Sets a listener to receive unused resource events.
     *
     * @param listener The listener for this cache.
     */
    @Override
    public void setResourceRemovedListener(@NonNull MemoryCache.ResourceRemovedListener listener) {
        this.listener = listener;
    }

    @Override
    @SuppressLint("InlinedApi")
    public void trimMemory(int level) {
        // RUNNING_CRITICAL is lower than UI_HIDDEN, so it needs its own test; RUNNING_LOW,
        // RUNNING_MODERATE and other lower levels change nothing.
        if (level >= ComponentCallbacks2.TRIM_MEMORY_BACKGROUND) {
            // Evict our entire map
            b();
        } else if (level >= ComponentCallbacks2.TRIM_MEMORY_UI_HIDDEN
                || level == ComponentCallbacks2.TRIM_MEMORY_RUNNING_CRITICAL) {
            // Trim the cache down to half of its maximum size
            p(e() / 2);
        }
    }

    @Override
    public int l(@Nullable Resource<?> item) {
        if (item == null) {
            return super.l(null);
        }
        return item.getSize();
    }

    @Override
    public void m(@NonNull com.bumptech.glide.load.e key, @Nullable Resource<?> oldValue) {
        MemoryCache.ResourceRemovedListener listener = this.listener;
        if (listener != null && oldValue != null) {
            listener.onResourceRemoved(oldValue);
        }
    }
}
