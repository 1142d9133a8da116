/*
 * Stands in for another location listener and forwards each callback to it. Location callbacks
 * first overwrite the provider of every delivered Location with the name given at construction, so
 * the receiver sees that name whatever produced the fix. Some callbacks go straight to base, and
 * others go through the reflective handles in Ref_ILocationListener and
 * Ref_ILocationListenerApi31.
 */
package com.calvitia.sdk.client.virtualservice.location;

import android.location.ILocationListener;
import android.location.Location;
import android.os.Bundle;
import android.os.IRemoteCallback;
import android.os.RemoteException;

import com.calvitia.sdk.reflect.android.location.Ref_ILocationListener;
import com.calvitia.sdk.reflect.android.location.Ref_ILocationListenerApi31;

import java.util.List;

@Deprecated
public class ProxyLocationListener extends ILocationListener.Stub {

    public ILocationListener base;
    /**
     * Every forwarded Location gets this as its provider. Null values are passed on to setProvider
     * as they are.
     */
    public String originProvider;

    public ProxyLocationListener(ILocationListener base, String originProvider) {
        this.base = base;
        this.originProvider = originProvider;
    }

    public ILocationListener getBase() {
        return base;
    }

    @Override
    public void onFlushComplete(int requestCode) throws RemoteException {
        base.onFlushComplete(requestCode);
    }

    @Override
    public void onLocationChanged(List<Location> list, IRemoteCallback iRemoteCallback) throws RemoteException {
        // A null list and null entries are skipped, but the list is still forwarded as it is.
        if (list != null) {
            for (Location next : list) {
                if (next != null) {
                    next.setProvider(originProvider);
                }
            }
        }
        // The Location objects are changed in place, so anything else holding them also sees the
        // new provider.
        Ref_ILocationListenerApi31.onLocationChanged.invoke(base, list, iRemoteCallback);
    }

    public void onProviderDisabled(String provider) throws RemoteException {
        Ref_ILocationListener.onProviderDisabled.invoke(base, provider);
    }

    public void onProviderEnabled(String provider) throws RemoteException {
        Ref_ILocationListener.onProviderEnabled.invoke(base, provider);
    }

    @Override// android.location.ILocationListener
    public void onProviderEnabledChanged(String provider, boolean enabled) throws RemoteException {
        base.onProviderEnabledChanged(provider, enabled);
    }

    public void onRemoved() throws RemoteException {
        Ref_ILocationListener.onRemoved.invoke(base);
    }

    public void onStatusChanged(String provider, int status, Bundle extras) throws RemoteException {
        Ref_ILocationListener.onStatusChanged.invoke(base, provider, status, extras);
    }

    /**
     * The single-location callback applies the same rewrite. A null location is forwarded without
     * a change.
     */
    public void onLocationChanged(Location location) throws RemoteException {
        if (location != null) {
            location.setProvider(originProvider);
        }
        Ref_ILocationListener.onLocationChanged.invoke(base, location);
    }
}
