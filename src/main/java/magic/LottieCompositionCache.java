package magic;

import androidx.annotation.Nullable;
import androidx.annotation.RestrictTo;
import androidx.annotation.VisibleForTesting;
import androidx.collection.LruCache;

@RestrictTo(RestrictTo.Scope.LIBRARY)
public class LottieCompositionCache {
  /**
   * Shared instance. The public constructor exists for tests that need an isolated cache.
   */
  private static final LottieCompositionCache INSTANCE = new LottieCompositionCache();

  public static LottieCompositionCache getInstance() {
    return INSTANCE;
  }

  /**
   * Capacity is counted in entries, not bytes. Once full, the least recently used composition is
   * evicted.
   */
  private final LruCache<String, com.airbnb.lottie.b> cache = new LruCache<>(20);

  @VisibleForTesting
  public LottieCompositionCache() {

  }

  /**
   * Clear the cache.
   */
  public void clear() {
    cache.evictAll();
  }

  /**
   * Set the maximum number of entries to hold in memory.
   *
   * Default is 20.
   *
   * If the size is reduced, it will evict the extras.
   */
  public void resize(int size) {
    cache.resize(size);
  }

  @Nullable
  public com.airbnb.lottie.b get(@Nullable String cacheKey) {
    // Null keys are never stored, so a lookup with null always misses.
    if (cacheKey == null) {
      return null;
    }
    return cache.get(cacheKey);
  }

  public void put(@Nullable String cacheKey, com.airbnb.lottie.b composition) {
    // A null key makes put a no-op, and the composition is not cached.
    if (cacheKey == null) {
      return;
    }
    cache.put(cacheKey, composition);
  }
}
