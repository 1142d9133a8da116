/*
 * Lets each proxy install itself through register and runs a batch of them with per-item error
 * isolation.
 */
package com.calvitia.sdk.client.virtualservice;

import com.calvitia.sdk.context.HostContext;
import com.calvitia.sdk.logger.AppLogger;

public abstract class ComponentProxy {

    /**
     * Proxies run in argument order. Null arrays and null entries are skipped, and any Throwable
     * from one proxy is logged with the process name without stopping the rest.
     */
    public static void registerAll(ComponentProxy... registers) {
        if (registers == null) {
            return;
        }
        for (ComponentProxy register : registers) {
            if (register != null) {
                try {
                    register.register();
                    AppLogger.d("SystemComponentProxyRegistry -- [" + register +
                            "] -- register complete, " + HostContext.getProcessName());
                } catch (Throwable e) {
                    AppLogger.e("SystemComponentProxyRegistry -- [" + register +
                            "] -- register failed, " + HostContext.getProcessName(), e);
                }
            }
        }
    }

    /**
     * Implementations may throw, because registerAll catches every Throwable.
     */
    public abstract void register();
}
