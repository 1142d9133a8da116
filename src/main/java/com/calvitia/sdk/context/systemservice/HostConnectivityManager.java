/*
 * Wraps the connectivity service for registering network listeners and requests and for releasing
 * them. Only under isS() are the typed interface methods called directly. Other releases reach
 * older signatures through RefHelper by name, with fewer arguments. Any failure is logged and
 * reported as null or false.
 */
package com.calvitia.sdk.context.systemservice;

import android.net.IConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.NetworkRequest;
import android.os.IBinder;
import android.os.Messenger;

import com.calvitia.sdk.compat.AndroidVersionCompat;
import com.calvitia.sdk.context.ServiceContext;
import com.calvitia.sdk.logger.AppLogger;
import com.calvitia.sdk.reflect.RefHelper;

public class HostConnectivityManager extends HostServiceManager<IConnectivityManager> {

    private static HostConnectivityManager instance;


    public HostConnectivityManager() {
        super(ServiceContext.CONNECTIVITY_SERVICE);
    }

    public static void init() {
        HostConnectivityManager.instance = new HostConnectivityManager();
    }

    public static HostConnectivityManager get() {
        if (instance == null) {
            init();
        }
        return instance;
    }

    /**
     * isS() sends all six arguments. isR() drops callbackFlags and the attribution tag, and
     * otherwise only need, messenger and binder are sent. Dropped arguments are silently ignored
     * below S.
     */
    public NetworkRequest listenForNetwork(NetworkCapabilities need,
                                           Messenger messenger, IBinder binder, int callbackFlags,
                                           String callingPackageName, String callingAttributionTag) {
        try {
            if (AndroidVersionCompat.isS()) {
                return getService().listenForNetwork(need, messenger, binder, callbackFlags, callingPackageName, callingAttributionTag);
            } else if (AndroidVersionCompat.isR()) {
                return (NetworkRequest) RefHelper.callMethod(getService(), "listenForNetwork", need, messenger, binder, callingPackageName);
            } else {
                return (NetworkRequest) RefHelper.callMethod(getService(), "listenForNetwork", need, messenger, binder);
            }
        } catch (Throwable e) {
            AppLogger.w(e);
            // Null covers both a remote error and a reflective mismatch; in either case the caller
            // gets no request object.
            return null;
        }
    }

    /**
     * Under isS() all ten arguments are forwarded. isR() keeps networkCapabilities, messenger,
     * timeout, binder, action and callingPackageName, dropping reqType, legacyType, callingUid and
     * the attribution tag. Older releases also drop callingPackageName.
     */
    public NetworkRequest requestNetwork(int reqType, NetworkCapabilities networkCapabilities,
                                         int legacyType, Messenger messenger, int timeout, IBinder binder,
                                         int action, int callingUid, String callingPackageName, String callingAttributionTag) {
        try {
            if (AndroidVersionCompat.isS()) {
                return getService().requestNetwork(reqType, networkCapabilities, legacyType, messenger, timeout, binder, action, callingUid, callingPackageName, callingAttributionTag);
            } else if (AndroidVersionCompat.isR()) {
                return (NetworkRequest) RefHelper.callMethod(getService(), "requestNetwork", networkCapabilities, messenger, timeout, binder, action, callingPackageName);
            } else {
                return (NetworkRequest) RefHelper.callMethod(getService(), "requestNetwork", networkCapabilities, messenger, timeout, binder, action);
            }
        } catch (Throwable e) {
            AppLogger.w(e);
            return null;
        }
    }

    /**
     * False when the host's release failed.
     */
    public boolean releaseNetworkRequest(NetworkRequest request) {
        try {
            // The service call returns nothing here, so true only means it completed without
            // throwing.
            getService().releaseNetworkRequest(request);
            return true;
        } catch (Throwable e) {
            AppLogger.w(e);
            return false;
        }
    }

    @Override
    public IConnectivityManager newStubInterface(IBinder binder) {
        return IConnectivityManager.Stub.asInterface(binder);
    }
}
