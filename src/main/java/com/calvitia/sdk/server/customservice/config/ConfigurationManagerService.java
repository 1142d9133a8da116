package com.calvitia.sdk.server.customservice.config;

import com.calvitia.sdk.model.ConfigurationContext;
import com.calvitia.sdk.model.PackageConfiguration;
import com.calvitia.sdk.server.virtualservice.am.VirtualActivityManagerService;

import java.util.HashMap;
import java.util.Map;

/**
 * The space-wide configuration and the per-package configurations. Guest processes read them when
 * they start, so removeAllProcess stops the running ones to make them start again with the new
 * values.
 */
public final class ConfigurationManagerService {

    private static final ConfigurationManagerService INSTANCE = new ConfigurationManagerService();

    private ConfigurationContext configuration = ConfigurationContext.DEFAULT_CONFIG;
    private final Map<String, PackageConfiguration> packageConfigurations = new HashMap<>();

    private ConfigurationManagerService() {
    }

    public static ConfigurationManagerService getDefault() {
        return INSTANCE;
    }

    public synchronized ConfigurationContext getConfiguration() {
        return configuration;
    }

    public void setConfiguration(ConfigurationContext context, boolean removeAllProcess) {
        synchronized (this) {
            configuration = context == null ? ConfigurationContext.DEFAULT_CONFIG : context;
        }
        if (removeAllProcess) {
            VirtualActivityManagerService.getDefault().killAllProcesses();
        }
    }

    public void setPackageConfiguration(String packageName, PackageConfiguration config, boolean removeAllProcess) {
        synchronized (this) {
            if (config == null) {
                packageConfigurations.remove(packageName);
            } else {
                packageConfigurations.put(packageName, config);
            }
        }
        if (removeAllProcess) {
            VirtualActivityManagerService.getDefault().killAllProcesses();
        }
    }

    public synchronized PackageConfiguration getPackageConfiguration(String packageName) {
        return packageConfigurations.get(packageName);
    }
}
