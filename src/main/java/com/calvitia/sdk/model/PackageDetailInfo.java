/*
 * Carries an installed package's details (PackageInfo, referrer, CPU ABI strings, install and
 * update times, user id) across a Parcel. The Parcel form starts with a format version, and the
 * user id is only written and read when that version equals VERSION, so an instance read from an
 * older-format parcel also writes back without it.
 */
package com.calvitia.sdk.model;

import android.content.pm.PackageInfo;
import android.os.Parcel;
import android.os.Parcelable;

public class PackageDetailInfo implements Parcelable {

    private static final int VERSION = 2;

    public PackageDetailInfo() {
    }

    /**
     * New instances take VERSION; reading from a Parcel overwrites it with the stored version.
     */
    private int version = VERSION;

    public String packageName;

    public PackageInfo packageInfo;

    public String referrer;

    public String primaryCpuAbiString;

    public String secondaryCpuAbiString;

    public long firstInstallTime;

    public long lastUpdateTime;

    public int userId;


    public void readFromParcel(Parcel in) {
        this.version = in.readInt();
        this.packageName = in.readString();
        this.packageInfo = PackageInfo.CREATOR.createFromParcel(in);
        this.referrer = in.readString();
        this.primaryCpuAbiString = in.readString();
        this.secondaryCpuAbiString = in.readString();
        this.firstInstallTime = in.readLong();
        this.lastUpdateTime = in.readLong();
        // A parcel with any other version has no trailing int, so userId keeps whatever value it
        // already had.
        if (this.version == VERSION) {
            this.userId = in.readInt();
        }
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.version);
        dest.writeString(this.packageName);
        // packageInfo must be set before writing because its own writeToParcel is called directly;
        // the readers rebuild it through PackageInfo.CREATOR at the same position.
        this.packageInfo.writeToParcel(dest, flags);
        dest.writeString(this.referrer);
        dest.writeString(this.primaryCpuAbiString);
        dest.writeString(this.secondaryCpuAbiString);
        dest.writeLong(this.firstInstallTime);
        dest.writeLong(this.lastUpdateTime);
        if (this.version == VERSION) {
            dest.writeInt(this.userId);
        }
    }

    public PackageDetailInfo(Parcel in) {
        this.version = in.readInt();
        this.packageName = in.readString();
        this.packageInfo = PackageInfo.CREATOR.createFromParcel(in);
        this.referrer = in.readString();
        this.primaryCpuAbiString = in.readString();
        this.secondaryCpuAbiString = in.readString();
        this.firstInstallTime = in.readLong();
        this.lastUpdateTime = in.readLong();
        // For any other version no user id is present, so userId stays 0.
        if (this.version == VERSION) {
            this.userId = in.readInt();
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<PackageDetailInfo> CREATOR = new Creator<PackageDetailInfo>() {
        @Override
        public PackageDetailInfo createFromParcel(Parcel source) {
            return new PackageDetailInfo(source);
        }

        @Override
        public PackageDetailInfo[] newArray(int size) {
            return new PackageDetailInfo[size];
        }
    };
}
