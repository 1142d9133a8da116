package com.calvitia.sdk.server.virtualservice.pm;

import android.content.IntentFilter;
import android.content.pm.PackageInfo;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * What the package manager service keeps about one installed guest package: the parsed package,
 * its copied APK, its app id and the users it is installed for (with each user's install time).
 */
public class PackageSettingEx {

    public final String packageName;
    public final int appId;
    public PackageInfo packageInfo;
    public File codePath;
    public String referrer;
    public long firstInstallTime;
    public long lastUpdateTime;
    /**
     * Intent filters by component class name (activities, receivers and services).
     */
    public Map<String, List<IntentFilter>> filters = new HashMap<>();
    /**
     * Installed users and their install times.
     */
    public final Map<Integer, Long> users = new TreeMap<>();

    public PackageSettingEx(String packageName, int appId) {
        this.packageName = packageName;
        this.appId = appId;
    }

    public boolean isInstalled(int userId) {
        return users.containsKey(userId);
    }
}
