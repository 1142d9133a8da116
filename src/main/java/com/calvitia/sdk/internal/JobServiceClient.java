/*
 * Client for the job service obtained from the VirtualServiceClient base under "jobscheduler".
 * Each job call sends VirtualClient's virtual client uid as its first argument, so jobs are keyed
 * by that uid rather than by a caller-supplied id. Exceptions are logged and replaced by fallback
 * values.
 */
package com.calvitia.sdk.internal;

import android.app.job.JobInfo;
import android.app.job.JobWorkItem;
import android.os.IBinder;
import android.os.IInterface;

import com.calvitia.sdk.client.VirtualClient;
import com.calvitia.sdk.client.virtualservice.VirtualServiceClient;
import com.calvitia.sdk.logger.AppLogger;
import com.calvitia.sdk.server.virtualservice.job.IJobService;

import java.util.List;

@Deprecated
public class JobServiceClient extends VirtualServiceClient {

    /**
     * Lazily creates the shared instance under the class lock.
     */
    public static JobServiceClient getInstance() {
        synchronized (JobServiceClient.class) {
            if (instance == null)
                instance = new JobServiceClient();
        }
        return instance;
    }

    /**
     * Failure returns 0, which reads the same as a service result of 0.
     */
    public int schedule(JobInfo job) {
        try {
            IJobService prov = (IJobService) getService();
            return prov.schedule(VirtualClient.getInst().getVirtualClientUid(), job);
        } catch (Exception e) {
            AppLogger.e(e);
        }
        return 0;
    }

    /**
     * Returns null on failure, not an empty list.
     */
    public List<JobInfo> getAllPendingJobs() {
        try {
            IJobService prov = (IJobService) getService();
            return prov.getAllPendingJobs(VirtualClient.getInst().getVirtualClientUid());
        } catch (Exception e) {
            AppLogger.e(e);
        }
        return null;
    }

    public IJobService asJobService(IBinder binder) {
        return IJobService.Stub.asInterface(binder);
    }

    /**
     * Every method casts getService() to IJobService, so this must keep returning that type.
     */
    @Override
    public IInterface asInterface(IBinder binder) {
        return asJobService(binder);
    }

    public void cancelAll() {
        try {
            IJobService prov = (IJobService) getService();
            prov.cancelAll(VirtualClient.getInst().getVirtualClientUid());
        } catch (Exception e) {
            AppLogger.e(e);
        }
    }


    public JobInfo getPendingJob(int jobId) {
        try {
            IJobService prov = (IJobService) getService();
            return prov.getPendingJob(VirtualClient.getInst().getVirtualClientUid(), jobId);
        } catch (Exception e) {
            AppLogger.e(e);
        }
        return null;
    }


    /**
     * Like cancelAll, a failure here reaches only the log.
     */
    public void cancel(int jobId) {
        try {
            IJobService prov = (IJobService) getService();
            prov.cancel(VirtualClient.getInst().getVirtualClientUid(), jobId);
        } catch (Exception e) {
            AppLogger.e(e);
        }
    }

    /**
     * The platform JobWorkItem is wrapped in the SDK's own JobWorkItem type before sending;
     * failure returns -1, unlike schedule's 0.
     */
    public int enqueue(JobInfo job, JobWorkItem work) {
        try {
            IJobService prov = (IJobService) getService();
            return prov.enqueue(VirtualClient.getInst().getVirtualClientUid(), job,
                    new com.calvitia.sdk.server.virtualservice.job.JobWorkItem(work));
        } catch (Exception e) {
            AppLogger.e(e);
        }
        return -1;
    }

    private static JobServiceClient instance;

    private JobServiceClient() {
        super("jobscheduler");
    }
}
