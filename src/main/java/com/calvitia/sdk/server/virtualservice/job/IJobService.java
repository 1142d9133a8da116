package com.calvitia.sdk.server.virtualservice.job;

import android.app.job.JobInfo;
import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import java.util.List;

import com.calvitia.sdk.utils.ParcelableUtils;
import static com.calvitia.sdk.utils.ParcelableUtils.readNullable;
import static com.calvitia.sdk.utils.ParcelableUtils.writeNullable;

/**
 * The virtual "jobscheduler" service, laid out in the AIDL style. Every call names the guest by
 * its virtual uid; job ids are the guest's own. The descriptor string and the transaction codes
 * must match on both sides of the process boundary.
 */
public interface IJobService extends IInterface {

    int schedule(int vuid, JobInfo job) throws RemoteException;

    List<JobInfo> getAllPendingJobs(int vuid) throws RemoteException;

    void cancelAll(int vuid) throws RemoteException;

    JobInfo getPendingJob(int vuid, int jobId) throws RemoteException;

    void cancel(int vuid, int jobId) throws RemoteException;

    int enqueue(int vuid, JobInfo job, JobWorkItem work) throws RemoteException;

    abstract class Stub extends Binder implements IJobService {
        static final String DESCRIPTOR = "com.calvitia.sdk.server.virtualservice.job.IJobService";
        static final int TRANSACTION_schedule = 1;
        static final int TRANSACTION_getAllPendingJobs = 2;
        static final int TRANSACTION_cancelAll = 3;
        static final int TRANSACTION_getPendingJob = 4;
        static final int TRANSACTION_cancel = 5;
        static final int TRANSACTION_enqueue = 6;

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        public static IJobService asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            }
            // A binder in the same process returns the local object directly, skipping parceling.
            IInterface local = binder.queryLocalInterface(DESCRIPTOR);
            if (local instanceof IJobService) {
                return (IJobService) local;
            }
            return new Proxy(binder);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            if (code == IBinder.INTERFACE_TRANSACTION) {
                reply.writeString(DESCRIPTOR);
                return true;
            }
            if (code < TRANSACTION_schedule || code > TRANSACTION_enqueue) {
                return super.onTransact(code, data, reply, flags);
            }
            data.enforceInterface(DESCRIPTOR);
            // Each case reads in the order the Proxy writes.
            int vuid = data.readInt();
            switch (code) {
                case TRANSACTION_schedule: {
                    int result = schedule(vuid, readNullable(data, JobInfo.CREATOR));
                    reply.writeNoException();
                    reply.writeInt(result);
                    return true;
                }
                case TRANSACTION_getAllPendingJobs: {
                    List<JobInfo> result = getAllPendingJobs(vuid);
                    reply.writeNoException();
                    reply.writeTypedList(result);
                    return true;
                }
                case TRANSACTION_cancelAll:
                    cancelAll(vuid);
                    break;
                case TRANSACTION_getPendingJob: {
                    JobInfo result = getPendingJob(vuid, data.readInt());
                    reply.writeNoException();
                    writeNullable(reply, result);
                    return true;
                }
                case TRANSACTION_cancel:
                    cancel(vuid, data.readInt());
                    break;
                default: {
                    JobInfo job = readNullable(data, JobInfo.CREATOR);
                    int result = enqueue(vuid, job, readNullable(data, JobWorkItem.CREATOR));
                    reply.writeNoException();
                    reply.writeInt(result);
                    return true;
                }
            }
            reply.writeNoException();
            return true;
        }

        private static class Proxy implements IJobService {
            private final IBinder remote;

            Proxy(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public IBinder asBinder() {
                return remote;
            }

            private Parcel call(int code, Parcel data) throws RemoteException {
                return ParcelableUtils.transact(remote, code, data);
            }

            private static Parcel start(int vuid) {
                Parcel data = Parcel.obtain();
                data.writeInterfaceToken(DESCRIPTOR);
                data.writeInt(vuid);
                return data;
            }

            private int callForInt(int code, Parcel data) throws RemoteException {
                Parcel reply = call(code, data);
                try {
                    return reply.readInt();
                } finally {
                    reply.recycle();
                }
            }

            @Override
            public int schedule(int vuid, JobInfo job) throws RemoteException {
                Parcel data = start(vuid);
                writeNullable(data, job);
                return callForInt(TRANSACTION_schedule, data);
            }

            @Override
            public List<JobInfo> getAllPendingJobs(int vuid) throws RemoteException {
                Parcel reply = call(TRANSACTION_getAllPendingJobs, start(vuid));
                try {
                    return reply.createTypedArrayList(JobInfo.CREATOR);
                } finally {
                    reply.recycle();
                }
            }

            @Override
            public void cancelAll(int vuid) throws RemoteException {
                call(TRANSACTION_cancelAll, start(vuid)).recycle();
            }

            @Override
            public JobInfo getPendingJob(int vuid, int jobId) throws RemoteException {
                Parcel data = start(vuid);
                data.writeInt(jobId);
                Parcel reply = call(TRANSACTION_getPendingJob, data);
                try {
                    return readNullable(reply, JobInfo.CREATOR);
                } finally {
                    reply.recycle();
                }
            }

            @Override
            public void cancel(int vuid, int jobId) throws RemoteException {
                Parcel data = start(vuid);
                data.writeInt(jobId);
                call(TRANSACTION_cancel, data).recycle();
            }

            @Override
            public int enqueue(int vuid, JobInfo job, JobWorkItem work) throws RemoteException {
                Parcel data = start(vuid);
                writeNullable(data, job);
                writeNullable(data, work);
                return callForInt(TRANSACTION_enqueue, data);
            }
        }
    }
}
