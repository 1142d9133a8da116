/*
 * Resolves per-package directories inside the SDK's virtual or sdcard storage, switches logging on
 * locally or in other processes by broadcast, registers shell command resolvers through a content
 * provider, reads process memory info and reports fixed SDK version values. Most overloads here
 * forward to other interface methods with defaults: user 0, a null second argument or false.
 * getHostDirAsUser first asks getPackageEnvironmentInfo for the package and uses getLegacyDir when
 * that returns null or throws. Framework methods that are not public are reached by name through
 * RefHelper, so their behaviour depends on the platform's method signatures.
 */
package com.calvitia.sdk;

import android.app.Instrumentation;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Debug;
import android.os.IInterface;
import android.text.TextUtils;

import com.calvitia.sdk.application.IShellCmdResolver;
import com.calvitia.sdk.context.DirLayout;
import com.calvitia.sdk.context.HostContext;
import com.calvitia.sdk.context.HostDirs;
import com.calvitia.sdk.context.InstrumentationHolder;
import com.calvitia.sdk.context.MainPackageEnvironment;
import com.calvitia.sdk.context.SdkInfo;
import com.calvitia.sdk.context.systemservice.HostActivityManager;
import com.calvitia.sdk.instrument.InstrumentationHook;
import com.calvitia.sdk.logger.AppLogger;
import com.calvitia.sdk.model.ConfigurationContext;
import com.calvitia.sdk.model.DeviceEnvInfo;
import com.calvitia.sdk.model.EnvironmentInfo;
import com.calvitia.sdk.model.PackageConfiguration;
import com.calvitia.sdk.model.ResultParcel;
import com.calvitia.sdk.reflect.RefHelper;
import com.calvitia.sdk.servicehook.HookLog;

import java.io.File;

abstract class BaseLiteClient implements ILiteClient {

    /**
     * Fallback used by getHostDirAsUser; it takes no user id, so it resolves through
     * HostDirs.virtualStorage or sdcardStorage for the default layout. The path key picks the
     * directory kind, and an empty targetPkg returns that kind's root instead of a package
     * subdirectory.
     */
    @Deprecated
    private File getLegacyDir(String targetPkg, String currentPkg, String path) {
        if ("source".equals(path)) {
            DirLayout fileApp = HostDirs.virtualStorage(currentPkg);
            // When the calling package is the server host, source directories come from the
            // server-side source tree rather than the ordinary one.
            if (MainPackageEnvironment.getServerHostPkgName().equals(currentPkg)) {
                if (TextUtils.isEmpty(targetPkg)) return fileApp.getServerSourceRoot();
                return fileApp.getServerSourceDir(targetPkg);
            }
            if (TextUtils.isEmpty(targetPkg))
                return fileApp.getSourceRoot();
            return fileApp.getSourceDir(targetPkg);
        }
        if ("external_data".equals(path)) {
            DirLayout fileApp = HostDirs.virtualStorage(currentPkg);
            if (TextUtils.isEmpty(targetPkg))
                return fileApp.getExternalDataRoot();
            return fileApp.getExternalDataDir(targetPkg);
        }
        if ("external_obb".equals(path)) {
            DirLayout fileApp = HostDirs.virtualStorage(currentPkg);
            if (TextUtils.isEmpty(targetPkg))
                return fileApp.getExternalObbRoot();
            return fileApp.getExternalObbDir(targetPkg);
        }
        if ("sdcard_external_data".equals(path)) {
            DirLayout fileApp = HostDirs.sdcardStorage(currentPkg);
            if (TextUtils.isEmpty(targetPkg))
                return fileApp.getExternalDataRoot();
            // The sdcard variants build the package directory as a direct child of the root, e.g.
            // root/com.example.app, instead of calling getExternalDataDir.
            return new File(fileApp.getExternalDataRoot(), targetPkg);
        }
        if ("sdcard_external_obb".equals(path)) {
            DirLayout fileApp = HostDirs.sdcardStorage(currentPkg);
            if (TextUtils.isEmpty(targetPkg))
                return fileApp.getExternalObbRoot();
            return new File(fileApp.getExternalObbRoot(), targetPkg);
        }
        // Any other key, including null or "data", resolves to the data directory.
        DirLayout fileApp = HostDirs.virtualStorage(currentPkg);
        if (TextUtils.isEmpty(targetPkg))
            return fileApp.getDataRoot();
        return fileApp.getDataDir(targetPkg);
    }

    @Override
    public void broadcastLoggerEnabled(boolean enabledLog, boolean hookLog) {
        try {
            Intent intent = new Intent(HostContext.getPackageName() + ".log.enable");
            intent.putExtra("isBaseLogEnabled", enabledLog);
            intent.putExtra("isHookLogEnabled", hookLog);
            IInterface service = HostActivityManager.get().getService();
            Object mThread = HostContext.getMainThread();
            Object thread = RefHelper.callMethod(mThread, "getApplicationThread");
            Object useId = RefHelper.callMethod(HostContext.getContext(), "getUserId");
            // Called as the framework does before an intent is handed to another process.
            RefHelper.callMethod(intent, "prepareToLeaveProcess", HostContext.getContext());
            // broadcastIntent takes one more argument before API 23
            if (Build.VERSION.SDK_INT < 23) {
                RefHelper.callMethod(service, "broadcastIntent",
                        new Object[] {thread, intent, null, null, -1, null, null, null, -1, null, null, false, false, useId});
            } else {
                RefHelper.callMethod(service, "broadcastIntent",
                        new Object[] {thread, intent, null, null, -1, null, null, null, -1, null, false, false, useId});
            }
            AppLogger.d("[" + HostContext.getProcessName() + "] broadcast logger enabled base = " + enabledLog + ", hook = " + hookLog);
        } catch (Throwable e) {
            AppLogger.e(e);
        }
    }

    public BaseLiteClient() {}

    @Override
    public File getHostDir(String targetPkg, String currentPkg, String path) {
        // Uses user 0.
        return getHostDirAsUser(targetPkg, currentPkg, path, 0);
    }

    @Override
    public File getHostDirAsUser(String targetPkg, String currentPkg, String path, int userId) {
        try {
            EnvironmentInfo info = getPackageEnvironmentInfo(targetPkg);
            if (info != null) {
                if ("source".equals(path))
                    return new File(info.dataAppDir);
                DirLayout tmp = HostDirs.virtualStorageAsUser(currentPkg, userId);
                if ("external_data".equals(path))
                    return tmp.getExternalDataDir(targetPkg);
                if ("external_obb".equals(path))
                    return tmp.getExternalObbDir(targetPkg);
                DirLayout sdcardTmp = HostDirs.sdcardStorageAsUser(currentPkg, userId);
                if ("sdcard_external_data".equals(path))
                    return sdcardTmp.getExternalDataDir(targetPkg);
                if ("sdcard_external_obb".equals(path))
                    return sdcardTmp.getExternalObbDir(targetPkg);
                return tmp.getDataDir(targetPkg);
            }
        } catch (Exception e) {
            AppLogger.e(e);
        }
        return getLegacyDir(targetPkg, currentPkg, path);
    }

    @Override
    public Instrumentation getInstrumentation() {
        return InstrumentationHolder.getInstrumentation();
    }

    @Override
    public Debug.MemoryInfo[] getProcessMemoryInfo(int[] pid) {
        Debug.MemoryInfo[] mi = new Debug.MemoryInfo[pid.length];
        for(int i = 0; i < pid.length; i ++) {
            int id = pid[i];
            try {
                Debug.MemoryInfo dm = new Debug.MemoryInfo();
                // Calls the hidden Debug.getMemoryInfo(int, MemoryInfo) overload, which fills dm
                // in place.
                RefHelper.callStaticMethod(Debug.class, "getMemoryInfo", Integer.valueOf(id), dm);
                mi[i] = dm;
            } catch (Exception ex) {
                AppLogger.w("get [" + id + "] memory info error -> " + ex.getMessage());
            }
        }
        return mi;
    }

    @Override
    public String getSDKIdentifier() {
        return SdkInfo.getIdentifier();
    }

    @Override
    public int getSDKVersionCode() {
        // Fixed value reported to callers; keep it consistent with getSDKVersionName.
        return 11216;
    }

    @Override
    public String getSDKVersionName() {
        return "1.1.2-beta16-multi-user";
    }

    @Override
    public String getServerPackageName() {
        // Read from the currently installed global LiteConfig.
        return LiteConfig.get().getServerPackageName();
    }

    @Override
    public ResultParcel installPackage(String apkPath) {
        return installPackage(apkPath, null);
    }

    @Override
    public boolean isApplicationRunning(String pkgName) {
        return isApplicationRunning(pkgName, false);
    }

    @Override
    public void registerCustomShell(String cmdHead, Class<IShellCmdResolver> resolver) {
        try {
            Bundle b = new Bundle();
            b.putString("cmdHead", cmdHead);
            b.putString("resolver", resolver.getName());
            Uri uri = Uri.parse("content://" + HostContext.getPackageName() + ".shell.provider/");
            HostContext.getContext().getContentResolver().call(uri, "register", null, b);
        } catch (Throwable e) {
            AppLogger.e(e);
        }
    }

    @Override
    public void resetInstrumentation() {
        // Reinstalls the instrumentation hook, passing true.
        InstrumentationHook.install(true);
    }

    @Override
    public void setConfigurationContext(ConfigurationContext context) {
        setConfigurationContext(context, false);
    }

    @Override
    public void setDeviceEnvInfo(DeviceEnvInfo info) {
        setDeviceEnvInfo(info, false);
    }

    @Override
    public void setHookLogBlacklist(String[] logBlantPkgName, String[] logBlacklistClass, String[] logBlacklistRet) {
        HookLog.setBlacklist(logBlantPkgName, logBlacklistClass, logBlacklistRet);
    }

    @Override
    public void setLoggerEnabled(boolean enable, boolean logHook) {
        AppLogger.getConfig().setEnabled(enable);
        HookLog.hookLogEnabled = logHook;
    }

    @Override
    public void setPackageConfiguration(PackageConfiguration config) {
        setPackageConfiguration(config, false);
    }
}
