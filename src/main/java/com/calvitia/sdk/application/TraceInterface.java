/*
 * Single initialization hook that receives the application, whether it runs as server, and whether
 * it is 64-bit.
 */
package com.calvitia.sdk.application;

public interface TraceInterface {

    void init(android.app.Application application, boolean isServer, boolean is64bit);
}
