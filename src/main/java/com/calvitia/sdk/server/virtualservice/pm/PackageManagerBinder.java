package com.calvitia.sdk.server.virtualservice.pm;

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
import android.os.RemoteException;

import com.calvitia.sdk.context.HostContext;
import com.calvitia.sdk.model.EnvironmentInfo;
import com.calvitia.sdk.model.PackageDetailInfo;
import com.calvitia.sdk.model.ResultParcel;
import com.calvitia.sdk.model.UnInstallConfig;
import com.calvitia.sdk.server.virtualservice.am.LaunchActivityInfo;

import org.json.JSONObject;

import java.security.InvalidParameterException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The server's "package" binder: each call of the guest's IPackageManager is answered by the
 * in-process VirtualPackageManagerService.
 */
public final class PackageManagerBinder extends IPackageManager.Stub {

    private final VirtualPackageManagerService service = VirtualPackageManagerService.getDefault();

    private static <T> T first(List<T> list) {
        return list.isEmpty() ? null : list.get(0);
    }

    @Override
    public ResultParcel installPackageFromConfig(String sourcePath, String configJson, String referrer) {
        return service.installPackageFromConfig(sourcePath, configJson, referrer);
    }

    @Override
    public ResultParcel installPackageFromBaseApk(String baseApkPath, int userId) {
        return service.installPackageFromBaseApk(baseApkPath, userId);
    }

    @Override
    public ResultParcel uninstallPackageFromConfigAsUser(String packageName, String configJson, int userId) {
        UnInstallConfig config = new UnInstallConfig.Builder().build();
        try {
            if (configJson != null) {
                config.readFromJSONObject(new JSONObject(configJson));
            }
        } catch (Exception e) {
            return ResultParcel.failure(new InvalidParameterException("bad uninstall config: " + e.getMessage()));
        }
        return service.uninstallPackageFromConfigAsUser(packageName, config, userId);
    }

    @Override
    public boolean isPackageInstalledAsUser(String packageName, int userId) {
        return service.isPackageInstalledAsUser(packageName, userId);
    }

    @Override
    public boolean isPackageInstallationInProgress(String packageName) {
        return service.isPackageInstallationInProgress(packageName);
    }

    @Override
    public PackageInfo getPackageInfoAsUser(String packageName, int flags, int userId) {
        return service.getPackageInfoAsUser(packageName, flags, userId);
    }

    @Override
    public ApplicationInfo getApplicationInfoAsUser(String packageName, int flags, int userId) {
        return service.getApplicationInfoAsUser(packageName, flags, userId);
    }

    @Override
    public LaunchActivityInfo getLaunchActivityInfoForPackageAsUser(String packageName, int userId) {
        return service.getLaunchActivityInfoForPackageAsUser(packageName, userId);
    }

    @Override
    public Intent getLaunchIntentForPackageAsUser(String packageName, int userId) {
        return service.getLaunchIntentForPackageAsUser(packageName, userId);
    }

    @Override
    public ParceledListSlice<PackageInfo> getInstalledPackagesAsUser(int flags, int userId) {
        return new ParceledListSlice<>(service.getInstalledPackagesInternal(flags, userId));
    }

    /**
     * The call names no user: the applications of the default user 0.
     */
    @Override
    public ParceledListSlice<ApplicationInfo> getInstalledApplications(int flags) {
        List<ApplicationInfo> result = new ArrayList<>();
        for (PackageInfo info : service.getInstalledPackagesInternal(flags, 0)) {
            result.add(info.applicationInfo);
        }
        return new ParceledListSlice<>(result);
    }

    @Override
    public ParceledList<PackageDetailInfo> getInstalledPackageDetailsAsUser(int flags, int userId) {
        return new ParceledList<>(service.getInstalledPackageDetailsInternal(flags, userId));
    }

    @Override
    public PackageDetailInfo getPackageDetailInfo(String packageName, int userId) {
        return service.getPackageDetailInfoAsUser(packageName, userId);
    }

    @Override
    public List<String> getInstalledPackageNamesAsUser(int userId) {
        return service.getInstalledPackageNamesAsUser(userId);
    }

    @Override
    public EnvironmentInfo getPackageEnvironmentInfo(String packageName) {
        return service.getPackageEnvironmentInfo(packageName);
    }

    /**
     * The server keeps no package-installer sessions, so it has no installer to hand out.
     */
    @Override
    public IPackageInstaller getPackageInstaller() {
        return null;
    }

    /**
     * The server runs inside the host package.
     */
    @Override
    public String getServerPackageName() {
        return HostContext.getPackageName();
    }

    @Override
    public ProviderInfo getProviderInfo(ComponentName componentName, int flags, int userId) {
        return (ProviderInfo) service.getComponentInfo(componentName, flags, userId, PackageManager.GET_PROVIDERS);
    }

    @Override
    public ActivityInfo getActivityInfo(ComponentName componentName, int flags, int userId) {
        return (ActivityInfo) service.getComponentInfo(componentName, flags, userId, PackageManager.GET_ACTIVITIES);
    }

    @Override
    public ActivityInfo getReceiverInfo(ComponentName componentName, int flags, int userId) {
        return (ActivityInfo) service.getComponentInfo(componentName, flags, userId, PackageManager.GET_RECEIVERS);
    }

    @Override
    public ReceiverInfo getReceiverInfoFromComponent(ComponentName componentName, int flags, int userId) {
        return service.getReceiverInfoFromComponent(componentName, flags, userId);
    }

    @Override
    public ServiceInfo getServiceInfo(ComponentName componentName, int flags, int userId) {
        return (ServiceInfo) service.getComponentInfo(componentName, flags, userId, PackageManager.GET_SERVICES);
    }

    /**
     * The list is the same whether the guest registers the receivers at once or later (async).
     */
    @Override
    public ParceledList<ReceiverInfo> getReceiverInfos(String packageName, String processName, int userId, boolean async) {
        return new ParceledList<>(service.getReceiverInfos(packageName, processName, userId));
    }

    @Override
    public boolean activitySupportsIntent(ComponentName componentName, Intent intent, String resolvedType) {
        return service.activitySupportsIntent(componentName, intent, resolvedType);
    }

    @Override
    public String getNameForUid(int uid) {
        return first(Arrays.asList(service.getPackagesForUid(uid)));
    }

    @Override
    public String[] getPackagesForUid(int uid) {
        return service.getPackagesForUid(uid);
    }

    @Override
    public int getUidForSharedUser(String sharedUserId) {
        return service.getUidForSharedUser(sharedUserId);
    }

    @Override
    public int getPackageUid(String packageName, int flags, int userId) {
        return service.getPackageUid(packageName, userId);
    }

    @Override
    public PermissionInfo getPermissionInfo(String permissionName, int flags) {
        return service.getPermissionInfo(permissionName, flags);
    }

    @Override
    public PermissionGroupInfo getPermissionGroupInfo(String permissionGroupName, int flags) {
        return service.getPermissionGroupInfo(permissionGroupName, flags);
    }

    @Override
    public String[] getDangerousPermissions(String packageName) {
        return service.getDangerousPermissions(packageName);
    }

    @Override
    public InstrumentationInfo getInstrumentationInfo(ComponentName componentName, int flags) {
        return service.getInstrumentationInfo(componentName, flags);
    }

    @Override
    public void clearApplicationUserData(String packageName, IPackageDataObserver observer, int userId) throws RemoteException {
        boolean installed = service.isPackageInstalledAsUser(packageName, userId);
        service.clearApplicationUserData(packageName, userId);
        if (observer != null) {
            observer.onRemoveCompleted(packageName, installed);
        }
    }

    @Override
    public ResolveInfo resolveIntent(Intent intent, String resolvedType, int flags, int userId) {
        return first(queryIntentActivities(intent, resolvedType, flags, userId).getList());
    }

    @Override
    public ResolveInfo resolveActivityAsUser(Intent intent, int flags, int userId) {
        return first(service.queryIntentActivities(intent, flags, userId));
    }

    @Override
    public ResolveInfo resolveService(Intent intent, String resolvedType, int flags, int userId) {
        return first(service.queryIntentServicesInternal(intent, resolvedType, flags, userId));
    }

    @Override
    public ParceledListSlice<ResolveInfo> queryIntentActivities(Intent intent, String resolvedType, int flags, int userId) {
        return new ParceledListSlice<>(service.queryIntentActivities(intent, flags, userId));
    }

    @Override
    public ParceledListSlice<ResolveInfo> queryIntentServices(Intent intent, String resolvedType, int flags, int userId) {
        return new ParceledListSlice<>(service.queryIntentServicesInternal(intent, resolvedType, flags, userId));
    }

    @Override
    public ParceledListSlice<ResolveInfo> queryIntentReceivers(Intent intent, String resolvedType, int flags, int userId) {
        return new ParceledListSlice<>(service.queryBroadcastReceiversAsUser(intent, flags, userId));
    }

    @Override
    public ParceledListSlice<ResolveInfo> queryIntentContentProviders(Intent intent, String resolvedType, int flags, int userId) {
        return new ParceledListSlice<>(service.queryIntentContentProvidersInternal(intent, resolvedType, flags, userId));
    }

    @Override
    public ParceledListSlice<ProviderInfo> queryContentProviders(String processName, int uid, int flags) {
        return new ParceledListSlice<>(service.queryContentProviders(processName, uid, flags));
    }

    @Override
    public ProviderInfo resolveContentProvider(String authority, int flags, int userId) {
        return service.resolveContentProvider(authority, flags, userId);
    }

    @Override
    public void setComponentEnabledSetting(ComponentName componentName, int newState, int flags, int userId) {
        service.setComponentEnabledSetting(componentName, newState, userId);
    }

    @Override
    public int getComponentEnabledSetting(ComponentName componentName, int userId) {
        return service.getComponentEnabledSetting(componentName, userId);
    }

    @Override
    public int checkSignatures(String packageName1, String packageName2) {
        return service.checkSignatures(packageName1, packageName2);
    }

    @Override
    public int checkUidSignatures(int uid1, int uid2) {
        String first = getNameForUid(uid1);
        String second = getNameForUid(uid2);
        return first == null || second == null ? PackageManager.SIGNATURE_UNKNOWN_PACKAGE
                : service.checkSignatures(first, second);
    }

    /**
     * The installer is the package recorded as the referrer at install time.
     */
    @Override
    public String getInstallerPackageName(String packageName) {
        return service.getReferrer(packageName);
    }

    /**
     * Every virtual package runs in the host package.
     */
    @Override
    public String getHostPackageName(String packageName) {
        return service.getPackageSetting(packageName) == null ? null : HostContext.getPackageName();
    }

    @Override
    public String getReferrer(String packageName) {
        return service.getReferrer(packageName);
    }

    @Override
    public List<String> getNamesForReferrer(String referrer) {
        return service.getNamesForReferrer(referrer);
    }
}
