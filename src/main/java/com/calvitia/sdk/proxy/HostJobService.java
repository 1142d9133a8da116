package com.calvitia.sdk.proxy;

import android.app.job.JobParameters;
import android.app.job.JobService;

/**
 * The host's JobService under which the virtual space schedules guest jobs: the system starts
 * and stops it, and it hands each job to JobWorkServiceProxyStub, which runs it in the guest's
 * own JobService and reports back through the job's callback.
 */
public class HostJobService extends JobService {

    @Override
    public boolean onStartJob(JobParameters params) {
        JobWorkServiceProxyStub.requestStartJob(this, params);
        return true;
    }

    @Override
    public boolean onStopJob(JobParameters params) {
        JobWorkServiceProxyStub.requestStopJob(this, params);
        return false;
    }
}
