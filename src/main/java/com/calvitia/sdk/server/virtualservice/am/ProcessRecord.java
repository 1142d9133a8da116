package com.calvitia.sdk.server.virtualservice.am;

import android.content.pm.ApplicationInfo;
import android.os.ConditionVariable;
import android.os.SystemClock;

import com.calvitia.sdk.client.IVirtualClient;

import java.util.ArrayList;
import java.util.List;

/**
 * A guest process on a host stub process (stub id n runs in ":vlapp<n>"). A record made without a
 * process name is a preheated stub: started ahead of need and not yet claimed by a guest process.
 * ProcessList sets the start state from 1 (reserved) to 7 (start over) as a start goes on.
 */
public class ProcessRecord {

    /**
     * How long waitForStart waits for another thread's start of the same process.
     */
    private static final long START_WAIT_MS = 10_000;

    public final int stubId;
    public String processName;
    public ApplicationInfo applicationInfo;
    public int uid;
    public int userId;
    private int pid;
    private IVirtualClient client;
    private int startState;
    private final long startTime = SystemClock.uptimeMillis();
    private final ConditionVariable started = new ConditionVariable();

    public ProcessRecord(int stubId) {
        this.stubId = stubId;
    }

    public ProcessRecord(int stubId, String processName) {
        this.stubId = stubId;
        this.processName = processName;
    }

    public boolean isInvalidStubId() {
        return stubId <= 0;
    }

    public boolean isPreheated() {
        return processName == null;
    }

    public void setProcessName(String processName) {
        this.processName = processName;
    }

    public void bind(ApplicationInfo applicationInfo, int uid, int pid, int userId, IVirtualClient client) {
        this.applicationInfo = applicationInfo;
        this.uid = uid;
        this.pid = pid;
        this.userId = userId;
        this.client = client;
    }

    public int getPid() {
        return pid;
    }

    public IVirtualClient getClient() {
        return client;
    }

    public void setClient(IVirtualClient client) {
        this.client = client;
    }

    /**
     * The package loaded in the process, once bound.
     */
    public List<String> getPackageNames() {
        List<String> names = new ArrayList<>();
        if (applicationInfo != null) {
            names.add(applicationInfo.packageName);
        }
        return names;
    }

    public void setStartState(int startState) {
        this.startState = startState;
    }

    public long getStartTime() {
        return startTime;
    }

    /**
     * Waits until the start of this record is over; false when it was not over in time.
     */
    public boolean waitForStart() {
        return started.block(START_WAIT_MS);
    }

    public void notifyStartFinished() {
        started.open();
    }

    /**
     * Lets the record go: drops its client and wakes any thread waiting for its start.
     */
    public void release() {
        client = null;
        started.open();
    }

    @Override
    public String toString() {
        return "ProcessRecord{stubId=" + stubId + ", processName=" + processName + ", pid=" + pid
                + ", uid=" + uid + ", userId=" + userId + ", startState=" + startState + "}";
    }
}
