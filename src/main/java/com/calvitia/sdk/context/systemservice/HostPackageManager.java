/*
 * Wraps the system package service for package, component, permission and intent-resolution
 * queries, using the interface that getService() returns from the base class. getUserId() supplies
 * the current user for the non-AsUser queries, which delegate to their AsUser forms. Intent-based
 * queries resolve the intent's MIME type through the host ContentResolver, and the activity and
 * service queries also pass their flags through fixFlags. getLaunchIntentForPackage builds on
 * queryIntentActivities, and the OrNull methods wrap their throwing counterparts.
 */
package com.calvitia.sdk.context.systemservice;

import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.IPackageManager;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ParceledListSlice;
import android.content.pm.ProviderInfo;
import android.content.pm.ResolveInfo;
import android.os.IBinder;
import android.os.RemoteException;

import com.calvitia.sdk.compat.AndroidVersionCompat;
import com.calvitia.sdk.context.HostContext;
import com.calvitia.sdk.logger.AppLogger;
import com.calvitia.sdk.proxy.ProxyUserHandle;
import com.calvitia.sdk.reflect.RefHelper;

import java.util.Collections;
import java.util.List;

/**
 * Wrapper over the system package service. Failure handling differs per method. Some methods turn
 * RemoteException into RuntimeException, while others log and return null or a default; see each
 * method. Where no user id is given, ProxyUserHandle.myUserId() supplies it.
 */
public class HostPackageManager extends HostServiceManager<IPackageManager> {

    public static final int PACKAGE_REMOVED = 0;
    public static final int PACKAGE_REPLACED = 3;

    /**
     * Shared instance, created lazily by get() or replaced outright by init().
     */
    private static HostPackageManager instance;

    /**
     * Always overwrites the shared instance with a new one.
     */
    public static void init() {
        instance = new HostPackageManager();
    }

    /**
     * Creates the instance only on first use, then returns the same object until init() runs
     * again.
     */
    public static HostPackageManager get() {
        if (instance == null) {
            init();
        }
        return instance;
    }

    /**
     * Any failure counts as PERMISSION_DENIED rather than propagating, so an unreachable service
     * reads the same as a denial.
     */
    public int checkPermission(String permName, String pkgName) {
        try {
            return getService().checkPermission(permName, pkgName, ProxyUserHandle.myUserId());
        } catch (Throwable e) {
            AppLogger.e(e);
            return PackageManager.PERMISSION_DENIED;
        }
    }

    /**
     * appCloneUserId is passed straight through as the user id. On failure the method logs and
     * returns 0.
     */
    public int getApplicationEnabledSetting(String packageName, int appCloneUserId) {
        try {
            return getService().getApplicationEnabledSetting(packageName, appCloneUserId);
        } catch (Exception e) {
            AppLogger.e(e);
        }
        return 0;
    }

    /**
     * A null answer from the service becomes NameNotFoundException, while a RemoteException
     * escapes unchecked as RuntimeException.
     */
    public ApplicationInfo getApplicationInfo(String packageName, int flags) throws PackageManager.NameNotFoundException {
        ApplicationInfo applicationInfo;
        try {
            if (AndroidVersionCompat.isT()) {
                applicationInfo = getService().getApplicationInfo(packageName, flags, ProxyUserHandle.myUserId());
            } else {
                applicationInfo = getService().getApplicationInfo(packageName, flags, ProxyUserHandle.myUserId());
            }
        } catch (RemoteException e) {
            throw new RuntimeException(e);
        }
        if (applicationInfo == null) {
            throw new PackageManager.NameNotFoundException(packageName);
        } else {
            return applicationInfo;
        }
    }

    /**
     * Swallows every Throwable without logging. Null therefore means either a missing package or a
     * failed binder call.
     */
    public ApplicationInfo getApplicationInfoOrNull(String packageName, int flags) {
        try {
            return getApplicationInfo(packageName, flags);
        } catch (Throwable e) {
            return null;
        }
    }

    public int getComponentEnabledSetting(ComponentName componentName) {
        try {
            return getService().getComponentEnabledSetting(componentName, ProxyUserHandle.myUserId());
        } catch (Exception e) {
            AppLogger.e(e);
        }
        return 0;
    }

    /**
     * Queries for the current user from getUserId().
     */
    public List<PackageInfo> getInstalledPackages(int flags) {
        return getInstalledPackagesAsUser(flags, getUserId());
    }

    /**
     * A null slice becomes an empty list, so success never returns null. The flags pass through
     * adjustInstalledFlags before the call.
     */
    public List<PackageInfo> getInstalledPackagesAsUser(int flags, int userId) {
        try {
            ParceledListSlice<PackageInfo> installedPackages;
            if (AndroidVersionCompat.isT()) {
                installedPackages = getService().getInstalledPackages(adjustInstalledFlags(flags, userId), userId);
            } else {
                installedPackages = getService().getInstalledPackages(adjustInstalledFlags(flags, userId), userId);
            }
            return installedPackages == null ? Collections.emptyList() : installedPackages.getList();
        } catch (RemoteException e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Looks first for a MAIN activity in the INFO category and falls back to LAUNCHER only when
     * nothing matches. For example, a package whose only MAIN activity is in LAUNCHER is found by
     * the second query. Returns null when neither query finds a match.
     */
    public Intent getLaunchIntentForPackage(String packageName) {
        Intent intent = new Intent("android.intent.action.MAIN");
        intent.addCategory("android.intent.category.INFO");
        intent.setPackage(packageName);
        List<ResolveInfo> queryIntentActivities = queryIntentActivities(intent, 0);
        if (queryIntentActivities == null || queryIntentActivities.size() <= 0) {
            // The same Intent object is reused, so INFO must be removed before LAUNCHER is added.
            // Otherwise a matching activity would have to declare both categories.
            intent.removeCategory("android.intent.category.INFO");
            intent.addCategory("android.intent.category.LAUNCHER");
            intent.setPackage(packageName);
            queryIntentActivities = queryIntentActivities(intent, 0);
        }
        if (queryIntentActivities == null || queryIntentActivities.size() <= 0) {
            return null;
        }
        // Copies the query intent so it keeps the action, category and package of whichever query
        // succeeded, then sets the flags and explicit class on the copy.
        Intent intent2 = new Intent(intent);
        // setFlags replaces any existing flags with this single value instead of adding to them.
        intent2.setFlags(268435456);
        // Only the first match is used, so with several matches the order of the service's results
        // decides which activity launches.
        intent2.setClassName(queryIntentActivities.get(0).activityInfo.packageName, queryIntentActivities.get(0).activityInfo.name);
        return intent2;
    }

    /**
     * The result is null on failure.
     */
    public String getNameForUid(int uid) {
        try {
            return getService().getNameForUid(uid);
        } catch (Throwable e) {
            AppLogger.e(e);
            return null;
        }
    }

    /**
     * Batch form that calls the service's getNamesForUids. The result is null on failure.
     */
    public String[] getNameForUids(int[] uids) {
        try {
            return getService().getNamesForUids(uids);
        } catch (Throwable e) {
            AppLogger.e(e);
            return null;
        }
    }

    /**
     * Same rules as getApplicationInfo: a null answer becomes NameNotFoundException, and a
     * RemoteException becomes RuntimeException.
     */
    public PackageInfo getPackageInfo(String packageName, int flags) throws PackageManager.NameNotFoundException {
        PackageInfo packageInfo;
        try {
            if (AndroidVersionCompat.isT()) {
                packageInfo = getService().getPackageInfo(packageName, flags, ProxyUserHandle.myUserId());
            } else {
                packageInfo = getService().getPackageInfo(packageName, flags, ProxyUserHandle.myUserId());
            }
        } catch (RemoteException e) {
            throw new RuntimeException(e);
        }
        if (packageInfo == null) {
            throw new PackageManager.NameNotFoundException(packageName);
        } else {
            return packageInfo;
        }
    }

    /**
     * Swallows every Throwable without logging, so null covers both a missing package and a
     * service failure.
     */
    public PackageInfo getPackageInfoOrNull(String packageName, int flags) {
        try {
            return getPackageInfo(packageName, flags);
        } catch (Throwable e) {
            return null;
        }
    }

    /**
     * A RemoteException becomes RuntimeException; otherwise the service's answer is returned as
     * is.
     */
    public int getPackageUid(String packageName, int flags) {
        try {
            if (AndroidVersionCompat.isT()) {
                return getService().getPackageUid(packageName, flags, ProxyUserHandle.myUserId());
            }
            return getService().getPackageUid(packageName, flags, ProxyUserHandle.myUserId());
        } catch (RemoteException e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Never returns null: a null answer and any failure both give an empty array, though only
     * failures are logged.
     */
    public String[] getPackagesForUid(int uid) {
        try {
            String[] packagesForUid = getService().getPackagesForUid(uid);
            if (packagesForUid != null) {
                return packagesForUid;
            }
        } catch (Throwable e) {
            AppLogger.e(e);
        }
        return new String[0];
    }

    /**
     * Source of the user id for getInstalledPackages and queryIntentActivities.
     */
    public int getUserId() {
        return ProxyUserHandle.myUserId();
    }

    public List<ResolveInfo> queryIntentActivities(Intent intent, int flags) {
        return queryIntentActivitiesAsUser(intent, flags, getUserId());
    }

    /**
     * A null slice becomes an empty list, and a RemoteException becomes RuntimeException.
     */
    public List<ResolveInfo> queryIntentActivitiesAsUser(Intent intent, int flags, int userId) {
        try {
            ParceledListSlice<ResolveInfo> queryIntentActivities;
            if (AndroidVersionCompat.isT()) {
                queryIntentActivities = getService().queryIntentActivities(intent, intent.resolveTypeIfNeeded(HostContext.getContext().getContentResolver()), fixFlags(flags, userId, intent), userId);
            } else {
                queryIntentActivities = getService().queryIntentActivities(intent, intent.resolveTypeIfNeeded(HostContext.getContext().getContentResolver()), fixFlags(flags, userId, intent), userId);
            }
            return queryIntentActivities == null ? Collections.emptyList() : queryIntentActivities.getList();
        } catch (RemoteException e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Unlike the activity query, the flags go to resolveIntent without passing through fixFlags. A
     * RemoteException becomes RuntimeException.
     */
    public ResolveInfo resolveActivity(Intent intent, int flags) {
        try {
            if (AndroidVersionCompat.isT()) {
                return getService().resolveIntent(intent, intent.resolveTypeIfNeeded(HostContext.getContext().getContentResolver()), flags, ProxyUserHandle.myUserId());
            }
            return getService().resolveIntent(intent, intent.resolveTypeIfNeeded(HostContext.getContext().getContentResolver()), flags, ProxyUserHandle.myUserId());
        } catch (RemoteException e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Looks up a provider by authority name for the current user. A RemoteException becomes
     * RuntimeException.
     */
    public ProviderInfo resolveContentProvider(String name, int flags) {
        try {
            if (AndroidVersionCompat.isT()) {
                return getService().resolveContentProvider(name, flags, ProxyUserHandle.myUserId());
            }
            return getService().resolveContentProvider(name, flags, ProxyUserHandle.myUserId());
        } catch (RemoteException e) {
            throw new RuntimeException(e);
        }
    }

    public ResolveInfo resolveService(Intent intent, int flags) {
        return resolveServiceAsUser(intent, flags, ProxyUserHandle.myUserId());
    }

    /**
     * Catches every Throwable, so unlike resolveActivity a failed call yields a logged null
     * instead of an exception.
     */
    public ResolveInfo resolveServiceAsUser(Intent intent, int flags, int userId) {
        try {
            if (AndroidVersionCompat.isT()) {
                return getService().resolveService(intent, intent.resolveTypeIfNeeded(HostContext.getContext().getContentResolver()), fixFlags(flags, userId, intent), userId);
            }
            return getService().resolveService(intent, intent.resolveTypeIfNeeded(HostContext.getContext().getContentResolver()), fixFlags(flags, userId, intent), userId);
        } catch (Throwable e) {
            AppLogger.e(e);
            return null;
        }
    }

    /**
     * appCloneUserId is the user id sent to the service, and callingPackage is forwarded as given.
     * Failures are only logged.
     */
    public void setApplicationEnabledSetting(String packageName, int newState, int flags, int appCloneUserId, String callingPackage) {
        try {
            getService().setApplicationEnabledSetting(packageName, newState, flags, appCloneUserId, callingPackage);
        } catch (Exception e) {
            AppLogger.e(e);
        }
    }

    /**
     * Logging wrapper over setComponentEnabledSettingOrThrow.
     */
    public void setComponentEnabledSetting(ComponentName componentName, int newState, int flags) {
        try {
            setComponentEnabledSettingOrThrow(componentName, newState, flags);
        } catch (Throwable e) {
            AppLogger.e(e);
        }
    }

    /**
     * Calls the service method by name through RefHelper with the current user id appended.
     * Whatever RefHelper throws reaches the caller.
     */
    public void setComponentEnabledSettingOrThrow(ComponentName componentName, int newState, int flags) throws Throwable {
        RefHelper.callMethod(getService(), "setComponentEnabledSetting", componentName, newState, flags, ProxyUserHandle.myUserId());
    }

    private int adjustInstalledFlags(int flags, int userId) {
        return flags;
    }

    // Intent.FLAG_DIRECT_BOOT_AUTO on the intent becomes PackageManager.MATCH_DIRECT_BOOT_AUTO in the query flags
    private int fixFlags(int flags, int userId, Intent intent) {
        // A null intent, or one without the flag, leaves flags unchanged.
        if (intent != null && (intent.getFlags() & 0x100) != 0) {
            flags |= 0x10000000;
        }
        return flags;
    }

    /**
     * Converts the raw binder into the typed IPackageManager interface through the AIDL Stub.
     */
    @Override
    public IPackageManager newStubInterface(IBinder binder) {
        return IPackageManager.Stub.asInterface(binder);
    }

    /**
     * Passes the service name "package" to the base class.
     */
    public HostPackageManager() {
        super("package");
    }
}
