package com.calvitia.sdk.proxy;

/**
 * Names of the host's stub processes: stub id n runs in process ":vlapp<n in hex>".
 */
public final class StubProcessNames {

    private StubProcessNames() {
    }

    public static String getProcessName(int stubId) {
        return ":vlapp" + Integer.toHexString(stubId);
    }
}
