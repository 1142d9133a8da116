package com.calvitia.sdk.client;

import android.content.pm.PackageInfo;
import android.os.Bundle;

/**
 * Who this stub process runs: the guest package and process the server bound it to, from the
 * arguments of the stub provider's _stub_init_process_ call.
 */
public final class VirtualContext {

    private final String packageName;
    private final String processName;
    private final String referrer;
    private final int stubId;
    private final int uid;
    private final int userId;
    private final long versionCode;
    private final String versionName;
    private final PackageInfo packageInfo;

    public VirtualContext(Bundle args) {
        this.packageName = args.getString("package_name");
        this.processName = args.getString("process_name");
        this.referrer = args.getString("referrer");
        this.stubId = args.getInt("stub_id", -1);
        this.uid = args.getInt("uid");
        this.userId = args.getInt("user_id");
        this.versionCode = args.getLong("version_code");
        this.versionName = args.getString("version_name");
        this.packageInfo = args.getParcelable("package_info");
    }

    public String getPackageName() {
        return packageName;
    }

    public String getProcessName() {
        return processName;
    }

    public String getReferrer() {
        return referrer;
    }

    public int getStubId() {
        return stubId;
    }

    public int getUid() {
        return uid;
    }

    public int getUserId() {
        return userId;
    }

    public long getVersionCode() {
        return versionCode;
    }

    public String getVersionName() {
        return versionName;
    }

    public PackageInfo getPackageInfo() {
        return packageInfo;
    }
}
