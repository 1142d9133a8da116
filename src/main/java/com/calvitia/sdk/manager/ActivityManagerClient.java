/*
 * Forwards the activity, service, broadcast, process and task requests of virtualized apps to a
 * remote service registered under "activity", which getService() returns and this code casts to
 * IActivityManager. Most methods wrap one remote call, catch any Exception, log it through
 * AppLogger and return a fallback such as false, null, -1 or an empty list, so callers get no
 * exception. Starting activities, starting services and querying services go through a shared
 * ActivityHelper, which is handed the current service each time it is fetched. Finishing
 * activities and delivering results work on Activity objects looked up locally by token. Binding
 * resolves the service, prepares its process, binds a host intent and routes callbacks through a
 * per-connection ConnectionWrapper kept in a static map.
 */
package com.calvitia.sdk.manager;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.IInstrumentationWatcher;
import android.app.IUiAutomationConnection;
import android.content.ComponentName;
import android.content.Context;
import android.content.IIntentReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.ServiceConnection;
import android.content.pm.ActivityInfo;
import android.content.pm.IPackageDataObserver;
import android.content.pm.ProviderInfo;
import android.content.pm.ServiceInfo;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

import com.calvitia.sdk.client.VirtualClient;
import com.calvitia.sdk.context.HostContext;
import com.calvitia.sdk.logger.AppLogger;
import com.calvitia.sdk.model.StartActivityConfig;
import com.calvitia.sdk.proxy.ProxyUserHandle;
import com.calvitia.sdk.reflect.android.app.Ref_Activity;
import com.calvitia.sdk.reflect.android.app.Ref_ActivityThread;
import com.calvitia.sdk.reflect.android.content.Ref_ContentProviderNative;
import com.calvitia.sdk.server.IBinderProxyService;
import com.calvitia.sdk.server.virtualservice.am.AppTaskInfo;
import com.calvitia.sdk.server.virtualservice.am.IActivityManager;
import com.calvitia.sdk.server.virtualservice.am.IntentSenderData;
import com.calvitia.sdk.server.virtualservice.am.RunningServiceInfoEx;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * There is one instance per process, reached through getInstance; the private constructor hands
 * the service name "activity" to the base client and creates the single ActivityHelper.
 */
public final class ActivityManagerClient extends com.calvitia.sdk.client.virtualservice.VirtualServiceClient {

    /**
     * This field is created lazily under the class lock in getInstance and is never reset
     * afterwards.
     */
    private static ActivityManagerClient instance = null;
    /**
     * Maps each caller-supplied ServiceConnection to the wrapper that was actually bound.
     * Android's unbindService needs the same object that was passed to bindService, so the wrapper
     * must be found again later. The map is static and shared by all callers, and every access to
     * it is guarded by synchronizing on the map itself.
     */
    private static final Map<ServiceConnection, ConnectionWrapper> connectionWrappers = new HashMap<>();

    /**
     * One helper is reused for every call. Its activity manager is replaced each time
     * getActivityHelper runs.
     */
    private final ActivityHelper activityHelper;

    private ActivityManagerClient() {
        super("activity");
        activityHelper = new ActivityHelper();
    }

    /**
     * The null check and creation happen inside the class lock, so concurrent first calls still
     * build only one client. The read that returns the instance happens after the lock is
     * released.
     */
    public static ActivityManagerClient getInstance() {
        synchronized (ActivityManagerClient.class) {
            if (instance == null) {
                instance = new ActivityManagerClient();
            }
        }
        return instance;
    }

    /**
     * The helper is refreshed with the current service before it is returned. Because of this,
     * every helper call made right after this method uses the binder getService() returns now, not
     * one captured at construction time.
     */
    public ActivityHelper getActivityHelper() {
        activityHelper.setActivityManager((IActivityManager) getService());
        return activityHelper;
    }

    /**
     * Uses the AIDL stub to turn a raw binder into the IActivityManager interface.
     */
    public IActivityManager asActivityManager(IBinder raw) {
        return IActivityManager.Stub.asInterface(raw);
    }

    /**
     * Overrides the base client's conversion so the binder it obtains is exposed as
     * IActivityManager.
     */
    @Override
    public IInterface asInterface(IBinder binder) {
        return asActivityManager(binder);
    }

    /**
     * Starts the activity with user id 0, not the current proxy user.
     */
    public int startActivity(Intent intent, StartActivityConfig config) {
        return startActivity(intent, config, 0);
    }

    /**
     * Delegates to ActivityHelper, which gets the current service first. The int it returns comes
     * straight from the helper.
     */
    public int startActivity(Intent intent, StartActivityConfig config, int userId) {
        return getActivityHelper().startActivity(intent, config, userId);
    }

    /**
     * Returns false both when the service reports failure and when the call throws.
     */
    public boolean broadcastFinish(IBinder token) {
        try {
            return ((IActivityManager) getService()).broadcastFinish(token);
        } catch (Exception e) {
            AppLogger.e(e);
        }
        return false;
    }

    @Deprecated
    public void sendBroadcast(Intent intent) {
        try {
            ((IActivityManager) getService()).sendBroadcast(intent);
        } catch (Exception e) {
            AppLogger.e(e);
        }
    }

    public void sendBroadcastToAppAsUser(Intent intent, int userId) {
        try {
            ((IActivityManager) getService()).sendBroadcastToAppAsUser(intent, userId);
        } catch (Exception e) {
            AppLogger.e(e);
        }
    }

    public String getPackageForToken(IBinder token) {
        try {
            return ((IActivityManager) getService()).getPackageForToken(token);
        } catch (Exception e) {
            AppLogger.e(e);
        }
        return null;
    }

    /**
     * This is a direct pass-through of all eight arguments. Any failure, including a remote
     * exception, shows up only as false.
     */
    public boolean startActivityIntentSender(
            IBinder sender, Intent intent,
            IBinder whitelistToken, String resolvedTypes,
            int flagsMask, Bundle bOptions, int flagsValues, int userId) {
        try {
            return ((IActivityManager) getService()).startActivityIntentSender(
                    sender, intent, whitelistToken,
                    resolvedTypes, flagsMask, bOptions,
                    flagsValues, userId);
        } catch (Exception e) {
            AppLogger.e(e);
        }
        return false;
    }

    /**
     * The sender record is stored for the current proxy user from ProxyUserHandle.getUserId(), not
     * for an explicit user.
     */
    public void addOrUpdateIntentSender(IntentSenderData senderData) {
        try {
            ((IActivityManager) getService()).addOrUpdateIntentSender(senderData, ProxyUserHandle.getUserId());
        } catch (Exception e) {
            AppLogger.e(e);
        }
    }

    /**
     * This finishes the activity locally and does not call the remote service. If no activity
     * matches the token, it logs and returns false without trying anything else.
     */
    public boolean finishActivity(IBinder token) {
        Activity activity = findActivity(token);
        if (activity != null) {
            // walk up to the top-level parent activity
            Activity parent;
            // Nested activities keep a parent reference, so the loop climbs to the outermost one.
            // For a child inside a parent that itself has no parent, the loop runs once and stops
            // at the parent. The result code and data are then read from that top-level activity.
            while ((parent = Ref_Activity.mParent.get(activity)) != null) {
                activity = parent;
            }
            // The finish request is sent with the token that was passed in and flags 0, using the
            // top-level activity's pending result code and data.
            boolean result = com.calvitia.sdk.compat.ActionBar.finishActivity(
                    token,
                    Ref_Activity.mResultCode.get(activity),
                    Ref_Activity.mResultData.get(activity),
                    0);
            // The activity is marked finished through reflection only after the finish call
            // returns, whether or not that call succeeded.
            Ref_Activity.mFinished.set(activity, true);
            return result;
        } else {
            AppLogger.e("finishActivity fail, activity = null");
        }
        return false;
    }

    public void startActivityFromHistory(Intent intent) {
        try {
            ((IActivityManager) getService()).startActivityFromHistory(intent);
        } catch (Exception e) {
            AppLogger.e(e);
        }
    }

    /**
     * Sends to the current proxy user taken from ProxyUserHandle.getUserId().
     */
    public void sendBroadcastToApp(Intent intent) {
        sendBroadcastToAppAsUser(intent, ProxyUserHandle.getUserId());
    }

    /**
     * Queries with user id 0 by default.
     */
    public int queryService(Intent intent) {
        return queryService(intent,0);
    }

    /**
     * The answer comes from ActivityHelper, which is given the current service first.
     */
    public int queryService(Intent intent, int userId) {
        return getActivityHelper().queryService(intent, userId);
    }

    /**
     * The receiver and filter are registered for the given user through the remote service;
     * failures are only logged.
     */
    public void registerReceiver(String callerPackage, String receiverPackage, IIntentReceiver receiver,
                                 IntentFilter filter, int flags, int userId) {
        try {
            ((IActivityManager) getService())
                    .registerReceiver(callerPackage, receiverPackage, receiver, filter, flags, userId);
        } catch (Exception e) {
            AppLogger.e(e);
        }
    }

    public void unregisterReceiver(IIntentReceiver receiver) {
        try {
            ((IActivityManager) getService())
                    .unregisterReceiver(receiver);
        } catch (Exception e) {
            AppLogger.e(e);
        }
    }

    /**
     * Reports a new activity token together with its host token, so the service can tell which
     * host record backs the virtual activity.
     */
    public void activityCreated(IBinder token, IBinder hostToken, int userId) {
        try {
            ((IActivityManager) getService())
                    .activityCreated(token, hostToken, userId);
        } catch (Exception e) {
            AppLogger.e(e);
        }
    }

    public void activityResumed(IBinder token) {
        try {
            ((IActivityManager) getService()).activityResumed(token);
        } catch (Exception e) {
            AppLogger.e(e);
        }
    }

    public void onApplicationBinded(String packageName) {
        try {
            ((IActivityManager) getService())
                    .onApplicationBinded(packageName);
        } catch (Exception e) {
            AppLogger.e(e);
        }
    }

    public void activityDestroyed(IBinder token) {
        try {
            ((IActivityManager) getService()).activityDestroyed(token);
        } catch (Exception e) {
            AppLogger.e(e);
        }
    }

    public void frontActivityAsUser(String packageName, int userId) {
        try {
            ((IActivityManager) getService()).frontActivityAsUser(packageName, userId);
        } catch (Exception e) {
            AppLogger.e(e);
        }
    }

    /**
     * Each RunningServiceInfoEx from the service is converted to the platform's
     * RunningServiceInfo, keeping the same order. A null list or an exception gives a new empty
     * list, so the caller never receives null.
     */
    public List<ActivityManager.RunningServiceInfo> getServices(String packageName, int flags, int userId) {
        try {
            List<RunningServiceInfoEx> hostRunningServices = ((IActivityManager) getService())
                    .getServices(packageName, flags, userId);
            if (hostRunningServices != null) {
                List<ActivityManager.RunningServiceInfo> result = new ArrayList<>();
                for (RunningServiceInfoEx hostRunningService : hostRunningServices) {
                    ActivityManager.RunningServiceInfo info = hostRunningService.toRunningServiceInfo();
                    result.add(info);
                }
                return result;
            }
        } catch (Exception e) {
            AppLogger.e(e);
        }
        return new ArrayList<>();
    }

    /**
     * Uses the same conversion as getServices, but without a package or user filter. Null or
     * failure gives an empty list.
     */
    public List<ActivityManager.RunningServiceInfo> getRunningServices(int flags) {
        try {
            List<RunningServiceInfoEx> hostRunningServices = ((IActivityManager) getService())
                    .getRunningServices(flags);
            if (hostRunningServices != null) {
                List<ActivityManager.RunningServiceInfo> result = new ArrayList<>();
                for (RunningServiceInfoEx hostRunningService : hostRunningServices) {
                    ActivityManager.RunningServiceInfo info = hostRunningService.toRunningServiceInfo();
                    result.add(info);
                }
                return result;
            }
        } catch (Exception e) {
            AppLogger.e(e);
        }
        return new ArrayList<>();
    }

    /**
     * Starts the service through ActivityHelper for the current proxy user, and passes along the
     * callback binder.
     */
    public int startService(Intent intent, int flags, IBinder callBackIBinder) {
        return getActivityHelper().startService(intent, flags, callBackIBinder, ProxyUserHandle.getUserId());
    }

    public void removeIntentSender(IBinder token) {
        try {
            ((IActivityManager) getService())
                    .removeIntentSender(token);
        } catch (Exception e) {
            AppLogger.e(e);
        }
    }

    /**
     * Resolves the intent for the current proxy user; returns null on failure.
     */
    public ActivityInfo resolveActivityInfo(Intent intent, int flags) {
        try {
            return ((IActivityManager) getService())
                    .resolveActivityInfo(intent, flags, ProxyUserHandle.getUserId());
        } catch (Exception e) {
            AppLogger.e(e);
        }
        return null;
    }

    /**
     * Returns an empty list on failure. If the service itself returns null, that null is passed
     * through unchanged.
     */
    public List<String> getRunningPackageNamesAsUser(int userId) {
        try {
            return ((IActivityManager) getService())
                    .getRunningPackageNamesAsUser(userId);
        } catch (Exception e) {
            AppLogger.e(e);
        }
        return new ArrayList<>();
    }

    /**
     * As with the package names, only an exception becomes an empty list; a null reply from the
     * service is returned as is.
     */
    public List<ActivityManager.RunningAppProcessInfo> getRunningAppProcessesAsUser(int userId) {
        try {
            return ((IActivityManager) getService())
                    .getRunningAppProcessesAsUser(userId);
        } catch (Exception e) {
            AppLogger.e(e);
        }
        return new ArrayList<>();
    }

    public ActivityInfo getActivityInfoForToken(IBinder token) {
        try {
            return ((IActivityManager) getService())
                    .getActivityInfoForToken(token);
        } catch (Exception e) {
            AppLogger.e(e);
        }
        return null;
    }

    public void killProcessAsUser(String processName, int userId) {
        try {
            ((IActivityManager) getService())
                    .killProcessAsUser(processName, userId);
        } catch (Exception e) {
            AppLogger.e(e);
        }
    }

    public void killApplication(String packageName) {
        try {
            ((IActivityManager) getService())
                    .killApplication(packageName);
        } catch (Exception e) {
            AppLogger.e(e);
        }
    }

    /**
     * Returns null when the service throws, so callers must check for null before reading fields.
     */
    public ActivityManager.RunningAppProcessInfo getRunningAppProcessInfo(int uid) {
        try {
            return ((IActivityManager) getService())
                    .getRunningAppProcessInfo(uid);
        } catch (Exception e) {
            AppLogger.e(e);
        }
        return null;
    }

    public AppTaskInfo getTaskInfo(int taskId) {
        try {
            return ((IActivityManager) getService())
                    .getTaskInfo(taskId);
        } catch (Exception e) {
            AppLogger.e(e);
        }
        return null;
    }

    /**
     * Unlike most list methods here, a failure returns null rather than an empty list.
     */
    public List<AppTaskInfo> getTaskInfoList(String packageName) {
        try {
            return ((IActivityManager) getService())
                    .getTaskInfoList(packageName);
        } catch (Exception e) {
            AppLogger.e(e);
        }
        return null;
    }

    /**
     * Returns false both for "not running" and for a failed call.
     */
    public boolean isActivityRunningAsUser(String className, int userId) {
        try {
            return ((IActivityManager) getService())
                    .isActivityRunningAsUser(className, userId);
        } catch (Exception e) {
            AppLogger.e(e);
        }
        return false;
    }

    public IntentSenderData getIntentSender(IBinder token) {
        try {
            return ((IActivityManager) getService())
                    .getIntentSender(token);
        } catch (Exception e) {
            AppLogger.e(e);
        }
        return null;
    }

    /**
     * Passes every instrumentation argument to the remote service unchanged; any exception becomes
     * false.
     */
    public boolean startInstrumentation(ComponentName className, String profileFile,
                                        int flags, Bundle arguments, IInstrumentationWatcher watcher,
                                        IUiAutomationConnection connection, int userId,
                                        String abiOverride) {
        try {
            return ((IActivityManager) getService()).startInstrumentation(
                    className, profileFile,
                    flags, arguments, watcher,
                    connection, userId, abiOverride);
        } catch (Exception e) {
            AppLogger.e(e);
        }
        return false;
    }

    /**
     * The answer comes from PackageStateClient, which receives only the calling package name and
     * the target package name.
     */
    public int getPackageState(String packageName, int flags, int userId, String callingPackageName) {
        return PackageStateClient.getInstance().getPackageState(callingPackageName, packageName);
    }

    /**
     * -1 marks a failed lookup.
     */
    public int getUidByPid(int pid) {
        try {
            return ((IActivityManager) getService()).getUidByPid(pid);
        } catch (Exception e) {
            AppLogger.e(e);
        }
        return -1;
    }

    public boolean isAppPid(int pid) {
        try {
            return ((IActivityManager) getService()).isAppPid(pid);
        } catch (Exception e) {
            AppLogger.e(e);
        }
        return false;
    }

    /**
     * Replaces both a null reply and a failure with an empty list, so callers can iterate without
     * checking for null.
     */
    public List<String> getProcessPkgList(int pid) {
        try {
            List<String> processList = ((IActivityManager) getService()).getProcessPkgList(pid);
            if (processList != null) {
                return processList;
            }
        } catch (Exception e) {
            AppLogger.e(e);
        }
        return new ArrayList<>();
    }

    public String getAppProcessName(int pid) {
        try {
            return ((IActivityManager) getService()).getAppProcessName(pid);
        } catch (Exception e) {
            AppLogger.e(e);
        }
        return null;
    }

    /**
     * The failure log includes whether the service is still alive, which helps tell a dead service
     * apart from other errors. -1 is the failure value.
     */
    public int queryStubIdByPkgNameAndProcessName(String packageName, String processName) {
        try {
            return ((IActivityManager) getService()).queryStubIdByPkgNameAndProcessName(packageName, processName);
        } catch (Exception e) {
            AppLogger.e("initProcess isAlive = " + isServiceAlive(), e);
        }
        return -1;
    }

    /**
     * The request is made for the user id of VirtualClient rather than ProxyUserHandle.
     */
    public int startActivityWithInfo(Intent intent, ActivityInfo activityInfo, IBinder component,
                                     Bundle bundle, String createdPkgName, int flags, String resolvedType) {
        return getActivityHelper().startActivityWithInfo(intent, activityInfo, component, bundle, createdPkgName, flags, resolvedType, VirtualClient.getInst().getUserId());
    }

    /**
     * Binds the named process to the current host process, using the host process name as the
     * first argument. The call succeeds when the service returns anything other than -1. An
     * exception also gives false.
     */
    public boolean bindProcess(String packageName, String process, int stubId) {
        try {
            return ((IActivityManager) getService())
                    .bindOrInitProcess(HostContext.getProcessName(), packageName, process, stubId) != -1;
        } catch (Exception e) {
            AppLogger.e(e);
        }
        return false;
    }

    /**
     * Passes null where bindProcess passes the host process name. The service's int reply is
     * returned directly. -1 means failure, either reported by the service or caused by an
     * exception.
     */
    public int initProcess(String packageName, String process, int stubId) {
        try {
            return ((IActivityManager) getService())
                    .bindOrInitProcess(null, packageName, process, stubId);
        } catch (Exception e) {
            AppLogger.e("initProcess isAlive = " + isServiceAlive(), e);
        }
        return -1;
    }

    /**
     * An exception is turned into the compat START_FAILED code instead of an ordinary return
     * value, so callers can handle it like any other start result.
     */
    public int startActivities(Intent[] intents, String[] resolvedTypes,
                               IBinder resultTo, Bundle options,
                               String callingPkg, int userId) {
        try {
            return ((IActivityManager) getService()).startActivities(
                    intents, resolvedTypes,
                    resultTo, options,
                    callingPkg, userId
            );
        } catch (Exception e) {
            AppLogger.e(e);
            return com.calvitia.sdk.compat.ActionBar.START_FAILED;
        }
    }

    /**
     * The package is stopped for the given user through the remote service; failures are only
     * logged.
     */
    public void forceStopPackage(String packageName, int userId) {
        try {
            ((IActivityManager) getService()).
                    forceStopPackage(packageName, userId);
        } catch (Exception e) {
            AppLogger.e(e);
        }
    }

    /**
     * If VirtualPackageManager cannot resolve the intent, nothing is started and nothing is
     * logged.
     */
    public void startServiceAsUser(Context context, Intent intent, int userId) {
        try {
            ServiceInfo serviceInfo = com.calvitia.sdk.internal.VirtualPackageManager.getInstance().getServiceInfo(intent, userId);
            if (serviceInfo != null) {
                // The process is prepared before the host intent is built, because the stub id
                // returned here is put into that intent.
                int stubId = initProcess(serviceInfo.packageName, serviceInfo.processName, userId);
                Intent hostIntent = com.calvitia.sdk.proxy.ProxyServiceIntent.createStartIntent(stubId, serviceInfo, intent, userId);
                // Starts the service through the real Context using the host intent, not the
                // caller's original intent.
                context.startService(hostIntent);
            }
        } catch (Exception e) {
            AppLogger.e(e);
        }
    }

    /**
     * Returns true only when the service resolves and the host's bindService accepts the bind. An
     * unresolved intent, a refused bind or an exception all give false.
     */
    public boolean bindService(Context context, Intent intent, ServiceConnection conn, int flags) {
        try {
            // The user comes from ProxyUserHandle.getCurrentUserId(), while several other methods
            // here use getUserId().
            int userId = ProxyUserHandle.getCurrentUserId();
            // The wrapper is fetched or created before resolution. Binding the same
            // ServiceConnection again reuses one wrapper, so a later unbind can find it.
            ConnectionWrapper wrapper = getConnectionWrapper(conn);
            ServiceInfo serviceInfo = com.calvitia.sdk.internal.VirtualPackageManager.getInstance().getServiceInfo(intent, userId);
            if (serviceInfo != null) {
                int stubId = initProcess(serviceInfo.packageName, serviceInfo.processName, userId);
                // The host intent carries a service dispatcher created by the host activity
                // manager for this wrapper and flags, along with the stub id, the service info and
                // the original intent.
                Intent hostIntent = com.calvitia.sdk.proxy.ProxyServiceIntent.createBindIntent(stubId, serviceInfo, intent, flags, userId, com.calvitia.sdk.context.systemservice.HostActivityManager.get().getServiceDispatcher(context, wrapper, flags));
                // The wrapper is bound instead of the caller's connection, so the system delivers
                // callbacks to it first.
                if (context.bindService(hostIntent, wrapper, flags)) {
                    return true;
                }
            }
        } catch (Exception e) {
            AppLogger.e(e);
        }
        return false;
    }

    /**
     * The caller's connection is mapped back to the wrapper that was bound. Errors from the
     * platform, such as unbinding a connection that was never registered, are logged as warnings.
     */
    public void unbindService(Context context, ServiceConnection connection) {
        try {
            context.unbindService(unwrapConnection(connection));
        } catch (Exception e) {
            AppLogger.w(e);
        }
    }

    /**
     * Finds or creates a wrapper under the map lock. Repeated calls with the same connection
     * return the same wrapper, and the first call also stores it. With a null connection, the
     * HashMap key null gets its own wrapper.
     */
    public ConnectionWrapper getConnectionWrapper(ServiceConnection connection) {
        synchronized (connectionWrappers) {
            ConnectionWrapper wrapper = connectionWrappers.get(connection);
            if (wrapper == null) {
                wrapper = new ConnectionWrapper(connection);
                connectionWrappers.put(connection, wrapper);
            }
            return wrapper;
        }
    }

    /**
     * Does a linear search over the wrappers and matches either the wrapper itself or the
     * connection it wraps. On a match, the entry is removed and the wrapper is returned. With no
     * match, the argument is returned unchanged, so a connection that was never wrapped is unbound
     * as is.
     */
    public ServiceConnection unwrapConnection(ServiceConnection connection) {
        synchronized (connectionWrappers) {
        Iterator<ConnectionWrapper> iterator = connectionWrappers.values().iterator();
        while (iterator.hasNext()) {
            ConnectionWrapper wrapper = iterator.next();
            if (connection == wrapper || connection == wrapper.connection) {
                // The entry is removed through the iterator while the loop is running, so the map
                // can be changed without a ConcurrentModificationException.
                iterator.remove();
                return wrapper;
            }
        }
        }
        return connection;
    }

    /**
     * Forwards the force flag to the service's isApplicationRunningAsUser query for the given
     * user; failure gives false.
     */
    public boolean activeAppAsUser(String packageName, boolean force, int userId) {
        try {
            return ((IActivityManager) getService()).isApplicationRunningAsUser(packageName, force, userId);
        } catch (Exception e) {
            AppLogger.e(e);
        }
        return false;
    }

    /**
     * Applies to the current proxy user, not an explicit one.
     */
    public void setAppInactive(String packageName, boolean inactive) {
        try {
            ((IActivityManager) getService()).setAppInactive(
                    packageName, inactive, ProxyUserHandle.getUserId());
        } catch (Exception e) {
            AppLogger.e(e);
        }
    }

    /**
     * Returns false both when the app is active and when the call fails.
     */
    public boolean isAppInactive(String packageName) {
        try {
            return ((IActivityManager) getService()).isAppInactive(
                    packageName, ProxyUserHandle.getUserId());
        } catch (Exception e) {
            AppLogger.e(e);
        }
        return false;
    }

    public boolean finishActivityAffinity(IBinder token) {
        try {
            return ((IActivityManager) getService()).finishActivityAffinity(token);
        } catch (Exception e) {
            AppLogger.e(e);
        }
        return false;
    }

    /**
     * Only acts when the token resolves to a local Activity. The result is then delivered by
     * calling ActivityThread.sendActivityResult through reflection on the host main thread.
     */
    @Deprecated
    public void sendActivityResult(IBinder token, String who, int requestCode, Intent data, int resultCode) {
        Activity activity = findActivity(token);
        if (activity != null) {
            Ref_ActivityThread.sendActivityResult.invoke(
                    HostContext.getMainThread(), token,
                    who, requestCode,
                    data, resultCode);
        }
    }

    /**
     * Delivers the result through ActivityHelper, which uses the current service.
     */
    public void sendResult(IBinder token, String resultWho, int requestCode, int resultCode, Intent data) {
        getActivityHelper().sendResult(token, resultWho, requestCode, resultCode, data);
    }

    /**
     * Checks the host main thread's activity record map first and returns the Activity held by the
     * record found for this token. If there is no record, it falls back to VirtualClient's own
     * lookup by token.
     */
    public android.app.Activity findActivity(IBinder token) {
        Object record = Ref_ActivityThread.mActivities.get(HostContext.getMainThread()).get(token);
        if (record != null) {
            return Ref_ActivityThread.ActivityClientRecord.activity.get(record);
        }
        return VirtualClient.getInst().findActivityByToken(token);
    }

    public ComponentName getActivityClassForToken(IBinder token) {
        try {
            return ((IActivityManager) getService()).getActivityClassForToken(token);
        } catch (Exception e) {
            AppLogger.e(e);
        }
        return null;
    }

    public ComponentName getCallingActivity(IBinder token, String packageName) {
        try {
            return ((IActivityManager) getService()).getCallingActivity(token, packageName);
        } catch (Exception e) {
            AppLogger.e(e);
        }
        return null;
    }

    public String getCallingPackage(IBinder token) {
        try {
            return ((IActivityManager) getService()).getCallingPackage(token);
        } catch (Exception e) {
            AppLogger.e(e);
        }
        return null;
    }

    /**
     * Sends an empty result: null data and result code 0.
     */
    @Deprecated
    public void sendActivityResult(IBinder token, String resultWho, int requestCode) {
        sendActivityResult(token, resultWho, requestCode, null, 0);
    }

    /**
     * When a local activity is found, the caller's code and data are ignored. The top-level
     * activity's pending result code and data are sent instead, with the given flags, and the
     * activity is then marked finished. If no activity is found, the caller's code, data and flags
     * are sent directly for the token.
     */
    public boolean finishActivityResult(IBinder token, int code, Intent data, int flags) {
        Activity activity = findActivity(token);
        if (activity != null) {
            // walk up to the top-level parent activity
            Activity parent;
            while ((parent = Ref_Activity.mParent.get(activity)) != null) {
                activity = parent;
            }
            boolean result = com.calvitia.sdk.compat.ActionBar.finishActivity(
                    token,
                    Ref_Activity.mResultCode.get(activity),
                    Ref_Activity.mResultData.get(activity),
                    flags);
            Ref_Activity.mFinished.set(activity, true);
            return result;
        }
        return com.calvitia.sdk.compat.ActionBar.finishActivity(token, code, data, flags);
    }

    /**
     * Finishes with flags 0.
     */
    public boolean finishActivityResult(IBinder token, int code, Intent data) {
        return finishActivityResult(token, code, data, 0);
    }

    public void activityFinish(IBinder token) {
        try {
            ((IActivityManager) getService()).activityFinish(token);
        } catch (Exception e) {
            AppLogger.e(e);
        }
    }

    /**
     * Returns an empty list on failure. A null reply from the service is passed through unchanged.
     */
    public List<ActivityManager.RunningTaskInfo> getTasks(int maxNum) {
        try {
            return ((IActivityManager) getService()).getTasks(maxNum);
        } catch (Exception e) {
            AppLogger.e(e);
        }
        return new ArrayList<>();
    }

    /**
     * The provider binder from the service is wrapped as a content-provider interface through
     * ContentProviderNative.asInterface, called by reflection. A null binder or any exception
     * gives null.
     */
    public IInterface acquireProvider(int userId, ProviderInfo providerInfo) {
        try {
            IBinder client = ((IActivityManager) getService()).acquireProviderClient(userId, providerInfo);
            if (client != null) {
                return Ref_ContentProviderNative.asInterface.invoke(client);
            }
        } catch (Exception e) {
            AppLogger.e(e);
        }
        return null;
    }

    /**
     * The keepState flag and the observer are passed through to the remote service unchanged.
     */
    public boolean clearApplicationUserData(String packageName, boolean keepState, IPackageDataObserver observer, int userId) {
        try {
            return ((IActivityManager) getService()).clearApplicationUserData(packageName, keepState, observer, userId);
        } catch (Exception e) {
            AppLogger.e(e);
        }
        return false;
    }

    /**
     * Uses the current proxy user, so it has the same null and empty-list behavior as
     * getRunningPackageNamesAsUser.
     */
    public List<String> getRunningPackageNames() {
        return getRunningPackageNamesAsUser(ProxyUserHandle.getUserId());
    }

    /**
     * Returns an empty list only when the call throws.
     */
    public List<String> getRunningProcessNames() {
        try {
            return ((IActivityManager) getService())
                    .getRunningProcessNames();
        } catch (Exception e) {
            AppLogger.e(e);
        }
        return new ArrayList<>();
    }


    // Delivers the real component and service binder when the host binds through an IBinderProxyService.
    public static class ConnectionWrapper implements ServiceConnection {

        /**
         * The caller's original connection, which receives every callback after the wrapper has
         * translated it.
         */
        private final ServiceConnection connection;

        public ConnectionWrapper(ServiceConnection connection) {
            this.connection = connection;
        }

        /**
         * If the bound binder can be converted to IBinderProxyService, the caller gets the
         * component and service binder reported by that proxy instead of the host's values. A
         * RemoteException is logged, and the caller is then not notified.
         */
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            IBinderProxyService binderProxyService = IBinderProxyService.Stub.asInterface(service);
            if (binderProxyService != null) {
                try {
                    connection.onServiceConnected(binderProxyService.getComponent(), binderProxyService.getService());
                } catch (RemoteException e) {
                    AppLogger.w(e);
                }
            } else {
                // Without a proxy interface, the host's name and binder are passed through
                // unchanged.
                connection.onServiceConnected(name, service);
            }
        }

        /**
         * Disconnects are forwarded with the host's component name, without any translation.
         */
        @Override
        public void onServiceDisconnected(ComponentName name) {
            connection.onServiceDisconnected(name);
        }
    }


}
