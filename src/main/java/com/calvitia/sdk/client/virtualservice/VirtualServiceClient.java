package com.calvitia.sdk.client.virtualservice;

import android.os.IBinder;
import android.os.IInterface;

/**
 * Base of the guest-side clients of the server's virtual services: getService() returns the
 * interface that each client's asInterface makes of the binder fetched by name.
 */
public abstract class VirtualServiceClient extends ServiceConnector<IInterface> {

    public VirtualServiceClient(String serviceName) {
        super(serviceName);
    }

    public abstract IInterface asInterface(IBinder binder);

    @Override
    public IInterface wrapBinder(IBinder binder) {
        return asInterface(binder);
    }
}
