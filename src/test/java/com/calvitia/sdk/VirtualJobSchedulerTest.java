package com.calvitia.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.ComponentName;

import androidx.test.core.app.ApplicationProvider;

import com.calvitia.sdk.internal.JobServiceClient;
import com.calvitia.sdk.proxy.HostJobService;
import com.calvitia.sdk.server.virtualservice.job.VirtualJobSchedulerService;
import com.example.droidplugindemo.TestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/**
 * A guest's jobs through JobServiceClient -> "jobscheduler" binder -> VirtualJobSchedulerService
 * -> the host's JobScheduler.
 */
@RunWith(RobolectricTestRunner.class)
public class VirtualJobSchedulerTest {

    @Test
    public void guestJobRunsAsHostJobAndCancelsThrough() throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        CalviTia.attachBaseContext(app, new LiteConfig.Builder().build());
        CalviTia.initialize(app);
        String pkg = "com.demo.jobs";
        ILiteClient client = CalviTia.get();
        assertTrue(client.installPackage(TestSupport.buildApk(pkg).getPath()).isSucceed());
        try {
            client.launchApplication(pkg);
            JobServiceClient jobs = JobServiceClient.getInstance();
            JobScheduler host = app.getSystemService(JobScheduler.class);

            JobInfo job = new JobInfo.Builder(7, new ComponentName(pkg, pkg + ".Sync")).setMinimumLatency(60_000).build();
            assertEquals(JobScheduler.RESULT_SUCCESS, jobs.schedule(job));
            List<JobInfo> hostJobs = host.getAllPendingJobs();
            assertEquals(1, hostJobs.size());
            JobInfo hostJob = hostJobs.get(0);
            assertEquals(HostJobService.class.getName(), hostJob.getService().getClassName());
            assertEquals(60_000, hostJob.getMinLatencyMillis());
            assertEquals(pkg + ".Sync", VirtualJobSchedulerService.getDefault()
                    .findJobByVirtualJobId(hostJob.getId()).getValue().ActionBar);
            assertEquals(7, jobs.getPendingJob(7).getId());
            assertEquals(1, jobs.getAllPendingJobs().size());

            JobInfo unknown = new JobInfo.Builder(8, new ComponentName(pkg, pkg + ".NoSuchService")).setMinimumLatency(1).build();
            assertEquals(JobScheduler.RESULT_FAILURE, jobs.schedule(unknown));
            assertNull(jobs.getPendingJob(8));

            jobs.cancel(7);
            assertNull(jobs.getPendingJob(7));
            assertTrue(host.getAllPendingJobs().isEmpty());
        } finally {
            client.forceStopPackage(pkg);
            client.uninstallPackage(pkg);
        }
    }
}
