/*
 * Forwards network request calls to an IConnectivityManager binder obtained from the
 * VirtualServiceClient base, created with the name "connectivity". One lazily created instance is
 * shared, and each call turns any Throwable into a logged null or false result.
 */
package com.calvitia.sdk.internal;

import android.net.NetworkCapabilities;
import android.net.NetworkRequest;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Messenger;

import com.calvitia.sdk.client.virtualservice.VirtualServiceClient;
import com.calvitia.sdk.logger.AppLogger;
import com.calvitia.sdk.server.virtualservice.net.IConnectivityManager;

public final class ConnectivityServiceClient extends VirtualServiceClient {

    /**
     * null means the service was unreachable or the remote call threw, so callers must treat it as
     * failure.
     */
    public NetworkRequest listenForNetwork(NetworkCapabilities need, Messenger messenger,
                                           IBinder binder, String callingPackage) {
        try {
            IConnectivityManager prov = (IConnectivityManager) getService();

            return prov.listenForNetwork(need, messenger, binder, callingPackage);
        } catch (Throwable e) {
            AppLogger.e(e);
            return null;
        }
    }

    public NetworkRequest requestNetwork(NetworkCapabilities networkCapabilities, Messenger messenger, IBinder binder, int timeoutSec,
                                         String callingPackageName) {
        try {
            IConnectivityManager prov = (IConnectivityManager) getService();

            return prov.requestNetwork(networkCapabilities, messenger, binder, timeoutSec, callingPackageName);
        } catch (Throwable e) {
            AppLogger.e(e);
            return null;
        }
    }

    /**
     * false covers both a refused release and a failure to reach the service.
     */
    public boolean releaseNetworkRequest(NetworkRequest request) {
        try {
            IConnectivityManager prov = (IConnectivityManager) getService();

            return prov.releaseNetworkRequest(request);
        } catch (Throwable e) {
            AppLogger.e(e);
        }
        return false;
    }

    public IConnectivityManager asConnectivityManager(IBinder obj) {
        return IConnectivityManager.Stub.asInterface(obj);
    }

    /**
     * Every method casts getService() to IConnectivityManager, so this override must keep
     * returning that type.
     */
    @Override
    public IInterface asInterface(IBinder obj) {
        return asConnectivityManager(obj);
    }

    /**
     * The class lock ensures that concurrent first calls build only one instance.
     */
    public static ConnectivityServiceClient getInstance() {
        synchronized (ConnectivityServiceClient.class) {
            if (instance == null)
                instance = new ConnectivityServiceClient();
        }
        return instance;
    }

    private static ConnectivityServiceClient instance;

    private ConnectivityServiceClient() {
        super("connectivity");
    }
}
