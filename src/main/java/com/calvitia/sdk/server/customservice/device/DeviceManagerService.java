package com.calvitia.sdk.server.customservice.device;

import com.calvitia.sdk.model.DeviceEnvInfo;
import com.calvitia.sdk.server.virtualservice.am.VirtualActivityManagerService;

import java.util.HashMap;
import java.util.Map;

/**
 * The device environments guest processes are given, one per guest package and user. removeProcess
 * stops the running guest processes so that they start again with the new values.
 */
public final class DeviceManagerService {

    private static final DeviceManagerService INSTANCE = new DeviceManagerService();

    private final Map<String, DeviceEnvInfo> deviceInfos = new HashMap<>();

    private DeviceManagerService() {
    }

    public static DeviceManagerService getDefault() {
        return INSTANCE;
    }

    public void setDeviceInfo(DeviceEnvInfo info, boolean removeProcess) {
        synchronized (this) {
            deviceInfos.put(key(info.packageName, info.userId), info);
        }
        if (removeProcess) {
            VirtualActivityManagerService.getDefault().killAllProcesses();
        }
    }

    /** The device environment set for the package in that user, or null. */
    public synchronized DeviceEnvInfo getDeviceInfo(String packageName, int userId) {
        return deviceInfos.get(key(packageName, userId));
    }

    private static String key(String packageName, int userId) {
        return packageName + "_" + userId;
    }
}
