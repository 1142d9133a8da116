package com.calvitia.sdk.server.virtualservice.am;

import android.app.ActivityManager;
import android.content.ComponentName;

/**
 * A guest service the activity manager service has started, with the process it runs in.
 */
public class RunningServiceInfoEx {

    public final ComponentName service;
    public final String process;
    public final int pid;
    public final int uid;
    public final long activeSince;

    public RunningServiceInfoEx(ComponentName service, String process, int pid, int uid, long activeSince) {
        this.service = service;
        this.process = process;
        this.pid = pid;
        this.uid = uid;
        this.activeSince = activeSince;
    }

    public ActivityManager.RunningServiceInfo toRunningServiceInfo() {
        ActivityManager.RunningServiceInfo info = new ActivityManager.RunningServiceInfo();
        info.service = service;
        info.process = process;
        info.pid = pid;
        info.uid = uid;
        info.activeSince = activeSince;
        info.started = true;
        return info;
    }
}
