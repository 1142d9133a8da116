/*
 * Contract for reading and changing a ground overlay's image, bounds, position, size, anchor,
 * rotation and transparency. Every method declares the checked RemoteException, so each caller
 * must catch or rethrow it.
 */
package magic;

import android.os.RemoteException;

public interface GroundOverlayDelegate2 {
    void setBounds(com.amap.api.maps2d.model.f bounds) throws RemoteException;

    /**
     * Width-only overload; the two-argument setDimensions below also takes the height.
     */
    void setDimensions(float width) throws RemoteException;

    float getRotation() throws RemoteException;

    void setImage(com.amap.api.maps2d.model.a image) throws RemoteException;

    void setTransparency(float transparency) throws RemoteException;

    void setPosition(com.amap.api.maps2d.model.e position) throws RemoteException;

    com.amap.api.maps2d.model.f getBounds() throws RemoteException;

    float getHeight() throws RemoteException;

    com.amap.api.maps2d.model.e getPosition() throws RemoteException;

    float getWidth() throws RemoteException;

    void setDimensions(float width, float height) throws RemoteException;

    float getTransparency() throws RemoteException;

    void setAnchor(float anchorX, float anchorY) throws RemoteException;

    void setRotation(float rotation) throws RemoteException;
}
