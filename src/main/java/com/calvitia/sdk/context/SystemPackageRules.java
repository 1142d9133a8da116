package com.calvitia.sdk.context;

/**
 * Packages of the platform itself ("android" and the com.android.* namespace, except the Chrome
 * browser published under it) count as system whatever flags the host reports for them.
 */
final class SystemPackageRules {

    private SystemPackageRules() {
    }

    static boolean isSystemPackage(String packageName) {
        if (packageName == null) {
            return false;
        }
        if ("android".equals(packageName)) {
            return true;
        }
        return packageName.startsWith("com.android.") && !"com.android.chrome".equals(packageName);
    }
}
