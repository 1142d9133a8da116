package com.calvitia.sdk.application;

/**
 * Intercepts calls to a content provider authority of a guest package. Its class is named in the configuration and created by the SDK.
 */
public interface ContentProviderInterceptor extends Application {
}
