/*
 * Implements the SDK client API for code that runs inside the server process, so each call goes
 * straight to an in-process service singleton from getDefault() rather than through a connection
 * to another process. Package queries and installs go to VirtualPackageManagerService. Activity,
 * service, process and app-broadcast work goes to VirtualActivityManagerService. Permissions,
 * accounts, fake locations, configuration, device info and users each go to their own service.
 * Many overloads without a user pin user 0 and defer to their AsUser variant. Features that need
 * hooks in a guest process only log a warning here, and event listeners stay local in
 * EventCallbackManager.
 */
package com.calvitia.sdk;

import android.accounts.Account;
import android.app.ActivityManager;
import android.app.Instrumentation;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.ServiceConnection;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.InstrumentationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.ResolveInfo;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.location.Location;
import android.os.Bundle;
import android.os.IBinder;
import android.os.RemoteException;
import android.text.TextUtils;

import com.calvitia.sdk.application.AudioRecordCallback;
import com.calvitia.sdk.application.LiteContentResolver;
import com.calvitia.sdk.application.ServerProviderLifecycle;
import com.calvitia.sdk.client.hook.unittest.UnitTestRunner;
import com.calvitia.sdk.compat.AndroidVersionCompat;
import com.calvitia.sdk.context.HostContext;
import com.calvitia.sdk.event.OnReceivedEventListener;
import com.calvitia.sdk.logger.AppLogger;
import com.calvitia.sdk.model.ConfigurationContext;
import com.calvitia.sdk.model.DeviceEnvInfo;
import com.calvitia.sdk.model.EnvironmentInfo;
import com.calvitia.sdk.model.InstallConfig;
import com.calvitia.sdk.model.PackageConfiguration;
import com.calvitia.sdk.model.PackageDetailInfo;
import com.calvitia.sdk.model.ResultParcel;
import com.calvitia.sdk.model.StartActivityConfig;
import com.calvitia.sdk.model.UnInstallConfig;
import com.calvitia.sdk.proxy.ProxyUserHandle;
import com.calvitia.sdk.reflect.com.android.internal.Ref_R;
import com.calvitia.sdk.runtime.CallingIdentity;
import com.calvitia.sdk.runtime.ContentResolverProvider;
import com.calvitia.sdk.client.EventCallbackManager;
import com.calvitia.sdk.client.VirtualClient;
import com.calvitia.sdk.server.customservice.broadcast.BinderBroadcastManagerService;
import com.calvitia.sdk.server.customservice.broadcast.IBroadcastReceiver;
import com.calvitia.sdk.server.customservice.config.ConfigurationManagerService;
import com.calvitia.sdk.server.customservice.device.DeviceManagerService;
import com.calvitia.sdk.server.virtualservice.accounts.VirtualAccountManagerService;
import com.calvitia.sdk.server.virtualservice.am.LaunchActivityInfo;
import com.calvitia.sdk.server.virtualservice.am.RunningServiceInfoEx;
import com.calvitia.sdk.server.virtualservice.am.VirtualActivityManagerService;
import com.calvitia.sdk.server.virtualservice.content.VirtualContentService;
import com.calvitia.sdk.server.virtualservice.location.VirtualLocationManagerService;
import com.calvitia.sdk.server.virtualservice.permission.VirtualPermissionManagerService;
import com.calvitia.sdk.server.virtualservice.pm.LiteUserManagerService;
import com.calvitia.sdk.server.virtualservice.pm.VirtualPackageManagerService;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Holds no fields of its own: every method reads its state from a service singleton, HostContext,
 * ProxyUserHandle or CallingIdentity, so the instance carries nothing between calls.
 */
class ServerProcessClient extends BaseLiteClient {

    public ServerProcessClient() {
    }

    // Features that are not available when running inside the server process
    private void logServerUnsupported() {
        // Only a warning is logged; the caller gets no exception or return value, so the ignored
        // setting shows up nowhere but the log.
        AppLogger.w("server process unsupported");
    }

    @Override
    public void clearFakeLocation() {
        // A RemoteException is logged and swallowed, so the caller gets no signal that the clear
        // failed.
        try {
            VirtualLocationManagerService.getDefault().clearFakeLocation();
        } catch (RemoteException e) {
            AppLogger.e(e);
        }
    }

    @Override
    public void setFakeLocation(String packageName, Location location, String... networkProviderAddress) {
        try {
            // A null location turns this into a clear. clearFakeLocation takes no arguments, so
            // packageName and the network provider addresses are not passed on in that case.
            if (location != null) {
                VirtualLocationManagerService.getDefault().setFakeLocation(packageName, location, networkProviderAddress);
            } else {
                VirtualLocationManagerService.getDefault().clearFakeLocation();
            }
        } catch (RemoteException e) {
            AppLogger.e(e);
        }
    }

    @Override
    public ResultParcel installPackage(String packageName, InstallConfig installConfig) {
        // config stays null when installConfig is null (toJSONObject then throws on the null
        // reference) or when the JSON conversion fails. The catch takes any Throwable, so
        // installation goes ahead without a config instead of failing.
        String config = null;
        try {
            config = installConfig.toJSONObject().toString();
        } catch (Throwable ignored) {

        }
        // With a null installConfig the referrer falls back to the host's package name. A non-null
        // config supplies its own referrer, which is passed on even if it is null.
        String refer = installConfig == null ? HostContext.getPackageName() : installConfig.getReferrer();
        return VirtualPackageManagerService.getDefault().installPackageFromConfig(packageName, config, refer);
    }

    @Override
    public String getPackageName() {
        return HostContext.getPackageName();
    }

    @Override
    public String getProcessName() {
        return HostContext.getProcessName();
    }

    @Override
    public boolean isServerAlive() {
        // Fixed to true because this code runs in the server itself. The `isServerAlive() &&`
        // guards in isActivityRunningAsUser and isApplicationRunningAsUser therefore reduce to the
        // service's own answer.
        return true;
    }

    @Override
    public boolean isPackageInstallationInProgress(String packageName) {
        return VirtualPackageManagerService.getDefault().isPackageInstallationInProgress(packageName);
    }

    @Override
    public void addAllowSystemProperty(String... keys) {
        logServerUnsupported();
    }

    @Override
    public void addBlockSystemProperty(String... keys) {
        logServerUnsupported();
    }

    @Override
    public void setSystemProperty(String key, String value) {
        logServerUnsupported();
    }

    /**
     * Both address-blocking overloads and both removal overloads keep nothing and only log the
     * warning, whatever mask, family or type is given.
     */
    @Override
    public void addBlockInetAddress(String address, String netMask, int netFamily, int netType) {
        logServerUnsupported();
    }

    @Override
    public void addBlockInetAddress(String hostname) {
        logServerUnsupported();
    }

    @Override
    public void removeBlockInetAddress(String hostname) {
        logServerUnsupported();
    }

    @Override
    public void removeBlockInetAddress(String hostname, String netMask, int netFamily, int netType) {
        logServerUnsupported();
    }

    @Override
    public void registerAudioRecordCallback(AudioRecordCallback callback) {
        logServerUnsupported();
    }

    @Override
    public void registerServerLifecycle(ServerProviderLifecycle serverLifecycle) {
    }

    @Override
    public void registerReceivedEventListener(OnReceivedEventListener listener) {
        // Listeners go to the local EventCallbackManager, the same one that sendBinderEvent
        // dispatches through.
        EventCallbackManager.addListener(listener);
    }

    @Override
    public void unregisterReceivedEventListener(OnReceivedEventListener listener) {
        EventCallbackManager.removeListener(listener);
    }

    @Override
    public void sendBinderEvent(int opCode, Bundle data) {
        EventCallbackManager.dispatch(opCode, data);
    }

    @Override
    public List<PackageInfo> getInstalledPackages(int flags) {
        // This overload, like many below, fixes the user to 0 and delegates to the AsUser variant.
        // Changes to how a call is served belong in the AsUser method so that both paths pick them
        // up.
        return getInstalledPackagesAsUser(flags, 0);
    }

    @Override
    public List<PackageInfo> getInstalledPackagesAsUser(int flags, int userId) {
        return VirtualPackageManagerService.getDefault().getInstalledPackagesInternal(flags, userId);
    }

    @Override
    public List<String> getInstalledPackageNames() {
        return getInstalledPackageNamesAsUser(0);
    }

    @Override
    public List<String> getInstalledPackageNamesAsUser(int userId) {
        return VirtualPackageManagerService.getDefault().getInstalledPackageNamesAsUser(userId);
    }

    @Override
    public PackageInfo getPackageInfo(String packageName, int flags) {
        return getPackageInfoAsUser(packageName, flags, 0);
    }

    @Override
    public PackageInfo getPackageInfoAsUser(String packageName, int flags, int userId) {
        return VirtualPackageManagerService.getDefault().getPackageInfoAsUser(packageName, flags, userId);
    }

    @Override
    public PackageDetailInfo getPackageDetailInfo(String packageName, int flags) {
        return VirtualPackageManagerService.getDefault().getPackageDetailInfo(packageName, flags);
    }

    @Override
    public boolean isPackageInstalled(String packageName) {
        return isPackageInstalledAsUser(packageName, 0);
    }

    @Override
    public boolean isPackageInstalledAsUser(String packageName, int userId) {
        return VirtualPackageManagerService.getDefault().isPackageInstalledAsUser(packageName, userId);
    }

    @Override
    public ResultParcel uninstallPackage(String packageName, UnInstallConfig unInstallConfig) {
        return uninstallPackageAsUser(packageName, unInstallConfig, 0);
    }

    @Override
    public ResultParcel uninstallPackageAsUser(String packageName, UnInstallConfig unInstallConfig, int userId) {
        return VirtualPackageManagerService.getDefault().uninstallPackageFromConfigAsUser(packageName, unInstallConfig, userId);
    }

    @Override
    public boolean uninstallPackage(String packageName) {
        // Trace: uninstallPackage(p) calls uninstallPackage(p, null), then
        // uninstallPackageAsUser(p, null, 0), then the service. The boolean is isSucceed() of the
        // returned parcel, which is read without a null check, so the service has to return a
        // non-null ResultParcel.
        return uninstallPackage(packageName, null).isSucceed();
    }

    @Override
    public boolean uninstallPackageAsUser(String packageName, int userId) {
        return uninstallPackageAsUser(packageName, null, userId).isSucceed();
    }

    @Override
    public ResultParcel installPackageFromBaseApk(String baseApkPath, int userId) {
        // Takes a path and a user but no InstallConfig, so no config JSON or referrer is sent from
        // here, unlike installPackage.
        return VirtualPackageManagerService.getDefault().installPackageFromBaseApk(baseApkPath, userId);
    }

    @Override
    public List<PackageDetailInfo> getInstalledPackageDetails(int flags) {
        // Unlike the other overloads without a user, this one asks for ProxyUserHandle.USER_ALL
        // rather than user 0.
        return VirtualPackageManagerService.getDefault().getInstalledPackageDetailsInternal(flags, ProxyUserHandle.USER_ALL);
    }

    @Override
    public List<PackageDetailInfo> getInstalledPackageDetailsAsUser(int flags, int userId) {
        return VirtualPackageManagerService.getDefault().getInstalledPackageDetailsInternal(flags, userId);
    }

    @Override
    public Intent getLaunchIntentForPackage(String packageName) {
        return getLaunchIntentForPackageAsUser(packageName, 0);
    }

    @Override
    public Intent getLaunchIntentForPackageAsUser(String packageName, int userId) {
        return VirtualPackageManagerService.getDefault().getLaunchIntentForPackageAsUser(packageName, userId);
    }

    @Override
    public ActivityInfo getLaunchActivityInfoForPackage(String packageName) {
        return getLaunchActivityInfoForPackageAsUser(packageName, 0);
    }

    @Override
    public ActivityInfo getLaunchActivityInfoForPackageAsUser(String packageName, int userId) {
        // The service wraps the ActivityInfo in a LaunchActivityInfo. A null wrapper is returned
        // as null rather than dereferenced, so callers have to handle a null result.
        LaunchActivityInfo launchActivityInfoForPackageAsUser = VirtualPackageManagerService.getDefault().getLaunchActivityInfoForPackageAsUser(packageName, userId);
        if (launchActivityInfoForPackageAsUser == null) {
            return null;
        }
        return launchActivityInfoForPackageAsUser.activityInfo;
    }

    @Override
    public List<ResolveInfo> queryIntentActivities(Intent intent, int flags) {
        return queryIntentActivitiesAsUser(intent, flags, 0);
    }

    @Override
    public List<ResolveInfo> queryIntentActivitiesAsUser(Intent intent, int flags, int userId) {
        return VirtualPackageManagerService.getDefault().queryIntentActivities(intent, flags, userId);
    }

    @Override
    public List<ResolveInfo> queryIntentReceivers(Intent intent, String resolvedType, int flags, int userId) {
        // resolvedType is accepted but not forwarded to the receiver query. queryIntentServices,
        // by contrast, passes it on.
        return VirtualPackageManagerService.getDefault().queryBroadcastReceiversAsUser(intent, flags, userId);
    }

    @Override
    public List<ResolveInfo> queryIntentServices(Intent intent, String resolvedType, int flags, int userId) {
        return VirtualPackageManagerService.getDefault().queryIntentServicesInternal(intent, resolvedType, flags, userId);
    }

    @Override
    public String[] getDangerousPermissions(String packageName) {
        return VirtualPackageManagerService.getDefault().getDangerousPermissions(packageName);
    }

    @Override
    public int[] checkPermissions(String packageName, String[] permissions) {
        return VirtualPermissionManagerService.getDefault().checkPermissions(packageName, permissions);
    }

    @Override
    public int checkPermission(String packageName, String permission) {
        return VirtualPermissionManagerService.getDefault().checkPermission(packageName, permission);
    }

    @Override
    public boolean isActivityRunning(String packageName) {
        return isActivityRunningAsUser(packageName, 0);
    }

    @Override
    public boolean isActivityRunningAsUser(String packageName, int userId) {
        return isServerAlive() && VirtualActivityManagerService.getDefault().isActivityRunningAsUser(packageName, userId);
    }

    @Override
    public boolean isApplicationRunning(String packageName, boolean foreground) {
        return isApplicationRunningAsUser(packageName, foreground, 0);
    }

    @Override
    public boolean isApplicationRunningAsUser(String packageName, boolean foreground, int userId) {
        return isServerAlive() && VirtualActivityManagerService.getDefault().isApplicationRunningAsUser(packageName, foreground, userId);
    }

    @Override
    public void clearApplicationUserData(String packageName) {
        clearApplicationUserDataAsUser(packageName, 0);
    }

    @Override
    public void clearApplicationUserDataAsUser(String packageName, int userId) {
        VirtualPackageManagerService.getDefault().clearApplicationUserData(packageName, userId);
    }

    @Override
    public void startActivity(Intent intent) {
        startActivityAsUser(intent, 0);
    }

    @Override
    public void startActivityAsUser(Intent intent, int userId) {
        VirtualActivityManagerService.getDefault().startActivity(intent, userId);
    }

    @Override
    public void startActivity(Intent intent, StartActivityConfig startConfig) {
        startActivityAsUser(intent, startConfig, 0);
    }

    @Override
    public void startActivityAsUser(Intent intent, StartActivityConfig startConfig, int userId) {
        VirtualActivityManagerService.getDefault().startActivity(intent, startConfig, userId);
    }

    @Override
    public void sendActivityResult(IBinder resultTo, String resultWho, int requestCode, int resultCode, Intent data) {
        VirtualActivityManagerService.getDefault().sendActivityResult(resultTo, resultWho, requestCode, resultCode, data);
    }

    @Override
    public void startService(Intent serviceIntent) {
        startServiceAsUser(serviceIntent, 0);
    }

    @Override
    public void startServiceAsUser(Intent serviceIntent, int userId) {
        // Both starting and binding pass the host Context from HostContext along with the intent.
        VirtualActivityManagerService.getDefault().startService(HostContext.getContext(), serviceIntent, userId);
    }

    @Override
    public void bindService(Intent serviceIntent, ServiceConnection conn, int flags) {
        // There is no AsUser form of bindService; the literal last argument binds as user 0.
        VirtualActivityManagerService.getDefault().bindService(HostContext.getContext(), serviceIntent, conn, flags, 0);
    }

    @Override
    public void finishActivities(String packageName) {
        // The one-argument form sends a null task affinity and user 0 to the same service call
        // that the two-argument form uses.
        VirtualActivityManagerService.getDefault().finishActivities(packageName, null, 0);
    }

    @Override
    public void finishActivities(String packageName, String taskAffinity) {
        VirtualActivityManagerService.getDefault().finishActivities(packageName, taskAffinity, 0);
    }

    @Override
    public void frontActivity(String packageName) {
        frontActivityAsUser(packageName, 0);
    }

    @Override
    public void frontActivityAsUser(String packageName, int userId) {
        VirtualActivityManagerService.getDefault().frontActivityAsUser(packageName, userId);
    }

    @Override
    public void killApplication(String packageName) {
        VirtualActivityManagerService.getDefault().killApplication(packageName);
    }

    @Override
    public void killProcess(String processName) {
        killProcessAsUser(processName, 0);
    }

    @Override
    public void killProcessAsUser(String processName, int userId) {
        VirtualActivityManagerService.getDefault().killProcessAsUser(processName, userId);
    }

    @Override
    public void forceStopPackage(String packageName) {
        forceStopPackageAsUser(packageName, 0);
    }

    @Override
    public void forceStopPackageAsUser(String packageName, int userId) {
        VirtualActivityManagerService.getDefault().forceStopPackage(packageName, userId);
    }

    @Override
    public void launchApplication(String packageName) {
        launchApplicationAsUser(packageName, 0);
    }

    @Override
    public void launchApplicationAsUser(String packageName, int userId) {
        try {
            // A null or empty package name does nothing. The launch intent from the package
            // service is passed to startActivity without a check. Any Exception from the lookup or
            // the start is logged as a warning and swallowed, so failures reach the caller only
            // through the log.
            if (!TextUtils.isEmpty(packageName)) {
                Intent launchIntent = VirtualPackageManagerService.getDefault()
                        .getLaunchIntentForPackageAsUser(packageName, userId);
                VirtualActivityManagerService.getDefault().startActivity(launchIntent, userId);
            }
        } catch (Exception e) {
            AppLogger.w(e);
        }
    }

    @Override
    public void startUnitTest(Instrumentation instrumentation, Bundle bundle) {
        // run() is called directly, on the caller's thread.
        new UnitTestRunner(instrumentation, bundle).run();
    }

    @Override
    public List<ActivityManager.RunningServiceInfo> getRunningServices(int maxNum) {
        // Limiting to maxNum is left to the service. The loop converts each RunningServiceInfoEx
        // in the service's order, and it needs a non-null list from the service.
        List<RunningServiceInfoEx> runningServiceInfoExes = VirtualActivityManagerService.getDefault().getRunningServices(maxNum);
        List<ActivityManager.RunningServiceInfo> result = new ArrayList<>();
        for (RunningServiceInfoEx e : runningServiceInfoExes) {
            result.add(e.toRunningServiceInfo());
        }
        return result;
    }

    @Override
    public List<ActivityManager.RunningTaskInfo> getRunningTasks(int maxNum) {
        // getTasks already returns platform RunningTaskInfo objects, so no conversion is needed,
        // unlike getRunningServices.
        return VirtualActivityManagerService.getDefault().getTasks(maxNum);
    }

    @Override
    public List<String> getRunningProcessNames() {
        return VirtualActivityManagerService.getDefault().getRunningProcessNames();
    }

    @Override
    public List<ActivityManager.RunningAppProcessInfo> getRunningAppProcesses() {
        return getRunningAppProcessesAsUser(0);
    }

    @Override
    public List<ActivityManager.RunningAppProcessInfo> getRunningAppProcessesAsUser(int userId) {
        return VirtualActivityManagerService.getDefault().getRunningAppProcessesAsUser(userId);

    }

    @Override
    public List<String> getRunningPackageNames() {
        return getRunningPackageNamesAsUser(0);
    }

    @Override
    public List<String> getRunningPackageNamesAsUser(int userId) {
        return VirtualActivityManagerService.getDefault().getRunningPackageNamesAsUser(userId);
    }

    @Override
    public ActivityManager.RunningAppProcessInfo getRunningAppProcessInfo(int pid) {
        return VirtualActivityManagerService.getDefault().getRunningAppProcessInfo(pid);
    }

    @Override
    public void sendBroadcast(Intent intent) {
        sendBroadcastAsUser(intent, 0);
    }

    @Override
    public void sendBroadcastAsUser(Intent intent, int userId) {
        // Sent through the activity manager's app broadcast path. sendBinderBroadcast instead uses
        // BinderBroadcastManagerService.
        VirtualActivityManagerService.getDefault().sendBroadcastToAppAsUser(intent, userId);
    }

    @Override
    public void sendBinderBroadcast(Intent intent, boolean userSelf) {
        sendBinderBroadcastAsUser(intent, userSelf, 0);
    }

    @Override
    public void sendBinderBroadcastAsUser(Intent intent, boolean userSelf, int userId) {
        BinderBroadcastManagerService.getDefault().sendBroadcastAsUser(intent, userSelf, userId);
    }

    @Override
    public void sendBinderBroadcast(Intent intent) {
        sendBinderBroadcastAsUser(intent, 0);
    }

    @Override
    public void sendBinderBroadcastAsUser(Intent intent, int userId) {
        // The same service call as the three-argument form, with userSelf fixed to false.
        BinderBroadcastManagerService.getDefault().sendBroadcastAsUser(intent, false, userId);
    }

    @Override
    public void registerBinderBroadcastReceiver(BroadcastReceiver receiver, IntentFilter intentFilter) {
        registerBinderBroadcastReceiverAsUser(receiver, 0, intentFilter);
    }

    @Override
    public void registerBinderBroadcastReceiverAsUser(BroadcastReceiver receiver, int userId, IntentFilter intentFilter) {
        BinderBroadcastManagerService.getDefault().registerReceiver(receiver, userId, intentFilter);
    }

    @Override
    public void registerBinderBroadcastReceiver(IBroadcastReceiver.Stub binderReceiver, String... actions) {
        registerBinderBroadcastReceiverAsUser(binderReceiver, 0, actions);
    }

    @Override
    public void registerBinderBroadcastReceiverAsUser(IBroadcastReceiver.Stub binderReceiver, int userId, String... actions) {
        // The service takes the actions first and the receiver second, the reverse of this
        // method's parameter order.
        BinderBroadcastManagerService.getDefault().registerReceiverAsUser(actions, binderReceiver, userId);
    }

    @Override
    public void unregisterBinderBroadcastReceiver(BroadcastReceiver receiver) {
        BinderBroadcastManagerService.getDefault().unregisterReceiver(receiver);
    }

    @Override
    public void unregisterBinderBroadcastReceiver(IBroadcastReceiver.Stub binderReceiver) {
        BinderBroadcastManagerService.getDefault().unregisterReceiver(binderReceiver);
    }

    @Override
    public void requestSync(Account account, String authority, Bundle extras) {
        requestSyncAsUser(account, authority, extras, 0);
    }

    @Override
    public void requestSyncAsUser(Account account, String authority, Bundle extras, int userId) {
        // The sync request is forwarded only when AndroidVersionCompat.isPie() is true. Otherwise
        // the call does nothing and reports nothing.
        if (AndroidVersionCompat.isPie()) {
            VirtualContentService.getDefault().requestSyncAsUser(account, authority, extras, userId);
        }
    }

    @Override
    public Account[] getAccounts(String accountType, String packageName) {
        return getAccountsAsUser(accountType, 0, packageName);
    }

    @Override
    public Account[] getAccounts() {
        // Both short forms end at the three-argument method. For example, getAccounts() calls
        // getAccountsAsUser(0), which calls getAccountsAsUser(null, 0, null).
        return getAccountsAsUser(0);
    }

    @Override
    public Account[] getAccountsAsUser(int userId) {
        return getAccountsAsUser(null, userId, null);
    }

    @Override
    public Account[] getAccountsAsUser(String accountType, int userId, String packageName) {
        return VirtualAccountManagerService.getDefault().getAccountsAsUser(accountType, userId, packageName);
    }

    @Override
    public String getPassword(Account account) {
        return getPasswordAsUser(account, 0);
    }

    @Override
    public String getPasswordAsUser(Account account, int userId) {
        return VirtualAccountManagerService.getDefault().getPasswordAsUser(account, userId);
    }

    @Override
    public String getUserData(Account account, String key) {
        return getUserDataAsUser(account, key, 0);
    }

    @Override
    public String getUserDataAsUser(Account account, String key, int userId) {
        return VirtualAccountManagerService.getDefault().getUserDataAsUser(account, key, userId);
    }

    @Override
    public boolean removeAccount(Account account) {
        return removeAccountAsUser(account, 0);
    }

    @Override
    public boolean removeAccountAsUser(Account account, int userId) {
        return VirtualAccountManagerService.getDefault().removeAccountExplicitlyAsUser(account, userId);
    }

    @Override
    public void setPermissionResult(String permission, int result) {
        // Without a package name, the literal "*" is sent as the package to the permission
        // service.
        setPermissionResult("*", permission, result);
    }

    @Override
    public void setPermissionResult(String packageName, String permission, int result) {
        // One permission and result are wrapped in one-element arrays so that both overloads reach
        // the same service call. For example, (pkg, p, r) becomes (pkg, [p], [r]).
        VirtualPermissionManagerService.getDefault().setPermissionResults(packageName, new String[]{permission}, new int[]{result});
    }

    @Override
    public void setPermissionResults(String[] permissions, int[] results) {
        setPermissionResults("*", permissions, results);
    }

    @Override
    public void setPermissionResults(String packageName, String[] permissions, int[] results) {
        // The arrays are passed through as given, with no length check in this class.
        VirtualPermissionManagerService.getDefault().setPermissionResults(packageName, permissions, results);
    }

    @Override
    public Intent buildRequestPermissionsResultIntent(String[] permissions, int[] grantResult) {
        return VirtualPermissionManagerService.getDefault().buildRequestPermissionsResultIntent(permissions, grantResult);
    }

    @Override
    public Drawable getLaunchActivityWindowBackground(String packageName) {
        try {
            // Looks up the launch activity for ProxyUserHandle.USER_CURRENT rather than the user 0
            // that most methods here use.
            LaunchActivityInfo info = VirtualPackageManagerService.getDefault().getLaunchActivityInfoForPackageAsUser(packageName, ProxyUserHandle.USER_CURRENT);
            if (info != null) {
                // A theme resource id of 0 means the activity set no theme, so the application's
                // theme is used. For example, activity theme 0 with an app theme T styles the
                // lookup with T.
                int theme = info.activityInfo.theme;
                if (theme == 0) {
                    theme = info.activityInfo.applicationInfo.theme;
                }
                // Gets the guest app's Resources through the host PackageManager, creates a new
                // Theme and reads the Window styleable attributes. Ref_R supplies the styleable
                // array and the background index.
                TypedArray typedArray = HostContext.getContext().getPackageManager()
                        .getResourcesForApplication(info.activityInfo.applicationInfo).newTheme()
                        .obtainStyledAttributes(theme, Ref_R.styleable.Window.get());
                Drawable drawable = typedArray.getDrawable(Ref_R.styleable.Window_windowBackground.get());
                // The TypedArray is recycled once the drawable has been read. The returned
                // Drawable does not depend on it, but the array must not be used after this line.
                typedArray.recycle();
                return drawable;
            }
        } catch (UnsupportedOperationException ignored) {

        } catch (Exception e) {
            AppLogger.w(e);
        }
        // Reached when no launch activity is found or an exception was thrown.
        // UnsupportedOperationException leads here with no log entry, while other exceptions are
        // logged first.
        return null;
    }

    @Override
    public ConfigurationContext getConfigurationContext() {
        return ConfigurationManagerService.getDefault().getConfiguration();
    }

    @Override
    public void setConfigurationContext(ConfigurationContext context, boolean removeAllProcess) {
        ConfigurationManagerService.getDefault().setConfiguration(context, removeAllProcess);
    }

    @Override
    public void setPackageConfiguration(PackageConfiguration config, boolean removeAllProcess) {
        // Package configuration is keyed by the host's package name for both set and get, not by
        // any guest package.
        ConfigurationManagerService.getDefault().setPackageConfiguration(HostContext.getPackageName(), config, removeAllProcess);
    }

    @Override
    public PackageConfiguration getPackageConfiguration() {
        return ConfigurationManagerService.getDefault().getPackageConfiguration(HostContext.getPackageName());
    }

    @Override
    public void setDeviceEnvInfo(DeviceEnvInfo deviceEnvInfo, boolean removeProcess) {
        DeviceManagerService.getDefault().setDeviceInfo(deviceEnvInfo, removeProcess);
    }

    @Override
    public InstrumentationInfo getInstrumentationInfo(ComponentName componentName, int flags) {
        try {
            // Catches Throwable rather than Exception, so even errors from the service come back
            // as null after being logged. getPackageEnvironmentInfo does the same.
            return VirtualPackageManagerService.getDefault().getInstrumentationInfo(componentName, flags);
        } catch (Throwable e) {
            AppLogger.e(e);
            return null;
        }
    }

    @Override
    public DeviceEnvInfo getDeviceEnvInfo() {
        // The calling guest's own: the package and user this process is bound to.
        return DeviceManagerService.getDefault().getDeviceInfo(VirtualClient.getInst().getVirtualClientPkgName(), ProxyUserHandle.myUserId());
    }

    @Override
    public int getUserId() {
        // getUserId reports this process's own user from ProxyUserHandle, while getCallingUserId
        // reads the caller's user from CallingIdentity.
        return ProxyUserHandle.myUserId();
    }

    @Override
    public int getCallingUserId() {
        return CallingIdentity.getCallingUserId();
    }

    @Override
    public String getPackageNameForReferrer(String referrer) {
        List<String> packageNameForReferrer = VirtualPackageManagerService.getDefault().getNamesForReferrer(referrer);
        // When several packages share a referrer, only the first name the service lists is
        // returned. An empty list gives null, and the service has to return a non-null list.
        return packageNameForReferrer.isEmpty() ? null : packageNameForReferrer.get(0);
    }

    @Override
    public ApplicationInfo getApplicationInfo(String packageName, int flags) {
        return getApplicationInfoAsUser(packageName, flags, 0);
    }

    @Override
    public ApplicationInfo getApplicationInfoAsUser(String packageName, int flags, int userId) {
        return VirtualPackageManagerService.getDefault().getApplicationInfoAsUser(packageName, flags, userId);
    }

    @Override
    public EnvironmentInfo getPackageEnvironmentInfo(String packageName) {
        try {
            return VirtualPackageManagerService.getDefault().getPackageEnvironmentInfo(packageName);
        } catch (Throwable e) {
            AppLogger.e(e);
            return null;
        }
    }

    @Override
    public File getHostDir(String packageName, String dir) {
        // The package's referrer is fetched from the package service and then handed to the
        // overload that takes it explicitly. The AsUser form below does the same with a user id.
        String referrer = VirtualPackageManagerService.getDefault().getReferrer(packageName);
        return getHostDir(packageName, referrer, dir);
    }

    @Override
    public File getHostDirAsUser(String packageName, String dir, int userId) {
        String referrer = VirtualPackageManagerService.getDefault().getReferrer(packageName);
        return getHostDirAsUser(packageName, referrer, dir, userId);
    }

    @Override
    public LiteContentResolver getContentResolver() {
        return ContentResolverProvider.get();
    }

    @Override
    public int createUser(boolean testOnly) {
        try {
            // User management failures are logged as warnings and mapped to fixed results: -1
            // here, null from getUsers and false from removeUser. Callers have to check for these
            // values, because no exception reaches them.
            return LiteUserManagerService.getDefault().createUser(testOnly);
        } catch (Exception e) {
            AppLogger.w(e);
        }
        return -1;
    }

    @Override
    public int[] getUsers() {
        try {
            return LiteUserManagerService.getDefault().getUsers();
        } catch (Exception e) {
            AppLogger.w(e);
        }
        return null;
    }

    @Override
    public boolean removeUser(int userId) {
        try {
            return LiteUserManagerService.getDefault().removeUser(userId);
        } catch (Exception e) {
            AppLogger.w(e);
        }
        return false;
    }
}
