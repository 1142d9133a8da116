package com.calvitia.sdk.application;

/**
 * Common base of the SDK's extension points (interceptors, delegates, lifecycles) that a host
 * implements and names in LiteConfig or PackageConfiguration.
 */
public interface Application {
}
