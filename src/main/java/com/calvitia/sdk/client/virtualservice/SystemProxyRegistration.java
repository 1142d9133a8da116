package com.calvitia.sdk.client.virtualservice;

import com.calvitia.sdk.LiteConfig;

public class SystemProxyRegistration extends ProxyRegistration {
    @Override
    public void register() {
        // This only builds and installs the manager. Its handlers exist once
        // ProxyDispatcher.prepareAll() has run init().
        ProxyManager lcm = new ProxyManager(LiteConfig.get().getSystemServiceClientProxyClassNames(), LiteConfig.get().getContentProviderProxyClassNames());
        ProxyDispatcher.setLiteConfigBar(lcm);
    }

}
