/*
 * Copies libpreload64.so and libpreload32.so from the app assets into the vmb directory and makes
 * them executable, logging rather than throwing on any error.
 */
package com.calvitia.sdk.context;

import android.content.Context;

import com.calvitia.sdk.logger.AppLogger;
import com.calvitia.sdk.utils.io.FileUtils;

import java.io.File;

public class PreloadLibs {
    public static void copyPreloadLibs(Context context) {
        try {
            File vmbDir = HostEnvironment.getVmbDir();
            {
                File file = new File(vmbDir, "libpreload64.so");
                // Copies only when the file is missing or empty, so an existing non-empty file is
                // kept unchanged.
                if (!file.exists() || file.length() <= 0) {
                    FileUtils.copyInputStreamToFile(context.getAssets().open(file.getName()), file);
                }
                //noinspection ResultOfMethodCallIgnored
                file.setExecutable(true);
            }
            {
                File file = new File(vmbDir, "libpreload32.so");
                if (!file.exists() || file.length() <= 0) {
                    FileUtils.copyInputStreamToFile(context.getAssets().open(file.getName()), file);
                }
                //noinspection ResultOfMethodCallIgnored
                file.setExecutable(true);
            }
        } catch (Exception e) {
            // Both files share this try block, so a failure on the 64-bit copy skips the 32-bit
            // one.
            AppLogger.e(e);
        }
    }
}
