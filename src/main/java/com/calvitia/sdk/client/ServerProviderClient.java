/*
 * Connects the calling process, on demand, to a server reached through a ContentProvider whose
 * authority comes from the server host package name. connect sends this process's identity and a
 * HostApplicationThread binder through ContentResolver.call and keeps the IServerInterface binder
 * it gets back. In the main process it also links to the server's death, registers an event
 * callback that feeds EventCallbackManager, and tells the lifecycle that the server is connected.
 * getServerInterface connects if needed and polls until the server reports prepared before any
 * remote call is made.
 */
package com.calvitia.sdk.client;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.os.IBinder;
import android.os.RemoteException;
import android.os.SystemClock;

import com.calvitia.sdk.application.ServerProviderLifecycle;
import com.calvitia.sdk.context.HostContext;
import com.calvitia.sdk.context.MainPackageEnvironment;
import com.calvitia.sdk.event.IBinderEventCallback;
import com.calvitia.sdk.event.OnReceivedEventListener;
import com.calvitia.sdk.logger.AppLogger;
import com.calvitia.sdk.server.IServerInterface;

import java.util.Objects;

public final class ServerProviderClient {

    /**
     * Created on the first getInstance call and shared by every caller afterwards.
     */
    private static ServerProviderClient instance = null;

    private ServerProviderLifecycle lifecycle;

    private IServerInterface serverInterface;

    /**
     * True only while connect runs, so ensureConnected does not start a second connect.
     */
    private boolean connecting;

    public static Uri getProviderUri(Context context) {
        return getProviderUri(context, "");
    }

    /**
     * Creation is guarded by the class lock, so concurrent first calls still make one instance.
     */
    public static ServerProviderClient getInstance() {
        synchronized (ServerProviderClient.class) {
            if (instance == null) {
                instance = new ServerProviderClient();
            }
        }
        return instance;
    }

    /**
     * Connects and polls only when not prepared. If the connect failed, requireNonNull throws
     * NullPointerException, which callers such as getServiceBinder catch.
     */
    private IServerInterface getServerInterface() {
        if (!isPrepared()) {
            this.ensureConnected();
            this.waitUntilPrepared();
        }
        return Objects.requireNonNull(serverInterface);
    }

    private void connect() {
        // Cleared after both success and the catch below, so a failed attempt does not block later
        // ones.
        connecting = true;
        try {
            long start = SystemClock.uptimeMillis();
            Context context = HostContext.getContext();
            Uri uri = getProviderUri(context);
            Bundle bundle = new Bundle();
            // This process's identity travels with the connect call.
            bundle.putInt("pid", HostContext.getPid());
            bundle.putInt("uid", HostContext.getUid());
            bundle.putString("package_name", HostContext.getPackageName());
            bundle.putString("process_name", HostContext.getProcessName());
            bundle.putString("process_type", HostContext.getProcessType().toString());
            bundle.putInt("process_type_flags", HostContext.getProcessTypeFlags());
            // A new HostApplicationThread binder is sent so the server holds a binder for calls
            // back into this process.
            bundle.putBinder("host_interface_binder", new HostApplicationThread());
            // If the provider returns no Bundle, the next line throws, which is caught below, and
            // serverInterface keeps its previous value.
            Bundle result = context.getContentResolver().call(uri, "connect_provider", null, bundle);
            IBinder binder = result.getBinder("server_interface_binder");
            // Only the main process links to death; onServerDied then tells the lifecycle that the
            // server is disconnected.
            if (HostContext.isMainProcess()) {
                binder.linkToDeath(() -> onServerDied(uri), 0);
            }
            serverInterface = IServerInterface.Stub.asInterface(binder);
            if (HostContext.isMainProcess()) {
                // Events the server pushes through this callback are passed to
                // EventCallbackManager, where listeners added via addEventListener receive them.
                serverInterface.addBinderEventCallback(new IBinderEventCallback.Stub() {
                    @Override
                    public void onReceivedEvent(int code, Bundle bundle) throws RemoteException {
                        EventCallbackManager.dispatch(code, bundle);
                    }
                });
            }
            if (HostContext.isMainProcess()) {
                if (lifecycle != null) {
                    lifecycle.onServerConnected();
                }
            }
            AppLogger.d("[" + HostContext.getProcessName() + "] connect provider cost " + (SystemClock.uptimeMillis() - start) + "ms, thread: " + Thread.currentThread().getName());
        } catch (Exception e) {
            AppLogger.e(e);
        }
        connecting = false;
    }

    private void waitUntilPrepared() {
        // Polls every millisecond with no timeout, until the server reports prepared or no
        // interface is held.
        long start = SystemClock.uptimeMillis();
        // A failed connect leaves no interface: the wait ends, and the caller gets no server.
        while (serverInterface != null && !isPrepared()) {
            SystemClock.sleep(1L);
        }
        AppLogger.d("server client prepared " + (SystemClock.uptimeMillis() - start) + "ms");
    }

    public synchronized void ensureConnected() {
        // A remote that answers alive needs no new connect.
        if (isAlive()) {
            AppLogger.w("server provider client is alive");
            return;
        }
        // A caller arriving during a connect waits for it to finish. Callers going through
        // getServerInterface then block in waitUntilPrepared.
        if (connecting) {
            AppLogger.w("server provider client is already connecting");
            return;
        }
        connect();
    }

    public boolean isPrepared() {
        try {
            // Any remote failure, such as a dead binder, counts as not prepared.
            return serverInterface != null && serverInterface.isPrepared();
        } catch (Exception e) {
            return false;
        }
    }

    public boolean isAlive() {
        try {
            return serverInterface != null && serverInterface.isAlive();
        } catch (Exception e) {
            return false;
        }
    }

    public static Uri getProviderUri(Context context, String path) {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("content://").append(getProviderAuthority(context)).append("/").append(path);
        return Uri.parse(stringBuilder.toString());
    }

    public void addEventListener(OnReceivedEventListener l) {
        EventCallbackManager.addListener(l);
    }

    public void removeEventListener(OnReceivedEventListener l) {
        EventCallbackManager.removeListener(l);
    }

    /**
     * Runs on binder death in the main process. The lifecycle is notified before the message is
     * logged.
     */
    private void onServerDied(Uri uri) {
        if (lifecycle != null) {
            lifecycle.onServerDisconnected();
        }
        String stringBuilder = uri + "\n" +
                "┌---------------------------------" + "\n" +
                "│" + "[" + HostContext.getProcessName() + "] " + "server provider died !" + "\n" +
                "└---------------------------------";
        AppLogger.e(stringBuilder);
    }

    /**
     * A null lifecycle is ignored, so the previous one stays in place.
     */
    public void setLifecycle(ServerProviderLifecycle lifecycle) {
        if (lifecycle != null)
            this.lifecycle = lifecycle;
    }


    /**
     * The authority is the server host package name plus ".calvitia.provider".
     */
    public static String getProviderAuthority(Context context) {
        return MainPackageEnvironment.getServerHostPkgName() + ".calvitia.provider";
    }


    /**
     * Connects on demand, and returns null on any failure, including when no connection could be
     * made.
     */
    public IBinder getServiceBinder(String name) {
        try {
            return getServerInterface().getServiceBinder(name);
        } catch (Exception e) {
            AppLogger.e(e);
            return null;
        }
    }

    /**
     * Never connects: it returns 0 when no interface is held or the remote call fails.
     */
    public int getPid() {
        try {
            if (serverInterface != null) {
                return serverInterface.getPid();
            }
        } catch (Exception e) {
        }
        return 0;
    }
}
