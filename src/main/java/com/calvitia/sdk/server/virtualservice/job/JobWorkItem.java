package com.calvitia.sdk.server.virtualservice.job;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A guest's work item on its way to the virtual job service: the platform item, carried as a
 * parcelable of the SDK so the service's transactions can write and read it.
 */
public class JobWorkItem implements Parcelable {

    private final android.app.job.JobWorkItem item;

    public JobWorkItem(android.app.job.JobWorkItem item) {
        this.item = item;
    }

    protected JobWorkItem(Parcel in) {
        item = in.readInt() != 0 ? android.app.job.JobWorkItem.CREATOR.createFromParcel(in) : null;
    }

    public android.app.job.JobWorkItem get() {
        return item;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        if (item == null) {
            dest.writeInt(0);
        } else {
            dest.writeInt(1);
            item.writeToParcel(dest, flags);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<JobWorkItem> CREATOR = new Creator<JobWorkItem>() {
        @Override
        public JobWorkItem createFromParcel(Parcel in) {
            return new JobWorkItem(in);
        }

        @Override
        public JobWorkItem[] newArray(int size) {
            return new JobWorkItem[size];
        }
    };
}
