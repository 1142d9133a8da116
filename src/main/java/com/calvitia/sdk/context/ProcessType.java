package com.calvitia.sdk.context;

/**
 * Usar {@link HostContext#isMainProcess()}, {@link HostContext#isServerProcess()}, etc.
 */
@Deprecated
public enum ProcessType {
    /**
     * A single-value view of processTypeFlags. A process with both MAIN and SERVER maps to MAIN.
     */
    MAIN,
    SERVER,
    APP,
    UNDEFINED
}
