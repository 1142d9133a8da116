package com.calvitia.sdk.hook;

import com.calvitia.sdk.LiteConfig;

import java.util.Set;

/**
 * Which guest packages the host set apart in LiteConfig (its anti-detection packages): for those
 * the notification hooks leave channel ids as the guest gave them, so no "__lite__" prefix shows.
 */
public final class PackageConfig {

    private static final PackageConfig INSTANCE = new PackageConfig();

    private PackageConfig() {
    }

    public static PackageConfig getInstance() {
        return INSTANCE;
    }

    public boolean isEnabled(String packageName) {
        Set<String> packages = LiteConfig.get().getAntiDetectionPackageNames();
        return packageName != null && packages != null && packages.contains(packageName);
    }
}
