package com.calvitia.sdk.proxy;

import android.app.IServiceConnection;
import android.content.Intent;
import android.content.pm.ServiceInfo;
import android.os.Bundle;

import com.calvitia.sdk.context.HostContext;
import com.calvitia.sdk.stub.StubService;

/**
 * Host intents for the stub service of a stub process slot, carrying the guest service to start
 * or bind in it.
 */
public final class ProxyServiceIntent {

    public static final String EXTRA_TARGET_INTENT = "_calvitia_service_intent_";
    public static final String EXTRA_SERVICE_INFO = "_calvitia_service_info_";
    public static final String EXTRA_USER_ID = "_calvitia_user_id_";
    public static final String EXTRA_BIND_FLAGS = "_calvitia_bind_flags_";
    public static final String EXTRA_CONNECTION = "_calvitia_service_connection_";

    private ProxyServiceIntent() {
    }

    public static Intent createStartIntent(int stubId, ServiceInfo serviceInfo, Intent intent, int userId) {
        if (stubId < 1 || stubId > StubService.STUB_COUNT) {
            throw new IllegalArgumentException("no stub process for " + serviceInfo.name + " (stub " + stubId + ")");
        }
        Intent host = new Intent();
        host.setClassName(HostContext.getPackageName(), StubService.className(stubId));
        // The guest component as action keeps the intents of two guest services of one stub
        // apart for the host (Intent.filterEquals).
        host.setAction(serviceInfo.packageName + "/" + serviceInfo.name);
        host.putExtra(EXTRA_TARGET_INTENT, intent);
        host.putExtra(EXTRA_SERVICE_INFO, serviceInfo);
        host.putExtra(EXTRA_USER_ID, userId);
        return host;
    }

    /**
     * As createStartIntent, plus the bind flags and the caller's connection dispatcher.
     */
    public static Intent createBindIntent(int stubId, ServiceInfo serviceInfo, Intent intent, int flags, int userId,
                                          IServiceConnection connection) {
        Intent host = createStartIntent(stubId, serviceInfo, intent, userId);
        host.putExtra(EXTRA_BIND_FLAGS, flags);
        if (connection != null) {
            Bundle binder = new Bundle();
            binder.putBinder(EXTRA_CONNECTION, connection.asBinder());
            host.putExtra(EXTRA_CONNECTION, binder);
        }
        return host;
    }
}
