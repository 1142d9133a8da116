package com.calvitia.sdk.server.virtualservice.job;

import android.app.job.JobInfo;

import java.util.List;

/**
 * The server's "jobscheduler" binder: each call goes to the in-process VirtualJobSchedulerService.
 */
public class JobServiceBinder extends IJobService.Stub {

    private final VirtualJobSchedulerService service = VirtualJobSchedulerService.getDefault();

    @Override
    public int schedule(int vuid, JobInfo job) {
        return service.schedule(vuid, job);
    }

    @Override
    public List<JobInfo> getAllPendingJobs(int vuid) {
        return service.getAllPendingJobs(vuid);
    }

    @Override
    public void cancelAll(int vuid) {
        service.cancelAll(vuid);
    }

    @Override
    public JobInfo getPendingJob(int vuid, int jobId) {
        return service.getPendingJob(vuid, jobId);
    }

    @Override
    public void cancel(int vuid, int jobId) {
        service.cancel(vuid, jobId);
    }

    @Override
    public int enqueue(int vuid, JobInfo job, JobWorkItem work) {
        return service.enqueue(vuid, job, work == null ? null : work.get());
    }
}
