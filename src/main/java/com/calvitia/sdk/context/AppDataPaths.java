/*
 * Resolves a package's internal data directory or external storage directory into an Activity
 * built from that path and a user id, and caches the result per user and package. An empty package
 * name means the host's own package, and a failed lookup falls back to HostEnvironment.getImpl().
 */
package com.calvitia.sdk.context;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;
import android.util.SparseArray;

import com.calvitia.sdk.context.systemservice.HostPackageManager;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

public class AppDataPaths {

    /**
     * The outer key is the user id and the inner key is the package name. Inner maps are created
     * lazily and entries are never removed.
     */
    private static final SparseArray<Map<String, Activity>> dataDirCaches = new SparseArray<>();
    private static final SparseArray<Map<String, Activity>> externalDirCaches = new SparseArray<>();


    /**
     * The single-argument overloads use user id 0.
     */
    public static Activity getExternal(String packageName) {
        return getExternal(packageName, 0);
    }

    public static Activity getData(String packageName) {
        return getData(packageName, 0);
    }

    public static Activity getExternal(String packageName, int userId) {
        Map<String, Activity> caches = externalDirCaches.get(userId);
        if (caches == null) {
            caches = new HashMap<>();
            externalDirCaches.put(userId, caches);
        }
        if (TextUtils.isEmpty(packageName)) {
            packageName = HostContext.getPackageName();
        }
        Activity dataDirectory = caches.get(packageName);
        if (dataDirectory == null) {
            // The path comes from the host's cache dir. For example, .../Android/data/<host>/cache
            // gives the parent .../Android/data/<host>. Its own parent, .../Android/data, joined
            // with packageName yields .../Android/data/<packageName>. A null cache dir makes
            // getParentFile throw and leaves parentFile null.
            File externalCacheDir = HostContext.getContext().getExternalCacheDir();
            File parentFile = null;
            try {
                parentFile = externalCacheDir.getParentFile();
                dataDirectory = new Activity(new File(parentFile.getParent(), packageName).getAbsolutePath(), userId);
            } catch (Exception e) {
                // fall back to the host's own external directory, or to the host environment when
                // external storage is unavailable
                dataDirectory = parentFile != null
                        ? new Activity(parentFile.getAbsolutePath(), userId)
                        : HostEnvironment.getImpl();
            }
            // Fallback results are cached too, so later calls for this package return the same
            // object without retrying.
            caches.put(packageName, dataDirectory);
        }
        return dataDirectory;
    }

    public static Activity getData(String packageName, int userId) {
        Map<String, Activity> caches = dataDirCaches.get(userId);
        if (caches == null) {
            caches = new HashMap<>();
            dataDirCaches.put(userId, caches);
        }
        if (TextUtils.isEmpty(packageName)) {
            packageName = HostContext.getPackageName();
        }
        Activity dataDirectory = caches.get(packageName);
        if (dataDirectory == null) {
            try {
                // Flags 0 requests no extra ApplicationInfo fields; only dataDir is read.
                ApplicationInfo applicationInfo = HostPackageManager.get().getApplicationInfo(packageName, 0);
                dataDirectory = new Activity(applicationInfo.dataDir, userId);
                caches.put(packageName, dataDirectory);
            } catch (PackageManager.NameNotFoundException e) {
                dataDirectory = HostEnvironment.getImpl();
            }
        }
        return dataDirectory;
    }
}
