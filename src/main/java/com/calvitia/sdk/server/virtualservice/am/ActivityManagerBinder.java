package com.calvitia.sdk.server.virtualservice.am;

import android.app.ActivityManager.RunningAppProcessInfo;
import android.app.ActivityManager.RunningTaskInfo;
import android.app.IInstrumentationWatcher;
import android.app.IUiAutomationConnection;
import android.content.ComponentName;
import android.content.IIntentReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.content.pm.IPackageDataObserver;
import android.content.pm.ProviderInfo;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;
import android.os.Bundle;
import android.os.IBinder;
import android.os.RemoteException;
import android.text.TextUtils;

import com.calvitia.sdk.compat.ActionBar;
import com.calvitia.sdk.event.BinderEvent;
import com.calvitia.sdk.context.HostContext;
import com.calvitia.sdk.logger.AppLogger;
import com.calvitia.sdk.server.ServerInterface;
import com.calvitia.sdk.server.virtualservice.pm.VirtualPackageManagerService;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The server's "activity" binder: each call of the guest-side ActivityManagerClient is answered by
 * the in-process VirtualActivityManagerService.
 */
public final class ActivityManagerBinder extends IActivityManager.Stub {

    private final VirtualActivityManagerService ams = VirtualActivityManagerService.getDefault();

    @Override
    public int startActivity(Intent intent, int userId) {
        return ams.startActivity(intent, null, userId) ? ActionBar.START_SUCCESS : ActionBar.START_INTENT_NOT_RESOLVED;
    }

    /**
     * Starts the intents in order and stops at the first that fails, whose code it returns.
     */
    @Override
    public int startActivities(Intent[] intents, String[] resolvedTypes, IBinder resultTo, Bundle options, String callingPkg, int userId) {
        for (Intent intent : intents) {
            int result = startActivity(intent, userId);
            if (result != ActionBar.START_SUCCESS) {
                return result;
            }
        }
        return ActionBar.START_SUCCESS;
    }

    /**
     * Starts the guest intent registered for the sender, filled in with the caller's intent and
     * with the flags of flagsMask set to flagsValues.
     */
    @Override
    public boolean startActivityIntentSender(IBinder sender, Intent intent, IBinder whitelistToken, String resolvedTypes, int flagsMask, Bundle options, int flagsValues, int userId) {
        IntentSenderData data = ams.getIntentSender(sender);
        if (data == null || data.intent == null) {
            return false;
        }
        Intent target = new Intent(data.intent);
        if (intent != null) {
            target.fillIn(intent, 0);
        }
        target.setFlags((target.getFlags() & ~flagsMask) | (flagsValues & flagsMask));
        return ams.startActivity(target, null, userId);
    }

    @Override
    public void startActivityFromHistory(Intent intent) {
        ams.startActivity(intent, intent.getIntExtra(VirtualActivityManagerService.EXTRA_USER_ID, 0));
    }

    @Override
    public void sendResult(IBinder token, String resultWho, int requestCode, int resultCode, Intent resultData) {
        ams.sendActivityResult(token, resultWho, requestCode, resultCode, resultData);
    }

    @Override
    public ActivityInfo resolveActivityInfo(Intent intent, int flags, int userId) {
        List<ResolveInfo> resolved = VirtualPackageManagerService.getDefault().queryIntentActivities(intent, flags, userId);
        return resolved.isEmpty() ? null : resolved.get(0).activityInfo;
    }

    @Override
    public void activityCreated(IBinder token, IBinder hostToken, int userId) {
        if (!ams.activityCreated(token, hostToken, userId)) {
            AppLogger.w("activity created with no started guest activity of user " + userId);
        }
    }

    @Override
    public void activityResumed(IBinder token) {
        AppLogger.d("guest activity resumed: " + getActivityClassForToken(token));
    }

    @Override
    public void activityDestroyed(IBinder token) {
        ams.activityDestroyed(token);
    }

    @Override
    public void activityFinish(IBinder token) {
        ams.activityDestroyed(token);
    }

    @Override
    public boolean finishActivityAffinity(IBinder token) {
        return ams.finishActivityAffinity(token);
    }

    @Override
    public String getPackageForToken(IBinder token) {
        ActivityInfo info = ams.getActivityInfoForToken(token);
        return info == null ? null : info.packageName;
    }

    @Override
    public ActivityInfo getActivityInfoForToken(IBinder token) {
        return ams.getActivityInfoForToken(token);
    }

    @Override
    public ComponentName getActivityClassForToken(IBinder token) {
        ActivityInfo info = ams.getActivityInfoForToken(token);
        return info == null ? null : new ComponentName(info.packageName, info.name);
    }

    /**
     * Guest activities are started here without a result target, so none has a calling activity.
     */
    @Override
    public ComponentName getCallingActivity(IBinder token, String packageName) {
        return null;
    }

    /**
     * As getCallingActivity: no guest activity here was started for a result.
     */
    @Override
    public String getCallingPackage(IBinder token) {
        return null;
    }

    @Override
    public boolean isActivityRunningAsUser(String packageName, int userId) {
        return ams.isActivityRunningAsUser(packageName, userId);
    }

    @Override
    public boolean isApplicationRunningAsUser(String packageName, boolean foreground, int userId) {
        return ams.isApplicationRunningAsUser(packageName, foreground, userId);
    }

    @Override
    public void frontActivityAsUser(String packageName, int userId) {
        ams.frontActivityAsUser(packageName, userId);
    }

    @Override
    public List<RunningTaskInfo> getTasks(int maxNum) {
        return ams.getTasks(maxNum);
    }

    @Override
    public AppTaskInfo getTaskInfo(int taskId) {
        return ams.getTaskInfo(taskId);
    }

    @Override
    public List<AppTaskInfo> getTaskInfoList(String packageName) {
        return ams.getTaskInfoList(packageName);
    }

    /**
     * The stub id of the process the guest service runs in when started, or -1 when no guest
     * service answers the intent.
     */
    @Override
    public int queryService(Intent intent, int userId) {
        List<ResolveInfo> resolved = VirtualPackageManagerService.getDefault().queryIntentServicesInternal(intent, null, 0, userId);
        if (resolved.isEmpty()) {
            return -1;
        }
        ServiceInfo info = resolved.get(0).serviceInfo;
        return ams.queryStubId(info.packageName, TextUtils.isEmpty(info.processName) ? info.packageName : info.processName);
    }

    @Override
    public int startService(Intent intent, int flags, IBinder callback, int userId) {
        return ams.startService(HostContext.getContext(), intent, userId) ? queryService(intent, userId) : -1;
    }

    @Override
    public List<RunningServiceInfoEx> getServices(String packageName, int flags, int userId) {
        return ams.getServices(packageName, userId);
    }

    @Override
    public List<RunningServiceInfoEx> getRunningServices(int maxNum) {
        return ams.getRunningServices(maxNum);
    }

    /**
     * With a caller process name, the calling stub process asks to be the guest process of stub
     * stubId: its stub id when that slot runs the process, else -1. Without one, the process is
     * started in a stub (the clients' initProcess passes the user id in the last argument).
     */
    @Override
    public int bindOrInitProcess(String callerProcessName, String packageName, String processName, int stubId) {
        if (callerProcessName == null) {
            return ams.initProcess(packageName, processName, stubId);
        }
        return ams.queryStubId(packageName, processName) == stubId ? stubId : -1;
    }

    @Override
    public int queryStubIdByPkgNameAndProcessName(String packageName, String processName) {
        return ams.queryStubId(packageName, processName);
    }

    @Override
    public void onApplicationBinded(String packageName) {
        Bundle data = new Bundle();
        data.putString(BinderEvent.KEY_BASE_INFO_PACKAGE_NAME, packageName);
        ServerInterface.sendEvent(BinderEvent.TYPE_APPLICATION_CREATE, data);
    }

    @Override
    public int getUidByPid(int pid) {
        RunningAppProcessInfo info = ams.getRunningAppProcessInfo(pid);
        return info == null ? -1 : info.uid;
    }

    @Override
    public boolean isAppPid(int pid) {
        return ams.getRunningAppProcessInfo(pid) != null;
    }

    @Override
    public List<String> getProcessPkgList(int pid) {
        RunningAppProcessInfo info = ams.getRunningAppProcessInfo(pid);
        return info == null ? new ArrayList<>() : new ArrayList<>(Arrays.asList(info.pkgList));
    }

    @Override
    public String getAppProcessName(int pid) {
        RunningAppProcessInfo info = ams.getRunningAppProcessInfo(pid);
        return info == null ? null : info.processName;
    }

    @Override
    public List<String> getRunningProcessNames() {
        return ams.getRunningProcessNames();
    }

    @Override
    public List<String> getRunningPackageNamesAsUser(int userId) {
        return ams.getRunningPackageNamesAsUser(userId);
    }

    @Override
    public List<RunningAppProcessInfo> getRunningAppProcessesAsUser(int userId) {
        return ams.getRunningAppProcessesAsUser(userId);
    }

    @Override
    public RunningAppProcessInfo getRunningAppProcessInfo(int pid) {
        return ams.getRunningAppProcessInfo(pid);
    }

    @Override
    public void killProcessAsUser(String processName, int userId) {
        ams.killProcessAsUser(processName, userId);
    }

    @Override
    public void killApplication(String packageName) {
        ams.killApplication(packageName);
    }

    @Override
    public void forceStopPackage(String packageName, int userId) {
        ams.forceStopPackage(packageName, userId);
    }

    /**
     * Stops the package and clears its data for the user; keepState is not kept apart here.
     */
    @Override
    public boolean clearApplicationUserData(String packageName, boolean keepState, IPackageDataObserver observer, int userId) {
        ams.forceStopPackage(packageName, userId);
        VirtualPackageManagerService.getDefault().clearApplicationUserData(packageName, userId);
        if (observer != null) {
            try {
                observer.onRemoveCompleted(packageName, true);
            } catch (RemoteException e) {
                AppLogger.w(e);
            }
        }
        return true;
    }

    @Override
    public void setAppInactive(String packageName, boolean inactive, int userId) {
        ams.setAppInactive(packageName, inactive, userId);
    }

    @Override
    public boolean isAppInactive(String packageName, int userId) {
        return ams.isAppInactive(packageName, userId);
    }

    /**
     * To the receivers registered here (user 0) and to the guest static receivers of running
     * packages.
     */
    @Override
    public void sendBroadcast(Intent intent) {
        sendBroadcastToAppAsUser(intent, 0);
    }

    @Override
    public void sendBroadcastToAppAsUser(Intent intent, int userId) {
        ams.sendBroadcast(intent, userId);
        ams.sendBroadcastToAppAsUser(intent, userId);
    }

    @Override
    public void registerReceiver(String callerPackage, String receiverPackage, IIntentReceiver receiver, IntentFilter filter, int flags, int userId) {
        ams.registerReceiver(receiver, filter);
    }

    @Override
    public void unregisterReceiver(IIntentReceiver receiver) {
        ams.unregisterReceiver(receiver);
    }

    /**
     * Broadcasts go out unordered here, so none waits for a receiver to finish.
     */
    @Override
    public boolean broadcastFinish(IBinder token) {
        return false;
    }

    @Override
    public void addOrUpdateIntentSender(IntentSenderData senderData, int userId) {
        ams.addOrUpdateIntentSender(senderData);
    }

    @Override
    public IntentSenderData getIntentSender(IBinder token) {
        return ams.getIntentSender(token);
    }

    @Override
    public void removeIntentSender(IBinder token) {
        ams.removeIntentSender(token);
    }

    /**
     * A guest provider lives in its stub process's client runtime, which hands out no provider
     * binder (IVirtualClient answers only its package name), so there is none to give.
     */
    @Override
    public IBinder acquireProviderClient(int userId, ProviderInfo info) {
        return null;
    }

    /**
     * Guest code does not run in the server, so a guest instrumentation cannot be started.
     */
    @Override
    public boolean startInstrumentation(ComponentName className, String profileFile, int flags, Bundle arguments, IInstrumentationWatcher watcher, IUiAutomationConnection connection, int userId, String abiOverride) {
        AppLogger.w("instrumentation " + className + " not started: guest code does not run in the server");
        return false;
    }
}
