package com.calvitia.sdk.model;

/**
 * The device environment handed to guest processes: the phone brand and model one guest package
 * (for one user) is shown instead of the real device's. The SDK stores and returns it
 * (DeviceManagerService).
 */
public class DeviceEnvInfo {

    public String packageName;

    public int userId;

    public String brand;

    public String model;

    public DeviceEnvInfo(String packageName, int userId, String brand, String model) {
        this.packageName = packageName;
        this.userId = userId;
        this.brand = brand;
        this.model = model;
    }
}
