// Stand-in for the AMap location SDK (com.amap.api:location), which no registry here serves.
package com.amap.api.location;

import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

/** Locates through the platform's LocationManager and reports each fix as an {@link AMapLocation}. */
public class AMapLocationClient {
    private final LocationManager manager;
    private final List<AMapLocationListener> listeners = new ArrayList<>();
    private AMapLocationClientOption option = new AMapLocationClientOption();
    private boolean started;

    private final LocationListener platformListener = new LocationListener() {
        @Override
        public void onLocationChanged(Location location) {
            deliver(new AMapLocation(location));
            if (option.isOnceLocation()) stopLocation();
        }

        @Override
        public void onStatusChanged(String provider, int status, Bundle extras) {
        }

        @Override
        public void onProviderEnabled(String provider) {
        }

        @Override
        public void onProviderDisabled(String provider) {
        }
    };

    public AMapLocationClient(Context context) {
        manager = (LocationManager) context.getApplicationContext().getSystemService(Context.LOCATION_SERVICE);
    }

    public void setLocationOption(AMapLocationClientOption option) {
        if (option != null) this.option = option;
    }

    public void setLocationListener(AMapLocationListener listener) {
        if (listener != null && !listeners.contains(listener)) listeners.add(listener);
    }

    public void unRegisterLocationListener(AMapLocationListener listener) {
        listeners.remove(listener);
    }

    /** Requests updates from GPS (when gpsFirst) and the network provider; a failure is reported as an error fix. */
    public void startLocation() {
        if (started || manager == null) return;
        try {
            List<String> providers = manager.getProviders(true);
            String provider = option.isGpsFirst() && providers.contains(LocationManager.GPS_PROVIDER)
                    ? LocationManager.GPS_PROVIDER
                    : providers.contains(LocationManager.NETWORK_PROVIDER) ? LocationManager.NETWORK_PROVIDER
                    : providers.isEmpty() ? null : providers.get(0);
            if (provider == null) {
                deliver(error(AMapLocation.ERROR_CODE_FAILURE_NOENOUGHSATELLITES, "no location provider enabled"));
                return;
            }
            if (option.isLocationCacheEnable()) {
                Location last = manager.getLastKnownLocation(provider);
                if (last != null) deliver(new AMapLocation(last));
            }
            manager.requestLocationUpdates(provider, option.getInterval(), 0f, platformListener, Looper.getMainLooper());
            started = true;
        } catch (SecurityException e) {
            deliver(error(AMapLocation.ERROR_CODE_FAILURE_LOCATION_PERMISSION, e.getMessage()));
        }
    }

    public void stopLocation() {
        if (started && manager != null) manager.removeUpdates(platformListener);
        started = false;
    }

    public void onDestroy() {
        stopLocation();
        listeners.clear();
    }

    private static AMapLocation error(int code, String info) {
        AMapLocation location = new AMapLocation("");
        location.setErrorCode(code);
        location.setErrorInfo(info);
        location.setLocationDetail("#" + code);
        return location;
    }

    private void deliver(AMapLocation location) {
        for (AMapLocationListener listener : new ArrayList<>(listeners)) listener.onLocationChanged(location);
    }
}
