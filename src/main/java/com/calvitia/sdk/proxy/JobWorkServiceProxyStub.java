/*
 * Takes job start and stop requests as service intents, finds the matching virtual job, and binds
 * the virtual app's job service through the virtual activity manager so the job runs there. Each
 * job being handled is tracked by a JobSession in jobSessions, keyed by the outer job id; all
 * access to that array locks on it. A session rewrites the JobParameters so the inner service sees
 * its own job id and reports back to the session. The session forwards each callback to the
 * original system callback with the outer id. Start requests are bound on the executor, and stop
 * requests are handled directly in onStartCommand.
 */
package com.calvitia.sdk.proxy;

import android.app.Notification;
import android.app.Service;
import android.app.job.IJobCallback;
import android.app.job.IJobService;
import android.app.job.JobParameters;
import android.app.job.JobScheduler;
import android.app.job.JobWorkItem;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.RemoteException;
import android.util.SparseArray;

import com.calvitia.sdk.client.ServerProviderClient;
import com.calvitia.sdk.compat.JobWorkItems;
import com.calvitia.sdk.internal.ExecutorFactory;
import com.calvitia.sdk.logger.AppLogger;
import com.calvitia.sdk.reflect.android.app.job.Ref_JobParameters;
import com.calvitia.sdk.server.virtualservice.am.VirtualActivityManagerService;
import com.calvitia.sdk.server.virtualservice.job.VirtualJobSchedulerService;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;

/**
 * JobService 的代理实现类, 把系统调度的任务转发给虚拟应用里的 JobService
 */
public class JobWorkServiceProxyStub extends Service {
    /**
     * Intent actions and extra key shared by the two request helpers and onStartCommand; the extra
     * carries the JobParameters parcelable.
     */
    private static final String ACTION_START_JOB = "action.startJob";

    private static final String ACTION_STOP_JOB = "action.stopJob";

    private static final String JOB_PARAMS = "jobParams";

    /**
     * Sessions keyed by the outer job id. The executor, the main thread and binder callback
     * threads all reach this array, so every read and write holds its lock.
     */
    private final SparseArray<JobSession> jobSessions = new SparseArray<>();

    private JobScheduler jobScheduler;

    /**
     * Lets bindJob run off the thread that delivers onStartCommand.
     */
    private final ExecutorService executor = ExecutorFactory.newExecutor(1);

    /**
     * A failure to start this service is only logged, so the caller gets no sign that the job was
     * not forwarded.
     */
    public static void requestStartJob(Context context, JobParameters params) {
        try {
            Intent intent = new Intent(context, JobWorkServiceProxyStub.class);
            intent.setAction(ACTION_START_JOB);
            intent.putExtra(JOB_PARAMS, params);
            context.startService(intent);
        } catch (Exception e) {
            AppLogger.w(e);
        }
    }

    /**
     * Same delivery as requestStartJob, but tagged with the stop action, which onStartCommand
     * routes to stopJob.
     */
    public static void requestStopJob(Context context, JobParameters params) {
        try {
            Intent intent = new Intent(context, JobWorkServiceProxyStub.class);
            intent.setAction(ACTION_STOP_JOB);
            intent.putExtra(JOB_PARAMS, params);
            context.startService(intent);
        } catch (Exception e) {
            AppLogger.w(e);
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();

        // Called before any intent is handled, since bindJob depends on the virtual job scheduler
        // and activity manager.
        ServerProviderClient.getInstance().ensureConnected();

        jobScheduler = (JobScheduler) getSystemService(Context.JOB_SCHEDULER_SERVICE);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        try {
            // removeSession also removes entries from jobSessions, so sessions are copied out and
            // the array cleared first. This keeps array indices stable and keeps the unbind calls
            // outside the lock.
            List<JobSession> remainNotFinishedSessions = new ArrayList<>();
            synchronized (jobSessions) {
                for (int i = jobSessions.size() - 1; i >= 0; --i) {
                    remainNotFinishedSessions.add(jobSessions.valueAt(i));
                }

                jobSessions.clear();
            }

            for (JobSession session : remainNotFinishedSessions) {
                session.removeSession();
            }
        } catch (Exception e) {
            AppLogger.e(e);
        }
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // A null intent or an unknown action is ignored.
        if (intent != null) {
            String action = intent.getAction();
            if (ACTION_START_JOB.equals(action)) {
                JobParameters jobParameters = intent.getParcelableExtra(JOB_PARAMS);
                startJobAsync(jobParameters);
            } else if (ACTION_STOP_JOB.equals(action)) {
                JobParameters jobParameters = intent.getParcelableExtra(JOB_PARAMS);
                stopJob(jobParameters);
            }
        }
        // The system does not recreate this service with a null intent after its process is
        // killed, so each job needs a fresh start request.
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    private void runJob(JobParameters params) {
        bindJob(params);
    }

    /**
     * Returns at once; binding happens later on the executor.
     */
    public void startJobAsync(JobParameters params) {
        executor.execute((() -> runJob(params)));
    }


    /**
     * Looks up the session by the outer job id only. If none exists (never bound, already finished
     * or refused), nothing happens.
     */
    public void stopJob(JobParameters params) {
        try {
            int jobId = params.getJobId();
            JobSession remainSession;
            synchronized (jobSessions) {
                remainSession = jobSessions.get(jobId);
            }
            if (remainSession != null) {
                remainSession.stopService();
            }
        } catch (Exception e) {
            AppLogger.w(e);
        }
    }

    /**
     * Both calls share one try, so if the acknowledgement throws, jobFinished is skipped. Together
     * they tell the system the job did not start and needs no reschedule.
     */
    private void rejectJob(IJobCallback callback, int jobId) {
        try {
            callback.acknowledgeStartMessage(jobId, false);
            callback.jobFinished(jobId, false);
        } catch (Exception e) {
            AppLogger.w(e);
        }
    }

    private void bindJob(JobParameters jobParameters) {
        try {
            int jobId = jobParameters.getJobId();
            // The system callback is read out of the parameters before they are rewritten below,
            // because the rewrite replaces it.
            IJobCallback callback = IJobCallback.Stub.asInterface(Ref_JobParameters.callback.get(jobParameters));
            Map.Entry<VirtualJobSchedulerService.JobId, VirtualJobSchedulerService.JobConfig> get = VirtualJobSchedulerService.getDefault().findJobByVirtualJobId(jobId);
            // No virtual job matches this id, so the job is refused and also cancelled with the
            // system scheduler, so it is not run again.
            if (get == null) {
                rejectJob(callback, jobId);
                // 这个任务无效，需要关闭
                jobScheduler.cancel(jobId);
            } else {
                VirtualJobSchedulerService.JobId jobIdConfig = get.getKey();
                VirtualJobSchedulerService.JobConfig jobConfig = get.getValue();

                JobSession session;
                synchronized (jobSessions) {
                    session = jobSessions.get(jobId);
                }
                // A session already exists for this id. It takes the new callback and parameters,
                // which are rewritten the same way under the lock.
                if (session != null) {
                    synchronized (jobSessions) {
                        // The inner service gets the rewritten id; the session keeps the outer one
                        // for forwarding.
                        Ref_JobParameters.jobId.set(jobParameters, jobIdConfig.TaskDescription);
                        session.callback = callback;
                        session.params = jobParameters;
                        Ref_JobParameters.callback.set(jobParameters, session.asBinder());
                    }
                    // Passing true leaves a session that is still waiting for its connection
                    // alone; onServiceConnected starts it later.
                    session.startJob(true);
                } else {
                    synchronized (jobSessions) {
                        // 将虚拟任务ID设置成正确的ID传入VA的Service里面
                        Ref_JobParameters.jobId.set(jobParameters, jobIdConfig.TaskDescription);

                        // Stored before binding, so stopJob and onDestroy can reach the session
                        // while the bind is pending.
                        session = new JobSession(jobId, callback, jobParameters, jobIdConfig.ActionBar);
                        // 把callback修改了，那个服务返回结果的时候就能拦截到了
                        Ref_JobParameters.callback.set(jobParameters, session.asBinder());

                        jobSessions.put(jobId, session);
                    }

                    boolean isConnected = false;

                    // 真正需要执行的任务信息
                    Intent vaIntent = new Intent();
                    // The component uses jobIdConfig.ActionBar as the package and
                    // jobConfig.ActionBar as the class name.
                    vaIntent.setComponent(new ComponentName(jobIdConfig.ActionBar, jobConfig.ActionBar));
                    try {
                        // The last argument uses integer division; for example, a vuid of 1010123
                        // gives 10.
                        isConnected = VirtualActivityManagerService.getDefault()
                                .bindService(this, vaIntent, session, Context.BIND_AUTO_CREATE | Context.BIND_NOT_FOREGROUND, jobIdConfig.vuid / 100000);
                    } catch (Throwable e) {
                        AppLogger.e(e);
                    }
                    // Binding failed or threw. The session is dropped, and the job is refused,
                    // cancelled with the system scheduler and cancelled in the virtual scheduler
                    // with -1 as the first argument.
                    if (!isConnected) {
                        synchronized (jobSessions) {
                            // 需要移除session会话
                            jobSessions.remove(jobId);
                        }
                        rejectJob(callback, jobId);
                        jobScheduler.cancel(jobId);
                        VirtualJobSchedulerService.getDefault().cancel(-1, jobId);
                    }
                }
            }
        } catch (Exception e) {
            // Any failure here, including reflection errors, is only logged; the system callback
            // is not told.
            AppLogger.w(e);
        }
    }


    /**
     * 一个任务的会话, 连接虚拟应用的 JobService 并转发它的回调
     */
    public final class JobSession extends IJobCallback.Stub implements ServiceConnection {

        /**
         * Rewritten parameters handed to the inner service; bindJob replaces them when it restarts
         * an existing session.
         */
        private JobParameters params;

        private String packageName;

        /**
         * The original system callback; every forwarded call goes here with the outer jobId.
         */
        private IJobCallback callback;

        /**
         * The last item returned by dequeueWork, or null once the queue is empty or the call
         * failed.
         */
        private JobWorkItem workItem;

        /**
         * Set on connect and cleared on disconnect; startJob can only run the job while it is set.
         */
        private IJobService service;

        /**
         * True from the inner start acknowledgement until jobFinished, a stop acknowledgement or
         * an empty dequeue; while true, startJob does nothing.
         */
        private boolean started;

        /**
         * The outer job id. Callbacks ignore the id passed by the inner service, which only knows
         * the rewritten one, and use this instead.
         */
        private int jobId;

        public JobSession(int jobId, IJobCallback callback, JobParameters params, String packageName) {
            this.jobId = jobId;
            this.callback = callback;
            this.params = params;
            this.packageName = packageName;
        }

        /**
         * Called by bindJob with true and by onServiceConnected with false. With no service, the
         * false case refuses the job and removes the session, while the true case waits. If the
         * inner start throws, the job is reported finished without reschedule.
         */
        public void startJob(boolean newJob) {
            if (started) {
                return;
            }
            if (service != null) {
                try {
                    service.startJob(params);
                } catch (Exception e) {
                    reportFinished();
                }
            } else {
                if (!newJob) {
                    rejectJob(callback, jobId);
                    removeSession();
                }
            }
        }

        /**
         * Asks the inner service to stop if it is connected. The session is always removed and
         * unbound right away, without waiting for acknowledgeStopMessage.
         */
        public void stopService() {
            if (service != null) {
                try {
                    service.stopJob(params);
                } catch (Exception e) {
                    AppLogger.w(e);
                }
            }
            removeSession();
        }

        /**
         * The session is removed even when the system callback throws.
         */
        public void reportFinished() {
            try {
                callback.jobFinished(jobId, false);
            } catch (Exception e) {
                AppLogger.w(e);
            } finally {
                removeSession();
            }
        }

        /**
         * Map removal and unbinding share one try, so an unbind failure is only logged after the
         * entry is already gone.
         */
        public void removeSession() {
            try {
                synchronized (jobSessions) {
                    jobSessions.remove(jobId);
                }
                VirtualActivityManagerService.getDefault().unbindService(JobWorkServiceProxyStub.this, this);
            } catch (Exception e) {
                AppLogger.w(e);
            }
        }

        /**
         * Job任务已经执行开始了
         *
         * @param jobId             任务ID
         * @param getsRescheduleJob jobService设置的返回值
         */
        @Override
        public void acknowledgeStartMessage(int jobId, boolean getsRescheduleJob) throws RemoteException {
            // Set before forwarding, so a later startJob on this session returns early.
            started = true;

            callback.acknowledgeStartMessage(this.jobId, getsRescheduleJob);
        }

        /**
         * Job任务已经结束
         *
         * @param jobId             任务ID
         * @param getsRescheduleJob jobService设置的返回值
         */
        @Override
        public void acknowledgeStopMessage(int jobId, boolean getsRescheduleJob) throws RemoteException {
            started = false;

            callback.acknowledgeStopMessage(this.jobId, getsRescheduleJob);
        }

        /**
         * 拿出来work的信息(从工作队列里面拿出来，添加到任务上)
         *
         * @param jobId 任务ID
         */
        @Override
        public JobWorkItem dequeueWork(int jobId) throws RemoteException {
            // Reset first, so a failing system call returns null.
            workItem = null;
            try {
                JobWorkItem item = callback.dequeueWork(this.jobId);
                if (item != null) {
                    // Items pass through JobWorkItems.ensureWrappedIntent before the inner service
                    // sees them.
                    workItem = JobWorkItems.ensureWrappedIntent(item);
                } else {
                    // An empty queue ends the job: the session is removed and the inner service
                    // unbound at once.
                    started = false;
                    removeSession();
                }
            } catch (Exception e) {
                AppLogger.w(e);
            }
            return workItem;
        }

        @Override
        public boolean completeWork(int jobId, int workId) throws RemoteException {
            callback.completeWork(this.jobId, workId);
            // Returns true whenever the forward succeeds; if the system callback throws, the
            // exception reaches the inner service instead.
            return true;
        }


        @Override
        public void jobFinished(int jobId, boolean b) throws RemoteException {
            // Only clears the flag and forwards. The session stays registered and bound until a
            // stop, destroy, empty dequeue or disconnect removes it.
            started = false;

            callback.jobFinished(this.jobId, b);
        }

        @Override
        public void setNotification(int jobId, int notificationId, Notification notification, int flags) throws RemoteException {
            // This and the following callbacks only swap in the outer id and forward everything
            // else unchanged.
            callback.setNotification(this.jobId, notificationId, notification, flags);
        }

        @Override
        public void updateEstimatedNetworkBytes(int jobId, JobWorkItem jobWorkItem, long downloadBytes, long uploadBytes) throws RemoteException {
            callback.updateEstimatedNetworkBytes(this.jobId, jobWorkItem, downloadBytes, uploadBytes);
        }

        @Override
        public void updateTransferredNetworkBytes(int jobId, JobWorkItem jobWorkItem, long downloadBytes, long uploadBytes) throws RemoteException {
            callback.updateTransferredNetworkBytes(this.jobId, jobWorkItem, downloadBytes, uploadBytes);
        }

        @Override
        public void acknowledgeGetTransferredUploadBytesMessage(int jobId, int workId, long transferredBytes) throws RemoteException {
            callback.acknowledgeGetTransferredUploadBytesMessage(this.jobId, workId, transferredBytes);
        }

        @Override
        public void acknowledgeGetTransferredDownloadBytesMessage(int jobId, int workId, long transferredBytes) throws RemoteException {
            callback.acknowledgeGetTransferredDownloadBytesMessage(this.jobId, workId, transferredBytes);
        }

        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            // A null binder gives a null interface, which makes startJob(false) refuse the job.
            this.service = IJobService.Stub.asInterface(service);
            startJob(false);
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            // Unbinds through this host service and drops the map entry. If unbinding throws, the
            // map removal is skipped, but service is still cleared below.
            try {
                JobWorkServiceProxyStub.this.unbindService(this);
                synchronized (jobSessions) {
                    jobSessions.remove(jobId);
                }
            } catch (Exception e) {
                // 连接已断开, 忽略解绑失败
            }
            this.service = null;
        }
    }
}
