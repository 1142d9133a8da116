package com.calvitia.sdk.runtime;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.database.IContentObserver;
import android.net.Uri;
import android.os.IInterface;

import com.calvitia.sdk.application.LiteContentResolver;
import com.calvitia.sdk.logger.AppLogger;
import com.calvitia.sdk.proxy.ProxyContentResolver;
import com.calvitia.sdk.server.virtualservice.content.VirtualContentService;
import com.calvitia.sdk.server.virtualservice.pm.VirtualPackageManagerService;

/**
 * The server process's LiteContentResolver. Authorities are looked up among the providers of the
 * installed guest packages; observers are those of the virtual content service, which the guests
 * register with too.
 */
public final class ContentResolverProvider extends ProxyContentResolver {

    private static final ContentResolverProvider INSTANCE = new ContentResolverProvider();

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
        VirtualContentService.getDefault().notifyChange(uri, observer, observerWantsSelfNotifications, syncToNetwork, userId);
    }

    @Override
    public void registerRemote(Uri uri, boolean notifyForDescendants, IContentObserver observer, int userId) {
        VirtualContentService.getDefault().registerContentObserver(uri, notifyForDescendants, observer, userId);
    }

    @Override
    public void unregisterRemote(IContentObserver observer) {
        VirtualContentService.getDefault().unregisterContentObserver(observer);
    }
}
