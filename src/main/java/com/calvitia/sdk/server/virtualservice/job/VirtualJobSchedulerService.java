package com.calvitia.sdk.server.virtualservice.job;

import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Parcel;

import com.calvitia.sdk.context.HostContext;
import com.calvitia.sdk.logger.AppLogger;
import com.calvitia.sdk.proxy.HostJobService;
import com.calvitia.sdk.reflect.android.app.job.Ref_JobInfo;
import com.calvitia.sdk.server.virtualservice.pm.VirtualPackageManagerService;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * The job scheduler of the virtual space. A guest's job goes to the host's JobScheduler as a
 * copy under a host job id of its own, run by the host's HostJobService; when it fires,
 * JobWorkServiceProxyStub finds the guest job here by that host ("virtual") id and runs it in the
 * guest's JobService.
 */
public final class VirtualJobSchedulerService {

    private static final VirtualJobSchedulerService INSTANCE = new VirtualJobSchedulerService();

    /**
     * A guest job as the guest names it: its virtual uid, its package (ActionBar) and the job id
     * it chose (TaskDescription).
     */
    public static final class JobId {
        public final int vuid;
        public final String ActionBar;
        public final int TaskDescription;

        JobId(int vuid, String packageName, int jobId) {
            this.vuid = vuid;
            this.ActionBar = packageName;
            this.TaskDescription = jobId;
        }

        @Override
        public boolean equals(Object o) {
            if (!(o instanceof JobId)) {
                return false;
            }
            JobId other = (JobId) o;
            return vuid == other.vuid && TaskDescription == other.TaskDescription && ActionBar.equals(other.ActionBar);
        }

        @Override
        public int hashCode() {
            return Objects.hash(vuid, ActionBar, TaskDescription);
        }
    }

    /**
     * Where a guest job runs: its id in the host's scheduler, the guest JobService class
     * (ActionBar) and the job as the guest scheduled it.
     */
    public static final class JobConfig {
        public final int virtualJobId;
        public final String ActionBar;
        public final JobInfo job;

        JobConfig(int virtualJobId, String serviceName, JobInfo job) {
            this.virtualJobId = virtualJobId;
            this.ActionBar = serviceName;
            this.job = job;
        }
    }

    private final Map<JobId, JobConfig> jobs = new LinkedHashMap<>();

    private VirtualJobSchedulerService() {
    }

    public static VirtualJobSchedulerService getDefault() {
        return INSTANCE;
    }

    private static JobScheduler hostScheduler() {
        return (JobScheduler) HostContext.getContext().getSystemService(Context.JOB_SCHEDULER_SERVICE);
    }

    /**
     * Schedules the guest job in the host's scheduler. A job whose service is not a service of a
     * guest package installed for the uid's user fails with RESULT_FAILURE.
     */
    public int schedule(int vuid, JobInfo job) {
        return submit(vuid, job, null);
    }

    /**
     * As schedule, and hands the work item to the host's scheduler with the job.
     */
    public int enqueue(int vuid, JobInfo job, android.app.job.JobWorkItem work) {
        return submit(vuid, job, work);
    }

    private int submit(int vuid, JobInfo job, android.app.job.JobWorkItem work) {
        ComponentName service = job == null ? null : job.getService();
        if (service == null || VirtualPackageManagerService.getDefault().queryIntentServicesInternal(
                new Intent().setComponent(service), null, 0, vuid / 100000).isEmpty()) {
            AppLogger.w("schedule job: no guest job service " + service + " for uid " + vuid);
            return JobScheduler.RESULT_FAILURE;
        }
        JobId id = new JobId(vuid, service.getPackageName(), job.getId());
        JobScheduler scheduler = hostScheduler();
        JobConfig config;
        synchronized (jobs) {
            JobConfig old = jobs.get(id);
            config = new JobConfig(old != null ? old.virtualJobId : freeHostJobId(scheduler), service.getClassName(), job);
            jobs.put(id, config);
        }
        JobInfo hostJob = copyForHost(job, config.virtualJobId);
        int result = work == null ? scheduler.schedule(hostJob) : scheduler.enqueue(hostJob, work);
        if (result != JobScheduler.RESULT_SUCCESS) {
            synchronized (jobs) {
                jobs.remove(id);
            }
        }
        return result;
    }

    /**
     * The lowest id that neither a virtual job nor a job of the host itself uses.
     */
    private int freeHostJobId(JobScheduler scheduler) {
        int candidate = 1;
        while (true) {
            boolean used = scheduler.getPendingJob(candidate) != null;
            for (JobConfig config : jobs.values()) {
                used |= config.virtualJobId == candidate;
            }
            if (!used) {
                return candidate;
            }
            candidate++;
        }
    }

    /**
     * A copy of the guest job with the host's id and HostJobService as the service to run.
     */
    private static JobInfo copyForHost(JobInfo job, int hostJobId) {
        Parcel parcel = Parcel.obtain();
        try {
            job.writeToParcel(parcel, 0);
            parcel.setDataPosition(0);
            JobInfo copy = JobInfo.CREATOR.createFromParcel(parcel);
            Ref_JobInfo.jobId.set(copy, hostJobId);
            Ref_JobInfo.service.set(copy, new ComponentName(HostContext.getContext(), HostJobService.class));
            return copy;
        } finally {
            parcel.recycle();
        }
    }

    public List<JobInfo> getAllPendingJobs(int vuid) {
        List<JobInfo> result = new ArrayList<>();
        synchronized (jobs) {
            for (Map.Entry<JobId, JobConfig> entry : jobs.entrySet()) {
                if (entry.getKey().vuid == vuid) {
                    result.add(entry.getValue().job);
                }
            }
        }
        return result;
    }

    public JobInfo getPendingJob(int vuid, int jobId) {
        synchronized (jobs) {
            for (Map.Entry<JobId, JobConfig> entry : jobs.entrySet()) {
                if (entry.getKey().vuid == vuid && entry.getKey().TaskDescription == jobId) {
                    return entry.getValue().job;
                }
            }
        }
        return null;
    }

    /**
     * Cancels the uid's job of that id, in here and in the host's scheduler. Uid -1 names the job
     * by its host id instead.
     */
    public void cancel(int vuid, int jobId) {
        cancelMatching(vuid, jobId, false);
    }

    public void cancelAll(int vuid) {
        cancelMatching(vuid, 0, true);
    }

    private void cancelMatching(int vuid, int jobId, boolean all) {
        List<Integer> hostIds = new ArrayList<>();
        synchronized (jobs) {
            Iterator<Map.Entry<JobId, JobConfig>> it = jobs.entrySet().iterator();
            while (it.hasNext()) {
                Map.Entry<JobId, JobConfig> entry = it.next();
                boolean match = vuid == -1 ? entry.getValue().virtualJobId == jobId
                        : entry.getKey().vuid == vuid && (all || entry.getKey().TaskDescription == jobId);
                if (match) {
                    hostIds.add(entry.getValue().virtualJobId);
                    it.remove();
                }
            }
        }
        JobScheduler scheduler = hostScheduler();
        for (int hostId : hostIds) {
            scheduler.cancel(hostId);
        }
    }

    /**
     * The guest job that runs under this host job id, or null.
     */
    public Map.Entry<JobId, JobConfig> findJobByVirtualJobId(int virtualJobId) {
        synchronized (jobs) {
            for (Map.Entry<JobId, JobConfig> entry : jobs.entrySet()) {
                if (entry.getValue().virtualJobId == virtualJobId) {
                    return new AbstractMap.SimpleImmutableEntry<>(entry.getKey(), entry.getValue());
                }
            }
        }
        return null;
    }
}
