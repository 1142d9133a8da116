package com.calvitia.sdk.application;

/**
 * Receives the lifecycle of a guest package's Application. Its class is named in the configuration and created by the SDK.
 */
public interface ApplicationLifecycleDelegate extends Application {
}
