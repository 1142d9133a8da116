/*
 * Adapts the com.loc.e1 base class to items of type com.loc.g1. Each item override casts its
 * Object argument to g1 and reads or writes one field through a null-tolerant helper. h and m
 * return intervals from LocationCacheConfig instead.
 */
package magic;

import android.content.Context;
import android.os.Handler;

public final class LocationCacheAdapter extends com.loc.e1 {
    public LocationCacheAdapter(Context context, String rootDir, Handler handler) {
        super(context, rootDir, handler);
    }

    private static long getTimestamp(com.loc.g1 item) {
        return item == null ? 0L : item.t;
    }

    private static String getKey(com.loc.g1 item) {
        return item == null ? "" : item.b();
    }

    private static int getPriority(com.loc.g1 item) {
        // A null item gets priority 99 rather than a field read.
        return item == null ? 99 : item.s;
    }

    private static void setTimestamp(com.loc.g1 item, long timestamp) {
        // A null item is skipped, so the write silently does nothing.
        if (item != null) {
            item.t = timestamp;
        }
    }

    @Override
    public final void e(Object item, long timestamp) {
        // The cast throws ClassCastException for a non-g1 item; null passes through to the helper.
        setTimestamp((com.loc.g1) item, timestamp);
    }

    @Override
    public final long h() {
        return LocationCacheConfig.cacheInterval;
    }

    @Override
    public final String i(Object item) {
        return getKey((com.loc.g1) item);
    }

    @Override
    public final int l(Object item) {
        return getPriority((com.loc.g1) item);
    }

    @Override
    public final long o(Object item) {
        return getTimestamp((com.loc.g1) item);
    }

    @Override
    public final long m() {
        return LocationCacheConfig.cacheLifetime;
    }
}
