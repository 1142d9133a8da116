/*
 * Initializes the host service wrappers in one pass. It starts with the activity service, whose
 * controller depends on the Android release.
 */
package com.calvitia.sdk.context.systemservice;

import com.calvitia.sdk.compat.AndroidVersionCompat;
import com.calvitia.sdk.logger.AppLogger;

public class Application {

    public static void initAll() {
        initActivityService();
        HostPackageManager.init();
        HostAccountManager.init();
        HostContentService.init();
        HostJobScheduler.init();
        HostNotificationManager.init();
        HostShortcutManager.createInstance();
        HostAppWidgetManager.init();
        HostConnectivityManager.init();
    }

    /**
     * HostActivityManager is initialized first; if it throws, the catch logs the error and the
     * release-specific controller is skipped. With isS() the activity client controller is set up,
     * otherwise with isQ() the activity task manager, otherwise neither.
     */
    public static void initActivityService() {
        try {
            HostActivityManager.initInstance();
            if (AndroidVersionCompat.isS()) {
                HostActivityClientController.init();
            } else if (AndroidVersionCompat.isQ()) {
                // android 10
                HostActivityTaskManager.init();
            }
        } catch (Exception e) {
            AppLogger.w(e);
        }
    }


}
