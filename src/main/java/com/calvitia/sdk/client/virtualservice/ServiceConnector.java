package com.calvitia.sdk.client.virtualservice;

import android.os.IBinder;
import android.os.IInterface;

import com.calvitia.sdk.logger.AppLogger;

import java.net.ConnectException;

/**
 * Fetches and wraps a binder by name on first use. It reuses that binder while the cached value
 * from the server pid is positive and still equal to the current one. Otherwise the next
 * getService() fetches again.
 */
public abstract class ServiceConnector<S extends IInterface> {

    private final String serviceName;
    private S service;
    private int cachedVersion;

    public ServiceConnector(String serviceName) {
        this.serviceName = serviceName;
    }

    public S getService() {
        try {
            if (!isConnected()) {
                IBinder binder = com.calvitia.sdk.client.ServerProviderClient.getInstance().getServiceBinder(serviceName);
                cachedVersion = com.calvitia.sdk.client.ServerProviderClient.getInstance().getPid();
                this.service = wrapBinder(binder);
            }
            // The exception is caught just below and only logged, so callers get null rather than
            // an exception when no service is available.
            if (service == null) {
                throw new ConnectException("virtual service not connected: " + serviceName);
            }
        } catch (Exception e) {
            AppLogger.w(e);
        }
        return service;
    }

    public abstract S wrapBinder(IBinder binder);

    public boolean isConnected() {
        try {
            return service != null && cachedVersion > 0 && cachedVersion == com.calvitia.sdk.client.ServerProviderClient.getInstance().getPid();
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Whether the binder last fetched is still alive; false when none was fetched.
     */
    public boolean isServiceAlive() {
        S current = service;
        return current != null && current.asBinder().isBinderAlive();
    }
}
