package com.calvitia.sdk.packages;

import com.calvitia.sdk.server.virtualservice.pm.VirtualPackageManagerService;

/**
 * Tells whether a package name belongs to the virtual space, that is, is installed there for some
 * user, as the package manager service of the SDK knows it.
 */
public final class VirtualPackageRegistry {

    private static final VirtualPackageRegistry INSTANCE = new VirtualPackageRegistry();

    private VirtualPackageRegistry() {
    }

    public static VirtualPackageRegistry get() {
        return INSTANCE;
    }

    public boolean isVirtualPackage(String packageName) {
        return packageName != null && VirtualPackageManagerService.getDefault().getPackageSetting(packageName) != null;
    }
}
