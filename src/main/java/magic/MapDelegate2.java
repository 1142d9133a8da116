/*
 * Declares the operations one map implementation exposes: adding markers, text, shapes, tile and
 * ground overlays; camera, zoom, rotation and map type; gesture, layer and UI toggles; listener
 * registration; and lifecycle calls. Many methods declare RemoteException, so callers must catch
 * or propagate it. Plain getters such as getZoom, getRotation and getMaxZoomLevel, and lifecycle
 * calls such as onPause, onResume, destroy and recycle, declare no checked exception.
 */
package magic;

import android.location.Location;
import android.os.Handler;
import android.os.RemoteException;
import android.view.View;

import java.util.List;

public interface MapDelegate2 {
  com.amap.api.maps2d.model.f getProjection();
  /**
   * Each add method takes one argument and returns a handle of its own type, for example
   * GroundOverlay, Polyline, Polygon, TileOverlay, Marker2, MarkerWrapper for text and
   * GroundOverlayWrapper for circles.
   */
  GroundOverlay addGroundOverlay(com.amap.api.maps2d.model.i p0) throws RemoteException;
  boolean isMyLocationEnabled() throws RemoteException;
  Polyline addPolyline(com.amap.api.maps2d.model.k p0) throws RemoteException;
  void setMyLocationEnabled(boolean p0) throws RemoteException;
  void setTrafficEnabled(boolean p0);
  void setMyLocation(Location p0);
  void setMapType(int p0) throws RemoteException;
  void setZoom(float p0) throws RemoteException;
  void setCompassEnabled(boolean p0);
  /**
   * Returns Marker2 items, the same type that addMarker gives back.
   */
  List<Marker2> getMarkers() throws RemoteException;
  void setLogoPosition(int p0);
  void setOnInfoWindowClickListener(MapListeners.OnInfoWindowClickListener p0) throws RemoteException;
  void clearOverlays() throws RemoteException;
  void setOnMarkerClickListener(MapListeners.OnMarkerClickListener p0) throws RemoteException;
  /**
   * Shares its ValueHolder and OnLocationActivateListener parameter types with animateCamera,
   * which also takes a long as its second argument.
   */
  void activateLocation(ValueHolder p0, MapListeners.OnLocationActivateListener p1) throws RemoteException;
  void setMapLanguage(String p0) throws RemoteException;
  /**
   * Takes a String id and reports the outcome as a boolean, and containsTag likewise takes a
   * String.
   */
  boolean removeById(String p0) throws RemoteException;
  Polygon addPolygon(com.amap.api.maps2d.model.h p0) throws RemoteException;
  int getMapTypeValue();
  void setBackgroundColor(int p0);
  void setOnMapTouchListener(MapListeners.OnMapTouchListener p0) throws RemoteException;
  int getScaleLevel();
  UiSettings getUiSettings() throws RemoteException;
  void clear() throws RemoteException;
  void setRenderFps(int p0);
  TileOverlay addTileOverlay(com.amap.api.maps2d.model.c p0) throws RemoteException;
  void destroy();
  void cancelAnimations();
  float getMinZoomLevel();
  Marker2 addMarker(com.amap.api.maps2d.model.g p0) throws RemoteException;
  View getView() throws RemoteException;
  void setOnMapDoubleClickListener(MapListeners.OnMapDoubleClickListener p0) throws RemoteException;
  void setScrollGesturesEnabled(boolean p0);
  boolean containsTag(String p0);
  float getMaxZoomLevel();
  void animateCamera(ValueHolder p0, long p1, MapListeners.OnLocationActivateListener p2) throws RemoteException;
  void setIndoorEnabled(boolean p0) throws RemoteException;
  void startAnimation() throws RemoteException;
  MapListeners.OnInfoWindowClickListener getOnInfoWindowClickListener() throws RemoteException;
  int getLogoPosition();
  void setOnCameraChangeListener(MapListeners.OnCameraChangeListener p0) throws RemoteException;
  void setOnMarkerDragListener(MapListeners.OnMarkerDragListener p0) throws RemoteException;
  int getMapWidth() throws RemoteException;
  float getRotation();
  void setOnMyLocationChangeListener(PoiClickListener p0) throws RemoteException;
  void setAllGesturesEnabled(boolean p0) throws RemoteException;
  void onPause();
  void onResume();
  void setMyLocationButtonEnabled(boolean p0);
  MarkerWrapper addText(TextOptions p0) throws RemoteException;
  void setOnMapStatusChangeListener(MapListeners.OnMapStatusChangeListener p0) throws RemoteException;
  void setOnMarkerInfoWindowAdapter(MapListeners.OnMarkerInfoWindowAdapter p0) throws RemoteException;
  void setOnMapLongClickListener(MapListeners.OnMapLongClickListener p0) throws RemoteException;
  /**
   * Takes the same ValueHolder type as setLocationSource and activateLocation.
   */
  void removeMapLocationSource(ValueHolder p0) throws RemoteException;
  boolean isRotateGesturesEnabled() throws RemoteException;
  void setOnMapDoubleTapListener(MapListeners.OnMapDoubleTapListener p0) throws RemoteException;
  void recycle();
  /**
   * Exposes an android.os.Handler, so callers can post work to whatever thread that handler is
   * bound to.
   */
  Handler getHandler();
  GroundOverlayWrapper addCircle(com.amap.api.maps2d.model.d p0) throws RemoteException;
  void setOnPointClickListener(MapListeners.OnPointClickListener p0);
  float getZoom();
  Location getMyLocation() throws RemoteException;
  void setLocationSourceListener(LocationChangedListener p0) throws RemoteException;
  /**
   * Returns a MapClickListenerHolder, a different declared type from the
   * MapListeners.OnMapClickListener that setOnMapClickListener accepts.
   */
  MapClickListenerHolder getOnMapClickListener() throws RemoteException;
  void setOnMapClickListener(MapListeners.OnMapClickListener p0) throws RemoteException;
  com.amap.api.maps2d.model.b getCameraPosition() throws RemoteException;
  void setLocationSource(ValueHolder p0) throws RemoteException;
}
