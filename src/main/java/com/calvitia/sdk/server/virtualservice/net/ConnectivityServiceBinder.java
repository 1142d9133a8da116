package com.calvitia.sdk.server.virtualservice.net;

import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.NetworkRequest;
import android.os.IBinder;
import android.os.Messenger;
import android.os.Process;

import com.calvitia.sdk.context.HostContext;
import com.calvitia.sdk.context.systemservice.HostConnectivityManager;
import com.calvitia.sdk.logger.AppLogger;

/**
 * The server's "connectivity" binder. A guest package is unknown to the host, so its network
 * requests and listens are made on the host's connectivity service under the host package; the
 * host then calls back the guest's messenger and drops the request when the guest's binder dies.
 */
public final class ConnectivityServiceBinder extends IConnectivityManager.Stub {

    @Override
    public NetworkRequest listenForNetwork(NetworkCapabilities need, Messenger messenger, IBinder binder, String callingPackage) {
        AppLogger.d("listenForNetwork for " + callingPackage);
        return HostConnectivityManager.get().listenForNetwork(need, messenger, binder, 0, HostContext.getPackageName(), null);
    }

    /** The host's request arguments in its order: caller uid, request type, legacy type and callback flags around the guest's. */
    @Override
    public NetworkRequest requestNetwork(NetworkCapabilities networkCapabilities, Messenger messenger, IBinder binder, int timeoutSec, String callingPackageName) {
        AppLogger.d("requestNetwork for " + callingPackageName);
        return HostConnectivityManager.get().requestNetwork(Process.INVALID_UID, networkCapabilities,
                NetworkRequest.Type.REQUEST.ordinal(), messenger, timeoutSec, binder,
                ConnectivityManager.TYPE_NONE, 0, HostContext.getPackageName(), null);
    }

    /** False for no request, or when the host refused the release. */
    @Override
    public boolean releaseNetworkRequest(NetworkRequest request) {
        return request != null && HostConnectivityManager.get().releaseNetworkRequest(request);
    }
}
