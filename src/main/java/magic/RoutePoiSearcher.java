/*
 * Sets and reads a query and a listener, runs a search that may throw SearchException, or cancels
 * it.
 */
package magic;

public interface RoutePoiSearcher {
  RoutePoiResult searchRoute() throws SearchException;

  void cancelSearch();

  com.amap.api.services.routepoisearch.c getQuery();

  void setOnSearchListener(com.amap.api.services.routepoisearch.b.a onSearchListener);

  void setQuery(com.amap.api.services.routepoisearch.c query);
}
