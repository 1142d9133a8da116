/*
 * Builds a ServiceProxyRegistry from LiteConfig's two proxy class-name maps and stores it in
 * ProxyRegistryHolder. It does not call initialize on it.
 */
package com.calvitia.sdk.client.virtualservice;

import com.calvitia.sdk.LiteConfig;

public class ServiceRegistryProxy extends ComponentProxy {

    @Override
    public void register() {
        LiteConfig config = LiteConfig.get();
        ServiceProxyRegistry registry = new ServiceProxyRegistry(
                config.getSystemServiceClientProxyClassNames(),
                config.getContentProviderProxyClassNames());
        ProxyRegistryHolder.setRegistry(registry);
    }
}
