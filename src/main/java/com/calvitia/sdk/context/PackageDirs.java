package com.calvitia.sdk.context;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import com.calvitia.sdk.context.systemservice.HostPackageManager;

/**
 * Obtener los directorios de un paquete
 */
@SuppressWarnings("unused")
public final class PackageDirs {

    /**
     * Obtener el directorio de un paquete específico
     *
     * @return Activity o nulo si el nombre es nulo o el paquete no existe
     */
    public static Activity forPackage(String packageName) {
        // Returns null for a null name or for a package that is not found. Only
        // NameNotFoundException is caught here.
        if (packageName == null) {
            return null;
        }
        String dataDir;
        try {
            ApplicationInfo info = HostPackageManager.get().getApplicationInfo(packageName, 0);
            dataDir = info.dataDir;
        } catch (PackageManager.NameNotFoundException ignored) {
            return null;
        }
        return new Activity(dataDir);
    }
}
