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
import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import java.util.List;

import com.calvitia.sdk.utils.ParcelableUtils;
import static com.calvitia.sdk.utils.ParcelableUtils.readNullable;
import static com.calvitia.sdk.utils.ParcelableUtils.writeNullable;
import static com.calvitia.sdk.utils.ParcelableUtils.binderOf;

/**
 * The virtual "activity" service, laid out in the AIDL style: the calls the guest-side
 * ActivityManagerClient makes. The descriptor string and the transaction codes must match on both
 * sides of the process boundary.
 */
public interface IActivityManager extends IInterface {

    int startActivity(Intent intent, int userId) throws RemoteException;

    int startActivities(Intent[] intents, String[] resolvedTypes, IBinder resultTo, Bundle options, String callingPkg, int userId) throws RemoteException;

    boolean startActivityIntentSender(IBinder sender, Intent intent, IBinder whitelistToken, String resolvedTypes, int flagsMask, Bundle options, int flagsValues, int userId) throws RemoteException;

    void startActivityFromHistory(Intent intent) throws RemoteException;

    void sendResult(IBinder token, String resultWho, int requestCode, int resultCode, Intent resultData) throws RemoteException;

    ActivityInfo resolveActivityInfo(Intent intent, int flags, int userId) throws RemoteException;

    void activityCreated(IBinder token, IBinder hostToken, int userId) throws RemoteException;

    void activityResumed(IBinder token) throws RemoteException;

    void activityDestroyed(IBinder token) throws RemoteException;

    void activityFinish(IBinder token) throws RemoteException;

    boolean finishActivityAffinity(IBinder token) throws RemoteException;

    String getPackageForToken(IBinder token) throws RemoteException;

    ActivityInfo getActivityInfoForToken(IBinder token) throws RemoteException;

    ComponentName getActivityClassForToken(IBinder token) throws RemoteException;

    ComponentName getCallingActivity(IBinder token, String packageName) throws RemoteException;

    String getCallingPackage(IBinder token) throws RemoteException;

    boolean isActivityRunningAsUser(String packageName, int userId) throws RemoteException;

    boolean isApplicationRunningAsUser(String packageName, boolean foreground, int userId) throws RemoteException;

    void frontActivityAsUser(String packageName, int userId) throws RemoteException;

    List<RunningTaskInfo> getTasks(int maxNum) throws RemoteException;

    AppTaskInfo getTaskInfo(int taskId) throws RemoteException;

    List<AppTaskInfo> getTaskInfoList(String packageName) throws RemoteException;

    int queryService(Intent intent, int userId) throws RemoteException;

    int startService(Intent intent, int flags, IBinder callback, int userId) throws RemoteException;

    List<RunningServiceInfoEx> getServices(String packageName, int flags, int userId) throws RemoteException;

    List<RunningServiceInfoEx> getRunningServices(int maxNum) throws RemoteException;

    int bindOrInitProcess(String callerProcessName, String packageName, String processName, int stubId) throws RemoteException;

    int queryStubIdByPkgNameAndProcessName(String packageName, String processName) throws RemoteException;

    void onApplicationBinded(String packageName) throws RemoteException;

    int getUidByPid(int pid) throws RemoteException;

    boolean isAppPid(int pid) throws RemoteException;

    List<String> getProcessPkgList(int pid) throws RemoteException;

    String getAppProcessName(int pid) throws RemoteException;

    List<String> getRunningProcessNames() throws RemoteException;

    List<String> getRunningPackageNamesAsUser(int userId) throws RemoteException;

    List<RunningAppProcessInfo> getRunningAppProcessesAsUser(int userId) throws RemoteException;

    RunningAppProcessInfo getRunningAppProcessInfo(int pid) throws RemoteException;

    void killProcessAsUser(String processName, int userId) throws RemoteException;

    void killApplication(String packageName) throws RemoteException;

    void forceStopPackage(String packageName, int userId) throws RemoteException;

    boolean clearApplicationUserData(String packageName, boolean keepState, IPackageDataObserver observer, int userId) throws RemoteException;

    void setAppInactive(String packageName, boolean inactive, int userId) throws RemoteException;

    boolean isAppInactive(String packageName, int userId) throws RemoteException;

    void sendBroadcast(Intent intent) throws RemoteException;

    void sendBroadcastToAppAsUser(Intent intent, int userId) throws RemoteException;

    void registerReceiver(String callerPackage, String receiverPackage, IIntentReceiver receiver, IntentFilter filter, int flags, int userId) throws RemoteException;

    void unregisterReceiver(IIntentReceiver receiver) throws RemoteException;

    boolean broadcastFinish(IBinder token) throws RemoteException;

    void addOrUpdateIntentSender(IntentSenderData senderData, int userId) throws RemoteException;

    IntentSenderData getIntentSender(IBinder token) throws RemoteException;

    void removeIntentSender(IBinder token) throws RemoteException;

    IBinder acquireProviderClient(int userId, ProviderInfo info) throws RemoteException;

    boolean startInstrumentation(ComponentName className, String profileFile, int flags, Bundle arguments, IInstrumentationWatcher watcher, IUiAutomationConnection connection, int userId, String abiOverride) throws RemoteException;

    abstract class Stub extends Binder implements IActivityManager {
        static final String DESCRIPTOR = "com.calvitia.sdk.server.virtualservice.am.IActivityManager";

        static final int TRANSACTION_startActivity = 1;
        static final int TRANSACTION_startActivities = 2;
        static final int TRANSACTION_startActivityIntentSender = 3;
        static final int TRANSACTION_startActivityFromHistory = 4;
        static final int TRANSACTION_sendResult = 5;
        static final int TRANSACTION_resolveActivityInfo = 6;
        static final int TRANSACTION_activityCreated = 7;
        static final int TRANSACTION_activityResumed = 8;
        static final int TRANSACTION_activityDestroyed = 9;
        static final int TRANSACTION_activityFinish = 10;
        static final int TRANSACTION_finishActivityAffinity = 11;
        static final int TRANSACTION_getPackageForToken = 12;
        static final int TRANSACTION_getActivityInfoForToken = 13;
        static final int TRANSACTION_getActivityClassForToken = 14;
        static final int TRANSACTION_getCallingActivity = 15;
        static final int TRANSACTION_getCallingPackage = 16;
        static final int TRANSACTION_isActivityRunningAsUser = 17;
        static final int TRANSACTION_isApplicationRunningAsUser = 18;
        static final int TRANSACTION_frontActivityAsUser = 19;
        static final int TRANSACTION_getTasks = 20;
        static final int TRANSACTION_getTaskInfo = 21;
        static final int TRANSACTION_getTaskInfoList = 22;
        static final int TRANSACTION_queryService = 23;
        static final int TRANSACTION_startService = 24;
        static final int TRANSACTION_getServices = 25;
        static final int TRANSACTION_getRunningServices = 26;
        static final int TRANSACTION_bindOrInitProcess = 27;
        static final int TRANSACTION_queryStubIdByPkgNameAndProcessName = 28;
        static final int TRANSACTION_onApplicationBinded = 29;
        static final int TRANSACTION_getUidByPid = 30;
        static final int TRANSACTION_isAppPid = 31;
        static final int TRANSACTION_getProcessPkgList = 32;
        static final int TRANSACTION_getAppProcessName = 33;
        static final int TRANSACTION_getRunningProcessNames = 34;
        static final int TRANSACTION_getRunningPackageNamesAsUser = 35;
        static final int TRANSACTION_getRunningAppProcessesAsUser = 36;
        static final int TRANSACTION_getRunningAppProcessInfo = 37;
        static final int TRANSACTION_killProcessAsUser = 38;
        static final int TRANSACTION_killApplication = 39;
        static final int TRANSACTION_forceStopPackage = 40;
        static final int TRANSACTION_clearApplicationUserData = 41;
        static final int TRANSACTION_setAppInactive = 42;
        static final int TRANSACTION_isAppInactive = 43;
        static final int TRANSACTION_sendBroadcast = 44;
        static final int TRANSACTION_sendBroadcastToAppAsUser = 45;
        static final int TRANSACTION_registerReceiver = 46;
        static final int TRANSACTION_unregisterReceiver = 47;
        static final int TRANSACTION_broadcastFinish = 48;
        static final int TRANSACTION_addOrUpdateIntentSender = 49;
        static final int TRANSACTION_getIntentSender = 50;
        static final int TRANSACTION_removeIntentSender = 51;
        static final int TRANSACTION_acquireProviderClient = 52;
        static final int TRANSACTION_startInstrumentation = 53;

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        public static IActivityManager asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            }
            // A binder in the same process returns the local object directly, skipping parceling.
            IInterface local = binder.queryLocalInterface(DESCRIPTOR);
            if (local instanceof IActivityManager) {
                return (IActivityManager) local;
            }
            return new Proxy(binder);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            if (code == IBinder.INTERFACE_TRANSACTION) {
                reply.writeString(DESCRIPTOR);
                return true;
            }
            if (code < TRANSACTION_startActivity || code > TRANSACTION_startInstrumentation) {
                return super.onTransact(code, data, reply, flags);
            }
            data.enforceInterface(DESCRIPTOR);
            // Each case reads in the order the Proxy writes.
            switch (code) {
                case TRANSACTION_startActivity: {
                    int result = startActivity(readNullable(data, Intent.CREATOR), data.readInt());
                    reply.writeNoException();
                    reply.writeInt(result);
                    return true;
                }
                case TRANSACTION_startActivities: {
                    int result = startActivities(data.createTypedArray(Intent.CREATOR), data.createStringArray(), data.readStrongBinder(), readNullable(data, Bundle.CREATOR), data.readString(), data.readInt());
                    reply.writeNoException();
                    reply.writeInt(result);
                    return true;
                }
                case TRANSACTION_startActivityIntentSender: {
                    boolean result = startActivityIntentSender(data.readStrongBinder(), readNullable(data, Intent.CREATOR), data.readStrongBinder(), data.readString(), data.readInt(), readNullable(data, Bundle.CREATOR), data.readInt(), data.readInt());
                    reply.writeNoException();
                    reply.writeInt(result ? 1 : 0);
                    return true;
                }
                case TRANSACTION_startActivityFromHistory: {
                    startActivityFromHistory(readNullable(data, Intent.CREATOR));
                    break;
                }
                case TRANSACTION_sendResult: {
                    sendResult(data.readStrongBinder(), data.readString(), data.readInt(), data.readInt(), readNullable(data, Intent.CREATOR));
                    break;
                }
                case TRANSACTION_resolveActivityInfo: {
                    ActivityInfo result = resolveActivityInfo(readNullable(data, Intent.CREATOR), data.readInt(), data.readInt());
                    reply.writeNoException();
                    writeNullable(reply, result);
                    return true;
                }
                case TRANSACTION_activityCreated: {
                    activityCreated(data.readStrongBinder(), data.readStrongBinder(), data.readInt());
                    break;
                }
                case TRANSACTION_activityResumed: {
                    activityResumed(data.readStrongBinder());
                    break;
                }
                case TRANSACTION_activityDestroyed: {
                    activityDestroyed(data.readStrongBinder());
                    break;
                }
                case TRANSACTION_activityFinish: {
                    activityFinish(data.readStrongBinder());
                    break;
                }
                case TRANSACTION_finishActivityAffinity: {
                    boolean result = finishActivityAffinity(data.readStrongBinder());
                    reply.writeNoException();
                    reply.writeInt(result ? 1 : 0);
                    return true;
                }
                case TRANSACTION_getPackageForToken: {
                    String result = getPackageForToken(data.readStrongBinder());
                    reply.writeNoException();
                    reply.writeString(result);
                    return true;
                }
                case TRANSACTION_getActivityInfoForToken: {
                    ActivityInfo result = getActivityInfoForToken(data.readStrongBinder());
                    reply.writeNoException();
                    writeNullable(reply, result);
                    return true;
                }
                case TRANSACTION_getActivityClassForToken: {
                    ComponentName result = getActivityClassForToken(data.readStrongBinder());
                    reply.writeNoException();
                    writeNullable(reply, result);
                    return true;
                }
                case TRANSACTION_getCallingActivity: {
                    ComponentName result = getCallingActivity(data.readStrongBinder(), data.readString());
                    reply.writeNoException();
                    writeNullable(reply, result);
                    return true;
                }
                case TRANSACTION_getCallingPackage: {
                    String result = getCallingPackage(data.readStrongBinder());
                    reply.writeNoException();
                    reply.writeString(result);
                    return true;
                }
                case TRANSACTION_isActivityRunningAsUser: {
                    boolean result = isActivityRunningAsUser(data.readString(), data.readInt());
                    reply.writeNoException();
                    reply.writeInt(result ? 1 : 0);
                    return true;
                }
                case TRANSACTION_isApplicationRunningAsUser: {
                    boolean result = isApplicationRunningAsUser(data.readString(), data.readInt() != 0, data.readInt());
                    reply.writeNoException();
                    reply.writeInt(result ? 1 : 0);
                    return true;
                }
                case TRANSACTION_frontActivityAsUser: {
                    frontActivityAsUser(data.readString(), data.readInt());
                    break;
                }
                case TRANSACTION_getTasks: {
                    List<RunningTaskInfo> result = getTasks(data.readInt());
                    reply.writeNoException();
                    reply.writeTypedList(result);
                    return true;
                }
                case TRANSACTION_getTaskInfo: {
                    AppTaskInfo result = getTaskInfo(data.readInt());
                    reply.writeNoException();
                    writeNullable(reply, result);
                    return true;
                }
                case TRANSACTION_getTaskInfoList: {
                    List<AppTaskInfo> result = getTaskInfoList(data.readString());
                    reply.writeNoException();
                    reply.writeTypedList(result);
                    return true;
                }
                case TRANSACTION_queryService: {
                    int result = queryService(readNullable(data, Intent.CREATOR), data.readInt());
                    reply.writeNoException();
                    reply.writeInt(result);
                    return true;
                }
                case TRANSACTION_startService: {
                    int result = startService(readNullable(data, Intent.CREATOR), data.readInt(), data.readStrongBinder(), data.readInt());
                    reply.writeNoException();
                    reply.writeInt(result);
                    return true;
                }
                case TRANSACTION_getServices: {
                    List<RunningServiceInfoEx> result = getServices(data.readString(), data.readInt(), data.readInt());
                    reply.writeNoException();
                    reply.writeTypedList(result);
                    return true;
                }
                case TRANSACTION_getRunningServices: {
                    List<RunningServiceInfoEx> result = getRunningServices(data.readInt());
                    reply.writeNoException();
                    reply.writeTypedList(result);
                    return true;
                }
                case TRANSACTION_bindOrInitProcess: {
                    int result = bindOrInitProcess(data.readString(), data.readString(), data.readString(), data.readInt());
                    reply.writeNoException();
                    reply.writeInt(result);
                    return true;
                }
                case TRANSACTION_queryStubIdByPkgNameAndProcessName: {
                    int result = queryStubIdByPkgNameAndProcessName(data.readString(), data.readString());
                    reply.writeNoException();
                    reply.writeInt(result);
                    return true;
                }
                case TRANSACTION_onApplicationBinded: {
                    onApplicationBinded(data.readString());
                    break;
                }
                case TRANSACTION_getUidByPid: {
                    int result = getUidByPid(data.readInt());
                    reply.writeNoException();
                    reply.writeInt(result);
                    return true;
                }
                case TRANSACTION_isAppPid: {
                    boolean result = isAppPid(data.readInt());
                    reply.writeNoException();
                    reply.writeInt(result ? 1 : 0);
                    return true;
                }
                case TRANSACTION_getProcessPkgList: {
                    List<String> result = getProcessPkgList(data.readInt());
                    reply.writeNoException();
                    reply.writeStringList(result);
                    return true;
                }
                case TRANSACTION_getAppProcessName: {
                    String result = getAppProcessName(data.readInt());
                    reply.writeNoException();
                    reply.writeString(result);
                    return true;
                }
                case TRANSACTION_getRunningProcessNames: {
                    List<String> result = getRunningProcessNames();
                    reply.writeNoException();
                    reply.writeStringList(result);
                    return true;
                }
                case TRANSACTION_getRunningPackageNamesAsUser: {
                    List<String> result = getRunningPackageNamesAsUser(data.readInt());
                    reply.writeNoException();
                    reply.writeStringList(result);
                    return true;
                }
                case TRANSACTION_getRunningAppProcessesAsUser: {
                    List<RunningAppProcessInfo> result = getRunningAppProcessesAsUser(data.readInt());
                    reply.writeNoException();
                    reply.writeTypedList(result);
                    return true;
                }
                case TRANSACTION_getRunningAppProcessInfo: {
                    RunningAppProcessInfo result = getRunningAppProcessInfo(data.readInt());
                    reply.writeNoException();
                    writeNullable(reply, result);
                    return true;
                }
                case TRANSACTION_killProcessAsUser: {
                    killProcessAsUser(data.readString(), data.readInt());
                    break;
                }
                case TRANSACTION_killApplication: {
                    killApplication(data.readString());
                    break;
                }
                case TRANSACTION_forceStopPackage: {
                    forceStopPackage(data.readString(), data.readInt());
                    break;
                }
                case TRANSACTION_clearApplicationUserData: {
                    boolean result = clearApplicationUserData(data.readString(), data.readInt() != 0, IPackageDataObserver.Stub.asInterface(data.readStrongBinder()), data.readInt());
                    reply.writeNoException();
                    reply.writeInt(result ? 1 : 0);
                    return true;
                }
                case TRANSACTION_setAppInactive: {
                    setAppInactive(data.readString(), data.readInt() != 0, data.readInt());
                    break;
                }
                case TRANSACTION_isAppInactive: {
                    boolean result = isAppInactive(data.readString(), data.readInt());
                    reply.writeNoException();
                    reply.writeInt(result ? 1 : 0);
                    return true;
                }
                case TRANSACTION_sendBroadcast: {
                    sendBroadcast(readNullable(data, Intent.CREATOR));
                    break;
                }
                case TRANSACTION_sendBroadcastToAppAsUser: {
                    sendBroadcastToAppAsUser(readNullable(data, Intent.CREATOR), data.readInt());
                    break;
                }
                case TRANSACTION_registerReceiver: {
                    registerReceiver(data.readString(), data.readString(), IIntentReceiver.Stub.asInterface(data.readStrongBinder()), readNullable(data, IntentFilter.CREATOR), data.readInt(), data.readInt());
                    break;
                }
                case TRANSACTION_unregisterReceiver: {
                    unregisterReceiver(IIntentReceiver.Stub.asInterface(data.readStrongBinder()));
                    break;
                }
                case TRANSACTION_broadcastFinish: {
                    boolean result = broadcastFinish(data.readStrongBinder());
                    reply.writeNoException();
                    reply.writeInt(result ? 1 : 0);
                    return true;
                }
                case TRANSACTION_addOrUpdateIntentSender: {
                    addOrUpdateIntentSender(readNullable(data, IntentSenderData.CREATOR), data.readInt());
                    break;
                }
                case TRANSACTION_getIntentSender: {
                    IntentSenderData result = getIntentSender(data.readStrongBinder());
                    reply.writeNoException();
                    writeNullable(reply, result);
                    return true;
                }
                case TRANSACTION_removeIntentSender: {
                    removeIntentSender(data.readStrongBinder());
                    break;
                }
                case TRANSACTION_acquireProviderClient: {
                    IBinder result = acquireProviderClient(data.readInt(), readNullable(data, ProviderInfo.CREATOR));
                    reply.writeNoException();
                    reply.writeStrongBinder(result);
                    return true;
                }
                case TRANSACTION_startInstrumentation: {
                    boolean result = startInstrumentation(readNullable(data, ComponentName.CREATOR), data.readString(), data.readInt(), readNullable(data, Bundle.CREATOR), IInstrumentationWatcher.Stub.asInterface(data.readStrongBinder()), IUiAutomationConnection.Stub.asInterface(data.readStrongBinder()), data.readInt(), data.readString());
                    reply.writeNoException();
                    reply.writeInt(result ? 1 : 0);
                    return true;
                }
                default:
                    break;
            }
            reply.writeNoException();
            return true;
        }

        private static class Proxy implements IActivityManager {
            private final IBinder remote;

            Proxy(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public IBinder asBinder() {
                return remote;
            }

            private Parcel call(int code, Parcel data) throws RemoteException {
                return ParcelableUtils.transact(remote, code, data);
            }

            private static Parcel start() {
                Parcel data = Parcel.obtain();
                data.writeInterfaceToken(DESCRIPTOR);
                return data;
            }

            @Override
            public int startActivity(Intent intent, int userId) throws RemoteException {
                Parcel data = start();
                writeNullable(data, intent);
                data.writeInt(userId);
                Parcel reply = call(TRANSACTION_startActivity, data);
                try {
                    return reply.readInt();
                } finally {
                    reply.recycle();
                }
            }

            @Override
            public int startActivities(Intent[] intents, String[] resolvedTypes, IBinder resultTo, Bundle options, String callingPkg, int userId) throws RemoteException {
                Parcel data = start();
                data.writeTypedArray(intents, 0);
                data.writeStringArray(resolvedTypes);
                data.writeStrongBinder(resultTo);
                writeNullable(data, options);
                data.writeString(callingPkg);
                data.writeInt(userId);
                Parcel reply = call(TRANSACTION_startActivities, data);
                try {
                    return reply.readInt();
                } finally {
                    reply.recycle();
                }
            }

            @Override
            public boolean startActivityIntentSender(IBinder sender, Intent intent, IBinder whitelistToken, String resolvedTypes, int flagsMask, Bundle options, int flagsValues, int userId) throws RemoteException {
                Parcel data = start();
                data.writeStrongBinder(sender);
                writeNullable(data, intent);
                data.writeStrongBinder(whitelistToken);
                data.writeString(resolvedTypes);
                data.writeInt(flagsMask);
                writeNullable(data, options);
                data.writeInt(flagsValues);
                data.writeInt(userId);
                Parcel reply = call(TRANSACTION_startActivityIntentSender, data);
                try {
                    return reply.readInt() != 0;
                } finally {
                    reply.recycle();
                }
            }

            @Override
            public void startActivityFromHistory(Intent intent) throws RemoteException {
                Parcel data = start();
                writeNullable(data, intent);
                call(TRANSACTION_startActivityFromHistory, data).recycle();
            }

            @Override
            public void sendResult(IBinder token, String resultWho, int requestCode, int resultCode, Intent resultData) throws RemoteException {
                Parcel data = start();
                data.writeStrongBinder(token);
                data.writeString(resultWho);
                data.writeInt(requestCode);
                data.writeInt(resultCode);
                writeNullable(data, resultData);
                call(TRANSACTION_sendResult, data).recycle();
            }

            @Override
            public ActivityInfo resolveActivityInfo(Intent intent, int flags, int userId) throws RemoteException {
                Parcel data = start();
                writeNullable(data, intent);
                data.writeInt(flags);
                data.writeInt(userId);
                Parcel reply = call(TRANSACTION_resolveActivityInfo, data);
                try {
                    return readNullable(reply, ActivityInfo.CREATOR);
                } finally {
                    reply.recycle();
                }
            }

            @Override
            public void activityCreated(IBinder token, IBinder hostToken, int userId) throws RemoteException {
                Parcel data = start();
                data.writeStrongBinder(token);
                data.writeStrongBinder(hostToken);
                data.writeInt(userId);
                call(TRANSACTION_activityCreated, data).recycle();
            }

            @Override
            public void activityResumed(IBinder token) throws RemoteException {
                Parcel data = start();
                data.writeStrongBinder(token);
                call(TRANSACTION_activityResumed, data).recycle();
            }

            @Override
            public void activityDestroyed(IBinder token) throws RemoteException {
                Parcel data = start();
                data.writeStrongBinder(token);
                call(TRANSACTION_activityDestroyed, data).recycle();
            }

            @Override
            public void activityFinish(IBinder token) throws RemoteException {
                Parcel data = start();
                data.writeStrongBinder(token);
                call(TRANSACTION_activityFinish, data).recycle();
            }

            @Override
            public boolean finishActivityAffinity(IBinder token) throws RemoteException {
                Parcel data = start();
                data.writeStrongBinder(token);
                Parcel reply = call(TRANSACTION_finishActivityAffinity, data);
                try {
                    return reply.readInt() != 0;
                } finally {
                    reply.recycle();
                }
            }

            @Override
            public String getPackageForToken(IBinder token) throws RemoteException {
                Parcel data = start();
                data.writeStrongBinder(token);
                Parcel reply = call(TRANSACTION_getPackageForToken, data);
                try {
                    return reply.readString();
                } finally {
                    reply.recycle();
                }
            }

            @Override
            public ActivityInfo getActivityInfoForToken(IBinder token) throws RemoteException {
                Parcel data = start();
                data.writeStrongBinder(token);
                Parcel reply = call(TRANSACTION_getActivityInfoForToken, data);
                try {
                    return readNullable(reply, ActivityInfo.CREATOR);
                } finally {
                    reply.recycle();
                }
            }

            @Override
            public ComponentName getActivityClassForToken(IBinder token) throws RemoteException {
                Parcel data = start();
                data.writeStrongBinder(token);
                Parcel reply = call(TRANSACTION_getActivityClassForToken, data);
                try {
                    return readNullable(reply, ComponentName.CREATOR);
                } finally {
                    reply.recycle();
                }
            }

            @Override
            public ComponentName getCallingActivity(IBinder token, String packageName) throws RemoteException {
                Parcel data = start();
                data.writeStrongBinder(token);
                data.writeString(packageName);
                Parcel reply = call(TRANSACTION_getCallingActivity, data);
                try {
                    return readNullable(reply, ComponentName.CREATOR);
                } finally {
                    reply.recycle();
                }
            }

            @Override
            public String getCallingPackage(IBinder token) throws RemoteException {
                Parcel data = start();
                data.writeStrongBinder(token);
                Parcel reply = call(TRANSACTION_getCallingPackage, data);
                try {
                    return reply.readString();
                } finally {
                    reply.recycle();
                }
            }

            @Override
            public boolean isActivityRunningAsUser(String packageName, int userId) throws RemoteException {
                Parcel data = start();
                data.writeString(packageName);
                data.writeInt(userId);
                Parcel reply = call(TRANSACTION_isActivityRunningAsUser, data);
                try {
                    return reply.readInt() != 0;
                } finally {
                    reply.recycle();
                }
            }

            @Override
            public boolean isApplicationRunningAsUser(String packageName, boolean foreground, int userId) throws RemoteException {
                Parcel data = start();
                data.writeString(packageName);
                data.writeInt(foreground ? 1 : 0);
                data.writeInt(userId);
                Parcel reply = call(TRANSACTION_isApplicationRunningAsUser, data);
                try {
                    return reply.readInt() != 0;
                } finally {
                    reply.recycle();
                }
            }

            @Override
            public void frontActivityAsUser(String packageName, int userId) throws RemoteException {
                Parcel data = start();
                data.writeString(packageName);
                data.writeInt(userId);
                call(TRANSACTION_frontActivityAsUser, data).recycle();
            }

            @Override
            public List<RunningTaskInfo> getTasks(int maxNum) throws RemoteException {
                Parcel data = start();
                data.writeInt(maxNum);
                Parcel reply = call(TRANSACTION_getTasks, data);
                try {
                    return reply.createTypedArrayList(RunningTaskInfo.CREATOR);
                } finally {
                    reply.recycle();
                }
            }

            @Override
            public AppTaskInfo getTaskInfo(int taskId) throws RemoteException {
                Parcel data = start();
                data.writeInt(taskId);
                Parcel reply = call(TRANSACTION_getTaskInfo, data);
                try {
                    return readNullable(reply, AppTaskInfo.CREATOR);
                } finally {
                    reply.recycle();
                }
            }

            @Override
            public List<AppTaskInfo> getTaskInfoList(String packageName) throws RemoteException {
                Parcel data = start();
                data.writeString(packageName);
                Parcel reply = call(TRANSACTION_getTaskInfoList, data);
                try {
                    return reply.createTypedArrayList(AppTaskInfo.CREATOR);
                } finally {
                    reply.recycle();
                }
            }

            @Override
            public int queryService(Intent intent, int userId) throws RemoteException {
                Parcel data = start();
                writeNullable(data, intent);
                data.writeInt(userId);
                Parcel reply = call(TRANSACTION_queryService, data);
                try {
                    return reply.readInt();
                } finally {
                    reply.recycle();
                }
            }

            @Override
            public int startService(Intent intent, int flags, IBinder callback, int userId) throws RemoteException {
                Parcel data = start();
                writeNullable(data, intent);
                data.writeInt(flags);
                data.writeStrongBinder(callback);
                data.writeInt(userId);
                Parcel reply = call(TRANSACTION_startService, data);
                try {
                    return reply.readInt();
                } finally {
                    reply.recycle();
                }
            }

            @Override
            public List<RunningServiceInfoEx> getServices(String packageName, int flags, int userId) throws RemoteException {
                Parcel data = start();
                data.writeString(packageName);
                data.writeInt(flags);
                data.writeInt(userId);
                Parcel reply = call(TRANSACTION_getServices, data);
                try {
                    return reply.createTypedArrayList(RunningServiceInfoEx.CREATOR);
                } finally {
                    reply.recycle();
                }
            }

            @Override
            public List<RunningServiceInfoEx> getRunningServices(int maxNum) throws RemoteException {
                Parcel data = start();
                data.writeInt(maxNum);
                Parcel reply = call(TRANSACTION_getRunningServices, data);
                try {
                    return reply.createTypedArrayList(RunningServiceInfoEx.CREATOR);
                } finally {
                    reply.recycle();
                }
            }

            @Override
            public int bindOrInitProcess(String callerProcessName, String packageName, String processName, int stubId) throws RemoteException {
                Parcel data = start();
                data.writeString(callerProcessName);
                data.writeString(packageName);
                data.writeString(processName);
                data.writeInt(stubId);
                Parcel reply = call(TRANSACTION_bindOrInitProcess, data);
                try {
                    return reply.readInt();
                } finally {
                    reply.recycle();
                }
            }

            @Override
            public int queryStubIdByPkgNameAndProcessName(String packageName, String processName) throws RemoteException {
                Parcel data = start();
                data.writeString(packageName);
                data.writeString(processName);
                Parcel reply = call(TRANSACTION_queryStubIdByPkgNameAndProcessName, data);
                try {
                    return reply.readInt();
                } finally {
                    reply.recycle();
                }
            }

            @Override
            public void onApplicationBinded(String packageName) throws RemoteException {
                Parcel data = start();
                data.writeString(packageName);
                call(TRANSACTION_onApplicationBinded, data).recycle();
            }

            @Override
            public int getUidByPid(int pid) throws RemoteException {
                Parcel data = start();
                data.writeInt(pid);
                Parcel reply = call(TRANSACTION_getUidByPid, data);
                try {
                    return reply.readInt();
                } finally {
                    reply.recycle();
                }
            }

            @Override
            public boolean isAppPid(int pid) throws RemoteException {
                Parcel data = start();
                data.writeInt(pid);
                Parcel reply = call(TRANSACTION_isAppPid, data);
                try {
                    return reply.readInt() != 0;
                } finally {
                    reply.recycle();
                }
            }

            @Override
            public List<String> getProcessPkgList(int pid) throws RemoteException {
                Parcel data = start();
                data.writeInt(pid);
                Parcel reply = call(TRANSACTION_getProcessPkgList, data);
                try {
                    return reply.createStringArrayList();
                } finally {
                    reply.recycle();
                }
            }

            @Override
            public String getAppProcessName(int pid) throws RemoteException {
                Parcel data = start();
                data.writeInt(pid);
                Parcel reply = call(TRANSACTION_getAppProcessName, data);
                try {
                    return reply.readString();
                } finally {
                    reply.recycle();
                }
            }

            @Override
            public List<String> getRunningProcessNames() throws RemoteException {
                Parcel data = start();
                Parcel reply = call(TRANSACTION_getRunningProcessNames, data);
                try {
                    return reply.createStringArrayList();
                } finally {
                    reply.recycle();
                }
            }

            @Override
            public List<String> getRunningPackageNamesAsUser(int userId) throws RemoteException {
                Parcel data = start();
                data.writeInt(userId);
                Parcel reply = call(TRANSACTION_getRunningPackageNamesAsUser, data);
                try {
                    return reply.createStringArrayList();
                } finally {
                    reply.recycle();
                }
            }

            @Override
            public List<RunningAppProcessInfo> getRunningAppProcessesAsUser(int userId) throws RemoteException {
                Parcel data = start();
                data.writeInt(userId);
                Parcel reply = call(TRANSACTION_getRunningAppProcessesAsUser, data);
                try {
                    return reply.createTypedArrayList(RunningAppProcessInfo.CREATOR);
                } finally {
                    reply.recycle();
                }
            }

            @Override
            public RunningAppProcessInfo getRunningAppProcessInfo(int pid) throws RemoteException {
                Parcel data = start();
                data.writeInt(pid);
                Parcel reply = call(TRANSACTION_getRunningAppProcessInfo, data);
                try {
                    return readNullable(reply, RunningAppProcessInfo.CREATOR);
                } finally {
                    reply.recycle();
                }
            }

            @Override
            public void killProcessAsUser(String processName, int userId) throws RemoteException {
                Parcel data = start();
                data.writeString(processName);
                data.writeInt(userId);
                call(TRANSACTION_killProcessAsUser, data).recycle();
            }

            @Override
            public void killApplication(String packageName) throws RemoteException {
                Parcel data = start();
                data.writeString(packageName);
                call(TRANSACTION_killApplication, data).recycle();
            }

            @Override
            public void forceStopPackage(String packageName, int userId) throws RemoteException {
                Parcel data = start();
                data.writeString(packageName);
                data.writeInt(userId);
                call(TRANSACTION_forceStopPackage, data).recycle();
            }

            @Override
            public boolean clearApplicationUserData(String packageName, boolean keepState, IPackageDataObserver observer, int userId) throws RemoteException {
                Parcel data = start();
                data.writeString(packageName);
                data.writeInt(keepState ? 1 : 0);
                data.writeStrongBinder(binderOf(observer));
                data.writeInt(userId);
                Parcel reply = call(TRANSACTION_clearApplicationUserData, data);
                try {
                    return reply.readInt() != 0;
                } finally {
                    reply.recycle();
                }
            }

            @Override
            public void setAppInactive(String packageName, boolean inactive, int userId) throws RemoteException {
                Parcel data = start();
                data.writeString(packageName);
                data.writeInt(inactive ? 1 : 0);
                data.writeInt(userId);
                call(TRANSACTION_setAppInactive, data).recycle();
            }

            @Override
            public boolean isAppInactive(String packageName, int userId) throws RemoteException {
                Parcel data = start();
                data.writeString(packageName);
                data.writeInt(userId);
                Parcel reply = call(TRANSACTION_isAppInactive, data);
                try {
                    return reply.readInt() != 0;
                } finally {
                    reply.recycle();
                }
            }

            @Override
            public void sendBroadcast(Intent intent) throws RemoteException {
                Parcel data = start();
                writeNullable(data, intent);
                call(TRANSACTION_sendBroadcast, data).recycle();
            }

            @Override
            public void sendBroadcastToAppAsUser(Intent intent, int userId) throws RemoteException {
                Parcel data = start();
                writeNullable(data, intent);
                data.writeInt(userId);
                call(TRANSACTION_sendBroadcastToAppAsUser, data).recycle();
            }

            @Override
            public void registerReceiver(String callerPackage, String receiverPackage, IIntentReceiver receiver, IntentFilter filter, int flags, int userId) throws RemoteException {
                Parcel data = start();
                data.writeString(callerPackage);
                data.writeString(receiverPackage);
                data.writeStrongBinder(binderOf(receiver));
                writeNullable(data, filter);
                data.writeInt(flags);
                data.writeInt(userId);
                call(TRANSACTION_registerReceiver, data).recycle();
            }

            @Override
            public void unregisterReceiver(IIntentReceiver receiver) throws RemoteException {
                Parcel data = start();
                data.writeStrongBinder(binderOf(receiver));
                call(TRANSACTION_unregisterReceiver, data).recycle();
            }

            @Override
            public boolean broadcastFinish(IBinder token) throws RemoteException {
                Parcel data = start();
                data.writeStrongBinder(token);
                Parcel reply = call(TRANSACTION_broadcastFinish, data);
                try {
                    return reply.readInt() != 0;
                } finally {
                    reply.recycle();
                }
            }

            @Override
            public void addOrUpdateIntentSender(IntentSenderData senderData, int userId) throws RemoteException {
                Parcel data = start();
                writeNullable(data, senderData);
                data.writeInt(userId);
                call(TRANSACTION_addOrUpdateIntentSender, data).recycle();
            }

            @Override
            public IntentSenderData getIntentSender(IBinder token) throws RemoteException {
                Parcel data = start();
                data.writeStrongBinder(token);
                Parcel reply = call(TRANSACTION_getIntentSender, data);
                try {
                    return readNullable(reply, IntentSenderData.CREATOR);
                } finally {
                    reply.recycle();
                }
            }

            @Override
            public void removeIntentSender(IBinder token) throws RemoteException {
                Parcel data = start();
                data.writeStrongBinder(token);
                call(TRANSACTION_removeIntentSender, data).recycle();
            }

            @Override
            public IBinder acquireProviderClient(int userId, ProviderInfo info) throws RemoteException {
                Parcel data = start();
                data.writeInt(userId);
                writeNullable(data, info);
                Parcel reply = call(TRANSACTION_acquireProviderClient, data);
                try {
                    return reply.readStrongBinder();
                } finally {
                    reply.recycle();
                }
            }

            @Override
            public boolean startInstrumentation(ComponentName className, String profileFile, int flags, Bundle arguments, IInstrumentationWatcher watcher, IUiAutomationConnection connection, int userId, String abiOverride) throws RemoteException {
                Parcel data = start();
                writeNullable(data, className);
                data.writeString(profileFile);
                data.writeInt(flags);
                writeNullable(data, arguments);
                data.writeStrongBinder(binderOf(watcher));
                data.writeStrongBinder(binderOf(connection));
                data.writeInt(userId);
                data.writeString(abiOverride);
                Parcel reply = call(TRANSACTION_startInstrumentation, data);
                try {
                    return reply.readInt() != 0;
                } finally {
                    reply.recycle();
                }
            }
        }
    }
}
