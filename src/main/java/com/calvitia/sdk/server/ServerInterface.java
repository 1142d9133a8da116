package com.calvitia.sdk.server;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Process;
import android.os.RemoteException;

import com.calvitia.sdk.LiteConfig;
import com.calvitia.sdk.client.EventCallbackManager;
import com.calvitia.sdk.context.HostContext;
import com.calvitia.sdk.event.IBinderEventCallback;
import com.calvitia.sdk.logger.AppLogger;
import com.calvitia.sdk.server.virtualservice.accounts.AccountManagerBinder;
import com.calvitia.sdk.server.virtualservice.content.ContentServiceBinder;
import com.calvitia.sdk.server.virtualservice.net.ConnectivityServiceBinder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The server side of IServerInterface: one per server process. It hands out the custom services
 * registered in LiteConfig and sends server events to every connected process's callback.
 */
public final class ServerInterface extends IServerInterface.Stub {

    private static final ServerInterface INSTANCE = new ServerInterface();

    private final List<IBinderEventCallback> callbacks = new ArrayList<>();
    private final Map<String, IBinder> services = new HashMap<>();

    private ServerInterface() {
        services.put("account", new AccountManagerBinder());
        services.put("jobscheduler", new com.calvitia.sdk.server.virtualservice.job.JobServiceBinder());
        services.put("content", new ContentServiceBinder());
        services.put("connectivity", new ConnectivityServiceBinder());
        services.put("notification", com.calvitia.sdk.server.virtualservice.notification.VirtualNotificationManagerService.getDefault());
        services.put("package", new com.calvitia.sdk.server.virtualservice.pm.PackageManagerBinder());
        services.put("activity", new com.calvitia.sdk.server.virtualservice.am.ActivityManagerBinder());
    }

    public static ServerInterface getDefault() {
        return INSTANCE;
    }

    /**
     * Sends an event to the connected processes. When no process has registered a callback yet and
     * this process is also the main process, the local listeners get it directly.
     */
    public static void sendEvent(int code, Bundle data) {
        Bundle bundle = data == null ? new Bundle() : data;
        List<IBinderEventCallback> targets;
        synchronized (INSTANCE.callbacks) {
            targets = new ArrayList<>(INSTANCE.callbacks);
        }
        if (targets.isEmpty()) {
            if (HostContext.isMainProcess()) {
                EventCallbackManager.dispatch(code, bundle);
            }
            return;
        }
        for (IBinderEventCallback callback : targets) {
            try {
                callback.onReceivedEvent(code, bundle);
            } catch (RemoteException e) {
                AppLogger.w("event callback died, removed: " + e.getMessage());
                synchronized (INSTANCE.callbacks) {
                    INSTANCE.callbacks.remove(callback);
                }
            }
        }
    }

    @Override
    public boolean isPrepared() {
        return HostContext.isServerProcess();
    }

    @Override
    public boolean isAlive() {
        return true;
    }

    @Override
    public int getPid() {
        return Process.myPid();
    }

    /**
     * Custom services are created on first request from the class names registered with
     * LiteConfig.Builder.registerCustomService. Unknown names give null.
     */
    @Override
    public IBinder getServiceBinder(String name) {
        synchronized (services) {
            IBinder binder = services.get(name);
            if (binder != null) {
                return binder;
            }
            String className = LiteConfig.get().getCustomServiceClassNames().get(name);
            if (className == null) {
                return null;
            }
            try {
                binder = (Binder) Class.forName(className).getDeclaredConstructor().newInstance();
                services.put(name, binder);
                return binder;
            } catch (Exception e) {
                AppLogger.e(e);
                return null;
            }
        }
    }

    @Override
    public void addBinderEventCallback(IBinderEventCallback callback) {
        if (callback == null) {
            return;
        }
        synchronized (callbacks) {
            callbacks.add(callback);
        }
    }
}
