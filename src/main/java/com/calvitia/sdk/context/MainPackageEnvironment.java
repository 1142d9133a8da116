/*
 * Builds one EnvironmentImpl rooted at the data directory of the server host package, which it
 * looks up once through the host PackageManager using the package name from LiteConfig, and
 * forwards each path query to it.
 */
package com.calvitia.sdk.context;

import android.content.pm.ApplicationInfo;

import com.calvitia.sdk.LiteConfig;
import com.calvitia.sdk.context.systemservice.HostPackageManager;

import java.io.File;

/**
 * 宿主包数据目录环境封装
 */
@Deprecated
public final class MainPackageEnvironment {

    private static EnvironmentImpl instance;

    /**
     * 宿主包的目录处理类
     */
    private static EnvironmentImpl getInstance() {
        // Any lookup failure leaves dataDir null, and an EnvironmentImpl built with null is cached
        // and never retried.
        if (instance == null) {
            String dataDir = null;
            try {
                ApplicationInfo applicationInfo = HostPackageManager.get().getApplicationInfo(
                        MainPackageEnvironment.getServerHostPkgName(), 0);
                dataDir = applicationInfo.dataDir;
            } catch (Exception ignored) {
            }
            instance = new EnvironmentImpl(dataDir);
        }
        return instance;
    }

    public static File getDataAppDir() {
        return getInstance().getDataAppDir();
    }

    public static File getDataUserDePackageDir(String packageName) {
        return getInstance().getDataUserDePackageDir(packageName);
    }

    public static File getDataUserPackageDir(String packageName) {
        return getInstance().getDataUserPackageDir(packageName);
    }

    public static File getPidSelfFile() {
        return getInstance().getPidSelfFile();
    }

    /**
     * 宿主包名
     */
    @Deprecated
    public static String getServerHostPkgName() {
        return LiteConfig.get().getServerPackageName();
    }
}
