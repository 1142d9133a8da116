/*
 * Mutable holder for a GeocodeSearchInfo and an object of the geocoder package's class e.
 */
package magic;

public class GeocodeQueryHolder {
    private GeocodeSearchInfo search;
    private com.amap.api.services.geocoder.e query;

    public GeocodeQueryHolder(GeocodeSearchInfo search, com.amap.api.services.geocoder.e query) {
        this.search = search;
        this.query = query;
    }

    /**
     * Returns the e object given as the second constructor argument.
     */
    public com.amap.api.services.geocoder.e getSearch() {
        return query;
    }

    /**
     * Returns the GeocodeSearchInfo given first.
     */
    public GeocodeSearchInfo getQuery() {
        return search;
    }

    public void setSearch(com.amap.api.services.geocoder.e query) {
        this.query = query;
    }

    public void setQuery(GeocodeSearchInfo search) {
        this.search = search;
    }
}
