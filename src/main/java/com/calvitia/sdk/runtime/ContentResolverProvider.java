package com.calvitia.sdk.runtime;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.database.IContentObserver;
import android.net.Uri;
import android.os.IInterface;
import android.os.RemoteException;

import com.calvitia.sdk.application.LiteContentResolver;
import com.calvitia.sdk.logger.AppLogger;
import com.calvitia.sdk.proxy.ProxyContentResolver;
import com.calvitia.sdk.server.virtualservice.pm.VirtualPackageManagerService;

import java.util.ArrayList;
import java.util.List;

/**
 * The server process's LiteContentResolver. Authorities are looked up among the providers of the
 * installed guest packages; observers are kept here and told of changes to their URIs.
 */
public final class ContentResolverProvider extends ProxyContentResolver {

    private static final ContentResolverProvider INSTANCE = new ContentResolverProvider();

    private static final class ObserverRecord {
        final Uri uri;
        final boolean descendants;
        final IContentObserver observer;
        final int userId;

        ObserverRecord(Uri uri, boolean descendants, IContentObserver observer, int userId) {
            this.uri = uri;
            this.descendants = descendants;
            this.observer = observer;
            this.userId = userId;
        }
    }

    private final List<ObserverRecord> observers = new ArrayList<>();

    private ContentResolverProvider() {
    }

    public static LiteContentResolver get() {
        return INSTANCE;
    }

    /**
     * A guest provider lives in its package's stub process, whose binder only the client runtime
     * publishes; without one running there is none to hand out.
     */
    @Override
    public IInterface getProviderBinder(int flags, ProviderInfo providerInfo) {
        AppLogger.w("provider " + providerInfo.authority + " is not published by a running guest process");
        return null;
    }

    @Override
    public ProviderInfo getProviderInfo(String authority, int flags, int userId) {
        for (PackageInfo info : VirtualPackageManagerService.getDefault()
                .getInstalledPackagesInternal(PackageManager.GET_PROVIDERS, userId)) {
            if (info.providers == null) {
                continue;
            }
            for (ProviderInfo provider : info.providers) {
                if (provider.authority != null) {
                    for (String name : provider.authority.split(";")) {
                        if (name.equals(authority)) {
                            return provider;
                        }
                    }
                }
            }
        }
        return null;
    }

    @Override
    public void notifyRemote(Uri uri, IContentObserver observer, boolean observerWantsSelfNotifications, boolean syncToNetwork, int userId) {
        List<ObserverRecord> targets = new ArrayList<>();
        synchronized (observers) {
            for (ObserverRecord record : observers) {
                if (record.userId == userId && matches(record, uri)
                        && (observerWantsSelfNotifications || record.observer != observer)) {
                    targets.add(record);
                }
            }
        }
        for (ObserverRecord record : targets) {
            try {
                record.observer.onChange(false, uri, userId);
            } catch (RemoteException e) {
                unregisterRemote(record.observer);
            }
        }
    }

    private static boolean matches(ObserverRecord record, Uri uri) {
        String registered = record.uri.toString();
        String changed = uri.toString();
        return changed.equals(registered) || (record.descendants && changed.startsWith(registered + "/"));
    }

    @Override
    public void registerRemote(Uri uri, boolean notifyForDescendants, IContentObserver observer, int userId) {
        synchronized (observers) {
            observers.add(new ObserverRecord(uri, notifyForDescendants, observer, userId));
        }
    }

    @Override
    public void unregisterRemote(IContentObserver observer) {
        synchronized (observers) {
            observers.removeIf(r -> r.observer == observer);
        }
    }
}
