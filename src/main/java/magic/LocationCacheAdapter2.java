/*
 * Gives the base class accessors over com.loc.z0 results (a cache key, a code and a timestamp)
 * plus two fixed durations from CacheConstants. Each override casts its Object argument to
 * com.loc.z0, so an argument of another type throws ClassCastException. Each helper returns a
 * fixed default for a null result.
 */
package magic;

import android.content.Context;
import android.os.Handler;

public final class LocationCacheAdapter2 extends com.loc.e1 {

    public LocationCacheAdapter2(Context context, String fileName, Handler handler) {
        super(context, fileName, handler);
    }

    private static String getCacheKey(com.loc.z0 result) {
        return result == null ? "" : result.b();
    }

    private static void setTimestamp(com.loc.z0 result, long timestamp) {
        if (result != null) {
            result.f = timestamp;
        }
    }

    /**
     * A null result yields the code -113. The other helpers yield an empty key and a 0L timestamp
     * for null.
     */
    private static int getCode(com.loc.z0 result) {
        return result == null ? -113 : result.c;
    }

    private static long getTimestamp(com.loc.z0 result) {
        return result == null ? 0L : result.f;
    }

    @Override
    public final String i(Object result) {
        return getCacheKey((com.loc.z0) result);
    }

    @Override
    public final int l(Object result) {
        return getCode((com.loc.z0) result);
    }

    @Override
    public final long m() {
        return CacheConstants.CACHE_MAX_AGE;
    }

    @Override
    public final long o(Object result) {
        return getTimestamp((com.loc.z0) result);
    }

    @Override
    public final void e(Object result, long timestamp) {
        setTimestamp((com.loc.z0) result, timestamp);
    }

    @Override
    public final long h() {
        return CacheConstants.CACHE_TIMEOUT;
    }
}
