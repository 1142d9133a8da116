package com.calvitia.sdk.server.virtualservice.am;

import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.IIntentReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.ServiceConnection;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;
import android.os.IBinder;
import android.text.TextUtils;

import com.calvitia.sdk.client.IVirtualClient;
import com.calvitia.sdk.context.HostContext;
import com.calvitia.sdk.logger.AppLogger;
import com.calvitia.sdk.model.StartActivityConfig;
import com.calvitia.sdk.server.virtualservice.pm.PackageSettingEx;
import com.calvitia.sdk.server.virtualservice.pm.VirtualPackageManagerService;
import com.calvitia.sdk.stub.StubActivity;
import com.calvitia.sdk.systemservice.broadcast.BroadcastDispatcher;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;
import java.util.Set;

/**
 * The activity manager of the virtual space. Each guest process gets a free stub slot (stub
 * process ":vlapp<id>" of the host), bound to the guest through the slot's stub provider
 * (_stub_init_process_); starting a guest activity then starts the slot's stub activity on the
 * host with the guest intent inside. What runs inside the stub is the guest's own code, loaded by
 * the client runtime of the stub process.
 */
public final class VirtualActivityManagerService {

    public static final String EXTRA_TARGET_INTENT = "_calvitia_target_intent_";
    public static final String EXTRA_TARGET_ACTIVITY = "_calvitia_target_activity_";
    public static final String EXTRA_USER_ID = "_calvitia_user_id_";
    public static final String EXTRA_STUB_ID = "_calvitia_stub_id_";

    private static final VirtualActivityManagerService INSTANCE = new VirtualActivityManagerService();

    /**
     * A guest process in its stub slot, with the activities and services started in it.
     */
    private static final class ProcessSlot {
        final int stubId;
        final String packageName;
        final String processName;
        final int userId;
        final int uid;
        final List<ActivityInfo> activities = new ArrayList<>();
        final List<RunningServiceInfoEx> services = new ArrayList<>();
        IVirtualClient client;
        int pid;

        ProcessSlot(int stubId, String packageName, String processName, int userId, int uid) {
            this.stubId = stubId;
            this.packageName = packageName;
            this.processName = processName;
            this.userId = userId;
            this.uid = uid;
        }

    }

    private final Map<Integer, ProcessSlot> slots = new LinkedHashMap<>();
    private final ProcessList processList = new ProcessList();

    private VirtualActivityManagerService() {
    }

    public static VirtualActivityManagerService getDefault() {
        return INSTANCE;
    }

    private ProcessSlot findSlot(String processName, int userId) {
        for (ProcessSlot slot : slots.values()) {
            if (slot.processName.equals(processName) && slot.userId == userId) {
                return slot;
            }
        }
        return null;
    }

    /**
     * The slot of the process, or a new one on the lowest free stub id; null when every stub is
     * in use.
     */
    private ProcessSlot startProcess(String packageName, String processName, int userId) {
        synchronized (slots) {
            ProcessSlot slot = findSlot(processName, userId);
            if (slot != null) {
                return slot;
            }
            PackageSettingEx ps = VirtualPackageManagerService.getDefault().getPackageSetting(packageName);
            for (int stubId = 1; stubId <= StubActivity.STUB_COUNT; stubId++) {
                if (!slots.containsKey(stubId)) {
                    slot = new ProcessSlot(stubId, packageName, processName, userId, userId * 100000 + ps.appId);
                    slots.put(stubId, slot);
                    return slot;
                }
            }
            return null;
        }
    }

    /**
     * Binds the slot's stub process to the guest process through ProcessList, once. A slot whose
     * stub does not answer is freed.
     */
    private boolean bindProcess(ProcessSlot slot) {
        if (slot.client != null) {
            return true;
        }
        try {
            ProcessRecord process = processList.startProcess(slot.packageName, slot.processName, slot.stubId, slot.userId, false);
            slot.client = process.getClient();
            slot.pid = process.getPid();
            return true;
        } catch (Exception e) {
            AppLogger.w("bind process " + slot.processName + " failed: " + e);
            removeSlot(slot);
            return false;
        }
    }

    private void removeSlot(ProcessSlot slot) {
        synchronized (slots) {
            slots.remove(slot.stubId);
        }
    }

    /**
     * Drops the slots that match, with their processes in ProcessList.
     */
    private void removeSlots(Predicate<ProcessSlot> which) {
        synchronized (slots) {
            for (Iterator<ProcessSlot> it = slots.values().iterator(); it.hasNext(); ) {
                ProcessSlot slot = it.next();
                if (which.test(slot)) {
                    it.remove();
                    processList.removeProcess(slot.pid);
                }
            }
        }
    }

    public void startActivity(Intent intent, int userId) {
        startActivity(intent, null, userId);
    }

    /**
     * Resolves the guest activity, picks its process slot and starts the slot's stub activity on
     * the host; true when it was started. An intent no installed package resolves is dropped with
     * a warning.
     */
    public boolean startActivity(Intent intent, StartActivityConfig config, int userId) {
        if (intent == null) {
            AppLogger.w("start activity: null intent");
            return false;
        }
        List<ResolveInfo> resolved = VirtualPackageManagerService.getDefault().queryIntentActivities(intent, 0, userId);
        if (resolved.isEmpty()) {
            AppLogger.w("start activity: no guest activity for " + intent + " user " + userId);
            return false;
        }
        ActivityInfo target = resolved.get(0).activityInfo;
        String processName = TextUtils.isEmpty(target.processName) ? target.packageName : target.processName;
        ProcessSlot slot = startProcess(target.packageName, processName, userId);
        if (slot == null) {
            AppLogger.w("start activity: no free stub for " + processName);
            return false;
        }
        if (!bindProcess(slot)) {
            return false;
        }
        Intent guest = new Intent(intent);
        guest.setComponent(new ComponentName(target.packageName, target.name));
        Intent stub = new Intent();
        stub.setClassName(HostContext.getPackageName(), StubActivity.className(slot.stubId));
        stub.putExtra(EXTRA_TARGET_INTENT, guest);
        stub.putExtra(EXTRA_TARGET_ACTIVITY, target);
        stub.putExtra(EXTRA_USER_ID, userId);
        stub.putExtra(EXTRA_STUB_ID, slot.stubId);
        stub.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        synchronized (slots) {
            slot.activities.add(target);
        }
        HostContext.getContext().startActivity(stub);
        return true;
    }

    public void sendActivityResult(IBinder resultTo, String resultWho, int requestCode, int resultCode, Intent data) {
        AppLogger.w("activity result for " + resultWho + " dropped: the guest activity is not running in this process");
    }

    public boolean isActivityRunningAsUser(String packageName, int userId) {
        synchronized (slots) {
            for (ProcessSlot slot : slots.values()) {
                if (slot.packageName.equals(packageName) && slot.userId == userId && !slot.activities.isEmpty()) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * foreground asks for a running activity; otherwise any process of the package counts.
     */
    public boolean isApplicationRunningAsUser(String packageName, boolean foreground, int userId) {
        if (foreground) {
            return isActivityRunningAsUser(packageName, userId);
        }
        synchronized (slots) {
            for (ProcessSlot slot : slots.values()) {
                if (slot.packageName.equals(packageName) && slot.userId == userId) {
                    return true;
                }
            }
        }
        return false;
    }

    public boolean startService(Context context, Intent serviceIntent, int userId) {
        List<ResolveInfo> resolved = VirtualPackageManagerService.getDefault()
                .queryIntentServicesInternal(serviceIntent, null, 0, userId);
        if (resolved.isEmpty()) {
            AppLogger.w("start service: no guest service for " + serviceIntent);
            return false;
        }
        ServiceInfo info = resolved.get(0).serviceInfo;
        String processName = TextUtils.isEmpty(info.processName) ? info.packageName : info.processName;
        ProcessSlot slot = startProcess(info.packageName, processName, userId);
        if (slot == null) {
            AppLogger.w("start service: no free stub for " + processName);
            return false;
        }
        if (!bindProcess(slot)) {
            return false;
        }
        ComponentName component = new ComponentName(info.packageName, info.name);
        synchronized (slots) {
            if (slot.services.stream().noneMatch(service -> service.service.equals(component))) {
                slot.services.add(new RunningServiceInfoEx(component,
                        processName, slot.pid, slot.uid, System.currentTimeMillis()));
            }
        }
        return true;
    }

    /**
     * Starts the guest service's process and records the service; true when that worked. The
     * connection is called by the guest service's own code in the stub process, which does not
     * run on the JVM.
     */
    public boolean bindService(Context context, Intent serviceIntent, ServiceConnection conn, int flags, int userId) {
        return startService(context, serviceIntent, userId);
    }

    public void unbindService(Context context, ServiceConnection conn) {
    }

    public void finishActivities(String packageName, String taskAffinity, int userId) {
        synchronized (slots) {
            for (ProcessSlot slot : slots.values()) {
                if (slot.packageName.equals(packageName) && slot.userId == userId) {
                    if (taskAffinity == null) {
                        slot.activities.clear();
                    } else {
                        slot.activities.removeIf(a -> taskAffinity.equals(a.taskAffinity));
                    }
                }
            }
        }
    }

    public void frontActivityAsUser(String packageName, int userId) {
        if (!isActivityRunningAsUser(packageName, userId)) {
            Intent launch = VirtualPackageManagerService.getDefault().getLaunchIntentForPackageAsUser(packageName, userId);
            if (launch != null) {
                startActivity(launch, userId);
            }
        }
    }

    public void forceStopPackage(String packageName, int userId) {
        removeSlots(slot -> slot.packageName.equals(packageName) && slot.userId == userId);
    }

    /**
     * Stops every guest process.
     */
    public void killAllProcesses() {
        removeSlots(slot -> true);
    }

    public void killApplication(String packageName) {
        removeSlots(slot -> slot.packageName.equals(packageName));
    }

    public void killProcessAsUser(String processName, int userId) {
        removeSlots(slot -> slot.processName.equals(processName) && slot.userId == userId);
    }

    public List<RunningServiceInfoEx> getRunningServices(int maxNum) {
        List<RunningServiceInfoEx> result = new ArrayList<>();
        synchronized (slots) {
            for (ProcessSlot slot : slots.values()) {
                for (RunningServiceInfoEx service : slot.services) {
                    if (result.size() < maxNum) {
                        result.add(service);
                    }
                }
            }
        }
        return result;
    }

    public List<ActivityManager.RunningTaskInfo> getTasks(int maxNum) {
        List<ActivityManager.RunningTaskInfo> result = new ArrayList<>();
        synchronized (slots) {
            for (ProcessSlot slot : slots.values()) {
                if (!slot.activities.isEmpty() && result.size() < maxNum) {
                    ActivityManager.RunningTaskInfo task = new ActivityManager.RunningTaskInfo();
                    ActivityInfo base = slot.activities.get(0);
                    ActivityInfo top = slot.activities.get(slot.activities.size() - 1);
                    task.baseActivity = new ComponentName(base.packageName, base.name);
                    task.topActivity = new ComponentName(top.packageName, top.name);
                    task.numActivities = slot.activities.size();
                    result.add(task);
                }
            }
        }
        return result;
    }

    public List<String> getRunningProcessNames() {
        List<String> names = new ArrayList<>();
        synchronized (slots) {
            for (ProcessSlot slot : slots.values()) {
                names.add(slot.processName);
            }
        }
        return names;
    }

    public List<ActivityManager.RunningAppProcessInfo> getRunningAppProcessesAsUser(int userId) {
        List<ActivityManager.RunningAppProcessInfo> result = new ArrayList<>();
        synchronized (slots) {
            for (ProcessSlot slot : slots.values()) {
                if (slot.userId == userId) {
                    result.add(toProcessInfo(slot));
                }
            }
        }
        return result;
    }

    private static ActivityManager.RunningAppProcessInfo toProcessInfo(ProcessSlot slot) {
        ActivityManager.RunningAppProcessInfo info = new ActivityManager.RunningAppProcessInfo(
                slot.processName, slot.stubId, new String[]{slot.packageName});
        info.uid = slot.uid;
        info.importance = slot.activities.isEmpty()
                ? ActivityManager.RunningAppProcessInfo.IMPORTANCE_SERVICE
                : ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND;
        return info;
    }

    public List<String> getRunningPackageNamesAsUser(int userId) {
        List<String> names = new ArrayList<>();
        synchronized (slots) {
            for (ProcessSlot slot : slots.values()) {
                if (slot.userId == userId && !names.contains(slot.packageName)) {
                    names.add(slot.packageName);
                }
            }
        }
        return names;
    }

    /**
     * Guest processes are keyed by their stub id here, which stands for the pid.
     */
    public ActivityManager.RunningAppProcessInfo getRunningAppProcessInfo(int pid) {
        synchronized (slots) {
            ProcessSlot slot = slots.get(pid);
            return slot == null ? null : toProcessInfo(slot);
        }
    }

    /**
     * Resolves the guest receivers of running packages of the user. Their code runs only inside a
     * stub process's client runtime, so when any matches, the broadcast goes out through the host
     * (BroadcastDispatcher), whose receivers in the stub processes hand it on by action.
     */
    public void sendBroadcastToAppAsUser(Intent intent, int userId) {
        List<ResolveInfo> receivers = VirtualPackageManagerService.getDefault().queryBroadcastReceiversAsUser(intent, 0, userId);
        for (Iterator<ResolveInfo> it = receivers.iterator(); it.hasNext(); ) {
            ResolveInfo ri = it.next();
            if (!isApplicationRunningAsUser(ri.activityInfo.packageName, false, userId)) {
                it.remove();
            }
        }
        AppLogger.d("broadcast " + intent + " to " + receivers.size() + " running guest receivers");
        if (!receivers.isEmpty()) {
            BroadcastDispatcher.getInstance().sendBroadcast(new Intent(intent));
        }
    }

    // ---------------------------------------------------------------- guest-side records

    /**
     * A guest activity that its stub process reported created, with the stub slot it runs in.
     */
    private static final class ActivityRecord {
        final ProcessSlot slot;
        final ActivityInfo info;
        final IBinder hostToken;

        ActivityRecord(ProcessSlot slot, ActivityInfo info, IBinder hostToken) {
            this.slot = slot;
            this.info = info;
            this.hostToken = hostToken;
        }
    }

    private final Map<IBinder, ActivityRecord> activityRecords = new HashMap<>();
    private final Map<IBinder, IntentSenderData> intentSenders = new HashMap<>();
    private final Set<String> inactiveApps = new HashSet<>();
    private final Map<IBinder, IIntentReceiver> receivers = new HashMap<>();
    private final Map<IBinder, IntentFilter> receiverFilters = new HashMap<>();

    /**
     * Ties the token of a created guest activity to the oldest activity of the user's stub slots
     * that has no token yet; false when no started activity waits for one.
     */
    public boolean activityCreated(IBinder token, IBinder hostToken, int userId) {
        synchronized (slots) {
            for (ProcessSlot slot : slots.values()) {
                if (slot.userId != userId) {
                    continue;
                }
                for (ActivityInfo info : slot.activities) {
                    if (!hasRecord(info)) {
                        activityRecords.put(token, new ActivityRecord(slot, info, hostToken));
                        return true;
                    }
                }
            }
        }
        return false;
    }

    private boolean hasRecord(ActivityInfo info) {
        for (ActivityRecord record : activityRecords.values()) {
            if (record.info == info) {
                return true;
            }
        }
        return false;
    }

    /**
     * The activity of the token while its process still runs, or null.
     */
    public ActivityInfo getActivityInfoForToken(IBinder token) {
        synchronized (slots) {
            ActivityRecord record = activityRecords.get(token);
            return record == null || slots.get(record.slot.stubId) != record.slot ? null : record.info;
        }
    }

    /**
     * Drops the activity of the token from its process; false for an unknown token.
     */
    public boolean activityDestroyed(IBinder token) {
        synchronized (slots) {
            ActivityRecord record = activityRecords.remove(token);
            if (record == null) {
                return false;
            }
            record.slot.activities.remove(record.info);
            return true;
        }
    }

    /**
     * Finishes the activities of the token's package that share its task affinity.
     */
    public boolean finishActivityAffinity(IBinder token) {
        ActivityInfo info = getActivityInfoForToken(token);
        if (info == null) {
            return false;
        }
        int userId;
        synchronized (slots) {
            userId = activityRecords.get(token).slot.userId;
        }
        finishActivities(info.packageName, info.taskAffinity, userId);
        return true;
    }

    public List<RunningServiceInfoEx> getServices(String packageName, int userId) {
        List<RunningServiceInfoEx> result = new ArrayList<>();
        synchronized (slots) {
            for (ProcessSlot slot : slots.values()) {
                if (slot.userId == userId && slot.packageName.equals(packageName)) {
                    result.addAll(slot.services);
                }
            }
        }
        return result;
    }

    /**
     * The guest task of a stub slot that shows activities; the task id is the stub id.
     */
    public AppTaskInfo getTaskInfo(int taskId) {
        synchronized (slots) {
            ProcessSlot slot = slots.get(taskId);
            if (slot == null || slot.activities.isEmpty()) {
                return null;
            }
            ActivityInfo base = slot.activities.get(0);
            ActivityInfo top = slot.activities.get(slot.activities.size() - 1);
            return new AppTaskInfo(slot.stubId, new ComponentName(base.packageName, base.name),
                    new ComponentName(top.packageName, top.name));
        }
    }

    public List<AppTaskInfo> getTaskInfoList(String packageName) {
        List<AppTaskInfo> result = new ArrayList<>();
        synchronized (slots) {
            for (ProcessSlot slot : slots.values()) {
                AppTaskInfo task = slot.packageName.equals(packageName) ? getTaskInfo(slot.stubId) : null;
                if (task != null) {
                    result.add(task);
                }
            }
        }
        return result;
    }

    /**
     * The stub id of the running guest process, or -1.
     */
    public int queryStubId(String packageName, String processName) {
        synchronized (slots) {
            for (ProcessSlot slot : slots.values()) {
                if (slot.packageName.equals(packageName) && slot.processName.equals(processName)) {
                    return slot.stubId;
                }
            }
        }
        return -1;
    }

    /**
     * Starts and binds the guest process in its stub slot; its stub id, or -1 when no stub could
     * take it.
     */
    public int initProcess(String packageName, String processName, int userId) {
        if (VirtualPackageManagerService.getDefault().getPackageSetting(packageName) == null) {
            return -1;
        }
        ProcessSlot slot = startProcess(packageName, processName, userId);
        return slot != null && bindProcess(slot) ? slot.stubId : -1;
    }

    public void setAppInactive(String packageName, boolean inactive, int userId) {
        synchronized (inactiveApps) {
            if (inactive) {
                inactiveApps.add(userId + "/" + packageName);
            } else {
                inactiveApps.remove(userId + "/" + packageName);
            }
        }
    }

    public boolean isAppInactive(String packageName, int userId) {
        synchronized (inactiveApps) {
            return inactiveApps.contains(userId + "/" + packageName);
        }
    }

    public void addOrUpdateIntentSender(IntentSenderData data) {
        synchronized (intentSenders) {
            intentSenders.put(data.token, data);
        }
    }

    public IntentSenderData getIntentSender(IBinder token) {
        synchronized (intentSenders) {
            return intentSenders.get(token);
        }
    }

    public void removeIntentSender(IBinder token) {
        synchronized (intentSenders) {
            intentSenders.remove(token);
        }
    }

    public void registerReceiver(IIntentReceiver receiver, IntentFilter filter) {
        synchronized (receivers) {
            receivers.put(receiver.asBinder(), receiver);
            receiverFilters.put(receiver.asBinder(), filter);
        }
    }

    public void unregisterReceiver(IIntentReceiver receiver) {
        synchronized (receivers) {
            receivers.remove(receiver.asBinder());
            receiverFilters.remove(receiver.asBinder());
        }
    }

    /**
     * Delivers the broadcast, unordered, to every receiver registered here whose filter matches
     * it; the number of receivers reached.
     */
    public int sendBroadcast(Intent intent, int userId) {
        List<IIntentReceiver> targets = new ArrayList<>();
        synchronized (receivers) {
            for (Map.Entry<IBinder, IntentFilter> entry : receiverFilters.entrySet()) {
                if (entry.getValue().match(null, intent, false, "VirtualActivityManager") >= 0) {
                    targets.add(receivers.get(entry.getKey()));
                }
            }
        }
        int delivered = 0;
        for (IIntentReceiver receiver : targets) {
            try {
                receiver.performReceive(new Intent(intent), 0, null, null, false, false, userId);
                delivered++;
            } catch (Exception e) {
                AppLogger.w("receiver died, removed: " + e);
                unregisterReceiver(receiver);
            }
        }
        return delivered;
    }
}
