// Stand-in for the AMap location SDK (com.amap.api:location), which no registry here serves.
package com.amap.api.location;

/** Settings of an {@link AMapLocationClient}. */
public class AMapLocationClientOption {
    public enum AMapLocationMode { Battery_Saving, Device_Sensors, Hight_Accuracy }

    public enum AMapLocationProtocol { HTTP, HTTPS }

    private static AMapLocationProtocol locationProtocol = AMapLocationProtocol.HTTP;

    private AMapLocationMode locationMode = AMapLocationMode.Hight_Accuracy;
    private boolean gpsFirst;
    private boolean needAddress = true;
    private long httpTimeOut = 30000;
    private long interval = 2000;
    private boolean onceLocation;
    private boolean onceLocationLatest;
    private boolean sensorEnable;
    private boolean wifiScan = true;
    private boolean locationCacheEnable = true;

    public static void setLocationProtocol(AMapLocationProtocol protocol) {
        locationProtocol = protocol;
    }

    public static AMapLocationProtocol getLocationProtocol() {
        return locationProtocol;
    }

    public AMapLocationMode getLocationMode() { return locationMode; }
    public AMapLocationClientOption setLocationMode(AMapLocationMode mode) { this.locationMode = mode; return this; }
    public boolean isGpsFirst() { return gpsFirst; }
    public AMapLocationClientOption setGpsFirst(boolean gpsFirst) { this.gpsFirst = gpsFirst; return this; }
    public boolean isNeedAddress() { return needAddress; }
    public AMapLocationClientOption setNeedAddress(boolean needAddress) { this.needAddress = needAddress; return this; }
    public long getHttpTimeOut() { return httpTimeOut; }
    public AMapLocationClientOption setHttpTimeOut(long httpTimeOut) { this.httpTimeOut = httpTimeOut; return this; }
    public long getInterval() { return interval; }
    /** The minimum is 1000 ms, as in the real SDK. */
    public AMapLocationClientOption setInterval(long interval) { this.interval = Math.max(1000, interval); return this; }
    public boolean isOnceLocation() { return onceLocation; }
    public AMapLocationClientOption setOnceLocation(boolean onceLocation) { this.onceLocation = onceLocation; return this; }
    public boolean isOnceLocationLatest() { return onceLocationLatest; }
    public AMapLocationClientOption setOnceLocationLatest(boolean latest) { this.onceLocationLatest = latest; return this; }
    public boolean isSensorEnable() { return sensorEnable; }
    public AMapLocationClientOption setSensorEnable(boolean sensorEnable) { this.sensorEnable = sensorEnable; return this; }
    public boolean isWifiScan() { return wifiScan; }
    public AMapLocationClientOption setWifiScan(boolean wifiScan) { this.wifiScan = wifiScan; return this; }
    public boolean isLocationCacheEnable() { return locationCacheEnable; }
    public AMapLocationClientOption setLocationCacheEnable(boolean enable) { this.locationCacheEnable = enable; return this; }
}
