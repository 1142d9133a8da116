package com.calvitia.sdk.application;

import java.util.Map;

/**
 * Proxy a host registers for a system service client in guest processes. Its class is named in the
 * configuration and created by the SDK.
 */
public interface SystemServiceClientProxy extends Application {

    /**
     * Handlers by method name of the service's binder interface.
     */
    Map<String, MethodOverrideHandler> getIServiceMethodProxies();

    /**
     * Handlers by the name of the client's PropertyInvalidatedCache field.
     */
    Map<String, PropertyInvalidatedCacheProxy> getPropertyInvalidatedCacheProxy();
}
