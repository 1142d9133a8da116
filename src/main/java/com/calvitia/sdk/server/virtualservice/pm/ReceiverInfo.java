package com.calvitia.sdk.server.virtualservice.pm;

import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

/**
 * A manifest (static) receiver of a virtual package with the intent filters it declares, as the
 * guest registers it at process start.
 */
public class ReceiverInfo implements Parcelable {

    public final ActivityInfo activityInfo;
    public final List<IntentFilter> intentFilters;

    public ReceiverInfo(ActivityInfo activityInfo, List<IntentFilter> intentFilters) {
        this.activityInfo = activityInfo;
        this.intentFilters = intentFilters != null ? intentFilters : new ArrayList<>();
    }

    protected ReceiverInfo(Parcel in) {
        activityInfo = ActivityInfo.CREATOR.createFromParcel(in);
        intentFilters = in.createTypedArrayList(IntentFilter.CREATOR);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        activityInfo.writeToParcel(dest, flags);
        dest.writeTypedList(intentFilters);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<ReceiverInfo> CREATOR = new Creator<ReceiverInfo>() {
        @Override
        public ReceiverInfo createFromParcel(Parcel in) {
            return new ReceiverInfo(in);
        }

        @Override
        public ReceiverInfo[] newArray(int size) {
            return new ReceiverInfo[size];
        }
    };
}
