package com.calvitia.sdk.internal;

import com.calvitia.sdk.LiteConfig;
import com.calvitia.sdk.proxy.ProxyUserHandle;
import com.calvitia.sdk.server.virtualservice.pm.IPackageManager;

/**
 * Which packages are filtered out of the guest's sight: those the host configured to hide
 * (LiteConfig anti-detection names), unless the virtual space itself has them installed.
 */
public final class PackageFilter {

    private IPackageManager packageManager;

    public void setPackageManager(IPackageManager packageManager) {
        this.packageManager = packageManager;
    }

    public boolean isFiltered(String packageName) {
        if (packageName == null || !LiteConfig.get().getAntiDetectionPackageNames().contains(packageName)) {
            return false;
        }
        try {
            return packageManager == null || !packageManager.isPackageInstalledAsUser(packageName, ProxyUserHandle.myUserId());
        } catch (Exception e) {
            return true;
        }
    }
}
