/*
 * Wraps the remote package service that is registered under the name "package". Nearly every
 * method fetches the service through getService, casts it to IPackageManager, forwards its
 * arguments and catches failures so that callers get a fixed fallback. Single objects fall back to
 * null and collections to an empty list or array. Primitives fall back to false, -1, 0 or
 * SIGNATURE_NO_MATCH, and install or uninstall calls return ResultParcel.failure. Overloads
 * without a user id fill in ProxyUserHandle.myUserId(). One lazily created instance holds a single
 * PackageFilter, which is re-pointed at the current service each time it is handed out.
 */
package com.calvitia.sdk.internal;

import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.IPackageDataObserver;
import android.content.pm.InstrumentationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ParceledListSlice;
import android.content.pm.PermissionGroupInfo;
import android.content.pm.PermissionInfo;
import android.content.pm.ProviderInfo;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;
import android.os.SystemClock;
import android.text.TextUtils;

import com.calvitia.sdk.client.VirtualClient;
import com.calvitia.sdk.context.HostContext;
import com.calvitia.sdk.context.IntentGuard;
import com.calvitia.sdk.context.MainPackageEnvironment;
import com.calvitia.sdk.logger.AppLogger;
import com.calvitia.sdk.model.EnvironmentInfo;
import com.calvitia.sdk.model.InstallConfig;
import com.calvitia.sdk.model.PackageDetailInfo;
import com.calvitia.sdk.model.ResultParcel;
import com.calvitia.sdk.model.UnInstallConfig;
import com.calvitia.sdk.proxy.ProxyUserHandle;
import com.calvitia.sdk.server.virtualservice.am.LaunchActivityInfo;
import com.calvitia.sdk.server.virtualservice.pm.IPackageInstaller;
import com.calvitia.sdk.server.virtualservice.pm.IPackageManager;
import com.calvitia.sdk.server.virtualservice.pm.ParceledList;
import com.calvitia.sdk.server.virtualservice.pm.ReceiverInfo;

import java.util.ArrayList;
import java.util.List;

public final class VirtualPackageManager extends com.calvitia.sdk.client.virtualservice.VirtualServiceClient {
    /**
     * The same filter object is reused for the life of the instance. Read it through
     * getFilterReader, which sets its service first, rather than through the field.
     */
    private final PackageFilter filterReader = new PackageFilter();
    private static VirtualPackageManager instance;

    public static VirtualPackageManager getInstance() {
        // Creation happens under the class lock, so concurrent first calls build only one
        // instance. The return after the block hands back whatever the block stored.
        synchronized (VirtualPackageManager.class) {
            if (instance == null) {
                instance = new VirtualPackageManager();
            }
        }

        return instance;
    }

    private VirtualPackageManager() {
        super("package");
    }

    public IPackageManager asPackageManager(IBinder binder) {
        return IPackageManager.Stub.asInterface(binder);
    }

    /**
     * Routes the binder through asPackageManager, so the service object used here is the
     * IPackageManager proxy. That is why every method below can cast getService() to that type.
     */
    @Override
    public IInterface asInterface(IBinder binder) {
        return asPackageManager(binder);
    }

    public PackageFilter getFilterReader() {
        // Binds the filter to the service object returned at this moment before giving it out, so
        // filter queries go to the current service.
        filterReader.setPackageManager((IPackageManager) getService());
        return filterReader;
    }

    public ResultParcel installPackage(String apkPath) {
        // Uses a null config, which installPackageFromConfig replaces with a default built config,
        // and passes the host package name as the action argument.
        return installPackageFromConfig(apkPath, null, HostContext.getPackageName());
    }

    public ResultParcel installPackageFromConfig(String sourcePath, InstallConfig installConfig, String action) {
        // A null config is replaced with a default built one, so the service receives a serialized
        // default instead of nothing.
        if (installConfig == null) {
            installConfig = new InstallConfig.Builder()
                    .build();
        }

        String configJson = null;


        // Serialization errors are swallowed and configJson stays null. In that case the service
        // receives null in place of the config.
        try {
            configJson = installConfig.toJSONObject().toString();
        } catch (Throwable ignored) {
        }

        try {
            return ((IPackageManager) getService()).installPackageFromConfig(sourcePath, configJson, action);
        } catch (Exception e) {
            AppLogger.e(e);
            return ResultParcel.failure(e);
        }
    }

    public boolean isFilteredPackage(String packageName) {
        return getFilterReader().isFiltered(packageName);
    }

    public ResultParcel uninstallPackage(String packageName, UnInstallConfig unInstallConfig) {
        // Uninstalls for the calling user.
        return uninstallPackage(packageName, unInstallConfig, ProxyUserHandle.myUserId());
    }

    public ResultParcel uninstallPackage(String packageName, UnInstallConfig unInstallConfig, int callingUserId) {
        String configJson = null;

        // As with install, a null config becomes a default built one before serialization. A
        // failure to serialize it again leaves configJson null.
        if (unInstallConfig == null) {
            unInstallConfig = new UnInstallConfig.Builder()
                    .build();
        }

        try {
            configJson = unInstallConfig.toJSONObject().toString();
        } catch (Throwable ignored) {
        }

        try {
            ResultParcel resultParcel = ((IPackageManager) getService()).uninstallPackageFromConfigAsUser(packageName, configJson, callingUserId);
            // A null reply is turned into an exception so that it reaches the same catch and comes
            // back as ResultParcel.failure. Callers such as isUninstalledSuccessfully can
            // therefore call isSucceed without checking for null.
            if (resultParcel == null) {
                throw new NullPointerException("unknown");
            }

            return resultParcel;
        } catch (Throwable e) {
            AppLogger.e(e);
            return ResultParcel.failure(e);
        }
    }


    public ResultParcel installPackageFromBaseApk(String packageName, int userId) {
        try {
            return ((IPackageManager) getService()).installPackageFromBaseApk(packageName, userId);
        } catch (Throwable e) {
            AppLogger.e(e);
            return ResultParcel.failure(e);
        }
    }

    public boolean isHostPackage(String packageName) {
        // A null or empty name counts as the host package. Any other name matches only if it
        // equals the server host package name exactly.
        return TextUtils.isEmpty(packageName) || MainPackageEnvironment.getServerHostPkgName().equals(packageName);
    }

    public boolean isUninstalledSuccessfully(String packageName) {
        // Passes a null config, so uninstallPackage builds the default one and targets the
        // caller's user id.
        return uninstallPackage(packageName, null).isSucceed();
    }

    public boolean isInstalledAsUser(String packageName, int userId) {
        try {
            return ((IPackageManager) getService()).isPackageInstalledAsUser(packageName, userId);
        } catch (Exception e) {
            AppLogger.e(e);
            return false;
        }
    }

    public boolean isPackageInstalled(String packageName) {
        // Checks for the calling user, and reports false if the remote call fails.
        return isInstalledAsUser(packageName, ProxyUserHandle.myUserId());
    }

    public PackageInfo getPackageInfo(String packageName, int flags, int userId) {
        try {
            return ((IPackageManager) getService()).getPackageInfoAsUser(packageName, flags, userId);
        } catch (Exception e) {
            AppLogger.e(e);
            return null;
        }
    }

    public LaunchActivityInfo getLaunchActivityInfo(String packageName, int userId) {
        try {
            return ((IPackageManager) getService()).getLaunchActivityInfoForPackageAsUser(packageName, userId);
        } catch (Exception e) {
            AppLogger.e(e);
            return null;
        }
    }

    public Intent getLaunchIntentForPackage(String packageName, int userId) {
        try {
            return ((IPackageManager) getService()).getLaunchIntentForPackageAsUser(packageName, userId);
        } catch (Exception e) {
            AppLogger.e(e);
            return null;
        }
    }

    public List<PackageInfo> getInstalledPackages(int flags, int userId) {
        try {
            // A null slice and a failed call both fall through to a new empty list, so the result
            // is never null.
            ParceledListSlice<PackageInfo> parceledListSlice = ((IPackageManager) getService()).getInstalledPackagesAsUser(flags, userId);
            if (parceledListSlice != null) {
                return parceledListSlice.getList();
            }
        } catch (Exception e) {
            AppLogger.e(e);
        }

        return new ArrayList<>();
    }

    public List<PackageDetailInfo> getInstalledPackageDetails(int flags) {
        // Queries across all users through ProxyUserHandle.USER_ALL.
        return getInstalledPackageDetails(flags, ProxyUserHandle.USER_ALL);
    }

    public List<PackageDetailInfo> getInstalledPackageDetails(int flags, int userId) {
        try {
            // Start time on the uptime clock. It is used only in the debug log line, which reports
            // the number of details and the elapsed milliseconds.
            long begin = SystemClock.uptimeMillis();
            ParceledList<PackageDetailInfo> packageDetails = ((IPackageManager) getService()).getInstalledPackageDetailsAsUser(flags, userId);
            if (packageDetails != null) {
                List<PackageDetailInfo> infoList = packageDetails.getList();
                AppLogger.d("getInstalledPackageDetails count = " + infoList.size() + ", " + (SystemClock.uptimeMillis() - begin) + "");
                return infoList;
            }
        } catch (Exception e) {
            AppLogger.e(e);
        }

        return new ArrayList<>();
    }

    public PackageDetailInfo getPackageDetail(String packageName, int userId) {
        try {
            return ((IPackageManager) getService()).getPackageDetailInfo(packageName, userId);
        } catch (Exception e) {
            AppLogger.e(e);
            return null;
        }
    }

    public List<String> getInstalledPackageNames(int userId) {
        try {
            return ((IPackageManager) getService()).getInstalledPackageNamesAsUser(userId);
        } catch (Exception e) {
            AppLogger.e(e);
            // Returns an empty list on failure. A null reply from the service, however, is passed
            // through unchanged.
            return new ArrayList<>();
        }
    }

    public EnvironmentInfo getEnvironmentInfo(String packageName) {
        try {
            // A null or empty package name skips the remote call and falls through to return null.
            if (!TextUtils.isEmpty(packageName)) {
                return ((IPackageManager) getService()).getPackageEnvironmentInfo(packageName);
            }
        } catch (Exception e) {
            AppLogger.e(e);
        }

        return null;
    }

    public IPackageInstaller getPackageInstaller() {
        try {
            return ((IPackageManager) getService()).getPackageInstaller();
        } catch (Exception e) {
            AppLogger.e(e);
            return null;
        }
    }


    public String getServerPackageName() {
        try {
            return ((IPackageManager) getService()).getServerPackageName();
        } catch (Exception e) {
            AppLogger.e(e);
            return null;
        }
    }

    public ProviderInfo getProviderInfo(ComponentName componentName, int flags) {
        try {
            // The ComponentName overloads for provider, activity, receiver and service info all
            // query as the calling user.
            return ((IPackageManager) getService()).getProviderInfo(componentName, flags, ProxyUserHandle.myUserId());
        } catch (Exception e) {
            AppLogger.e(e);
            return null;
        }
    }

    public ActivityInfo getActivityInfo(ComponentName componentName, int flags) {
        try {
            return ((IPackageManager) getService()).getActivityInfo(componentName, flags, ProxyUserHandle.myUserId());
        } catch (Exception e) {
            AppLogger.e(e);
            return null;
        }
    }

    public ReceiverInfo getReceiverInfo(ComponentName componentName, int flags, int userId) {
        try {
            // This overload takes an explicit user id and returns the service's ReceiverInfo. The
            // overload below returns a plain ActivityInfo for the calling user.
            return ((IPackageManager) getService()).getReceiverInfoFromComponent(componentName, flags, userId);
        } catch (Exception e) {
            AppLogger.e(e);
            return null;
        }
    }

    public ActivityInfo getReceiverInfo(ComponentName componentName, int flags) {
        try {
            return ((IPackageManager) getService()).getReceiverInfo(componentName, flags, ProxyUserHandle.myUserId());
        } catch (Exception e) {
            AppLogger.e(e);
            return null;
        }
    }

    public ServiceInfo getServiceInfo(ComponentName componentName, int flags) {
        try {
            return ((IPackageManager) getService()).getServiceInfo(componentName, flags, ProxyUserHandle.myUserId());
        } catch (Exception e) {
            AppLogger.e(e);
            return null;
        }
    }


    public List<ReceiverInfo> getReceiverInfos(String packageName, String action, int flags, boolean async) {
        try {
            // The async flag is forwarded unchanged to the service. A null reply becomes an empty
            // list.
            ParceledList<ReceiverInfo> receiverInfos = ((IPackageManager) getService()).getReceiverInfos(packageName, action, flags, async);
            if (receiverInfos != null) {
                return receiverInfos.getList();
            }
        } catch (Exception e) {
            AppLogger.e(e);
        }
        return new ArrayList<>();
    }

    public boolean activitySupportsIntent(ComponentName componentName, Intent intent, String resolvedType) {
        try {
            return ((IPackageManager) getService()).activitySupportsIntent(componentName, intent, resolvedType);
        } catch (Exception e) {
            AppLogger.e(e);
            return false;
        }
    }

    public String getNameForUid(int uid) {
        try {
            return ((IPackageManager) getService()).getNameForUid(uid);
        } catch (Exception e) {
            AppLogger.e(e);
            return null;
        }
    }

    /**
     * On failure this returns an empty array instead of null. A null reply from the service is
     * still returned as is.
     */
    public String[] getPackagesForUid(int uid) {
        try {
            return ((IPackageManager) getService()).getPackagesForUid(uid);
        } catch (Exception e) {
            AppLogger.e(e);
        }
        return new String[0];
    }

    public PermissionInfo getPermissionInfo(String permissionName, int flags) {
        try {
            return ((IPackageManager) getService()).getPermissionInfo(permissionName, flags);
        } catch (Exception e) {
            AppLogger.e(e);
            return null;
        }
    }

    public String[] getDangerousPermissions(String packageName) {
        try {
            return ((IPackageManager) getService()).getDangerousPermissions(packageName);
        } catch (Exception e) {
            AppLogger.e(e);
        }
        return new String[0];
    }

    /**
     * Returns -1 when the lookup call fails.
     */
    public int getUidForSharedUser(String sharingUserId) {
        try {
            return ((IPackageManager) getService()).getUidForSharedUser(sharingUserId);
        } catch (Exception e) {
            AppLogger.e(e);
        }

        return -1;
    }

    public PermissionGroupInfo getPermissionGroupInfo(String permissionGroupName, int flags) {
        try {
            return ((IPackageManager) getService()).getPermissionGroupInfo(permissionGroupName, flags);
        } catch (Exception e) {
            AppLogger.e(e);
            return null;
        }
    }

    public void clearUserData(String packageName, int userId) {
        // Passes no observer, so the caller gets no completion callback and cannot learn whether
        // the clear succeeded.
        clearApplicationUserData(packageName, null, userId);
    }

    public InstrumentationInfo getInstrumentationInfo(ComponentName className, int flags) {
        try {
            return ((IPackageManager) getService()).getInstrumentationInfo(className, flags);
        } catch (Exception e) {
            AppLogger.e(e);
            return null;
        }
    }

    public ServiceInfo getServiceInfo(Intent intent, int userId) {
        try {
            // A blocked intent is never resolved and yields null. Otherwise the intent's own type
            // is used with resolve flags 0, and only the serviceInfo part of the match is
            // returned.
            if (!IntentGuard.isBlocked(intent)) {
                ResolveInfo resolveInfo = resolveService(intent, intent.getType(), 0, userId);
                return resolveInfo != null ? resolveInfo.serviceInfo : null;
            }
        } catch (Exception e) {
            AppLogger.e(e);
        }
        return null;
    }

    public ResolveInfo resolveService(Intent intent, String resolvedType, int resolveFlags, int userId) {
        try {
            return ((IPackageManager) getService()).resolveService(intent, resolvedType, resolveFlags, userId);
        } catch (Exception e) {
            AppLogger.e(e);
            return null;
        }
    }

    public void clearApplicationUserData(String packageName, IPackageDataObserver observer, int userId) {
        // Errors are only logged; the caller cannot tell whether the data was cleared.
        try {
            ((IPackageManager) getService()).clearApplicationUserData(packageName, observer, userId);
        } catch (Exception e) {
            AppLogger.e(e);
        }
    }

    public ApplicationInfo getApplicationInfo(String packageName, int flags) {
        // Uses the calling user's id.
        return getApplicationInfo(packageName, flags, ProxyUserHandle.myUserId());
    }

    public ApplicationInfo getApplicationInfo(String packageName, int flags, int userId) {
        try {
            return ((IPackageManager) getService()).getApplicationInfoAsUser(packageName, flags, userId);
        } catch (Exception e) {
            AppLogger.e(e);
            return null;
        }
    }

    public List<ApplicationInfo> getInstalledApplications(int flags) {
        try {
            ParceledListSlice<ApplicationInfo> applicationInfoParceledListSlice = ((IPackageManager) getService()).getInstalledApplications(flags);
            if (applicationInfoParceledListSlice != null) {
                return applicationInfoParceledListSlice.getList();
            }
        } catch (Exception e) {
            AppLogger.e(e);
        }
        return new ArrayList<>();
    }

    public List<ResolveInfo> queryIntentActivities(Intent intent, String resolvedType, int flags, int userId) {
        try {
            ParceledListSlice<ResolveInfo> parceledListSlice = ((IPackageManager) getService()).queryIntentActivities(intent, resolvedType, flags, userId);
            if (parceledListSlice != null) {
                return parceledListSlice.getList();
            }
        } catch (Exception e) {
            AppLogger.e(e);
        }

        return new ArrayList<>();
    }

    public List<ResolveInfo> queryIntentServices(Intent intent, String resolvedType, int flags, int userId) {
        try {
            ParceledListSlice<ResolveInfo> parceledListSlice = ((IPackageManager) getService()).queryIntentServices(intent, resolvedType, flags, userId);
            if (parceledListSlice != null) {
                return parceledListSlice.getList();
            }
        } catch (Exception e) {
            AppLogger.e(e);
        }

        return new ArrayList<>();
    }

    public List<ResolveInfo> queryIntentActivities(Intent intent, int flags, int userId) {
        // The MIME type is resolved through the host context's content resolver before the
        // four-argument query runs. This happens outside any try block, so exceptions from it
        // reach the caller instead of producing an empty list.
        return queryIntentActivities(intent, intent.resolveTypeIfNeeded(HostContext.getContext().getContentResolver()), flags, userId);
    }

    public ResolveInfo resolveActivity(Intent intent, int resolveFlags, int userId) {
        try {
            // Unlike resolveIntent, this uses the caller-supplied user id and lets the service
            // work out the type.
            return ((IPackageManager) getService()).resolveActivityAsUser(intent, resolveFlags, userId);
        } catch (Exception e) {
            AppLogger.e(e);
            return null;
        }
    }

    public List<ResolveInfo> queryIntentReceivers(Intent intent, String resolvedType, int flags, int userId) {
        try {
            ParceledListSlice<ResolveInfo> parceledListSlice = ((IPackageManager) getService()).queryIntentReceivers(intent, resolvedType, flags, userId);
            if (parceledListSlice != null) {
                return parceledListSlice.getList();
            }
        } catch (Exception e) {
            AppLogger.e(e);
        }

        return new ArrayList<>();
    }


    public ResolveInfo resolveIntent(Intent intent, String resolvedType, int resolveFlags) {
        try {
            // Always resolves for the calling user.
            ResolveInfo resolveInfo = ((IPackageManager) getService()).resolveIntent(intent, resolvedType, resolveFlags, ProxyUserHandle.myUserId());
            if (resolveInfo == null) {
                // A null result only triggers a debug log for one specific action and client
                // package pair. The null is still returned.
                String action = intent.getAction();
                String packageName = VirtualClient.getInst().getVirtualClientPkgName();
                // Only logged: speech recognition requested by the maps client could not be resolved
                if (!TextUtils.isEmpty(action) && !TextUtils.isEmpty(packageName) && action.equals("android.speech.action.RECOGNIZE_SPEECH") && packageName.equals("com.google.android.apps.maps")) {
                    AppLogger.d("resolveIntent request speech " + packageName);
                }
            }

            return resolveInfo;
        } catch (Exception e) {
            AppLogger.e(e);
            return null;
        }
    }

    public List<ResolveInfo> queryIntentContentProviders(Intent intent, String resolvedType, int flags, int userId) {
        try {
            ParceledListSlice<ResolveInfo> parceledListSlice = ((IPackageManager) getService()).queryIntentContentProviders(intent, resolvedType, flags, userId);
            if (parceledListSlice != null) {
                return parceledListSlice.getList();
            }
        } catch (Exception e) {
            AppLogger.e(e);
        }

        return new ArrayList<>();
    }

    public List<ProviderInfo> queryContentProviders(String processName, int uid, int flags) {
        try {
            // Looks up providers by process name and uid, not by intent. A null slice yields an
            // empty list.
            ParceledListSlice<ProviderInfo> parceledListSlice = ((IPackageManager) getService()).queryContentProviders(processName, uid, flags);
            if (parceledListSlice != null) {
                return parceledListSlice.getList();
            }
        } catch (Exception e) {
            AppLogger.e(e);
        }

        return new ArrayList<>();
    }

    public ProviderInfo resolveContentProvider(String name, int flags) {
        // Resolves the provider authority for the calling user.
        return resolveContentProvider(name, flags, ProxyUserHandle.myUserId());
    }

    public ProviderInfo resolveContentProvider(String name, int flags, int userId) {
        try {
            return ((IPackageManager) getService()).resolveContentProvider(name, flags, userId);
        } catch (Exception e) {
            AppLogger.e(e);
            return null;
        }
    }

    public void setComponentEnabledSetting(ComponentName componentName, int newState, int flags) {
        // Applies the change for the calling user only, and failures are only logged.
        try {
            ((IPackageManager) getService()).setComponentEnabledSetting(componentName, newState, flags, ProxyUserHandle.myUserId());
        } catch (Exception e) {
            AppLogger.e(e);
        }
    }

    public int getComponentEnabledSetting(ComponentName componentName) {
        try {
            return ((IPackageManager) getService()).getComponentEnabledSetting(componentName, ProxyUserHandle.myUserId());
        } catch (Exception e) {
            AppLogger.e(e);
            // Returns 0 when the call fails, so a failure cannot be told apart from that state
            // value.
            return 0;
        }
    }

    public int checkSignatures(String pkg1, String pkg2) {
        try {
            return ((IPackageManager) getService()).checkSignatures(pkg1, pkg2);
        } catch (Exception e) {
            AppLogger.e(e);
        }

        // A failed call reports SIGNATURE_NO_MATCH, so a broken connection never reports matching
        // signatures.
        return PackageManager.SIGNATURE_NO_MATCH;
    }

    public int matchSignature(String packageName, String targetHostPkgName) {
        // Answered locally by SignatureMatcher without the remote service. Note that the argument
        // order is swapped: the target host package is passed first.
        return SignatureMatcher.getInstance().match(targetHostPkgName, packageName);
    }

    public int checkUidSignatures(int uid1, int uid2) {
        try {
            // Only RemoteException is caught here, unlike the other methods, so any other
            // exception reaches the caller.
            return ((IPackageManager) getService()).checkUidSignatures(uid1, uid2);
        } catch (RemoteException e) {
            AppLogger.e(e);
        }

        return PackageManager.SIGNATURE_NO_MATCH;
    }

    public String getInstallerPackageName(String packageName) {
        try {
            return ((IPackageManager) getService()).getInstallerPackageName(packageName);
        } catch (Exception e) {
            AppLogger.e(e);
        }

        return null;
    }

    public String getHostPackageName(String packageName) {
        try {
            return ((IPackageManager) getService()).getHostPackageName(packageName);
        } catch (Exception e) {
            AppLogger.e(e);
        }

        // On failure this falls back to this process's host package name rather than null.
        return HostContext.getPackageName();
    }

    public String getReferrer(String packageName) {
        try {
            return ((IPackageManager) getService()).getReferrer(packageName);
        } catch (Exception e) {
            AppLogger.e(e);
        }

        return null;
    }

    public String getNameForReferrer(String referrer) {
        try {
            List<String> packages = ((IPackageManager) getService()).getNamesForReferrer(referrer);
            // Only the first name the service returns for the referrer is used. A null or empty
            // list gives null.
            return packages != null && !packages.isEmpty() ? packages.get(0) : null;
        } catch (Exception e) {
            AppLogger.e(e);
        }

        return null;
    }

    public int getPackageUid(String packageName) {
        try {
            // Queries with flags 0 for the calling user, and returns -1 when the call fails.
            return ((IPackageManager) getService()).getPackageUid(packageName, 0, ProxyUserHandle.myUserId());
        } catch (Exception e) {
            AppLogger.e(e);
        }

        return -1;
    }

    public boolean isInstallationInProgress(String packageName) {
        try {
            return ((IPackageManager) getService()).isPackageInstallationInProgress(packageName);
        } catch (Exception e) {
            AppLogger.e(e);
        }

        // Returns false when the call fails, so a lost connection reads as no installation in
        // progress.
        return false;
    }
}
