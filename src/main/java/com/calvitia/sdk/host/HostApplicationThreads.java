package com.calvitia.sdk.host;

import com.calvitia.sdk.client.IHostApplicationThread;

/**
 * The host main process's IHostApplicationThread, as it handed it to the server when it connected
 * ("host_interface_binder"). The server asks it to make calls only the main process can make.
 */
public final class HostApplicationThreads {

    private static volatile IHostApplicationThread mainThread;

    private HostApplicationThreads() {
    }

    /**
     * The main process's thread, or null when the main process has not connected.
     */
    public static IHostApplicationThread get() {
        return mainThread;
    }

    public static void set(IHostApplicationThread thread) {
        mainThread = thread;
    }
}
