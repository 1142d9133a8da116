/*
 * Static factories that each build one CameraUpdateMessage from their arguments and wrap it in a
 * new ValueHolder; the class keeps no state, so calls may come in any order.
 */
package magic;

import android.graphics.Point;

/**
 * This class contains static factory methods for creating {@link ValueHolder} objects.
 */
public final class CameraUpdateFactory {
  /**
   * Forwards to changeCenter, while newLatLngBoundsCentered below passes the same kind of argument
   * to changeCenterPosition instead.
   */
  public static ValueHolder newLatLngBounds(com.amap.api.maps2d.model.e latLngBounds){
    return new ValueHolder(CameraUpdateMessage.changeCenter(latLngBounds));
  }
  /**
   * Whatever the method name says, the argument goes to CameraUpdateMessage.newCameraPosition.
   */
  public static ValueHolder newLatLng(com.amap.api.maps2d.model.b cameraPosition){
    return new ValueHolder(CameraUpdateMessage.newCameraPosition(cameraPosition));
  }
  public static ValueHolder newLatLngBoundsCentered(com.amap.api.maps2d.model.e latLngBounds){
    return new ValueHolder(CameraUpdateMessage.changeCenterPosition(latLngBounds));
  }
  public static ValueHolder newMapStatusWithZoom(com.amap.api.maps2d.model.f bounds, int zoom){
    return new ValueHolder(CameraUpdateMessage.newLatLngBoundsPadding(bounds, zoom));
  }
  /**
   * Passes bounds, width, weight and zoom on to newLatLngBoundsWithSize in that order.
   */
  public static ValueHolder newMapStatusWithBounds(com.amap.api.maps2d.model.f bounds, int width, int weight, int zoom) {
    return new ValueHolder(CameraUpdateMessage.newLatLngBoundsWithSize(bounds, width, weight, zoom));
  }

  /**
   * The four edge values reach newLatLngBoundsMargins in the order left, top, right, button.
   */
  public static ValueHolder newMapStatusWithPadding(com.amap.api.maps2d.model.f bounds, int left, int top, int right, int button) {
    return new ValueHolder(CameraUpdateMessage.newLatLngBoundsMargins(bounds, left, top, right, button));
  }
  public static ValueHolder newLatLngWithZoom(com.amap.api.maps2d.model.e latLng, float zoom) {
    return new ValueHolder(CameraUpdateMessage.newLatLngZoom(latLng, zoom));
  }
  public static ValueHolder scrollBy(float xPixel, float yPixel) {
    return new ValueHolder(CameraUpdateMessage.scrollBy(xPixel, yPixel));
  }
  public static ValueHolder zoomTo(float zoom) {
    return new ValueHolder(CameraUpdateMessage.zoomTo(zoom));
  }
  /**
   * Sends the focus point along with the amount; zoomBy below drops the point and uses
   * zoomByAmount.
   */
  public static ValueHolder zoomByAtPoint(float amount, Point focus) {
    return new ValueHolder(CameraUpdateMessage.zoomBy(amount, focus));
  }
  public static ValueHolder zoomIn() {
    return new ValueHolder(CameraUpdateMessage.zoomIn());
  }
  public static ValueHolder zoomOut() {
    return new ValueHolder(CameraUpdateMessage.zoomOut());
  }
  public static ValueHolder zoomBy(float amount) {
    return new ValueHolder(CameraUpdateMessage.zoomByAmount(amount));
  }


}
