package com.calvitia.sdk.context.systemservice;

import android.app.job.IJobScheduler;
import android.os.IBinder;

/**
 * Client for the host's "jobscheduler" system service.
 */
public class HostJobScheduler extends HostServiceManager<IJobScheduler> {
    private static HostJobScheduler instance;

    public HostJobScheduler() {
        super("jobscheduler");
    }

    public static void init() {
        instance = new HostJobScheduler();
    }

    @Override
    public IJobScheduler newStubInterface(IBinder binder) {
        return IJobScheduler.Stub.asInterface(binder);
    }
}
