package com.calvitia.sdk.client.virtualservice;

/**
 * Holds this process's ServiceProxyRegistry, set when ServiceRegistryProxy registers it.
 */
public final class ProxyRegistryHolder {

    private static volatile ServiceProxyRegistry registry;

    private ProxyRegistryHolder() {
    }

    public static void setRegistry(ServiceProxyRegistry registry) {
        ProxyRegistryHolder.registry = registry;
    }
}
