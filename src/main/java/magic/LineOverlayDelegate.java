/*
 * Extends the ground overlay delegate with a dashed flag, width, color, a point list, a second
 * visibility flag and clickability. Most accessors declare RemoteException; isDashed, isVisible2
 * and setVisible2 do not.
 */
package magic;

import android.os.RemoteException;

import java.util.List;

public interface LineOverlayDelegate extends GroundOverlayDelegate {
    boolean isDashed();

    float getWidth() throws RemoteException;

    void setWidth(float width) throws RemoteException;

    int getColor() throws RemoteException;

    void setColor(int color) throws RemoteException;

    List<com.amap.api.maps2d.model.e> getPoints() throws RemoteException;

    void setPoints(List<com.amap.api.maps2d.model.e> points) throws RemoteException;

    boolean isVisible2();

    void setVisible2(boolean visible);

    void setClickable(boolean clickable) throws RemoteException;
}
