package com.calvitia.sdk.model;

/**
 * The device environment handed to guest processes. The SDK only stores and returns it
 * (DeviceManagerService); no caller reads a member of it.
 */
public class DeviceEnvInfo {
}
