package com.calvitia.sdk.application;

/**
 * Intercepts events of a guest package before they are dispatched. Its class is named in the configuration and created by the SDK.
 */
public interface EventInterceptor extends Application {
}
