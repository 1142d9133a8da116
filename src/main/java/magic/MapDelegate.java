/*
 * Extends GroundOverlayDelegate with getters and setters for location, zoom, map type, layer type
 * and alpha, and with marker removal. Every method declares RemoteException, so each call site
 * must handle or rethrow it.
 */
package magic;

import android.os.RemoteException;

public interface MapDelegate extends GroundOverlayDelegate {

    void setLocation(com.amap.api.maps2d.model.e latLng) throws RemoteException;

    void setZoom(double zoom) throws RemoteException;

    double getRotation() throws RemoteException;

    int getCurrentMapType() throws RemoteException;

    int getMaxZoom() throws RemoteException;

    void setMapType(int mapType) throws RemoteException;

    boolean removeMarker(com.amap.api.maps2d.model.e latLng) throws RemoteException;

    void setLayerType(int layerType) throws RemoteException;

    void setAlpha(float alpha) throws RemoteException;

    float getAlpha() throws RemoteException;

    com.amap.api.maps2d.model.e getLocation() throws RemoteException;
}
