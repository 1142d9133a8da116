package com.calvitia.sdk.application;

/**
 * Overrides the device environment a guest package sees. Its class is named in the configuration and created by the SDK.
 */
public interface DeviceEnvOverrider extends Application {
}
