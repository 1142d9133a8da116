// Stand-in for the AMap search SDK (com.amap.api:search), which no registry here serves.
package com.amap.api.services.geocoder;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PlaceData;
import com.amap.api.services.core.PoiItem;

import java.util.Locale;

/**
 * Turns points into addresses from the known places (see {@link PlaceData}), answering on the
 * main thread.
 */
public class GeocodeSearch {
    public static final int CODE_SUCCESS = 1000;
    public static final int CODE_UNKNOWN_ERROR = 1900;

    /** How far (m) from a known place a point still takes its address. */
    public static final double NEAR_METRES = 2000;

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

    /**
     * The address of the nearest known place within the larger of the query radius and
     * NEAR_METRES, else the point's own coordinates.
     */
    public RegeocodeAddress getFromLocation(RegeocodeQuery query) {
        LatLonPoint point = query.getPoint();
        PoiItem nearest = null;
        double best = Math.max(query.getRadius(), NEAR_METRES);
        for (PoiItem poi : PlaceData.places(context)) {
            double d = PlaceData.distance(point, poi.getLatLonPoint());
            if (d <= best) {
                best = d;
                nearest = poi;
            }
        }
        if (nearest == null) {
            return new RegeocodeAddress(String.format(Locale.ROOT, "%.6f,%.6f", point.getLatitude(), point.getLongitude()));
        }
        return new RegeocodeAddress(nearest.getSnippet() + nearest.getTitle());
    }

    /** Looks the point up on a background thread and reports the answer to the listener. */
    public void getFromLocationAsyn(final RegeocodeQuery query) {
        new Thread(() -> {
            RegeocodeResult result = null;
            int code = CODE_SUCCESS;
            try {
                result = new RegeocodeResult(query, getFromLocation(query));
            } catch (RuntimeException e) {
                code = CODE_UNKNOWN_ERROR;
            }
            final RegeocodeResult answer = result;
            final int rCode = code;
            main.post(() -> {
                if (listener != null) listener.onRegeocodeSearched(answer, rCode);
            });
        }, "GeocodeSearch").start();
    }
}
