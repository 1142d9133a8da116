// Stand-in for the AMap search SDK (com.amap.api:search), which no registry here serves.
package com.amap.api.services.poisearch;

import com.amap.api.services.core.PoiItem;

import java.util.ArrayList;

/** One page of places a {@link PoiSearch} found. */
public class PoiResult {
    private final PoiSearch.Query query;
    private final ArrayList<PoiItem> pois;

    PoiResult(PoiSearch.Query query, ArrayList<PoiItem> pois) {
        this.query = query;
        this.pois = pois;
    }

    public PoiSearch.Query getQuery() { return query; }
    public ArrayList<PoiItem> getPois() { return pois; }

    @Override
    public String toString() { return "PoiResult{query=" + query.getQueryString() + ", pois=" + pois + "}"; }
}
