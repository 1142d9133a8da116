package com.calvitia.sdk.server.virtualservice.am;

/**
 * Told by ProcessList when the client binder of a guest process dies.
 */
public interface ProcessDiedListener {

    void onProcessDied(ProcessRecord process);
}
