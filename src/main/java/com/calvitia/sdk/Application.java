/*
 * Implements the shared part of the ILiteClient API. It returns fixed SDK identity values and
 * forwards short overloads to their fuller forms with a default false flag or user 0. Logger
 * switches are set in this process or broadcast through the activity manager binder. Custom shells
 * are registered through a content provider call. Host directories are chosen by a type string:
 * the package's environment info is tried first, and resolveHostDir is used when that lookup gives
 * null or throws.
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
import com.calvitia.sdk.context.Activity;
import com.calvitia.sdk.context.HostContext;
import com.calvitia.sdk.context.LoaderManager;
import com.calvitia.sdk.context.MainPackageEnvironment;
import com.calvitia.sdk.context.systemservice.HostActivityManager;
import com.calvitia.sdk.logger.AppLogger;
import com.calvitia.sdk.model.ConfigurationContext;
import com.calvitia.sdk.model.DeviceEnvInfo;
import com.calvitia.sdk.model.EnvironmentInfo;
import com.calvitia.sdk.model.PackageConfiguration;
import com.calvitia.sdk.model.ResultParcel;
import com.calvitia.sdk.reflect.RefHelper;
import com.calvitia.sdk.u406u4c0u4cf.ApplicationInfo;

import java.io.File;

/**
 * Abstract, so subclasses supply the remaining interface methods this class delegates to, such as
 * the two-argument installPackage and getPackageEnvironmentInfo.
 */
abstract class Application implements ILiteClient {

    public Application() {}

    @Override
    public String getSDKIdentifier() {
        return LoaderManager.Activity();
    }

    @Override
    public String getSDKVersionName() {
        return "1.1.2-beta07-multi-user";
    }

    @Override
    public int getSDKVersionCode() {
        return 11207;
    }

    @Override
    public ResultParcel installPackage(String apkPath) {
        return installPackage(apkPath, null);
    }

    @Override
    public boolean isApplicationRunning(String packageName) {
        return isApplicationRunning(packageName, false);
    }

    @Override
    public void setConfigurationContext(ConfigurationContext context) {
        setConfigurationContext(context, false);
    }

    @Override
    public void setDeviceEnvInfo(DeviceEnvInfo deviceEnvInfo) {
        setDeviceEnvInfo(deviceEnvInfo, false);
    }

    @Override
    public void setLoggerEnabled(boolean isBaseLogEnabled, boolean isHookLogEnabled) {
        AppLogger.getConfig().setEnabled(isBaseLogEnabled);
        // The hook flag is a static field, so the change applies to the whole process rather than
        // to this client instance.
        com.calvitia.sdk.servicehook.Application.BroadcastReceiver_2 = isHookLogEnabled;
    }

    @Override
    public void broadcastLoggerEnabled(boolean isBaseLogEnabled, boolean isHookLogEnabled) {
        try {
            // The action is the host package name plus a suffix: a host package "a.b" gives
            // "a.b.log.enable", so only filters for that exact action receive it.
            Intent intent = new Intent(HostContext.getPackageName() + ".log.enable");
            intent.putExtra("isBaseLogEnabled", isBaseLogEnabled);
            intent.putExtra("isHookLogEnabled", isHookLogEnabled);
            // The broadcast goes straight to the activity manager binder by reflection, with the
            // main thread's application thread as caller and the context's user id as the sending
            // user.
            IInterface mAM = HostActivityManager.get().getService();
            Object mAppThread = RefHelper.callMethod(HostContext.getMainThread(), "getApplicationThread");
            Object sourceUserID = RefHelper.callMethod(HostContext.getContext(), "getUserId");
            // Readies the intent for crossing into other processes before it is handed to the
            // binder call.
            RefHelper.callMethod(intent, "prepareToLeaveProcess", HostContext.getContext());
            // broadcastIntent takes one more argument before API 23
            if (Build.VERSION.SDK_INT < 23) {
                RefHelper.callMethod(mAM, "broadcastIntent", mAppThread, intent, null, null, -1,
                        null, null, null, -1, null, null, false, false, sourceUserID);
            } else {
                RefHelper.callMethod(mAM, "broadcastIntent", mAppThread, intent, null, null, -1,
                        null, null, null, -1, null, false, false, sourceUserID);
            }
            AppLogger.d("[" + HostContext.getProcessName() + "] broadcast logger enabled base = "
                    + isBaseLogEnabled + ", hook = " + isHookLogEnabled);
        } catch (Throwable e) {
            AppLogger.e(e);
        }
    }

    @Override
    public void registerCustomShell(String head, Class<IShellCmdResolver> resolver) {
        try {
            Bundle bundle = new Bundle();
            bundle.putString("cmdHead", head);
            // The resolver travels only as its class name, so the provider side resolves the class
            // by name rather than receiving the class object.
            bundle.putString("resolver", resolver.getName());
            Uri uri = Uri.parse("content://" + HostContext.getPackageName() + ".shell.provider/");
            HostContext.getContext().getContentResolver().call(uri, "register", null, bundle);
        } catch (Throwable e) {
            AppLogger.e(e);
        }
    }

    @Override
    public void setPackageConfiguration(PackageConfiguration packageConfig) {
        setPackageConfiguration(packageConfig, false);
    }

    @Override
    public Debug.MemoryInfo[] getProcessMemoryInfo(int[] pids) {
        // The result has one slot per pid, in the same order; an empty array gives an empty
        // result.
        Debug.MemoryInfo[] result = new Debug.MemoryInfo[pids.length];
        for (int i = 0; i < pids.length; i++) {
            int pid = pids[i];
            try {
                Debug.MemoryInfo memoryInfo = new Debug.MemoryInfo();
                RefHelper.callStaticMethod(Debug.class, "getMemoryInfo", pid, memoryInfo);
                result[i] = memoryInfo;
            } catch (Exception e) {
                AppLogger.w("get [" + pid + "] memory info error -> " + e.getMessage());
            }
        }
        return result;
    }

    @Override
    public String getServerPackageName() {
        return LiteConfig.get().getServerPackageName();
    }

    @Override
    public void resetInstrumentation() {
        ApplicationInfo.ActionBar(true);
    }

    @Override
    public Instrumentation getInstrumentation() {
        return com.calvitia.sdk.context.StateListAnimator.StateListAnimator();
    }

    @Override
    public File getHostDir(String filePath, String packageName, String type) {
        // Same lookup for user 0.
        return getHostDirAsUser(filePath, packageName, type, 0);
    }

    @Override
    public File getHostDirAsUser(String filePath, String packageName, String type, int userID) {
        try {
            // Environment info is looked up by filePath; when it is found, the type string alone
            // picks the directory.
            EnvironmentInfo environmentInfo = getPackageEnvironmentInfo(filePath);
            if (environmentInfo != null) {
                if ("source".equals(type)) {
                    // The source type ignores packageName and userID and returns the dataAppDir
                    // recorded in the environment info.
                    return new File(environmentInfo.dataAppDir);
                }

                // external_data and external_obb use this object for packageName and userID; the
                // sdcard variants below use the one from Activity.StateListAnimator with the same
                // arguments.
                com.calvitia.sdk.context.Application application = Activity.Application(packageName, userID);

                if ("external_data".equals(type)) {
                    return application.Dialog(filePath);
                }

                if ("external_obb".equals(type)) {
                    return application.Fragment(filePath);
                }

                com.calvitia.sdk.context.Application sdcardApplication = Activity.StateListAnimator(packageName, userID);

                if ("sdcard_external_data".equals(type)) {
                    return sdcardApplication.Dialog(filePath);
                }

                if ("sdcard_external_obb".equals(type)) {
                    return sdcardApplication.Fragment(filePath);
                }

                // Any other type, including null, gets Activity(filePath) on the first object.
                return application.Activity(filePath);
            }
        } catch (Exception e) {
            AppLogger.e(e);
        }

        // Reached both when the environment info is null and after a caught exception.
        return resolveHostDir(filePath, packageName, type);
    }

    @Deprecated
    private File resolveHostDir(String filePath, String packageName, String type) {
        // Takes no user id. For each type, a null or empty filePath selects a no-argument getter
        // and a non-empty one selects a path-taking getter.
        if ("source".equals(type)) {
            com.calvitia.sdk.context.Application application = Activity.Activity(packageName);
            // For source, the server host package uses a different pair of getters from every
            // other package.
            if (MainPackageEnvironment.getServerHostPkgName().equals(packageName)) {
                return TextUtils.isEmpty(filePath) ? application.AssistContent() : application.FragmentManager(filePath);
            } else {
                return TextUtils.isEmpty(filePath) ? application.SharedElementCallback() : application.PendingIntent(filePath);
            }
        }

        if ("external_data".equals(type)) {
            com.calvitia.sdk.context.Application application = Activity.Activity(packageName);
            return TextUtils.isEmpty(filePath) ? application.VoiceInteractor() : application.Dialog(filePath);
        }

        if ("external_obb".equals(type)) {
            com.calvitia.sdk.context.Application application = Activity.Activity(packageName);
            return TextUtils.isEmpty(filePath) ? application.BroadcastReceiver() : application.Fragment(filePath);
        }

        if ("sdcard_external_data".equals(type)) {
            com.calvitia.sdk.context.Application application = Activity.Application(packageName);
            // The sdcard types join filePath onto the base directory with new File rather than
            // calling a path-taking getter.
            return TextUtils.isEmpty(filePath) ? application.VoiceInteractor() : new File(application.VoiceInteractor(), filePath);
        }

        if ("sdcard_external_obb".equals(type)) {
            com.calvitia.sdk.context.Application application = Activity.Application(packageName);
            return TextUtils.isEmpty(filePath) ? application.BroadcastReceiver() : new File(application.BroadcastReceiver(), filePath);
        }

        {
            // Unrecognised or null types end here, on the object for packageName alone.
            com.calvitia.sdk.context.Application application = Activity.Activity(packageName);
            return TextUtils.isEmpty(filePath) ? application.Activity() : application.Activity(filePath);
        }
    }

}
