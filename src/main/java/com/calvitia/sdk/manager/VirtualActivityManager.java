/*
 * Client-side facade over a virtual activity-manager service. Most methods cast getService() to
 * IActivityManager and forward the call, and on any exception they log it and return a fallback
 * such as false, null, -1, an empty list or START_FAILED, so callers cannot tell a failed call
 * from a real negative answer. Activity starts and result delivery go through one shared
 * ActivityStarter that is re-pointed at the current service on each getHelper call. Finishing
 * works on local Activity objects found through the host ActivityThread and reflection. Service
 * start and bind resolve a ServiceInfo, initialise the target process, and send a proxy intent
 * built by ServiceIntentFactory, with bound connections tracked in a static wrapper map so unbind
 * can find them again.
 */
package com.calvitia.sdk.manager;

import android.app.Activity;
import android.app.ActivityManager.RunningAppProcessInfo;
import android.app.ActivityManager.RunningServiceInfo;
import android.app.ActivityManager.RunningTaskInfo;
import android.app.ActivityThread;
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
import com.calvitia.sdk.client.virtualservice.VirtualServiceClient;
import com.calvitia.sdk.compat.ActivityManagerCompat;
import com.calvitia.sdk.context.HostContext;
import com.calvitia.sdk.logger.AppLogger;
import com.calvitia.sdk.model.StartActivityConfig;
import com.calvitia.sdk.proxy.ServiceIntentFactory;
import com.calvitia.sdk.proxy.UserIdProvider;
import com.calvitia.sdk.reflect.android.app.Ref_Activity;
import com.calvitia.sdk.reflect.android.app.Ref_ActivityThread;
import com.calvitia.sdk.reflect.android.content.Ref_ContentProviderNative;
import com.calvitia.sdk.server.IBinderProxyService;
import com.calvitia.sdk.server.virtualservice.am.AppTaskInfo;
import com.calvitia.sdk.server.virtualservice.am.IActivityManager;
import com.calvitia.sdk.server.virtualservice.am.IntentSenderData;
import com.calvitia.sdk.server.virtualservice.am.RunningServiceInfoEx;
import com.calvitia.sdk.servicehook.utils.ServiceConnectionProxy;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class VirtualActivityManager extends VirtualServiceClient {

    /**
     * One starter instance is reused for every start and result call, and getHelper sets its
     * manager before handing it out.
     */
    private final ActivityStarter activityManagerHelper = new ActivityStarter();
    /**
     * Static map from the caller's own connection to its wrapper, so that repeated binds share one
     * wrapper and unbindService can hand the framework the same object it was bound with.
     */
    private static final Map<ServiceConnection, ConnectionWrapper> connectionMap = new HashMap<>();
    private static VirtualActivityManager instance = null;

    private VirtualActivityManager() {
        super(Context.ACTIVITY_SERVICE);
    }

    public static VirtualActivityManager getInstance() {
        // Locking on the class makes the null check and the creation one step, so two threads
        // cannot each build an instance.
        synchronized (VirtualActivityManager.class) {
            if (instance == null) {
                instance = new VirtualActivityManager();
            }
            return instance;
        }
    }

    public IActivityManager asActivityManager(IBinder binder) {
        return IActivityManager.Stub.asInterface(binder);
    }

    public int startActivity(Intent intent, StartActivityConfig config, int userId) {
        return getHelper().startActivityWithConfig(intent, config, userId);
    }

    public boolean broadcastFinish(IBinder binder) {
        try {
            // Any exception, RemoteException included, is logged and turned into false, the same
            // value the service could return on its own.
            return ((IActivityManager) getService()).broadcastFinish(binder);
        } catch (Exception e) {
            AppLogger.e(e);
        }
        return false;
    }

    public void activityResumed(IBinder binder) {
        try {
            ((IActivityManager) getService()).activityResumed(binder);
        } catch (Exception e) {
            AppLogger.e(e);
        }
    }

    public void activityFinish(IBinder token) {
        try {
            ((IActivityManager) getService()).activityFinish(token);
        } catch (Exception e) {
            AppLogger.e(e);
        }
    }

    public ActivityInfo getActivityInfoForToken(IBinder token) {
        try {
            return ((IActivityManager) getService()).getActivityInfoForToken(token);
        } catch (Exception e) {
            AppLogger.e(e);
        }
        return null;
    }

    public boolean finishActivityAffinity(IBinder token) {
        try {
            return ((IActivityManager) getService()).finishActivityAffinity(token);
        } catch (Exception e) {
            AppLogger.e(e);
        }
        return false;
    }

    public ComponentName getActivityClassForToken(IBinder token) {
        try {
            return ((IActivityManager) getService()).getActivityClassForToken(token);
        } catch (Exception e) {
            AppLogger.e(e);
        }
        return null;
    }

    public void removeIntentSender(IBinder token) {
        try {
            ((IActivityManager) getService()).removeIntentSender(token);
        } catch (Exception e) {
            AppLogger.e(e);
        }
    }

    public IntentSenderData getIntentSender(IBinder intent) {
        try {
            return ((IActivityManager) getService()).getIntentSender(intent);
        } catch (Exception e) {
            AppLogger.e(e);
        }
        return null;
    }

    public ActivityStarter getHelper() {
        // This is set on every call rather than once, so the starter always talks to whatever
        // getService() returns at that moment.
        activityManagerHelper.setActivityManager((IActivityManager) getService());
        return activityManagerHelper;
    }

    @Override
    public IInterface asInterface(IBinder token) {
        // Hook for the base client that turns a raw binder into the typed service interface
        // through the generated Stub.
        return asActivityManager(token);
    }

    public String getPackageForToken(IBinder token) {
        try {
            return ((IActivityManager) getService()).getPackageForToken(token);
        } catch (Exception e) {
            AppLogger.e(e);
        }
        return null;
    }

    public void activityDestroyed(IBinder token) {
        try {
            ((IActivityManager) getService()).activityDestroyed(token);
        } catch (Exception e) {
            AppLogger.e(e);
        }
    }

    public int startActivity(Intent intent) {
        // Uses user 0 when no user is given.
        return startActivity(intent, 0);
    }

    public int startActivity(Intent intent, int userId) {
        return getHelper().startActivityAsUser(intent, userId);
    }

    public int startActivityWithInfo(Intent intent, ActivityInfo info, IBinder token, Bundle bundle, String resultWho, int requestCode, String packageName) {
        // The user id comes from the VirtualClient instance rather than from a parameter.
        return getHelper().startActivityWithInfo(intent, info, token, bundle, resultWho, requestCode, packageName, VirtualClient.getInst().getUserId());
    }

    public int startActivity(Intent intent, int userId, IBinder resultTo) {
        // The user id of the current process, read from UserIdProvider, is passed along with the
        // explicit userId argument.
        return getHelper().startActivityForResult(intent, userId, resultTo, UserIdProvider.getUserId());
    }

    public int startActivities(Intent[] intents, String[] resolvedTypes, IBinder resultTo,
                               Bundle options, String packageName, int userId) {
        try {
            return ((IActivityManager) getService()).startActivities(intents, resolvedTypes, resultTo, options, packageName, userId);
        } catch (Exception e) {
            AppLogger.e(e);
        }
        // START_FAILED lets callers handle a failed remote call as an ordinary failed start
        // result.
        return ActivityManagerCompat.START_FAILED;
    }

    public int startActivity(Intent intent, StartActivityConfig config) {
        // Config-based start for user 0.
        return startActivity(intent, config, 0);
    }

    public boolean startActivityIntentSender(IBinder caller, Intent fillInIntent, IBinder resultTo, String resultWho, int requestCode, Bundle options, int flagsMask, int flagsValues) {
        try {
            return ((IActivityManager) getService()).startActivityIntentSender(caller, fillInIntent, resultTo, resultWho, requestCode, options, flagsMask, flagsValues);
        } catch (Exception e) {
            AppLogger.e(e);
        }
        return false;
    }

    public void onApplicationBinded(String packageName) {
        try {
            ((IActivityManager) getService()).onApplicationBinded(packageName);
        } catch (Exception e) {
            AppLogger.e(e);
        }
    }

    public List<String> getProcessPkgList(int pid) {
        try {
            List<String> list = ((IActivityManager) getService()).getProcessPkgList(pid);
            // A null list from the service becomes an empty list, the same as on an exception, so
            // this method never returns null.
            if (list != null) {
                return list;
            }
        } catch (Exception e) {
            AppLogger.e(e);
        }
        return new ArrayList<>();
    }

    public int getUidByPid(int pid) {
        try {
            return ((IActivityManager) getService()).getUidByPid(pid);
        } catch (Exception e) {
            AppLogger.e(e);
        }
        // -1 marks an unknown uid or a failed call.
        return -1;
    }

    public List<RunningTaskInfo> getTasks(int maxNum) {
        try {
            return ((IActivityManager) getService()).getTasks(maxNum);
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

    public void finishActivities(String pkgName, String className, int userId) {
        try {
            ((IActivityManager) getService()).finishActivities(pkgName, className, userId);
        } catch (Throwable e) {
            AppLogger.e(e);
        }
    }

    public boolean isActivityRunningAsUser(String packageName, int userId) {
        try {
            return ((IActivityManager) getService()).isActivityRunningAsUser(packageName, userId);
        } catch (Exception e) {
            AppLogger.e(e);
        }
        return false;
    }

    public boolean finishActivity(IBinder token) {
        Activity activity = findActivity(token);
        // Unlike the four-argument overload, an unknown token is not forwarded to the framework;
        // it is logged and false is returned.
        if (activity == null) {
            AppLogger.e("finishActivity fail, activity = null");
            return false;
        }
        // Walk up to the top-level parent and finish with its result
        while (true) {
            Activity parent = Ref_Activity.mParent.get(activity);
            if (parent == null) {
                // The token passed on is the original one, while the result code and data come
                // from the top-level parent, and finishTask is 0.
                boolean result = ActivityManagerCompat.finishActivity(token, Ref_Activity.mResultCode.get(activity), Ref_Activity.mResultData.get(activity), 0);
                // Marks the top-level Activity as finished through reflection, so isFinishing() on
                // it returns true.
                Ref_Activity.mFinished.set(activity, true);
                return result;
            }
            activity = parent;
        }
    }

    public boolean finishActivity(IBinder token, int resultCode, Intent resultData, int finishTask) {
        Activity activity = findActivity(token);
        if (activity == null) {
            // With no local Activity, the caller's result code and data are forwarded unchanged.
            return ActivityManagerCompat.finishActivity(token, resultCode, resultData, finishTask);
        }
        // Walk up to the top-level parent and finish with its result
        while (true) {
            Activity parent = Ref_Activity.mParent.get(activity);
            if (parent == null) {
                // Once a local Activity exists, the resultCode and resultData arguments are not
                // used; the top-level parent's stored result is sent. For example, calling with
                // RESULT_CANCELED on a child whose parent has stored RESULT_OK sends RESULT_OK.
                boolean result = ActivityManagerCompat.finishActivity(token, Ref_Activity.mResultCode.get(activity), Ref_Activity.mResultData.get(activity), finishTask);
                Ref_Activity.mFinished.set(activity, true);
                return result;
            }
            activity = parent;
        }
    }

    public boolean finishActivity(IBinder token, int resultCode, Intent resultData) {
        // finishTask is 0.
        return finishActivity(token, resultCode, resultData, 0);
    }

    public Activity findActivity(IBinder token) {
        // Looks the token up in the host main thread's mActivities map, whose values are
        // ActivityClientRecord objects holding the Activity.
        Object activityRecord = Ref_ActivityThread.mActivities.get(HostContext.getMainThread()).get(token);
        if (activityRecord != null) {
            return Ref_ActivityThread.ActivityClientRecord.activity.get(activityRecord);
        }
        // Falls back to the VirtualClient lookup when the host thread has no record for this
        // token.
        return VirtualClient.getInst().findActivityByToken(token);
    }

    public List<String> getRunningPackageNames() {
        // Uses the current process's user id.
        return getRunningPackageNamesAsUser(UserIdProvider.getUserId());
    }

    public List<String> getRunningPackageNamesAsUser(int userId) {
        try {
            return ((IActivityManager) getService()).getRunningPackageNamesAsUser(userId);
        } catch (Exception e) {
            AppLogger.e(e);
        }
        return new ArrayList<>();
    }

    public int queryStubId(String packageName, String processName) {
        try {
            return ((IActivityManager) getService()).queryStubIdByPkgNameAndProcessName(packageName, processName);
        } catch (Exception e) {
            // Logs whether the service is alive next to the exception, to help tell a dead service
            // from a rejected query.
            AppLogger.e("initProcess isAlive = " + isServiceAlive(), e);
        }
        return -1;
    }

    public int queryStubIdFromPackage(String packageName, int pid, int uid, String processName) {
        // Answers locally from the process stub registry without calling the service, passing
        // processName first and packageName second.
        ProcessStubRegistry registry = ProcessStubRegistry.getInstance();
        return registry.queryStubId(processName, packageName);
    }

    public List<String> getRunningProcessNames() {
        try {
            return ((IActivityManager) getService()).getRunningProcessNames();
        } catch (Exception e) {
            AppLogger.e(e);
        }
        return new ArrayList<>();
    }

    public int initProcess(String packageName, String processName, int userId) {
        try {
            // A null first argument asks the service to initialise without binding the host
            // process; bindProcess passes the host process name instead. On failure this method
            // returns -1.
            return ((IActivityManager) getService()).bindOrInitProcess(null, packageName, processName, userId);
        } catch (Exception e) {
            AppLogger.e("initProcess isAlive = " + isServiceAlive(), e);
        }
        return -1;
    }

    public boolean bindProcess(String packageName, String processName, int userId) {
        try {
            // Success means the service returned something other than -1.
            return ((IActivityManager) getService()).bindOrInitProcess(HostContext.getProcessName(), packageName, processName, userId) != -1;
        } catch (Exception e) {
            AppLogger.e(e);
        }
        return false;
    }

    public boolean isAppPid(int pid) {
        try {
            return ((IActivityManager) getService()).isAppPid(pid);
        } catch (Exception e) {
            AppLogger.e(e);
        }
        return false;
    }

    public RunningAppProcessInfo getRunningAppProcessInfo(int pid) {
        try {
            return ((IActivityManager) getService()).getRunningAppProcessInfo(pid);
        } catch (Exception e) {
            AppLogger.e(e);
        }
        return null;
    }

    public List<RunningAppProcessInfo> getRunningAppProcessesAsUser(int userId) {
        try {
            return ((IActivityManager) getService()).getRunningAppProcessesAsUser(userId);
        } catch (Exception e) {
            AppLogger.e(e);
        }
        return new ArrayList<>();
    }

    public void killProcessAsUser(String packageName, int userId) {
        try {
            ((IActivityManager) getService()).killProcessAsUser(packageName, userId);
        } catch (Exception e) {
            AppLogger.e(e);
        }
    }

    public void forceStopPackage(String packageName, int userId) {
        try {
            ((IActivityManager) getService()).forceStopPackage(packageName, userId);
        } catch (Exception e) {
            AppLogger.e(e);
        }
    }

    public IInterface acquireProvider(int clientId, ProviderInfo providerInfo) {
        try {
            // The service hands back a raw provider binder, which is wrapped through
            // ContentProviderNative.asInterface by reflection; a null binder gives null.
            IBinder providerBinder = ((IActivityManager) getService()).acquireProviderClient(clientId, providerInfo);
            if (providerBinder != null) {
                return Ref_ContentProviderNative.asInterface.invoke(providerBinder);
            }
        } catch (Exception e) {
            AppLogger.e(e);
        }
        return null;
    }

    public ActivityInfo resolveActivityInfo(Intent intent, int flags) {
        try {
            // Resolved for the current process's user id.
            return ((IActivityManager) getService()).resolveActivityInfo(intent, flags, UserIdProvider.getUserId());
        } catch (Exception e) {
            AppLogger.e(e);
        }
        return null;
    }

    public void activityCreated(IBinder target, IBinder caller, int pid) {
        try {
            ((IActivityManager) getService()).activityCreated(target, caller, pid);
        } catch (Exception e) {
            AppLogger.e(e);
        }
    }

    public void killApplication(String packageName) {
        try {
            ((IActivityManager) getService()).killApplication(packageName);
        } catch (Exception e) {
            AppLogger.e(e);
        }
    }

    public boolean isApplicationRunningAsUser(String processName, boolean isSystemApp, int userId) {
        try {
            return ((IActivityManager) getService()).isApplicationRunningAsUser(processName, isSystemApp, userId);
        } catch (Exception e) {
            AppLogger.e(e);
        }
        return false;
    }

    public void unregisterReceiver(IIntentReceiver receiver) {
        try {
            ((IActivityManager) getService()).unregisterReceiver(receiver);
        } catch (Exception e) {
            AppLogger.e(e);
        }
    }

    public void addOrUpdateIntentSender(IntentSenderData data) {
        try {
            ((IActivityManager) getService()).addOrUpdateIntentSender(data, UserIdProvider.getUserId());
        } catch (Exception e) {
            AppLogger.e(e);
        }
    }

    public void startService(Context context, Intent service, int userId) {
        try {
            ServiceInfo info = ServiceResolver.getInstance().resolveService(service, userId);
            if (info != null) {
                // Whatever initProcess returns, -1 on failure included, is passed straight to the
                // factory. When no service resolves, nothing is started and no error is logged.
                Intent intent = ServiceIntentFactory.createStartServiceIntent(initProcess(info.packageName, info.processName, userId), info, service, userId);
                context.startService(intent);
            }
        } catch (Exception e) {
            AppLogger.e(e);
        }
    }

    public ComponentName getCallingActivity(IBinder token, String competitive) {
        try {
            return ((IActivityManager) getService()).getCallingActivity(token, competitive);
        } catch (Exception e) {
            AppLogger.e(e);
        }
        return null;
    }

    public void registerReceiver(String packageName, String receiverPackageName, IIntentReceiver receiver, IntentFilter filter, int requiredPermission, int userId) {
        try {
            ((IActivityManager) getService()).registerReceiver(packageName, receiverPackageName, receiver, filter, requiredPermission, userId);
        } catch (Exception e) {
            AppLogger.e(e);
        }
    }

    public boolean isAppInactive(String pkgName) {
        try {
            return ((IActivityManager) getService()).isAppInactive(pkgName, UserIdProvider.getUserId());
        } catch (Exception e) {
            AppLogger.e(e);
        }
        return false;
    }

    public void setAppInactive(String pkgName, boolean isInactive) {
        try {
            ((IActivityManager) getService()).setAppInactive(pkgName, isInactive, UserIdProvider.getUserId());
        } catch (Exception e) {
            AppLogger.e(e);
        }
    }

    public List<RunningServiceInfo> getRunningServices(int maxCount) {
        try {
            // Each extended entry is converted to the framework RunningServiceInfo; a null list
            // from the service becomes an empty list.
            List<RunningServiceInfoEx> list = ((IActivityManager) getService()).getRunningServices(maxCount);
            if (list != null) {
                List<RunningServiceInfo> serviceInfoList = new ArrayList<>();
                for (RunningServiceInfoEx serviceInfo : list) {
                    serviceInfoList.add(serviceInfo.toRunningServiceInfo());
                }
                return serviceInfoList;
            }
        } catch (Exception e) {
            AppLogger.e(e);
        }
        return new ArrayList<>();
    }

    public List<RunningServiceInfo> getServices(String packageName, int uid, int maxCount) {
        try {
            List<RunningServiceInfoEx> list = ((IActivityManager) getService()).getServices(packageName, uid, maxCount);
            if (list != null) {
                List<RunningServiceInfo> serviceInfoList = new ArrayList<>();
                for (RunningServiceInfoEx serviceInfo : list) {
                    serviceInfoList.add(serviceInfo.toRunningServiceInfo());
                }
                return serviceInfoList;
            }
        } catch (Exception e) {
            AppLogger.e(e);
        }
        return new ArrayList<>();
    }

    public boolean clearApplicationUserData(String packageName, boolean keepState, IPackageDataObserver observer, int userId) {
        try {
            return ((IActivityManager) getService()).clearApplicationUserData(packageName, keepState, observer, userId);
        } catch (Exception e) {
            AppLogger.e(e);
        }
        return false;
    }

    @Deprecated
    public void sendActivityResult(IBinder token, String resultWho, int requestCode, Intent data, int resultCode) {
        // The result is delivered only when the token maps to a local Activity; otherwise the call
        // does nothing.
        if (findActivity(token) != null) {
            ActivityThread mainThread = HostContext.getMainThread();
            Ref_ActivityThread.sendActivityResult.invoke(mainThread, token, resultWho, requestCode, data, resultCode);
        }
    }

    public void sendResult(IBinder token, String resultWho, int requestCode, int resultCode, Intent data) {
        getHelper().sendResult(token, resultWho, requestCode, resultCode, data);
    }

    @Deprecated
    public void sendActivityResult(IBinder token, String resultWho, int requestCode) {
        // Sends null data with result code 0.
        sendActivityResult(token, resultWho, requestCode, null, 0);
    }

    public void frontActivityAsUser(String packageName, int userId) {
        try {
            ((IActivityManager) getService()).frontActivityAsUser(packageName, userId);
        } catch (Exception e) {
            AppLogger.e(e);
        }
    }

    public void startActivityFromHistory(Intent intent) {
        try {
            ((IActivityManager) getService()).startActivityFromHistory(intent);
        } catch (Exception e) {
            AppLogger.e(e);
        }
    }

    public boolean bindService(Context context, Intent intent, ServiceConnection serviceConnection, int flags) {
        try {
            // Uses the calling user id from UserIdProvider, whereas startService takes the user id
            // as a parameter.
            int userId = UserIdProvider.getCallingUserId();
            // The wrapper is created and stored before resolution, so the map gains an entry even
            // when no service resolves. It stays there until unbindService is called with this
            // connection or its wrapper.
            ConnectionWrapper wrapper = wrapConnection(serviceConnection);
            ServiceInfo info = ServiceResolver.getInstance().resolveService(intent, userId);
            if (info != null) {
                // The dispatcher is built around the wrapper, so results for this bind reach
                // ConnectionWrapper before the caller's connection.
                Intent ob = ServiceIntentFactory.createBindServiceIntent(initProcess(info.packageName, info.processName, userId), info, intent, flags, userId, ServiceConnectionProxy.getDispatcher(context, wrapper, flags));
                // The wrapper, not the caller's connection, is bound, and this is why
                // unbindService must look it up again.
                return context.bindService(ob, wrapper, flags);
            }
        } catch (Exception e) {
            AppLogger.e(e);
        }
        return false;
    }

    public void unbindService(Context context, ServiceConnection serviceConnection) {
        try {
            // The framework only knows the wrapper, so the caller's connection is swapped for it,
            // and the map entry is dropped at the same time.
            ServiceConnection connection = unwrapConnection(serviceConnection);
            context.unbindService(connection);
        } catch (Exception e) {
            // Logged only as a warning.
            AppLogger.w(e);
        }
    }

    /**
     * Unwraps binder proxies handed out by the virtual service before passing them to the real connection.
     */
    public static class ConnectionWrapper implements ServiceConnection {

        /**
         * The caller's original connection, which receives every callback after the unwrapping
         * step.
         */
        private final ServiceConnection delegate;

        public ConnectionWrapper(ServiceConnection delegate) {
            this.delegate = delegate;
        }

        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            // When asInterface yields an interface, the component and binder it reports replace
            // the delivered ones. A RemoteException is logged, and the delegate is not notified in
            // that case.
            IBinderProxyService proxyService = IBinderProxyService.Stub.asInterface(service);
            if (proxyService != null) {
                try {
                    delegate.onServiceConnected(proxyService.getComponent(), proxyService.getService());
                } catch (RemoteException e) {
                    AppLogger.w(e);
                }
            } else {
                // A null result from asInterface means the name and binder are forwarded
                // unchanged.
                delegate.onServiceConnected(name, service);
            }
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            // The map entry is not removed here; only unwrapConnection removes it.
            delegate.onServiceDisconnected(name);
        }
    }

    /**
     * Returns and removes the stored wrapper when the argument is one of the wrappers in
     * connectionMap or the connection it wraps, compared by identity. Any other connection is
     * returned unchanged and the map is left as it is.
     */
    public ServiceConnection unwrapConnection(ServiceConnection serviceConnection) {
        for (ConnectionWrapper value : connectionMap.values()) {
            if (serviceConnection == value || serviceConnection == value.delegate) {
                // Removing through the values view deletes the entry that holds this wrapper, and
                // the return right after ends the loop, so iteration does not continue over the
                // changed map.
                connectionMap.values().remove(value);
                return value;
            }
        }
        // No match leaves the caller's connection as it is, so Context.unbindService receives the
        // caller's own object.
        return serviceConnection;
    }

    public ConnectionWrapper wrapConnection(ServiceConnection serviceConnection) {
        // The lookup uses the map's equals and hashCode, while unwrapConnection compares by
        // identity. Repeated binds with the same connection reuse one wrapper.
        ConnectionWrapper wrapper = connectionMap.get(serviceConnection);
        if (wrapper == null) {
            wrapper = new ConnectionWrapper(serviceConnection);
            connectionMap.put(serviceConnection, wrapper);
        }
        return wrapper;
    }

    public List<AppTaskInfo> getTaskInfoList(String packageName) {
        try {
            return ((IActivityManager) getService()).getTaskInfoList(packageName);
        } catch (Exception e) {
            AppLogger.e(e);
        }
        // Returns null on failure, unlike most list methods here, which return an empty list.
        return null;
    }

    public AppTaskInfo getTaskInfo(int pid) {
        try {
            return ((IActivityManager) getService()).getTaskInfo(pid);
        } catch (Exception e) {
            AppLogger.e(e);
        }
        return null;
    }

    public String getCallingPackage(IBinder activity) {
        try {
            return ((IActivityManager) getService()).getCallingPackage(activity);
        } catch (Exception e) {
            AppLogger.e(e);
        }
        return null;
    }

    public void sendBroadcastToApp(Intent intent, int appId) {
        try {
            ((IActivityManager) getService()).sendBroadcastToAppAsUser(intent, appId);
        } catch (Exception e) {
            AppLogger.e(e);
        }
    }

    public void sendBroadcastToApp(Intent intent) {
        // The current user id from UserIdProvider is passed as the appId argument.
        sendBroadcastToApp(intent, UserIdProvider.getUserId());
    }

    @Deprecated
    public void sendBroadcast(Intent intent) {
        try {
            ((IActivityManager) getService()).sendBroadcast(intent);
        } catch (Exception e) {
            AppLogger.e(e);
        }
    }

    public boolean startInstrumentation(ComponentName componentName, String profileFile, int flags, Bundle args, IInstrumentationWatcher watcher, IUiAutomationConnection uiAutomationConnection, int userId, String abiOverride) {
        try {
            return ((IActivityManager) getService()).startInstrumentation(componentName, profileFile, flags, args, watcher, uiAutomationConnection, userId, abiOverride);
        } catch (Exception e) {
            AppLogger.e(e);
        }
        // false covers both a refused start and a failed call.
        return false;
    }

}
