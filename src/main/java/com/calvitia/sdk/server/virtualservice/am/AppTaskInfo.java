package com.calvitia.sdk.server.virtualservice.am;

import android.content.ComponentName;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * A guest task as the activity manager service sees it: one per stub process slot that shows
 * activities, keyed by the slot's stub id.
 */
public class AppTaskInfo implements Parcelable {

    public final int taskId;
    public final ComponentName baseActivity;
    public final ComponentName topActivity;

    public AppTaskInfo(int taskId, ComponentName baseActivity, ComponentName topActivity) {
        this.taskId = taskId;
        this.baseActivity = baseActivity;
        this.topActivity = topActivity;
    }

    protected AppTaskInfo(Parcel in) {
        taskId = in.readInt();
        baseActivity = ComponentName.readFromParcel(in);
        topActivity = ComponentName.readFromParcel(in);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(taskId);
        ComponentName.writeToParcel(baseActivity, dest);
        ComponentName.writeToParcel(topActivity, dest);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<AppTaskInfo> CREATOR = new Creator<AppTaskInfo>() {
        @Override
        public AppTaskInfo createFromParcel(Parcel in) {
            return new AppTaskInfo(in);
        }

        @Override
        public AppTaskInfo[] newArray(int size) {
            return new AppTaskInfo[size];
        }
    };
}
