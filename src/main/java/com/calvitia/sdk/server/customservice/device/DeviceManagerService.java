package com.calvitia.sdk.server.customservice.device;

import com.calvitia.sdk.model.DeviceEnvInfo;
import com.calvitia.sdk.server.virtualservice.am.VirtualActivityManagerService;

/**
 * The device environment guest processes are given. removeProcess stops the running guest
 * processes so that they start again with the new values.
 */
public final class DeviceManagerService {

    private static final DeviceManagerService INSTANCE = new DeviceManagerService();

    private DeviceEnvInfo deviceInfo;

    private DeviceManagerService() {
    }

    public static DeviceManagerService getDefault() {
        return INSTANCE;
    }

    public void setDeviceInfo(DeviceEnvInfo info, boolean removeProcess) {
        synchronized (this) {
            deviceInfo = info;
        }
        if (removeProcess) {
            VirtualActivityManagerService.getDefault().killAllProcesses();
        }
    }

    public synchronized DeviceEnvInfo getDeviceInfo() {
        return deviceInfo;
    }
}
