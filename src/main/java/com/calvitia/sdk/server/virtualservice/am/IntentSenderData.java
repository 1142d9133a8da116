package com.calvitia.sdk.server.virtualservice.am;

import android.content.Intent;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * A guest PendingIntent known to the activity manager service: the host sender's token, the
 * guest package that created it and the guest intent it stands for.
 */
public class IntentSenderData implements Parcelable {

    public final IBinder token;
    public final String creator;
    public final Intent intent;

    public IntentSenderData(IBinder token, String creator, Intent intent) {
        this.token = token;
        this.creator = creator;
        this.intent = intent;
    }

    protected IntentSenderData(Parcel in) {
        token = in.readStrongBinder();
        creator = in.readString();
        intent = in.readInt() != 0 ? Intent.CREATOR.createFromParcel(in) : null;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeStrongBinder(token);
        dest.writeString(creator);
        if (intent == null) {
            dest.writeInt(0);
        } else {
            dest.writeInt(1);
            intent.writeToParcel(dest, flags);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<IntentSenderData> CREATOR = new Creator<IntentSenderData>() {
        @Override
        public IntentSenderData createFromParcel(Parcel in) {
            return new IntentSenderData(in);
        }

        @Override
        public IntentSenderData[] newArray(int size) {
            return new IntentSenderData[size];
        }
    };
}
