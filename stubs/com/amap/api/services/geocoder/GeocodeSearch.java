// Stand-in for the AMap search SDK (com.amap.api:search), which no registry here serves.
package com.amap.api.services.geocoder;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.os.Handler;
import android.os.Looper;

import java.io.IOException;
import java.util.List;

/** Turns points into addresses through the platform Geocoder, answering on the main thread. */
public class GeocodeSearch {
    public static final int CODE_SUCCESS = 1000;
    public static final int CODE_NO_RESULT = 1901;
    public static final int CODE_UNKNOWN_ERROR = 1900;

    public interface OnGeocodeSearchListener {
        void onRegeocodeSearched(RegeocodeResult result, int rCode);

        void onGeocodeSearched(GeocodeResult result, int rCode);
    }

    private final Context context;
    private final Handler main = new Handler(Looper.getMainLooper());
    private OnGeocodeSearchListener listener;

    public GeocodeSearch(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public void setOnGeocodeSearchListener(OnGeocodeSearchListener listener) {
        this.listener = listener;
    }

    /** Blocking lookup; null when no address is found. */
    public RegeocodeAddress getFromLocation(RegeocodeQuery query) throws IOException {
        if (!Geocoder.isPresent()) return null;
        List<Address> found = new Geocoder(context)
                .getFromLocation(query.getPoint().getLatitude(), query.getPoint().getLongitude(), 1);
        if (found == null || found.isEmpty()) return null;
        Address a = found.get(0);
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i <= a.getMaxAddressLineIndex(); i++) sb.append(a.getAddressLine(i));
        return new RegeocodeAddress(sb.toString());
    }

    /** Looks the point up on a background thread and reports the answer to the listener. */
    public void getFromLocationAsyn(final RegeocodeQuery query) {
        new Thread(() -> {
            RegeocodeAddress address = null;
            int code;
            try {
                address = getFromLocation(query);
                code = address == null ? CODE_NO_RESULT : CODE_SUCCESS;
            } catch (IOException | RuntimeException e) {
                code = CODE_UNKNOWN_ERROR;
            }
            final RegeocodeResult result = address == null ? null : new RegeocodeResult(query, address);
            final int rCode = code;
            main.post(() -> {
                if (listener != null) listener.onRegeocodeSearched(result, rCode);
            });
        }, "GeocodeSearch").start();
    }
}
