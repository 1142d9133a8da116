// Stand-in for the AMap search SDK (com.amap.api:search), which no registry here serves.
package com.amap.api.services.poisearch;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/** Searches places by keyword through the platform Geocoder. */
public class PoiSearch {
    private static final int MAX_RESULTS = 20;

    /** Keyword, category and city of a search. */
    public static class Query {
        private final String query;
        private final String category;
        private final String city;

        public Query(String query, String category, String city) {
            this.query = query;
            this.category = category;
            this.city = city;
        }

        public String getQueryString() { return query; }
        public String getCategory() { return category; }
        public String getCity() { return city; }
    }

    private final Context context;
    private Query query;

    public PoiSearch(Context context, Query query) {
        this.context = context;
        this.query = query;
    }

    /** Blocking search; the city, when given, narrows the keyword. An unavailable geocoder gives an empty result. */
    public PoiResult searchPOI() {
        ArrayList<PoiItem> pois = new ArrayList<>();
        if (Geocoder.isPresent()) {
            String name = query.getCity() == null || query.getCity().isEmpty()
                    ? query.getQueryString() : query.getCity() + " " + query.getQueryString();
            try {
                List<Address> found = new Geocoder(context).getFromLocationName(name, MAX_RESULTS);
                if (found != null) {
                    for (int i = 0; i < found.size(); i++) pois.add(toPoi(i, found.get(i)));
                }
            } catch (IOException e) {
                // no network geocoder: no places
            }
        }
        return new PoiResult(query, pois);
    }

    static PoiItem toPoi(int index, Address address) {
        String line = address.getMaxAddressLineIndex() >= 0 ? address.getAddressLine(0) : "";
        String title = address.getFeatureName() != null ? address.getFeatureName() : line;
        PoiItem poi = new PoiItem(String.valueOf(index), new LatLonPoint(address.getLatitude(), address.getLongitude()),
                title, line);
        poi.setCityName(address.getLocality() == null ? "" : address.getLocality());
        poi.setAdName(address.getSubAdminArea() == null ? "" : address.getSubAdminArea());
        poi.setProvinceName(address.getAdminArea() == null ? "" : address.getAdminArea());
        return poi;
    }
}
