// Stand-in for the AMap search SDK (com.amap.api:search), which no registry here serves.
package com.amap.api.services.core;

import android.content.Context;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The places the searches know, read once from the app's asset amap_places.csv (lines
 * "name|address|province|city|district|latitude|longitude", "#" starts a comment).
 */
public final class PlaceData {
    public static final String ASSET = "amap_places.csv";
    private static List<PoiItem> places;

    private PlaceData() {
    }

    public static synchronized List<PoiItem> places(Context context) {
        if (places == null) {
            List<PoiItem> list = new ArrayList<>();
            try (BufferedReader in = new BufferedReader(
                    new InputStreamReader(context.getAssets().open(ASSET), StandardCharsets.UTF_8))) {
                String line;
                while ((line = in.readLine()) != null) {
                    line = line.trim();
                    if (line.isEmpty() || line.startsWith("#")) continue;
                    String[] f = line.split("\\|");
                    if (f.length < 7) continue;
                    PoiItem poi = new PoiItem(String.valueOf(list.size()),
                            new LatLonPoint(Double.parseDouble(f[5]), Double.parseDouble(f[6])), f[0], f[1]);
                    poi.setProvinceName(f[2]);
                    poi.setCityName(f[3]);
                    poi.setAdName(f[4]);
                    list.add(poi);
                }
            } catch (IOException | NumberFormatException e) {
                // no data file: no places
            }
            places = Collections.unmodifiableList(list);
        }
        return places;
    }

    /** Great-circle distance in metres. */
    public static double distance(LatLonPoint a, LatLonPoint b) {
        double r = 6371000d;
        double dLat = Math.toRadians(b.getLatitude() - a.getLatitude());
        double dLon = Math.toRadians(b.getLongitude() - a.getLongitude());
        double h = Math.sin(dLat / 2) * Math.sin(dLat / 2) + Math.cos(Math.toRadians(a.getLatitude()))
                * Math.cos(Math.toRadians(b.getLatitude())) * Math.sin(dLon / 2) * Math.sin(dLon / 2);
        return 2 * r * Math.asin(Math.min(1d, Math.sqrt(h)));
    }
}
