/*
 * Decides whether a package name belongs to the host device's own system side rather than to the
 * virtual package registry. hostSystemPackages caches per-name answers under its own lock, and
 * hostDependentPackages holds names that rely on the host, such as the framework and WebView.
 * initHostPackages seeds both before the checks; isSystemPackage then layers Google exclusions,
 * dependent and WebView names, name prefixes, the cached host lookup and finally the virtual
 * client state.
 */
package com.calvitia.sdk.context;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.UserHandle;

import com.calvitia.sdk.client.VirtualClient;
import com.calvitia.sdk.context.systemservice.HostPackageManager;
import com.calvitia.sdk.gms.GmsUtils;
import com.calvitia.sdk.logger.AppLogger;
import com.calvitia.sdk.packages.VirtualPackageRegistry;
import com.calvitia.sdk.proxy.HostUser;
import com.calvitia.sdk.reflect.RefHelper;
import com.calvitia.sdk.reflect.android.webkit.Ref_IWebViewUpdateService;
import com.calvitia.sdk.reflect.android.webkit.Ref_WebViewFactory;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class HostPackages {

    /**
     * @param packageName 目标包名
     * @return 是否是宿主设备的系统应用
     */
    public static boolean isHostSystemPackage(String packageName) {
        // Each name is resolved once and cached, false included; on a cache miss a virtual package
        // gives false, and so does a name the host PackageManager does not know.
        synchronized (hostSystemPackages) {
            Boolean b = hostSystemPackages.get(packageName);
            if (b == null) {
                if (VirtualPackageRegistry.get().isVirtualPackage(packageName)) {
                    b = false;
                } else {
                    try {
                        b = isSystemApp(HostPackageManager.get().getApplicationInfo(packageName, 0));
                    } catch (PackageManager.NameNotFoundException ignored) {
                        b = false;
                    }
                }
                hostSystemPackages.put(packageName, b);
            }
            return b;
        }
    }

    public static String getCurrentWebViewPackage() {
        // Only on API 24 and up; the update service is reached by reflection, and any failure is
        // logged and gives null. The result is not cached, so each isWebViewPackage call repeats
        // the lookup.
        if (Build.VERSION.SDK_INT >= 24) {
            try {
                Object updateService = Ref_WebViewFactory.getUpdateService.invoke();
                if (updateService != null) {
                    return (String) Ref_IWebViewUpdateService.getCurrentWebViewPackageName.invoke(updateService);
                }
            } catch (Throwable e) {
                AppLogger.e(e);
            }
        }
        return null;
    }

    private static final Map<String, Boolean> hostSystemPackages = new HashMap<>();

    /**
     * Plain HashSet, filled in initHostPackages and read without a lock in isHostDependentPackage.
     */
    private static final Set<String> hostDependentPackages = new HashSet<>();

    /**
     * Google apps and services are excluded first, then SystemPackageRules can claim a name;
     * otherwise a uid below 10000 counts as system, and an app uid counts only with FLAG_SYSTEM or
     * FLAG_UPDATED_SYSTEM_APP. Example: uid 1000 gives true, while uid 10123 with neither flag
     * gives false.
     */
    private static boolean isSystemApp(ApplicationInfo ai) {
        if (ai == null) {
            return false;
        }
        if (GmsUtils.isGoogleAppOrService(ai.packageName)) {
            return false;
        }
        if (SystemPackageRules.isSystemPackage(ai.packageName)) {
            return true;
        }
        boolean system;
        // uids below 10000 belong to the system itself
        if (ai.uid >= 10000) {
            system = (ai.flags & android.content.pm.ApplicationInfo.FLAG_SYSTEM) != 0;
            if (!system) {
                system = (ai.flags & android.content.pm.ApplicationInfo.FLAG_UPDATED_SYSTEM_APP) != 0;
            }
        } else {
            system = true;
        }
        return system;
    }

    public static void initHostPackages() {
        // 1000 is the fallback if the reflective UserHandle.getUid call fails; on success it is
        // app id 1000 in the current user, e.g. user 10 gives 1001000.
        int uid = 1000;
        try {
            uid = (Integer) RefHelper.callStaticMethod(UserHandle.class, "getUid", HostUser.myUserId(), 1000);
        } catch (Throwable e) {
            AppLogger.e(e);
        }
        try {
            String[] packages = HostPackageManager.get().getPackagesForUid(uid);
            synchronized (hostSystemPackages) {
                if (packages != null) {
                    for (String packageName : packages) {
                        // Packages sharing that uid are marked system unless they are virtual;
                        // these entries prefill the cache that isHostSystemPackage reads.
                        hostSystemPackages.put(packageName, !VirtualPackageRegistry.get().isVirtualPackage(packageName));
                    }
                }
                AppLogger.d(uid + " host system packages " + hostSystemPackages);
            }
            hostDependentPackages.add("android");
            hostDependentPackages.add("com.google.android.webview");
            String currentWebViewPackage = getCurrentWebViewPackage();
            if (currentWebViewPackage != null) {
                hostDependentPackages.add(currentWebViewPackage);
            }
            AppLogger.d(uid + " host dependent packages " + hostDependentPackages);
        } catch (Throwable e) {
            AppLogger.e(e);
        }
    }

    /**
     * 是否为宿主设备的系统应用、AMS等特殊应用
     */
    public static boolean isSystemPackage(String packageName) {
        if (packageName == null) {
            return false;
        }
        // This check comes first, so a name it matches is false even if it is also a dependent or
        // WebView package.
        if (GmsUtils.isGoogleAppOrService(packageName)) {
            return false;
        }
        if (isHostDependentPackage(packageName) || isWebViewPackage(packageName)) {
            return true;
        }
        // Example: "com.google.android.gm" stops here as false, while "com.android.settings" is
        // true on the next line.
        if (packageName.startsWith("com.google.") || packageName.equals("com.android.chrome")) return false;
        if (packageName.startsWith("com.android.")) {
            return true;
        }
        if (isHostSystemPackage(packageName)) {
            return true;
        }
        // Before the virtual client is initialised, any name not matched above is false.
        if (!VirtualClient.getInst().hasInit()) {
            return false;
        }
        final String virtualClientPkgName = VirtualClient.getInst().getVirtualClientPkgName();
        if (packageName.equals(virtualClientPkgName)) {
            return false;
        }
        // Once the client is initialised, its own package is false, and any other name is true
        // unless the client itself is a GMS core app.
        return !GmsUtils.isGmsCoreApp(virtualClientPkgName);
    }

    /**
     * 依赖于宿主环境的包名
     */
    public static boolean isHostDependentPackage(String packageName) {
        if (packageName == null) {
            return false;
        }
        return hostDependentPackages.contains(packageName);
    }

    private static boolean isWebViewPackage(String packageName) {
        if (packageName == null) {
            return false;
        }
        return packageName.equals(getCurrentWebViewPackage());
    }
}
