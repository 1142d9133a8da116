/*
 * Wraps the remote "location" service behind one lazily created shared instance. Each call casts
 * getService() to ILocationManager and forwards its arguments unchanged. Any exception is logged
 * and swallowed, so lookups return null and the other calls simply return. wrapBinder turns a raw
 * binder into the interface through asInterface.
 */
package com.calvitia.sdk.client.virtualservice.location;

import android.app.PendingIntent;
import android.location.ILocationListener;
import android.location.LastLocationRequest;
import android.location.Location;
import android.location.LocationRequest;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

import com.calvitia.sdk.client.virtualservice.ServiceConnector;
import com.calvitia.sdk.logger.AppLogger;
import com.calvitia.sdk.server.virtualservice.location.ILocationManager;

/**
 * Client wrapper for the "location" service. Every method casts getService() to
 * ILocationManager, so that value must be the interface that wrapBinder returns.
 */
public final class Activity extends ServiceConnector<ILocationManager> {
    private static Activity sInstance;

    /**
     * Creation happens under the class lock, so concurrent first calls end up sharing one
     * instance.
     */
    public static Activity getInstance() {
        synchronized (Activity.class) {
            if (sInstance == null) {
                sInstance = new Activity();
            }
        }
        return sInstance;
    }

    /**
     * The constructor is public, so callers can build instances besides the shared one, all bound
     * to the same service name.
     */
    public Activity() {
        super("location");
    }

    public ILocationManager asInterface(IBinder binder) {
        return ILocationManager.Stub.asInterface(binder);
    }

    @Override
    public ILocationManager wrapBinder(IBinder binder) {
        return asInterface(binder);
    }

    /**
     * Null comes back both when the service has no location and when the call throws, so callers
     * cannot tell the two apart.
     */
    public Location getLastLocation(LocationRequest request, String packageName, String attributionTag) {
        try {
            return ((ILocationManager) getService()).getLastLocation(request, packageName, attributionTag);
        } catch (Exception e) {
            AppLogger.e(e);
        }
        return null;
    }

    /**
     * This is the same lookup with an explicit provider and a LastLocationRequest, and it has the
     * same null-on-failure rule.
     */
    public Location getLastLocationApi31(String provider, LastLocationRequest request, String packageName, String attributionTag) {
        try {
            return ((ILocationManager) getService()).getLastLocationApi31(provider, request, packageName, attributionTag);
        } catch (Exception e) {
            AppLogger.e(e);
        }
        return null;
    }

    /**
     * Any exception, RemoteException included, is caught and logged here, so callers do not
     * receive it despite the throws clause.
     */
    public void registerLocationListener(String provider, LocationRequest locationRequest, ILocationListener locationListener, String packageName, String attributionTag, String listenerId) throws RemoteException {
        try {
            ((ILocationManager) getService()).registerLocationListener(provider, locationRequest, locationListener, packageName, attributionTag, listenerId);
        } catch (Exception e) {
            AppLogger.e(e);
        }
    }

    public void requestLocationUpdates(LocationRequest request, ILocationListener listener, PendingIntent intent, String packageName, String attributionTag, String listenerId) {
        try {
            ((ILocationManager) getService()).requestLocationUpdates(request, listener, intent, packageName, attributionTag, listenerId);
        } catch (Exception e) {
            AppLogger.e(e);
        }
    }

    /**
     * Passes null for both attributionTag and listenerId.
     */
    public void requestLocationUpdates(LocationRequest request, ILocationListener listener, PendingIntent intent, String packageName) {
        requestLocationUpdates(request, listener, intent, packageName, null, null);
    }

    public void locationCallbackFinished(ILocationListener listener) {
        try {
            ((ILocationManager) getService()).locationCallbackFinished(listener);
        } catch (Exception e) {
            AppLogger.e(e);
        }
    }

    /**
     * The listener, the PendingIntent and the package name are forwarded as given. A failed
     * removal only shows up in the log.
     */
    public void removeUpdates(ILocationListener listener, PendingIntent intent, String packageName) {
        try {
            ((ILocationManager) getService()).removeUpdates(listener, intent, packageName);
        } catch (Exception e) {
            AppLogger.e(e);
        }
    }

    public void unregisterLocationListener(ILocationListener locationListener) throws RemoteException {
        try {
            ((ILocationManager) getService()).unregisterLocationListener(locationListener);
        } catch (Exception e) {
            AppLogger.e(e);
        }
    }
}
