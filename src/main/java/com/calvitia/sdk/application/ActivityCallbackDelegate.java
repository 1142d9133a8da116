package com.calvitia.sdk.application;

/**
 * Receives activity callbacks of a guest package. Its class is named in the configuration and created by the SDK.
 */
public interface ActivityCallbackDelegate extends Application {
}
