package com.calvitia.sdk.context;

public final class SdkInfo {
    private SdkInfo() {}

    /** The SDK's identifier: its package name. */
    public static String getIdentifier() {
        return SdkInfo.class.getPackage().getName();
    }
}
