package com.example.droidplugindemo.data;

import android.os.Parcel;
import android.os.Parcelable;

import me.yokeyword.indexablerv.IndexableEntity;

/**
 * An app: one on the device (add-app list) or one installed in the private space for a user id
 * (home grid, detail page). addIcon marks the "add" tile; devInstall tells whether the original
 * is still installed on the phone. The indexed add-app list sorts it by appName.
 */
public class AppItemEx implements Parcelable, IndexableEntity {

    private String packageName;
    private String appName;
    private String label;
    private int userId;
    private android.net.Uri iconUri;
    private android.graphics.Bitmap appIcon;
    private String sourcePath;
    private int versionCode;
    private String versionName;
    private long length;
    private boolean debuggable;
    private boolean addIcon;
    private boolean devInstall;
    private boolean run;
    private Object appMapBeanData;
    private String fieldPinyinIndexBy;

    public boolean getRun() {
        return run;
    }

    public void setRun(boolean run) {
        this.run = run;
    }

    public String getPackageName() {
        return packageName;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public String getAppName() {
        return appName;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public android.net.Uri getIconUri() {
        return iconUri;
    }

    public void setIconUri(android.net.Uri iconUri) {
        this.iconUri = iconUri;
    }

    public android.graphics.Bitmap getAppIcon() {
        return appIcon;
    }

    public void setAppIcon(android.graphics.Bitmap appIcon) {
        this.appIcon = appIcon;
    }

    public String getSourcePath() {
        return sourcePath;
    }

    public void setSourcePath(String sourcePath) {
        this.sourcePath = sourcePath;
    }

    public int getVersionCode() {
        return versionCode;
    }

    public void setVersionCode(int versionCode) {
        this.versionCode = versionCode;
    }

    public String getVersionName() {
        return versionName;
    }

    public void setVersionName(String versionName) {
        this.versionName = versionName;
    }

    public long getLength() {
        return length;
    }

    public void setLength(long length) {
        this.length = length;
    }

    public boolean getDebuggable() {
        return debuggable;
    }

    public void setDebuggable(boolean debuggable) {
        this.debuggable = debuggable;
    }

    public boolean isAddIcon() {
        return addIcon;
    }

    public void setAddIcon(boolean addIcon) {
        this.addIcon = addIcon;
    }

    public boolean isDevInstall() {
        return devInstall;
    }

    public void setDevInstall(boolean devInstall) {
        this.devInstall = devInstall;
    }

    public Object getAppMapBeanData() {
        return appMapBeanData;
    }

    public void setAppMapBeanData(Object appMapBeanData) {
        this.appMapBeanData = appMapBeanData;
    }

    /** The indexed list groups and sorts apps by their name. */
    @Override
    public String getFieldIndexBy() {
        return appName;
    }

    @Override
    public void setFieldIndexBy(String fieldIndexBy) {
        this.appName = fieldIndexBy;
    }

    public String getFieldPinyinIndexBy() {
        return fieldPinyinIndexBy;
    }

    @Override
    public void setFieldPinyinIndexBy(String fieldPinyinIndexBy) {
        this.fieldPinyinIndexBy = fieldPinyinIndexBy;
    }

    /** Key of per-app settings, e.g. "com.a.b_0": package name and user id. */
    public String tag() {
        return packageName + "_" + userId;
    }

    public AppItemEx() {
    }

    protected AppItemEx(Parcel in) {
        packageName = in.readString();
        appName = in.readString();
        label = in.readString();
        userId = in.readInt();
        iconUri = in.readParcelable(android.net.Uri.class.getClassLoader());
        appIcon = in.readParcelable(android.graphics.Bitmap.class.getClassLoader());
        sourcePath = in.readString();
        versionCode = in.readInt();
        versionName = in.readString();
        length = in.readLong();
        debuggable = in.readByte() != 0;
        addIcon = in.readByte() != 0;
        devInstall = in.readByte() != 0;
        run = in.readByte() != 0;
        fieldPinyinIndexBy = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(packageName);
        dest.writeString(appName);
        dest.writeString(label);
        dest.writeInt(userId);
        dest.writeParcelable(iconUri, flags);
        dest.writeParcelable(appIcon, flags);
        dest.writeString(sourcePath);
        dest.writeInt(versionCode);
        dest.writeString(versionName);
        dest.writeLong(length);
        dest.writeByte((byte) (debuggable ? 1 : 0));
        dest.writeByte((byte) (addIcon ? 1 : 0));
        dest.writeByte((byte) (devInstall ? 1 : 0));
        dest.writeByte((byte) (run ? 1 : 0));
        dest.writeString(fieldPinyinIndexBy);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<AppItemEx> CREATOR = new Creator<AppItemEx>() {
        @Override
        public AppItemEx createFromParcel(Parcel in) {
            return new AppItemEx(in);
        }

        @Override
        public AppItemEx[] newArray(int size) {
            return new AppItemEx[size];
        }
    };

    @Override
    public String toString() {
        return "AppItemEx{packageName='" + packageName + "', appName='" + appName + "', userId=" + userId
                + ", sourcePath='" + sourcePath + "', addIcon=" + addIcon + ", devInstall=" + devInstall + "}";
    }
}
