/*
 * Converts between location objects of type e and screen points, in int and float forms, and
 * returns a projection object of type m. Every method may throw RemoteException.
 */
package magic;

import android.graphics.Point;
import android.graphics.PointF;
import android.os.RemoteException;

import com.amap.api.maps2d.model.m;

public interface MapProjectionDelegate {
   m getProjection() throws RemoteException;

   Point toScreenLocation(com.amap.api.maps2d.model.e location) throws RemoteException;

   com.amap.api.maps2d.model.e fromScreenLocation(Point point) throws RemoteException;

   PointF toScreenLocationF(com.amap.api.maps2d.model.e location) throws RemoteException;
}
