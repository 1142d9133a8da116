/*
 * Reports that it can handle the request locally when com.amap.api.col.s.r0.D returns 1 for the
 * context or granted is true.
 */
package magic;

import android.content.Context;

public final class LocationPermissionChecker extends ChainedHandler {
    private boolean granted = false;
    private Context context;

    public LocationPermissionChecker(Context ctx) {
        context = ctx;
        granted = false;
    }

    @Override
    public final boolean canHandleLocal() {
        return com.amap.api.col.s.r0.D(context) == 1 || granted;
    }
}
