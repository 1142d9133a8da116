/*
 * Declares a search backend for several query kinds. Six format methods each take a query and
 * return a String or throw SearchException, and six setters accept the same query types.
 * setSearchListener registers a single MapSearch.MapSearchListener.
 */
package magic;

public abstract interface MapSearchDelegate
{
  public abstract String formatBusQuery(MapSearch.RouteQuery query)
    throws SearchException;
  
  public abstract String formatDriveQuery(MapSearch.RideQuery query)
    throws SearchException;
  
  public abstract String formatLocalSearch(com.amap.api.services.core.b query)
    throws SearchException;
  
  public abstract String formatPoiQuery(MapSearch.DriveQuery query)
    throws SearchException;
  
  public abstract String formatTruckResult(com.amap.api.services.core.c query)
    throws SearchException;
  
  public abstract String formatWalkQuery(MapSearch.WalkQuery query)
    throws SearchException;
  
  public abstract void setBusRouteListener(MapSearch.RouteQuery query);
  
  public abstract void setDriveListener(MapSearch.RideQuery query);
  
  public abstract void setLocalSearchListener(com.amap.api.services.core.b query);
  
  public abstract void setPoiListener(com.amap.api.services.core.c query);
  
  public abstract void setPoiQueryListener(MapSearch.DriveQuery query);
  
  public abstract void setRideListener(MapSearch.WalkQuery query);
  
  /**
   * The only method that takes a listener; every other setter takes a query object.
   */
  public abstract void setSearchListener(MapSearch.MapSearchListener listener);
}
