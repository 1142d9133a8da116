package com.calvitia.sdk.application;

import java.util.Map;

/**
 * Proxy a host registers for a content provider type in guest processes. Its class is named in
 * the configuration and created by the SDK.
 */
public interface IContentProviderProxy extends Application {

    /**
     * Handlers by provider method name.
     */
    Map<String, MethodOverrideHandler> getMethodProxies();
}
