/*
 * Callbacks that an Application implementation receives when its server connection opens and when
 * it closes.
 */
package com.calvitia.sdk.application;

public interface ServerProviderLifecycle extends Application {
    void onServerConnected();

    void onServerDisconnected();
}
