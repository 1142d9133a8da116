package com.calvitia.sdk.config;

import com.calvitia.sdk.application.EventInterceptor;
import com.calvitia.sdk.client.VirtualClient;
import com.calvitia.sdk.logger.AppLogger;
import com.calvitia.sdk.model.ConfigurationContext;
import com.calvitia.sdk.model.PackageConfiguration;
import com.calvitia.sdk.server.customservice.config.ConfigurationManagerService;

/**
 * Which events this process reports, and the guest package's event interceptor. Both come from
 * the server's configuration: the subscribed event types of the space (none listed means all)
 * and the interceptor class of the package configuration.
 */
public final class AppEventConfig {

    private static final AppEventConfig INSTANCE = new AppEventConfig();

    private String interceptorClassName;
    private EventInterceptor interceptor;

    private AppEventConfig() {
    }

    public static AppEventConfig getInstance() {
        return INSTANCE;
    }

    public boolean isEventEnabled(int eventId) {
        ConfigurationContext config = ConfigurationManagerService.getDefault().getConfiguration();
        int[] types = config == null ? null : config.getSubscribeEventTypes();
        if (types == null || types.length == 0) {
            return true;
        }
        for (int type : types) {
            if (type == eventId) {
                return true;
            }
        }
        return false;
    }

    /**
     * The interceptor of the guest package this process runs, created once per class name; null
     * outside a guest process or when none is configured.
     */
    public synchronized EventInterceptor getEventInterceptor() {
        if (!VirtualClient.getInst().hasInit()) {
            return null;
        }
        PackageConfiguration config = ConfigurationManagerService.getDefault()
                .getPackageConfiguration(VirtualClient.getInst().getVirtualClientPkgName());
        String className = config == null ? null : config.getEventInterceptorClassName();
        if (className == null) {
            return null;
        }
        if (!className.equals(interceptorClassName)) {
            try {
                interceptor = (EventInterceptor) Class.forName(className).getDeclaredConstructor().newInstance();
                interceptorClassName = className;
            } catch (Exception e) {
                AppLogger.e(e);
                return null;
            }
        }
        return interceptor;
    }
}
