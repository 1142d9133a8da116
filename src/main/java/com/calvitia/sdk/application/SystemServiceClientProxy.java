package com.calvitia.sdk.application;

/**
 * Proxy a host registers for a system service client in guest processes. Its class is named in the configuration and created by the SDK.
 */
public interface SystemServiceClientProxy extends Application {
}
