/*
 * Contract for a nearby-search component: lifecycle calls, user and region setup, upload success
 * and failure callbacks, and searches, where searchNearby returns a result directly or throws
 * SearchException.
 */
package magic;

public interface NearbySearchCallback {

    void cancel();

    void clear();

    void destroy();

    void onUploadSuccess(com.amap.api.services.nearby.a.b s);

    void onUploadFailure(com.amap.api.services.nearby.a.b s);

    void setQuery(RegionQuery query);

    void setUserId(String string);

    void onSearchResult(com.amap.api.services.nearby.a.c route);

    void startSearch(SearchRequest request, int size);

    SearchResult searchNearby(com.amap.api.services.nearby.a.c route) throws SearchException;
}
