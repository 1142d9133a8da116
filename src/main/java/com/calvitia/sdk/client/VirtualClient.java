package com.calvitia.sdk.client;

import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import com.calvitia.sdk.context.HostContext;
import com.calvitia.sdk.logger.AppLogger;

/**
 * The guest-process runtime of a stub process: bound by the stub provider's _stub_init_process_
 * call to one guest package and process. Binding registers the activity lifecycle tracker on the
 * host Application, so the activities of the process (its stub activity) report their lifecycle
 * (event 1006).
 * Loading the guest's own code (its dex) is where this runtime stops on the JVM.
 */
public final class VirtualClient extends IVirtualClient.Stub {

    private static final VirtualClient INSTANCE = new VirtualClient();

    private volatile VirtualContext virtualContext;
    private final ActivityLifecycleTracker lifecycleTracker = new ActivityLifecycleTracker();
    private Application trackedApplication;

    private VirtualClient() {
    }

    public static VirtualClient getInst() {
        return INSTANCE;
    }

    /**
     * Binds this process to the guest package and process in the arguments. A process already
     * bound to another guest is rebound.
     */
    public synchronized void initProcess(Bundle args) {
        VirtualContext context = new VirtualContext(args);
        if (virtualContext != null && !virtualContext.getPackageName().equals(context.getPackageName())) {
            AppLogger.w("stub process rebound from " + virtualContext.getPackageName() + " to " + context.getPackageName());
        }
        virtualContext = context;
        Context host = HostContext.getContext().getApplicationContext();
        if (host instanceof Application && host != trackedApplication) {
            if (trackedApplication != null) {
                trackedApplication.unregisterActivityLifecycleCallbacks(lifecycleTracker);
            }
            trackedApplication = (Application) host;
            trackedApplication.registerActivityLifecycleCallbacks(lifecycleTracker);
        }
        AppLogger.d("virtual client bound to " + context.getPackageName() + " (" + context.getProcessName()
                + ") user " + context.getUserId() + " stub " + context.getStubId());
    }

    public boolean hasInit() {
        return virtualContext != null;
    }

    public VirtualContext getVirtualContext() {
        return virtualContext;
    }

    public String getVirtualClientPkgName() {
        VirtualContext context = virtualContext;
        return context == null ? null : context.getPackageName();
    }

    public String getVirtualClientProcessName() {
        VirtualContext context = virtualContext;
        return context == null ? null : context.getProcessName();
    }

    public int getVirtualClientUid() {
        VirtualContext context = virtualContext;
        return context == null ? -1 : context.getUid();
    }

    public int getUserId() {
        VirtualContext context = virtualContext;
        return context == null ? 0 : context.getUserId();
    }

    /**
     * The live activity of this process whose token this is, or null.
     */
    public android.app.Activity findActivityByToken(android.os.IBinder token) {
        for (android.app.Activity activity : lifecycleTracker.liveActivities) {
            if (com.calvitia.sdk.reflect.android.app.Ref_Activity.mToken.get(activity) == token) {
                return activity;
            }
        }
        return null;
    }

    @Override
    public String getPackageName() {
        return getVirtualClientPkgName();
    }
}
