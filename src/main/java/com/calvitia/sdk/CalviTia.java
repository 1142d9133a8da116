package com.calvitia.sdk;

import android.app.Application;
import android.content.Context;

import com.calvitia.sdk.client.ServerProviderClient;
import com.calvitia.sdk.context.HostContext;
import com.calvitia.sdk.logger.AppLogger;

/**
 * The SDK's entry point for the host app: attachBaseContext from the host Application's
 * attachBaseContext, initialize from its onCreate, and get() for the client of this process.
 */
public final class CalviTia {

    private static volatile ILiteClient client;

    private CalviTia() {
    }

    /**
     * Stores the configuration and works out this process's role (main, server, app).
     */
    public static void attachBaseContext(Context base, LiteConfig config) {
        if (config != null) {
            LiteConfig.set(config);
        }
        AppLogger.getConfig().setEnabled(LiteConfig.get().getLoggerConfig().isEnabled());
        HostContext.setup(base);
    }

    /**
     * Attaches the Application; in the main process also connects to the server provider unless
     * the configuration asks for a lazy connect.
     */
    public static void initialize(Application application) {
        HostContext.attachApplication(application);
        if (HostContext.isMainProcess() && !LiteConfig.get().isLazyConnectServer()) {
            ServerProviderClient.getInstance().ensureConnected();
        }
    }

    /**
     * The client of this process. The host calls it before attachBaseContext too, so it does not
     * depend on setup: the server-process client answers from the in-process services, which read
     * the host context only when a call needs it.
     */
    public static ILiteClient get() {
        if (client == null) {
            synchronized (CalviTia.class) {
                if (client == null) {
                    client = new ServerProcessClient();
                }
            }
        }
        return client;
    }
}
