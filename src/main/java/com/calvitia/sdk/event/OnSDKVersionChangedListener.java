package com.calvitia.sdk.event;

/**
 * Both callbacks receive the new version first, then the previous one.
 */
public interface OnSDKVersionChangedListener {

    /**
     * Called when the SDK version is upgraded.
     */
    void onUpgrade(int newVersionCode, String newVersionName, int oldVersionCode, String oldVersionName);

    /**
     * Called when the SDK version is downgraded.
     */
    void onDowngrade(int newVersionCode, String newVersionName, int oldVersionCode, String oldVersionName);
}
