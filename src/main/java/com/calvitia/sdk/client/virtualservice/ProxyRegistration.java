package com.calvitia.sdk.client.virtualservice;

import com.calvitia.sdk.context.HostContext;
import com.calvitia.sdk.logger.AppLogger;

public abstract class ProxyRegistration {
    public abstract void register();

    /**
     * Runs items in argument order. A null array or null item is skipped, and a throwing item is
     * logged without stopping the ones after it.
     */
    public static void registerAll(ProxyRegistration... items) {
        if (items == null) {
            return;
        }
        for (ProxyRegistration item : items) {
            if (item == null) {
                continue;
            }
            try {
                item.register();
                AppLogger.d("SystemComponentProxyRegistry -- [" + item + "] -- register complete, " + HostContext.getProcessName());
            } catch (Throwable e) {
                AppLogger.e("SystemComponentProxyRegistry -- [" + item + "] -- register failed, " + HostContext.getProcessName(), e);
            }
        }
    }
}
