package com.calvitia.sdk.application;

/**
 * Proxy a host installs around the guest processes' Instrumentation. Its class is named in the configuration and created by the SDK.
 */
public interface InstrumentationProxy extends Application {
}
