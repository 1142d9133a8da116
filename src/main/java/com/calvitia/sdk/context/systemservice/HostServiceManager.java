/*
 * Looks up a named system binder once, at construction, and has the subclass wrap it via
 * newStubInterface, caching the typed interface for getService.
 */
package com.calvitia.sdk.context.systemservice;

import android.os.IBinder;
import android.os.IInterface;

import com.calvitia.sdk.reflect.RefHelper;
import com.calvitia.sdk.reflect.android.os.Ref_ServiceManager;

public abstract class HostServiceManager<S extends IInterface> {

    private final S service;

    public HostServiceManager(String serviceName) {
        // A null lookup passes the cast unchanged into newStubInterface; a non-IBinder result
        // throws ClassCastException.
        this.service = newStubInterface(((IBinder) fetchService(serviceName)));
    }

    public Object fetchService(String serviceName) {
        return Ref_ServiceManager.checkService.invoke(serviceName);
    }

    public S getService() {
        return service;
    }

    public abstract S newStubInterface(IBinder binder);
}
