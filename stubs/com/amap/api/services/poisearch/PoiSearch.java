// Stand-in for the AMap search SDK (com.amap.api:search), which no registry here serves.
package com.amap.api.services.poisearch;

import android.content.Context;

import com.amap.api.services.core.PlaceData;
import com.amap.api.services.core.PoiItem;

import java.util.ArrayList;
import java.util.Locale;

/** Finds the known places (see {@link PlaceData}) whose name or address holds the keyword. */
public class PoiSearch {
    private static final int PAGE_SIZE = 20;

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
    private final Query query;

    public PoiSearch(Context context, Query query) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.query = query;
    }

    /** Blocking search, case-insensitive; a non-empty city keeps only places in that city. */
    public PoiResult searchPOI() {
        ArrayList<PoiItem> pois = new ArrayList<>();
        String key = query.getQueryString() == null ? "" : query.getQueryString().trim().toLowerCase(Locale.ROOT);
        String city = query.getCity() == null ? "" : query.getCity().trim();
        if (!key.isEmpty()) {
            for (PoiItem poi : PlaceData.places(context)) {
                if (!city.isEmpty() && !poi.getCityName().contains(city)) continue;
                if (poi.getTitle().toLowerCase(Locale.ROOT).contains(key)
                        || poi.getSnippet().toLowerCase(Locale.ROOT).contains(key)) {
                    pois.add(poi);
                    if (pois.size() == PAGE_SIZE) break;
                }
            }
        }
        return new PoiResult(query, pois);
    }
}
