package com.calvitia.sdk.server.virtualservice.am;

import android.app.ActivityManager;
import android.content.ComponentName;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * A guest service the activity manager service has started, with the process it runs in.
 */
public class RunningServiceInfoEx implements Parcelable {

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

    protected RunningServiceInfoEx(Parcel in) {
        service = ComponentName.readFromParcel(in);
        process = in.readString();
        pid = in.readInt();
        uid = in.readInt();
        activeSince = in.readLong();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        ComponentName.writeToParcel(service, dest);
        dest.writeString(process);
        dest.writeInt(pid);
        dest.writeInt(uid);
        dest.writeLong(activeSince);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<RunningServiceInfoEx> CREATOR = new Creator<RunningServiceInfoEx>() {
        @Override
        public RunningServiceInfoEx createFromParcel(Parcel in) {
            return new RunningServiceInfoEx(in);
        }

        @Override
        public RunningServiceInfoEx[] newArray(int size) {
            return new RunningServiceInfoEx[size];
        }
    };
}
