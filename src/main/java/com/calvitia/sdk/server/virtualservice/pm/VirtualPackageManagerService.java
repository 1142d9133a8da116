package com.calvitia.sdk.server.virtualservice.pm;

import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.ComponentInfo;
import android.content.pm.InstrumentationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.PackageParser;
import android.content.pm.PermissionGroupInfo;
import android.content.pm.PermissionInfo;
import android.content.pm.ProviderInfo;
import android.content.pm.Signature;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Process;
import android.text.TextUtils;

import com.calvitia.sdk.context.Activity;
import com.calvitia.sdk.context.HostContext;
import com.calvitia.sdk.event.BinderEvent;
import com.calvitia.sdk.logger.AppLogger;
import com.calvitia.sdk.model.EnvironmentInfo;
import com.calvitia.sdk.model.InstallConfig;
import com.calvitia.sdk.model.PackageDetailInfo;
import com.calvitia.sdk.model.ResultParcel;
import com.calvitia.sdk.model.ResultParcelException;
import com.calvitia.sdk.model.UnInstallConfig;
import com.calvitia.sdk.proxy.ProxyUserHandle;
import com.calvitia.sdk.server.ServerInterface;
import com.calvitia.sdk.server.virtualservice.am.LaunchActivityInfo;
import com.calvitia.sdk.server.virtualservice.am.VirtualActivityManagerService;

import org.json.JSONObject;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.security.InvalidParameterException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The package manager of the virtual space, in the server process. An installed APK is parsed,
 * copied to data/app/<pkg>-<hash>/base.apk under the SDK's layout (context.Activity, rooted at the
 * host's data dir) and recorded per user; each user gets data/user/<u>/<pkg>.
 */
public final class VirtualPackageManagerService {

    private static final VirtualPackageManagerService INSTANCE = new VirtualPackageManagerService();

    /**
     * Everything a PackageInfo can carry; queries strip what their flags do not ask for.
     */
    private static final int PARSE_FLAGS = PackageManager.GET_ACTIVITIES | PackageManager.GET_RECEIVERS
            | PackageManager.GET_SERVICES | PackageManager.GET_PROVIDERS | PackageManager.GET_PERMISSIONS
            | PackageManager.GET_INSTRUMENTATION | PackageManager.GET_META_DATA;

    private final Map<String, PackageSettingEx> packages = new LinkedHashMap<>();
    private final Set<String> installing = Collections.synchronizedSet(new HashSet<>());
    /**
     * Component enabled states set by guests, keyed by "user/component"; absent means DEFAULT.
     */
    private final Map<String, Integer> componentStates = new HashMap<>();
    private int nextAppId = Process.FIRST_APPLICATION_UID;

    private VirtualPackageManagerService() {
    }

    public static VirtualPackageManagerService getDefault() {
        return INSTANCE;
    }

    private static Activity layout(int userId) {
        return new Activity(HostContext.getContext().getApplicationInfo().dataDir, userId);
    }

    private static void sendEvent(int code, Bundle data) {
        ServerInterface.sendEvent(code, data);
    }

    // ---------------------------------------------------------------- install

    public ResultParcel installPackageFromConfig(String path, String configJson, String referrer) {
        InstallConfig config = new InstallConfig.Builder().build();
        try {
            if (configJson != null) {
                config.readFromJSONObject(new JSONObject(configJson));
            }
        } catch (Exception e) {
            return ResultParcel.failure(new InvalidParameterException("bad install config: " + e.getMessage()));
        }
        if (TextUtils.isEmpty(referrer)) {
            referrer = HostContext.getPackageName();
        }
        return install(path, config, referrer);
    }

    /**
     * Installs the given base APK for a user; a package already installed from that APK just gets
     * the user added.
     */
    public ResultParcel installPackageFromBaseApk(String baseApkPath, int userId) {
        InstallConfig config = new InstallConfig.Builder().setUserId(userId).build();
        return install(baseApkPath, config, HostContext.getPackageName());
    }

    private ResultParcel install(String path, InstallConfig config, String referrer) {
        int userId = config.getUserId();
        Bundle start = new Bundle();
        start.putString(BinderEvent.KEY_INSTALLING_ACTION, BinderEvent.VALUE_INSTALLING_ACTION_START);
        start.putString(BinderEvent.KEY_INSTALLATION_URI, path);
        start.putInt(BinderEvent.KEY_USER_ID, userId);
        sendEvent(BinderEvent.TYPE_PACKAGE_INSTALLING, start);
        String packageName = null;
        try {
            if (TextUtils.isEmpty(path)) {
                throw new InvalidParameterException("empty apk path");
            }
            File apk = new File(path);
            if (!apk.isFile()) {
                throw new FileNotFoundException(path + " does not exist");
            }
            if (!LiteUserManagerService.getDefault().exists(userId)) {
                throw new ResultParcelException(ResultParcel.CODE_USER_NOT_FOUND, "user " + userId + " not found");
            }
            ParsedApk parsed = parse(apk);
            packageName = parsed.info.packageName;
            Bundle parsedEvent = new Bundle();
            parsedEvent.putString(BinderEvent.KEY_INSTALLING_ACTION, BinderEvent.VALUE_INSTALLING_ACTION_PACKAGE);
            parsedEvent.putString(BinderEvent.KEY_PACKAGE_NAME, packageName);
            parsedEvent.putInt(BinderEvent.KEY_USER_ID, userId);
            sendEvent(BinderEvent.TYPE_PACKAGE_INSTALLING, parsedEvent);
            if (!installing.add(packageName)) {
                return ResultParcel.failure(ResultParcel.CODE_REPEAT_REQUEST, packageName + " is installing", null);
            }
            boolean override;
            try {
                override = commit(apk, parsed, config, referrer, userId);
            } finally {
                installing.remove(packageName);
            }
            Bundle done = new Bundle();
            done.putString(BinderEvent.KEY_PACKAGE_NAME, packageName);
            done.putInt(BinderEvent.KEY_USER_ID, userId);
            done.putBoolean(BinderEvent.KEY_IS_OVERRIDE, override);
            done.putString(BinderEvent.KEY_REFERRER, referrer);
            done.putLong(BinderEvent.KEY_VERSION_CODE, parsed.info.getLongVersionCode());
            sendEvent(BinderEvent.TYPE_PACKAGE_INSTALLED, done);
            Bundle data = new Bundle();
            data.putString(BinderEvent.KEY_PACKAGE_NAME, packageName);
            data.putInt(BinderEvent.KEY_USER_ID, userId);
            return ResultParcel.succeed(data);
        } catch (Throwable e) {
            AppLogger.w("install " + path + " failed: " + e);
            ResultParcel result = ResultParcel.failure(e);
            Bundle failed = new Bundle();
            failed.putString(BinderEvent.KEY_INSTALLATION_URI, path);
            failed.putString(BinderEvent.KEY_PACKAGE_NAME, packageName);
            failed.putInt(BinderEvent.KEY_CODE, result.getCode());
            failed.putString(BinderEvent.KEY_MESSAGE, result.getMessage());
            sendEvent(BinderEvent.TYPE_PACKAGE_INSTALL_FAILURE, failed);
            return result;
        }
    }

    /**
     * Copies the APK (unless the same version is already there), records the user and creates its
     * data dirs. Returns true when the package was already installed.
     */
    private boolean commit(File apk, ParsedApk parsed, InstallConfig config, String referrer, int userId) throws IOException, ResultParcelException {
        String packageName = parsed.info.packageName;
        PackageSettingEx ps;
        synchronized (packages) {
            ps = packages.get(packageName);
        }
        boolean override = ps != null;
        long now = System.currentTimeMillis();
        long newVersion = parsed.info.getLongVersionCode();
        if (ps != null && newVersion < ps.packageInfo.getLongVersionCode() && !config.isAllowDowngrade()) {
            throw new ResultParcelException(ResultParcel.CODE_PACKAGE_CANT_DOWNGRADE, packageName + " cannot be downgraded");
        }
        boolean sameApk = ps != null && ps.codePath != null
                && ps.codePath.getAbsolutePath().equals(apk.getAbsolutePath());
        if (!sameApk && (ps == null || newVersion != ps.packageInfo.getLongVersionCode() || !ps.codePath.isFile()
                || ps.codePath.length() != apk.length())) {
            Activity layout = layout(0);
            File appDir = new File(layout.getDataDir(), "app" + File.separator
                    + layout.suffixedName(packageName, (int) newVersion));
            if (!appDir.isDirectory() && !appDir.mkdirs()) {
                throw new IOException("cannot create " + appDir);
            }
            File target = layout.getBaseApk(appDir);
            copy(apk, target);
            if (ps != null && ps.codePath != null && !ps.codePath.getParentFile().equals(appDir)) {
                deleteRecursive(ps.codePath.getParentFile());
            }
            if (ps == null) {
                synchronized (packages) {
                    ps = new PackageSettingEx(packageName, nextAppId++);
                    ps.firstInstallTime = now;
                }
            }
            ps.codePath = target;
            ps.packageInfo = parsed.info;
            ps.filters = parsed.filters;
            ps.lastUpdateTime = now;
            synchronized (packages) {
                packages.put(packageName, ps);
            }
        }
        ps.referrer = referrer;
        if (!ps.users.containsKey(userId)) {
            ps.users.put(userId, now);
        }
        File dataDir = layout(userId).getUserFile(packageName);
        //noinspection ResultOfMethodCallIgnored
        dataDir.mkdirs();
        //noinspection ResultOfMethodCallIgnored
        layout(userId).getUserDeFile(packageName).mkdirs();
        return override;
    }

    private static void copy(File from, File to) throws IOException {
        try (InputStream in = new FileInputStream(from); OutputStream out = new FileOutputStream(to)) {
            byte[] buffer = new byte[64 * 1024];
            int n;
            while ((n = in.read(buffer)) > 0) {
                out.write(buffer, 0, n);
            }
        }
    }

    private static void deleteRecursive(File file) {
        if (file == null || !file.exists()) {
            return;
        }
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                deleteRecursive(child);
            }
        }
        //noinspection ResultOfMethodCallIgnored
        file.delete();
    }

    private static final class ParsedApk {
        PackageInfo info;
        Map<String, List<IntentFilter>> filters = new LinkedHashMap<>();
    }

    /**
     * The package info comes from the host PackageManager's archive parser; the intent filters,
     * which PackageInfo does not carry, from the framework PackageParser.
     */
    private static ParsedApk parse(File apk) throws Exception {
        ParsedApk parsed = new ParsedApk();
        PackageManager pm = HostContext.getContext().getPackageManager();
        parsed.info = pm.getPackageArchiveInfo(apk.getAbsolutePath(), PARSE_FLAGS);
        if (parsed.info == null || TextUtils.isEmpty(parsed.info.packageName)) {
            throw new InvalidParameterException("cannot parse " + apk);
        }
        try {
            PackageParser.Package pkg = new PackageParser().parsePackage(apk, 0);
            addFilters(parsed.filters, pkg.activities);
            addFilters(parsed.filters, pkg.receivers);
            for (PackageParser.Service service : pkg.services) {
                parsed.filters.put(service.className, new ArrayList<>(service.intents));
            }
            for (PackageParser.Provider provider : pkg.providers) {
                parsed.filters.put(provider.className, new ArrayList<>(provider.intents));
            }
        } catch (Throwable e) {
            AppLogger.w("intent filters of " + apk + " not read: " + e);
        }
        return parsed;
    }

    private static void addFilters(Map<String, List<IntentFilter>> out, List<PackageParser.Activity> components) {
        for (PackageParser.Activity component : components) {
            out.put(component.className, new ArrayList<>(component.intents));
        }
    }

    // ---------------------------------------------------------------- uninstall

    public ResultParcel uninstallPackageFromConfigAsUser(String packageName, UnInstallConfig config, int userId) {
        PackageSettingEx ps;
        synchronized (packages) {
            ps = packages.get(packageName);
            if (ps == null || !ps.isInstalled(userId)) {
                return ResultParcel.failure(new PackageManager.NameNotFoundException(
                        "[" + packageName + "] not installed for user " + userId));
            }
            ps.users.remove(userId);
            if (ps.users.isEmpty()) {
                packages.remove(packageName);
            }
        }
        VirtualActivityManagerService.getDefault().forceStopPackage(packageName, userId);
        if (config == null || !config.isKeepUserData()) {
            deleteRecursive(layout(userId).getUserFile(packageName));
            deleteRecursive(layout(userId).getUserDeFile(packageName));
        }
        if (ps.users.isEmpty() && ps.codePath != null) {
            deleteRecursive(ps.codePath.getParentFile());
        }
        Bundle data = new Bundle();
        data.putString(BinderEvent.KEY_PACKAGE_NAME, packageName);
        data.putInt(BinderEvent.KEY_USER_ID, userId);
        sendEvent(BinderEvent.TYPE_PACKAGE_UNINSTALLED, data);
        sendEvent(BinderEvent.TYPE_PACKAGE_FINISHED, new Bundle(data));
        return ResultParcel.succeed(data);
    }

    /**
     * Called when a user is removed: uninstalls every package of that user.
     */
    void removeUserPackages(int userId) {
        for (String packageName : getInstalledPackageNamesAsUser(userId)) {
            uninstallPackageFromConfigAsUser(packageName, null, userId);
        }
        deleteRecursive(layout(userId).getUserDir());
    }

    public void clearApplicationUserData(String packageName, int userId) {
        if (!isPackageInstalledAsUser(packageName, userId)) {
            return;
        }
        for (File dir : new File[]{layout(userId).getUserFile(packageName), layout(userId).getUserDeFile(packageName)}) {
            File[] children = dir.listFiles();
            if (children != null) {
                for (File child : children) {
                    deleteRecursive(child);
                }
            }
        }
    }

    // ---------------------------------------------------------------- queries

    public PackageSettingEx getPackageSetting(String packageName) {
        synchronized (packages) {
            return packages.get(packageName);
        }
    }

    private List<PackageSettingEx> settings() {
        synchronized (packages) {
            return new ArrayList<>(packages.values());
        }
    }

    public boolean isPackageInstallationInProgress(String packageName) {
        return installing.contains(packageName);
    }

    public boolean isPackageInstalledAsUser(String packageName, int userId) {
        PackageSettingEx ps = getPackageSetting(packageName);
        return ps != null && ps.isInstalled(userId);
    }

    public List<String> getInstalledPackageNamesAsUser(int userId) {
        List<String> names = new ArrayList<>();
        for (PackageSettingEx ps : settings()) {
            if (ps.isInstalled(userId)) {
                names.add(ps.packageName);
            }
        }
        return names;
    }

    public List<PackageInfo> getInstalledPackagesInternal(int flags, int userId) {
        List<PackageInfo> result = new ArrayList<>();
        for (PackageSettingEx ps : settings()) {
            if (ps.isInstalled(userId)) {
                result.add(generatePackageInfo(ps, flags, userId));
            }
        }
        return result;
    }

    /**
     * One entry per package and user; USER_ALL lists every user's packages.
     */
    public List<PackageDetailInfo> getInstalledPackageDetailsInternal(int flags, int userId) {
        List<PackageDetailInfo> result = new ArrayList<>();
        for (PackageSettingEx ps : settings()) {
            for (int user : new ArrayList<>(ps.users.keySet())) {
                if (userId == ProxyUserHandle.USER_ALL || user == userId) {
                    result.add(detail(ps, flags, user));
                }
            }
        }
        return result;
    }

    public PackageDetailInfo getPackageDetailInfo(String packageName, int flags) {
        PackageSettingEx ps = getPackageSetting(packageName);
        if (ps == null || ps.users.isEmpty()) {
            return null;
        }
        return detail(ps, flags, ps.users.keySet().iterator().next());
    }

    private PackageDetailInfo detail(PackageSettingEx ps, int flags, int userId) {
        PackageDetailInfo info = new PackageDetailInfo();
        info.packageName = ps.packageName;
        info.packageInfo = generatePackageInfo(ps, flags, userId);
        info.referrer = ps.referrer;
        info.primaryCpuAbiString = info.packageInfo.applicationInfo.primaryCpuAbi;
        info.firstInstallTime = ps.firstInstallTime;
        info.lastUpdateTime = ps.lastUpdateTime;
        info.userId = userId;
        return info;
    }

    public PackageInfo getPackageInfoAsUser(String packageName, int flags, int userId) {
        PackageSettingEx ps = getPackageSetting(packageName);
        if (ps == null || !ps.isInstalled(resolveUser(userId))) {
            return null;
        }
        return generatePackageInfo(ps, flags, resolveUser(userId));
    }

    public ApplicationInfo getApplicationInfoAsUser(String packageName, int flags, int userId) {
        PackageInfo info = getPackageInfoAsUser(packageName, flags, userId);
        return info == null ? null : info.applicationInfo;
    }

    public String getReferrer(String packageName) {
        PackageSettingEx ps = getPackageSetting(packageName);
        return ps == null ? null : ps.referrer;
    }

    public List<String> getNamesForReferrer(String referrer) {
        List<String> names = new ArrayList<>();
        for (PackageSettingEx ps : settings()) {
            if (TextUtils.equals(ps.referrer, referrer)) {
                names.add(ps.packageName);
            }
        }
        return names;
    }

    public EnvironmentInfo getPackageEnvironmentInfo(String packageName) {
        PackageSettingEx ps = getPackageSetting(packageName);
        if (ps == null || ps.codePath == null) {
            return null;
        }
        return new EnvironmentInfo(ps.codePath.getParent());
    }

    public String[] getDangerousPermissions(String packageName) {
        PackageSettingEx ps = getPackageSetting(packageName);
        if (ps == null || ps.packageInfo.requestedPermissions == null) {
            return new String[0];
        }
        PackageManager pm = HostContext.getContext().getPackageManager();
        List<String> dangerous = new ArrayList<>();
        for (String permission : ps.packageInfo.requestedPermissions) {
            try {
                PermissionInfo info = pm.getPermissionInfo(permission, 0);
                if ((info.protectionLevel & PermissionInfo.PROTECTION_MASK_BASE) == PermissionInfo.PROTECTION_DANGEROUS) {
                    dangerous.add(permission);
                }
            } catch (PackageManager.NameNotFoundException ignored) {
                // a permission the host does not know is not a platform dangerous permission
            }
        }
        return dangerous.toArray(new String[0]);
    }

    public InstrumentationInfo getInstrumentationInfo(ComponentName componentName, int flags) {
        PackageSettingEx ps = getPackageSetting(componentName.getPackageName());
        if (ps == null || ps.packageInfo.instrumentation == null) {
            return null;
        }
        for (InstrumentationInfo info : ps.packageInfo.instrumentation) {
            if (componentName.getClassName().equals(info.name)) {
                return info;
            }
        }
        return null;
    }

    private static int resolveUser(int userId) {
        return userId == ProxyUserHandle.USER_CURRENT ? 0 : userId;
    }

    /**
     * A copy of the parsed package with the parts the flags ask for, and the application info of
     * the given user (its data dir, uid and the copied APK path).
     */
    private PackageInfo generatePackageInfo(PackageSettingEx ps, int flags, int userId) {
        Parcel parcel = Parcel.obtain();
        PackageInfo info;
        try {
            ps.packageInfo.writeToParcel(parcel, 0);
            parcel.setDataPosition(0);
            info = PackageInfo.CREATOR.createFromParcel(parcel);
        } finally {
            parcel.recycle();
        }
        if ((flags & PackageManager.GET_ACTIVITIES) == 0) info.activities = null;
        if ((flags & PackageManager.GET_RECEIVERS) == 0) info.receivers = null;
        if ((flags & PackageManager.GET_SERVICES) == 0) info.services = null;
        if ((flags & PackageManager.GET_PROVIDERS) == 0) info.providers = null;
        if ((flags & PackageManager.GET_PERMISSIONS) == 0) info.permissions = null;
        if ((flags & PackageManager.GET_INSTRUMENTATION) == 0) info.instrumentation = null;
        info.firstInstallTime = ps.firstInstallTime;
        info.lastUpdateTime = ps.lastUpdateTime;
        fixApplicationInfo(info.applicationInfo, ps, userId);
        for (ComponentInfo[] components : new ComponentInfo[][]{info.activities, info.receivers, info.services, info.providers}) {
            if (components != null) {
                for (ComponentInfo component : components) {
                    component.applicationInfo = info.applicationInfo;
                }
            }
        }
        return info;
    }

    private void fixApplicationInfo(ApplicationInfo ai, PackageSettingEx ps, int userId) {
        ai.sourceDir = ps.codePath.getAbsolutePath();
        ai.publicSourceDir = ai.sourceDir;
        ai.dataDir = layout(userId).getUserFile(ps.packageName).getAbsolutePath();
        ai.deviceProtectedDataDir = layout(userId).getUserDeFile(ps.packageName).getAbsolutePath();
        ai.uid = userId * 100000 + ps.appId;
        ai.enabled = true;
    }

    public List<ResolveInfo> queryIntentContentProvidersInternal(Intent intent, String resolvedType, int flags, int userId) {
        return query(intent, resolvedType, flags, userId, PackageManager.GET_PROVIDERS);
    }

    private static ComponentInfo[] components(PackageInfo info, int kind) {
        return kind == PackageManager.GET_ACTIVITIES ? info.activities
                : kind == PackageManager.GET_RECEIVERS ? info.receivers
                : kind == PackageManager.GET_PROVIDERS ? info.providers : info.services;
    }

    // ---------------------------------------------------------------- components

    /**
     * The activity, receiver, service or provider (kind is its GET_* flag) of an installed package.
     */
    public ComponentInfo getComponentInfo(ComponentName componentName, int flags, int userId, int kind) {
        PackageInfo info = getPackageInfoAsUser(componentName.getPackageName(), flags | kind, userId);
        ComponentInfo[] components = info == null ? null : components(info, kind);
        if (components != null) {
            for (ComponentInfo ci : components) {
                if (componentName.getClassName().equals(ci.name)) {
                    return ci;
                }
            }
        }
        return null;
    }

    public ReceiverInfo getReceiverInfoFromComponent(ComponentName componentName, int flags, int userId) {
        ActivityInfo info = (ActivityInfo) getComponentInfo(componentName, flags, userId, PackageManager.GET_RECEIVERS);
        return info == null ? null : new ReceiverInfo(info,
                getPackageSetting(componentName.getPackageName()).filters.get(info.name));
    }

    /**
     * The manifest receivers of a package that run in the given process (every process when null).
     */
    public List<ReceiverInfo> getReceiverInfos(String packageName, String processName, int userId) {
        List<ReceiverInfo> result = new ArrayList<>();
        PackageInfo info = getPackageInfoAsUser(packageName, PackageManager.GET_RECEIVERS, userId);
        if (info == null || info.receivers == null) {
            return result;
        }
        PackageSettingEx ps = getPackageSetting(packageName);
        for (ActivityInfo receiver : info.receivers) {
            if (processName == null || processName.equals(receiver.processName)) {
                result.add(new ReceiverInfo(receiver, ps.filters.get(receiver.name)));
            }
        }
        return result;
    }

    public boolean activitySupportsIntent(ComponentName componentName, Intent intent, String resolvedType) {
        PackageSettingEx ps = getPackageSetting(componentName.getPackageName());
        List<IntentFilter> filters = ps == null ? null : ps.filters.get(componentName.getClassName());
        if (filters != null) {
            String type = resolvedType != null ? resolvedType : intent.getType();
            for (IntentFilter filter : filters) {
                if (filter.match(intent.getAction(), type, intent.getScheme(), intent.getData(),
                        intent.getCategories(), "VirtualPackageManager") >= 0) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * The providers whose authorities include the given one.
     */
    public ProviderInfo resolveContentProvider(String authority, int flags, int userId) {
        for (String packageName : getInstalledPackageNamesAsUser(resolveUser(userId))) {
            PackageInfo info = getPackageInfoAsUser(packageName, flags | PackageManager.GET_PROVIDERS, userId);
            if (info.providers != null) {
                for (ProviderInfo provider : info.providers) {
                    if (provider.authority != null && Arrays.asList(provider.authority.split(";")).contains(authority)) {
                        return provider;
                    }
                }
            }
        }
        return null;
    }

    /**
     * The providers of the uid's packages running in the given process; every installed provider
     * of the uid's user when processName is null.
     */
    public List<ProviderInfo> queryContentProviders(String processName, int uid, int flags) {
        List<ProviderInfo> result = new ArrayList<>();
        for (PackageSettingEx ps : settings()) {
            PackageInfo info = getPackageInfoAsUser(ps.packageName, flags | PackageManager.GET_PROVIDERS, uid / 100000);
            if (info == null || info.providers == null) {
                continue;
            }
            for (ProviderInfo provider : info.providers) {
                if (processName == null || (processName.equals(provider.processName) && ps.appId == uid % 100000)) {
                    result.add(provider);
                }
            }
        }
        return result;
    }

    public void setComponentEnabledSetting(ComponentName componentName, int newState, int userId) {
        synchronized (componentStates) {
            componentStates.put(resolveUser(userId) + "/" + componentName.flattenToString(), newState);
        }
    }

    public int getComponentEnabledSetting(ComponentName componentName, int userId) {
        synchronized (componentStates) {
            Integer state = componentStates.get(resolveUser(userId) + "/" + componentName.flattenToString());
            return state == null ? PackageManager.COMPONENT_ENABLED_STATE_DEFAULT : state;
        }
    }

    // ---------------------------------------------------------------- uids, permissions, signatures

    public PackageDetailInfo getPackageDetailInfoAsUser(String packageName, int userId) {
        PackageSettingEx ps = getPackageSetting(packageName);
        return ps == null || !ps.isInstalled(resolveUser(userId)) ? null : detail(ps, 0, resolveUser(userId));
    }

    public int getPackageUid(String packageName, int userId) {
        PackageSettingEx ps = getPackageSetting(packageName);
        return ps == null || !ps.isInstalled(resolveUser(userId)) ? -1 : resolveUser(userId) * 100000 + ps.appId;
    }

    /**
     * The packages a virtual uid (user * 100000 + appId) stands for.
     */
    public String[] getPackagesForUid(int uid) {
        List<String> names = new ArrayList<>();
        for (PackageSettingEx ps : settings()) {
            if (ps.appId == uid % 100000 && ps.isInstalled(uid / 100000)) {
                names.add(ps.packageName);
            }
        }
        return names.toArray(new String[0]);
    }

    public int getUidForSharedUser(String sharedUserId) {
        for (PackageSettingEx ps : settings()) {
            if (sharedUserId != null && sharedUserId.equals(ps.packageInfo.sharedUserId)) {
                return ps.appId;
            }
        }
        return -1;
    }

    /**
     * A permission an installed package declares, else the host's.
     */
    public PermissionInfo getPermissionInfo(String permissionName, int flags) {
        for (PackageSettingEx ps : settings()) {
            if (ps.packageInfo.permissions != null) {
                for (PermissionInfo info : ps.packageInfo.permissions) {
                    if (info.name.equals(permissionName)) {
                        return new PermissionInfo(info);
                    }
                }
            }
        }
        try {
            return HostContext.getContext().getPackageManager().getPermissionInfo(permissionName, flags);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    public PermissionGroupInfo getPermissionGroupInfo(String groupName, int flags) {
        try {
            return HostContext.getContext().getPackageManager().getPermissionGroupInfo(groupName, flags);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    /**
     * Compares the signing certificates of two packages, virtual ones read from their copied APK,
     * others from the host, with the PackageManager SIGNATURE_* answers.
     */
    public int checkSignatures(String packageName1, String packageName2) {
        Signature[] first = signatures(packageName1);
        Signature[] second = signatures(packageName2);
        if (first == null || second == null) {
            return PackageManager.SIGNATURE_UNKNOWN_PACKAGE;
        }
        if (first.length == 0 || second.length == 0) {
            return first.length == 0 && second.length == 0 ? PackageManager.SIGNATURE_NEITHER_SIGNED
                    : first.length == 0 ? PackageManager.SIGNATURE_FIRST_NOT_SIGNED : PackageManager.SIGNATURE_SECOND_NOT_SIGNED;
        }
        return new HashSet<>(Arrays.asList(first)).equals(new HashSet<>(Arrays.asList(second)))
                ? PackageManager.SIGNATURE_MATCH : PackageManager.SIGNATURE_NO_MATCH;
    }

    private Signature[] signatures(String packageName) {
        PackageManager pm = HostContext.getContext().getPackageManager();
        PackageSettingEx ps = getPackageSetting(packageName);
        PackageInfo info;
        if (ps != null) {
            info = pm.getPackageArchiveInfo(ps.codePath.getAbsolutePath(), PackageManager.GET_SIGNATURES);
        } else {
            try {
                info = pm.getPackageInfo(packageName, PackageManager.GET_SIGNATURES);
            } catch (PackageManager.NameNotFoundException e) {
                return null;
            }
        }
        return info == null || info.signatures == null ? new Signature[0] : info.signatures;
    }

    // ---------------------------------------------------------------- intents

    public Intent getLaunchIntentForPackageAsUser(String packageName, int userId) {
        LaunchActivityInfo launch = getLaunchActivityInfoForPackageAsUser(packageName, userId);
        if (launch == null) {
            return null;
        }
        Intent intent = new Intent(Intent.ACTION_MAIN);
        intent.addCategory(Intent.CATEGORY_LAUNCHER);
        intent.setClassName(packageName, launch.activityInfo.name);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        return intent;
    }

    /**
     * The first activity with a MAIN/LAUNCHER filter, or else the first with MAIN/INFO.
     */
    public LaunchActivityInfo getLaunchActivityInfoForPackageAsUser(String packageName, int userId) {
        Intent main = new Intent(Intent.ACTION_MAIN).setPackage(packageName);
        for (String category : new String[]{Intent.CATEGORY_LAUNCHER, Intent.CATEGORY_INFO}) {
            List<ResolveInfo> found = queryIntentActivities(new Intent(main).addCategory(category), 0, userId);
            if (!found.isEmpty()) {
                return new LaunchActivityInfo(found.get(0).activityInfo);
            }
        }
        return null;
    }

    public List<ResolveInfo> queryIntentActivities(Intent intent, int flags, int userId) {
        return query(intent, null, flags, userId, PackageManager.GET_ACTIVITIES);
    }

    public List<ResolveInfo> queryBroadcastReceiversAsUser(Intent intent, int flags, int userId) {
        return query(intent, null, flags, userId, PackageManager.GET_RECEIVERS);
    }

    public List<ResolveInfo> queryIntentServicesInternal(Intent intent, String resolvedType, int flags, int userId) {
        return query(intent, resolvedType, flags, userId, PackageManager.GET_SERVICES);
    }

    /**
     * An explicit component matches by name; otherwise each component's intent filters are matched
     * against the intent (restricted to the intent's package when it has one).
     */
    private List<ResolveInfo> query(Intent intent, String resolvedType, int flags, int userId, int kind) {
        List<ResolveInfo> result = new ArrayList<>();
        if (intent == null) {
            return result;
        }
        int user = resolveUser(userId);
        ComponentName component = intent.getComponent();
        String targetPackage = component != null ? component.getPackageName() : intent.getPackage();
        String type = resolvedType != null ? resolvedType : intent.getType();
        for (PackageSettingEx ps : settings()) {
            if (!ps.isInstalled(user) || (targetPackage != null && !targetPackage.equals(ps.packageName))) {
                continue;
            }
            PackageInfo info = generatePackageInfo(ps, kind | flags, user);
            ComponentInfo[] components = components(info, kind);
            if (components == null) {
                continue;
            }
            for (ComponentInfo ci : components) {
                ResolveInfo ri = null;
                if (component != null) {
                    if (component.getClassName().equals(ci.name)) {
                        ri = new ResolveInfo();
                    }
                } else {
                    List<IntentFilter> filters = ps.filters.get(ci.name);
                    if (filters != null) {
                        for (IntentFilter filter : filters) {
                            int match = filter.match(intent.getAction(), type, intent.getScheme(),
                                    intent.getData(), intent.getCategories(), "VirtualPackageManager");
                            if (match >= 0) {
                                ri = new ResolveInfo();
                                ri.match = match;
                                ri.priority = filter.getPriority();
                                if ((flags & PackageManager.GET_RESOLVED_FILTER) != 0) {
                                    ri.filter = filter;
                                }
                                break;
                            }
                        }
                    }
                }
                if (ri == null) {
                    continue;
                }
                if (ci instanceof ActivityInfo) {
                    ri.activityInfo = (ActivityInfo) ci;
                } else if (ci instanceof ProviderInfo) {
                    ri.providerInfo = (ProviderInfo) ci;
                } else {
                    ri.serviceInfo = (ServiceInfo) ci;
                }
                result.add(ri);
            }
        }
        return result;
    }
}
