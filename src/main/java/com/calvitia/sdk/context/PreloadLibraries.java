/*
 * Copies the 64-bit and 32-bit preload libraries from the app's assets into the vmb directory when
 * a copy is missing or empty, then marks each file executable.
 */
package com.calvitia.sdk.context;

import android.content.Context;

import com.calvitia.sdk.logger.AppLogger;
import com.calvitia.sdk.utils.io.FileUtils;

import java.io.File;
import java.io.InputStream;

public class PreloadLibraries {

    public static void preloadLibraries(Context context) {
        try {
            File vmbDir = HostEnvironment.getVmbDir();
            File libPreload64 = new File(vmbDir, "libpreload64.so");
            // An existing non-empty file is kept as is; its content is not compared with the
            // asset.
            if (!libPreload64.exists() || libPreload64.length() <= 0) {
                InputStream inputStream = context.getAssets().open(libPreload64.getName());
                FileUtils.copyInputStreamToFile(inputStream, libPreload64);
            }
            libPreload64.setExecutable(true);

            File libPreload32 = new File(vmbDir, "libpreload32.so");
            if (!libPreload32.exists() || libPreload32.length() <= 0) {
                InputStream inputStream = context.getAssets().open(libPreload32.getName());
                FileUtils.copyInputStreamToFile(inputStream, libPreload32);
            }
            libPreload32.setExecutable(true);
        } catch (Exception e) {
            AppLogger.e(e);
        }
    }
}
