package com.calvitia.sdk.application;

/**
 * Handler for the calls to one PropertyInvalidatedCache field of a system service client, which
 * the SDK wraps on Android R and newer.
 */
public class PropertyInvalidatedCacheProxy extends MethodOverrideHandler {
}
