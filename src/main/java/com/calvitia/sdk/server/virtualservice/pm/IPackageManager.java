package com.calvitia.sdk.server.virtualservice.pm;

import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.IPackageDataObserver;
import android.content.pm.InstrumentationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.ParceledListSlice;
import android.content.pm.PermissionGroupInfo;
import android.content.pm.PermissionInfo;
import android.content.pm.ProviderInfo;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;
import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;

import com.calvitia.sdk.model.EnvironmentInfo;
import com.calvitia.sdk.model.PackageDetailInfo;
import com.calvitia.sdk.model.ResultParcel;
import com.calvitia.sdk.server.virtualservice.am.LaunchActivityInfo;

import java.util.List;

import com.calvitia.sdk.utils.ParcelableUtils;
import static com.calvitia.sdk.utils.ParcelableUtils.readNullable;
import static com.calvitia.sdk.utils.ParcelableUtils.writeNullable;
import static com.calvitia.sdk.utils.ParcelableUtils.binderOf;

/**
 * The virtual "package" service, laid out in the AIDL style of ILocationManager. The descriptor
 * string and the transaction codes must match on both sides of the process boundary. Install and
 * uninstall configs travel as their JSON text.
 */
@SuppressWarnings("unchecked")
public interface IPackageManager extends IInterface {

    ResultParcel installPackageFromConfig(String sourcePath, String configJson, String referrer) throws RemoteException;

    ResultParcel installPackageFromBaseApk(String baseApkPath, int userId) throws RemoteException;

    ResultParcel uninstallPackageFromConfigAsUser(String packageName, String configJson, int userId) throws RemoteException;

    boolean isPackageInstalledAsUser(String packageName, int userId) throws RemoteException;

    boolean isPackageInstallationInProgress(String packageName) throws RemoteException;

    PackageInfo getPackageInfoAsUser(String packageName, int flags, int userId) throws RemoteException;

    ApplicationInfo getApplicationInfoAsUser(String packageName, int flags, int userId) throws RemoteException;

    LaunchActivityInfo getLaunchActivityInfoForPackageAsUser(String packageName, int userId) throws RemoteException;

    Intent getLaunchIntentForPackageAsUser(String packageName, int userId) throws RemoteException;

    ParceledListSlice<PackageInfo> getInstalledPackagesAsUser(int flags, int userId) throws RemoteException;

    ParceledListSlice<ApplicationInfo> getInstalledApplications(int flags) throws RemoteException;

    ParceledList<PackageDetailInfo> getInstalledPackageDetailsAsUser(int flags, int userId) throws RemoteException;

    PackageDetailInfo getPackageDetailInfo(String packageName, int userId) throws RemoteException;

    List<String> getInstalledPackageNamesAsUser(int userId) throws RemoteException;

    EnvironmentInfo getPackageEnvironmentInfo(String packageName) throws RemoteException;

    IPackageInstaller getPackageInstaller() throws RemoteException;

    String getServerPackageName() throws RemoteException;

    ProviderInfo getProviderInfo(ComponentName componentName, int flags, int userId) throws RemoteException;

    ActivityInfo getActivityInfo(ComponentName componentName, int flags, int userId) throws RemoteException;

    ActivityInfo getReceiverInfo(ComponentName componentName, int flags, int userId) throws RemoteException;

    ReceiverInfo getReceiverInfoFromComponent(ComponentName componentName, int flags, int userId) throws RemoteException;

    ServiceInfo getServiceInfo(ComponentName componentName, int flags, int userId) throws RemoteException;

    ParceledList<ReceiverInfo> getReceiverInfos(String packageName, String processName, int userId, boolean async) throws RemoteException;

    boolean activitySupportsIntent(ComponentName componentName, Intent intent, String resolvedType) throws RemoteException;

    String getNameForUid(int uid) throws RemoteException;

    String[] getPackagesForUid(int uid) throws RemoteException;

    int getUidForSharedUser(String sharedUserId) throws RemoteException;

    int getPackageUid(String packageName, int flags, int userId) throws RemoteException;

    PermissionInfo getPermissionInfo(String permissionName, int flags) throws RemoteException;

    PermissionGroupInfo getPermissionGroupInfo(String permissionGroupName, int flags) throws RemoteException;

    String[] getDangerousPermissions(String packageName) throws RemoteException;

    InstrumentationInfo getInstrumentationInfo(ComponentName componentName, int flags) throws RemoteException;

    void clearApplicationUserData(String packageName, IPackageDataObserver observer, int userId) throws RemoteException;

    ResolveInfo resolveIntent(Intent intent, String resolvedType, int flags, int userId) throws RemoteException;

    ResolveInfo resolveActivityAsUser(Intent intent, int flags, int userId) throws RemoteException;

    ResolveInfo resolveService(Intent intent, String resolvedType, int flags, int userId) throws RemoteException;

    ParceledListSlice<ResolveInfo> queryIntentActivities(Intent intent, String resolvedType, int flags, int userId) throws RemoteException;

    ParceledListSlice<ResolveInfo> queryIntentServices(Intent intent, String resolvedType, int flags, int userId) throws RemoteException;

    ParceledListSlice<ResolveInfo> queryIntentReceivers(Intent intent, String resolvedType, int flags, int userId) throws RemoteException;

    ParceledListSlice<ResolveInfo> queryIntentContentProviders(Intent intent, String resolvedType, int flags, int userId) throws RemoteException;

    ParceledListSlice<ProviderInfo> queryContentProviders(String processName, int uid, int flags) throws RemoteException;

    ProviderInfo resolveContentProvider(String authority, int flags, int userId) throws RemoteException;

    void setComponentEnabledSetting(ComponentName componentName, int newState, int flags, int userId) throws RemoteException;

    int getComponentEnabledSetting(ComponentName componentName, int userId) throws RemoteException;

    int checkSignatures(String packageName1, String packageName2) throws RemoteException;

    int checkUidSignatures(int uid1, int uid2) throws RemoteException;

    String getInstallerPackageName(String packageName) throws RemoteException;

    String getHostPackageName(String packageName) throws RemoteException;

    String getReferrer(String packageName) throws RemoteException;

    List<String> getNamesForReferrer(String referrer) throws RemoteException;

    abstract class Stub extends Binder implements IPackageManager {
        static final String DESCRIPTOR = "com.calvitia.sdk.server.virtualservice.pm.IPackageManager";
        static final int TRANSACTION_installPackageFromConfig = 1;
        static final int TRANSACTION_installPackageFromBaseApk = 2;
        static final int TRANSACTION_uninstallPackageFromConfigAsUser = 3;
        static final int TRANSACTION_isPackageInstalledAsUser = 4;
        static final int TRANSACTION_isPackageInstallationInProgress = 5;
        static final int TRANSACTION_getPackageInfoAsUser = 6;
        static final int TRANSACTION_getApplicationInfoAsUser = 7;
        static final int TRANSACTION_getLaunchActivityInfoForPackageAsUser = 8;
        static final int TRANSACTION_getLaunchIntentForPackageAsUser = 9;
        static final int TRANSACTION_getInstalledPackagesAsUser = 10;
        static final int TRANSACTION_getInstalledApplications = 11;
        static final int TRANSACTION_getInstalledPackageDetailsAsUser = 12;
        static final int TRANSACTION_getPackageDetailInfo = 13;
        static final int TRANSACTION_getInstalledPackageNamesAsUser = 14;
        static final int TRANSACTION_getPackageEnvironmentInfo = 15;
        static final int TRANSACTION_getPackageInstaller = 16;
        static final int TRANSACTION_getServerPackageName = 17;
        static final int TRANSACTION_getProviderInfo = 18;
        static final int TRANSACTION_getActivityInfo = 19;
        static final int TRANSACTION_getReceiverInfo = 20;
        static final int TRANSACTION_getReceiverInfoFromComponent = 21;
        static final int TRANSACTION_getServiceInfo = 22;
        static final int TRANSACTION_getReceiverInfos = 23;
        static final int TRANSACTION_activitySupportsIntent = 24;
        static final int TRANSACTION_getNameForUid = 25;
        static final int TRANSACTION_getPackagesForUid = 26;
        static final int TRANSACTION_getUidForSharedUser = 27;
        static final int TRANSACTION_getPackageUid = 28;
        static final int TRANSACTION_getPermissionInfo = 29;
        static final int TRANSACTION_getPermissionGroupInfo = 30;
        static final int TRANSACTION_getDangerousPermissions = 31;
        static final int TRANSACTION_getInstrumentationInfo = 32;
        static final int TRANSACTION_clearApplicationUserData = 33;
        static final int TRANSACTION_resolveIntent = 34;
        static final int TRANSACTION_resolveActivityAsUser = 35;
        static final int TRANSACTION_resolveService = 36;
        static final int TRANSACTION_queryIntentActivities = 37;
        static final int TRANSACTION_queryIntentServices = 38;
        static final int TRANSACTION_queryIntentReceivers = 39;
        static final int TRANSACTION_queryIntentContentProviders = 40;
        static final int TRANSACTION_queryContentProviders = 41;
        static final int TRANSACTION_resolveContentProvider = 42;
        static final int TRANSACTION_setComponentEnabledSetting = 43;
        static final int TRANSACTION_getComponentEnabledSetting = 44;
        static final int TRANSACTION_checkSignatures = 45;
        static final int TRANSACTION_checkUidSignatures = 46;
        static final int TRANSACTION_getInstallerPackageName = 47;
        static final int TRANSACTION_getHostPackageName = 48;
        static final int TRANSACTION_getReferrer = 49;
        static final int TRANSACTION_getNamesForReferrer = 50;

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        public static IPackageManager asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            }
            // A binder in the same process returns the local object directly, skipping parceling.
            IInterface local = binder.queryLocalInterface(DESCRIPTOR);
            if (local instanceof IPackageManager) {
                return (IPackageManager) local;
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
            if (code < TRANSACTION_installPackageFromConfig || code > TRANSACTION_getNamesForReferrer) {
                return super.onTransact(code, data, reply, flags);
            }
            data.enforceInterface(DESCRIPTOR);
            // Each case reads in the order the Proxy writes.
            switch (code) {
                case TRANSACTION_installPackageFromConfig: {
                    ResultParcel result = installPackageFromConfig(data.readString(), data.readString(), data.readString());
                    reply.writeNoException();
                    writeNullable(reply, result);
                    return true;
                }
                case TRANSACTION_installPackageFromBaseApk: {
                    ResultParcel result = installPackageFromBaseApk(data.readString(), data.readInt());
                    reply.writeNoException();
                    writeNullable(reply, result);
                    return true;
                }
                case TRANSACTION_uninstallPackageFromConfigAsUser: {
                    ResultParcel result = uninstallPackageFromConfigAsUser(data.readString(), data.readString(), data.readInt());
                    reply.writeNoException();
                    writeNullable(reply, result);
                    return true;
                }
                case TRANSACTION_isPackageInstalledAsUser: {
                    boolean result = isPackageInstalledAsUser(data.readString(), data.readInt());
                    reply.writeNoException();
                    reply.writeInt(result ? 1 : 0);
                    return true;
                }
                case TRANSACTION_isPackageInstallationInProgress: {
                    boolean result = isPackageInstallationInProgress(data.readString());
                    reply.writeNoException();
                    reply.writeInt(result ? 1 : 0);
                    return true;
                }
                case TRANSACTION_getPackageInfoAsUser: {
                    PackageInfo result = getPackageInfoAsUser(data.readString(), data.readInt(), data.readInt());
                    reply.writeNoException();
                    writeNullable(reply, result);
                    return true;
                }
                case TRANSACTION_getApplicationInfoAsUser: {
                    ApplicationInfo result = getApplicationInfoAsUser(data.readString(), data.readInt(), data.readInt());
                    reply.writeNoException();
                    writeNullable(reply, result);
                    return true;
                }
                case TRANSACTION_getLaunchActivityInfoForPackageAsUser: {
                    LaunchActivityInfo result = getLaunchActivityInfoForPackageAsUser(data.readString(), data.readInt());
                    reply.writeNoException();
                    writeNullable(reply, result == null ? null : result.activityInfo);
                    return true;
                }
                case TRANSACTION_getLaunchIntentForPackageAsUser: {
                    Intent result = getLaunchIntentForPackageAsUser(data.readString(), data.readInt());
                    reply.writeNoException();
                    writeNullable(reply, result);
                    return true;
                }
                case TRANSACTION_getInstalledPackagesAsUser: {
                    ParceledListSlice<PackageInfo> result = getInstalledPackagesAsUser(data.readInt(), data.readInt());
                    reply.writeNoException();
                    writeNullable(reply, result);
                    return true;
                }
                case TRANSACTION_getInstalledApplications: {
                    ParceledListSlice<ApplicationInfo> result = getInstalledApplications(data.readInt());
                    reply.writeNoException();
                    writeNullable(reply, result);
                    return true;
                }
                case TRANSACTION_getInstalledPackageDetailsAsUser: {
                    ParceledList<PackageDetailInfo> result = getInstalledPackageDetailsAsUser(data.readInt(), data.readInt());
                    reply.writeNoException();
                    writeNullable(reply, result);
                    return true;
                }
                case TRANSACTION_getPackageDetailInfo: {
                    PackageDetailInfo result = getPackageDetailInfo(data.readString(), data.readInt());
                    reply.writeNoException();
                    writeNullable(reply, result);
                    return true;
                }
                case TRANSACTION_getInstalledPackageNamesAsUser: {
                    List<String> result = getInstalledPackageNamesAsUser(data.readInt());
                    reply.writeNoException();
                    reply.writeStringList(result);
                    return true;
                }
                case TRANSACTION_getPackageEnvironmentInfo: {
                    EnvironmentInfo result = getPackageEnvironmentInfo(data.readString());
                    reply.writeNoException();
                    reply.writeString(result == null ? null : result.dataAppDir);
                    return true;
                }
                case TRANSACTION_getPackageInstaller: {
                    IPackageInstaller result = getPackageInstaller();
                    reply.writeNoException();
                    reply.writeStrongBinder(binderOf(result));
                    return true;
                }
                case TRANSACTION_getServerPackageName: {
                    String result = getServerPackageName();
                    reply.writeNoException();
                    reply.writeString(result);
                    return true;
                }
                case TRANSACTION_getProviderInfo: {
                    ProviderInfo result = getProviderInfo(readNullable(data, ComponentName.CREATOR), data.readInt(), data.readInt());
                    reply.writeNoException();
                    writeNullable(reply, result);
                    return true;
                }
                case TRANSACTION_getActivityInfo: {
                    ActivityInfo result = getActivityInfo(readNullable(data, ComponentName.CREATOR), data.readInt(), data.readInt());
                    reply.writeNoException();
                    writeNullable(reply, result);
                    return true;
                }
                case TRANSACTION_getReceiverInfo: {
                    ActivityInfo result = getReceiverInfo(readNullable(data, ComponentName.CREATOR), data.readInt(), data.readInt());
                    reply.writeNoException();
                    writeNullable(reply, result);
                    return true;
                }
                case TRANSACTION_getReceiverInfoFromComponent: {
                    ReceiverInfo result = getReceiverInfoFromComponent(readNullable(data, ComponentName.CREATOR), data.readInt(), data.readInt());
                    reply.writeNoException();
                    writeNullable(reply, result);
                    return true;
                }
                case TRANSACTION_getServiceInfo: {
                    ServiceInfo result = getServiceInfo(readNullable(data, ComponentName.CREATOR), data.readInt(), data.readInt());
                    reply.writeNoException();
                    writeNullable(reply, result);
                    return true;
                }
                case TRANSACTION_getReceiverInfos: {
                    ParceledList<ReceiverInfo> result = getReceiverInfos(data.readString(), data.readString(), data.readInt(), data.readInt() != 0);
                    reply.writeNoException();
                    writeNullable(reply, result);
                    return true;
                }
                case TRANSACTION_activitySupportsIntent: {
                    boolean result = activitySupportsIntent(readNullable(data, ComponentName.CREATOR), readNullable(data, Intent.CREATOR), data.readString());
                    reply.writeNoException();
                    reply.writeInt(result ? 1 : 0);
                    return true;
                }
                case TRANSACTION_getNameForUid: {
                    String result = getNameForUid(data.readInt());
                    reply.writeNoException();
                    reply.writeString(result);
                    return true;
                }
                case TRANSACTION_getPackagesForUid: {
                    String[] result = getPackagesForUid(data.readInt());
                    reply.writeNoException();
                    reply.writeStringArray(result);
                    return true;
                }
                case TRANSACTION_getUidForSharedUser: {
                    int result = getUidForSharedUser(data.readString());
                    reply.writeNoException();
                    reply.writeInt(result);
                    return true;
                }
                case TRANSACTION_getPackageUid: {
                    int result = getPackageUid(data.readString(), data.readInt(), data.readInt());
                    reply.writeNoException();
                    reply.writeInt(result);
                    return true;
                }
                case TRANSACTION_getPermissionInfo: {
                    PermissionInfo result = getPermissionInfo(data.readString(), data.readInt());
                    reply.writeNoException();
                    writeNullable(reply, result);
                    return true;
                }
                case TRANSACTION_getPermissionGroupInfo: {
                    PermissionGroupInfo result = getPermissionGroupInfo(data.readString(), data.readInt());
                    reply.writeNoException();
                    writeNullable(reply, result);
                    return true;
                }
                case TRANSACTION_getDangerousPermissions: {
                    String[] result = getDangerousPermissions(data.readString());
                    reply.writeNoException();
                    reply.writeStringArray(result);
                    return true;
                }
                case TRANSACTION_getInstrumentationInfo: {
                    InstrumentationInfo result = getInstrumentationInfo(readNullable(data, ComponentName.CREATOR), data.readInt());
                    reply.writeNoException();
                    writeNullable(reply, result);
                    return true;
                }
                case TRANSACTION_clearApplicationUserData:
                    clearApplicationUserData(data.readString(), IPackageDataObserver.Stub.asInterface(data.readStrongBinder()), data.readInt());
                    break;
                case TRANSACTION_resolveIntent: {
                    ResolveInfo result = resolveIntent(readNullable(data, Intent.CREATOR), data.readString(), data.readInt(), data.readInt());
                    reply.writeNoException();
                    writeNullable(reply, result);
                    return true;
                }
                case TRANSACTION_resolveActivityAsUser: {
                    ResolveInfo result = resolveActivityAsUser(readNullable(data, Intent.CREATOR), data.readInt(), data.readInt());
                    reply.writeNoException();
                    writeNullable(reply, result);
                    return true;
                }
                case TRANSACTION_resolveService: {
                    ResolveInfo result = resolveService(readNullable(data, Intent.CREATOR), data.readString(), data.readInt(), data.readInt());
                    reply.writeNoException();
                    writeNullable(reply, result);
                    return true;
                }
                case TRANSACTION_queryIntentActivities: {
                    ParceledListSlice<ResolveInfo> result = queryIntentActivities(readNullable(data, Intent.CREATOR), data.readString(), data.readInt(), data.readInt());
                    reply.writeNoException();
                    writeNullable(reply, result);
                    return true;
                }
                case TRANSACTION_queryIntentServices: {
                    ParceledListSlice<ResolveInfo> result = queryIntentServices(readNullable(data, Intent.CREATOR), data.readString(), data.readInt(), data.readInt());
                    reply.writeNoException();
                    writeNullable(reply, result);
                    return true;
                }
                case TRANSACTION_queryIntentReceivers: {
                    ParceledListSlice<ResolveInfo> result = queryIntentReceivers(readNullable(data, Intent.CREATOR), data.readString(), data.readInt(), data.readInt());
                    reply.writeNoException();
                    writeNullable(reply, result);
                    return true;
                }
                case TRANSACTION_queryIntentContentProviders: {
                    ParceledListSlice<ResolveInfo> result = queryIntentContentProviders(readNullable(data, Intent.CREATOR), data.readString(), data.readInt(), data.readInt());
                    reply.writeNoException();
                    writeNullable(reply, result);
                    return true;
                }
                case TRANSACTION_queryContentProviders: {
                    ParceledListSlice<ProviderInfo> result = queryContentProviders(data.readString(), data.readInt(), data.readInt());
                    reply.writeNoException();
                    writeNullable(reply, result);
                    return true;
                }
                case TRANSACTION_resolveContentProvider: {
                    ProviderInfo result = resolveContentProvider(data.readString(), data.readInt(), data.readInt());
                    reply.writeNoException();
                    writeNullable(reply, result);
                    return true;
                }
                case TRANSACTION_setComponentEnabledSetting:
                    setComponentEnabledSetting(readNullable(data, ComponentName.CREATOR), data.readInt(), data.readInt(), data.readInt());
                    break;
                case TRANSACTION_getComponentEnabledSetting: {
                    int result = getComponentEnabledSetting(readNullable(data, ComponentName.CREATOR), data.readInt());
                    reply.writeNoException();
                    reply.writeInt(result);
                    return true;
                }
                case TRANSACTION_checkSignatures: {
                    int result = checkSignatures(data.readString(), data.readString());
                    reply.writeNoException();
                    reply.writeInt(result);
                    return true;
                }
                case TRANSACTION_checkUidSignatures: {
                    int result = checkUidSignatures(data.readInt(), data.readInt());
                    reply.writeNoException();
                    reply.writeInt(result);
                    return true;
                }
                case TRANSACTION_getInstallerPackageName: {
                    String result = getInstallerPackageName(data.readString());
                    reply.writeNoException();
                    reply.writeString(result);
                    return true;
                }
                case TRANSACTION_getHostPackageName: {
                    String result = getHostPackageName(data.readString());
                    reply.writeNoException();
                    reply.writeString(result);
                    return true;
                }
                case TRANSACTION_getReferrer: {
                    String result = getReferrer(data.readString());
                    reply.writeNoException();
                    reply.writeString(result);
                    return true;
                }
                case TRANSACTION_getNamesForReferrer: {
                    List<String> result = getNamesForReferrer(data.readString());
                    reply.writeNoException();
                    reply.writeStringList(result);
                    return true;
                }
                default:
                    break;
            }
            reply.writeNoException();
            return true;
        }

        // LaunchActivityInfo and EnvironmentInfo are not Parcelable: they travel as their one field.
        static LaunchActivityInfo launchActivityInfo(ActivityInfo activityInfo) {
            return activityInfo == null ? null : new LaunchActivityInfo(activityInfo);
        }

        static EnvironmentInfo environmentInfo(String dataAppDir) {
            return dataAppDir == null ? null : new EnvironmentInfo(dataAppDir);
        }

        private static class Proxy implements IPackageManager {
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
            public ResultParcel installPackageFromConfig(String sourcePath, String configJson, String referrer) throws RemoteException {
                Parcel data = start();
                data.writeString(sourcePath);
                data.writeString(configJson);
                data.writeString(referrer);
                Parcel reply = call(TRANSACTION_installPackageFromConfig, data);
                try {
                    return readNullable(reply, ResultParcel.CREATOR);
                } finally {
                    reply.recycle();
                }
            }

            @Override
            public ResultParcel installPackageFromBaseApk(String baseApkPath, int userId) throws RemoteException {
                Parcel data = start();
                data.writeString(baseApkPath);
                data.writeInt(userId);
                Parcel reply = call(TRANSACTION_installPackageFromBaseApk, data);
                try {
                    return readNullable(reply, ResultParcel.CREATOR);
                } finally {
                    reply.recycle();
                }
            }

            @Override
            public ResultParcel uninstallPackageFromConfigAsUser(String packageName, String configJson, int userId) throws RemoteException {
                Parcel data = start();
                data.writeString(packageName);
                data.writeString(configJson);
                data.writeInt(userId);
                Parcel reply = call(TRANSACTION_uninstallPackageFromConfigAsUser, data);
                try {
                    return readNullable(reply, ResultParcel.CREATOR);
                } finally {
                    reply.recycle();
                }
            }

            @Override
            public boolean isPackageInstalledAsUser(String packageName, int userId) throws RemoteException {
                Parcel data = start();
                data.writeString(packageName);
                data.writeInt(userId);
                Parcel reply = call(TRANSACTION_isPackageInstalledAsUser, data);
                try {
                    return reply.readInt() != 0;
                } finally {
                    reply.recycle();
                }
            }

            @Override
            public boolean isPackageInstallationInProgress(String packageName) throws RemoteException {
                Parcel data = start();
                data.writeString(packageName);
                Parcel reply = call(TRANSACTION_isPackageInstallationInProgress, data);
                try {
                    return reply.readInt() != 0;
                } finally {
                    reply.recycle();
                }
            }

            @Override
            public PackageInfo getPackageInfoAsUser(String packageName, int flags, int userId) throws RemoteException {
                Parcel data = start();
                data.writeString(packageName);
                data.writeInt(flags);
                data.writeInt(userId);
                Parcel reply = call(TRANSACTION_getPackageInfoAsUser, data);
                try {
                    return readNullable(reply, PackageInfo.CREATOR);
                } finally {
                    reply.recycle();
                }
            }

            @Override
            public ApplicationInfo getApplicationInfoAsUser(String packageName, int flags, int userId) throws RemoteException {
                Parcel data = start();
                data.writeString(packageName);
                data.writeInt(flags);
                data.writeInt(userId);
                Parcel reply = call(TRANSACTION_getApplicationInfoAsUser, data);
                try {
                    return readNullable(reply, ApplicationInfo.CREATOR);
                } finally {
                    reply.recycle();
                }
            }

            @Override
            public LaunchActivityInfo getLaunchActivityInfoForPackageAsUser(String packageName, int userId) throws RemoteException {
                Parcel data = start();
                data.writeString(packageName);
                data.writeInt(userId);
                Parcel reply = call(TRANSACTION_getLaunchActivityInfoForPackageAsUser, data);
                try {
                    return launchActivityInfo(readNullable(reply, ActivityInfo.CREATOR));
                } finally {
                    reply.recycle();
                }
            }

            @Override
            public Intent getLaunchIntentForPackageAsUser(String packageName, int userId) throws RemoteException {
                Parcel data = start();
                data.writeString(packageName);
                data.writeInt(userId);
                Parcel reply = call(TRANSACTION_getLaunchIntentForPackageAsUser, data);
                try {
                    return readNullable(reply, Intent.CREATOR);
                } finally {
                    reply.recycle();
                }
            }

            @Override
            public ParceledListSlice<PackageInfo> getInstalledPackagesAsUser(int flags, int userId) throws RemoteException {
                Parcel data = start();
                data.writeInt(flags);
                data.writeInt(userId);
                Parcel reply = call(TRANSACTION_getInstalledPackagesAsUser, data);
                try {
                    return (ParceledListSlice<PackageInfo>) readNullable(reply, ParceledListSlice.CREATOR);
                } finally {
                    reply.recycle();
                }
            }

            @Override
            public ParceledListSlice<ApplicationInfo> getInstalledApplications(int flags) throws RemoteException {
                Parcel data = start();
                data.writeInt(flags);
                Parcel reply = call(TRANSACTION_getInstalledApplications, data);
                try {
                    return (ParceledListSlice<ApplicationInfo>) readNullable(reply, ParceledListSlice.CREATOR);
                } finally {
                    reply.recycle();
                }
            }

            @Override
            public ParceledList<PackageDetailInfo> getInstalledPackageDetailsAsUser(int flags, int userId) throws RemoteException {
                Parcel data = start();
                data.writeInt(flags);
                data.writeInt(userId);
                Parcel reply = call(TRANSACTION_getInstalledPackageDetailsAsUser, data);
                try {
                    return (ParceledList<PackageDetailInfo>) readNullable(reply, ParceledList.CREATOR);
                } finally {
                    reply.recycle();
                }
            }

            @Override
            public PackageDetailInfo getPackageDetailInfo(String packageName, int userId) throws RemoteException {
                Parcel data = start();
                data.writeString(packageName);
                data.writeInt(userId);
                Parcel reply = call(TRANSACTION_getPackageDetailInfo, data);
                try {
                    return readNullable(reply, PackageDetailInfo.CREATOR);
                } finally {
                    reply.recycle();
                }
            }

            @Override
            public List<String> getInstalledPackageNamesAsUser(int userId) throws RemoteException {
                Parcel data = start();
                data.writeInt(userId);
                Parcel reply = call(TRANSACTION_getInstalledPackageNamesAsUser, data);
                try {
                    return reply.createStringArrayList();
                } finally {
                    reply.recycle();
                }
            }

            @Override
            public EnvironmentInfo getPackageEnvironmentInfo(String packageName) throws RemoteException {
                Parcel data = start();
                data.writeString(packageName);
                Parcel reply = call(TRANSACTION_getPackageEnvironmentInfo, data);
                try {
                    return environmentInfo(reply.readString());
                } finally {
                    reply.recycle();
                }
            }

            @Override
            public IPackageInstaller getPackageInstaller() throws RemoteException {
                Parcel data = start();
                Parcel reply = call(TRANSACTION_getPackageInstaller, data);
                try {
                    return IPackageInstaller.Stub.asInterface(reply.readStrongBinder());
                } finally {
                    reply.recycle();
                }
            }

            @Override
            public String getServerPackageName() throws RemoteException {
                Parcel data = start();
                Parcel reply = call(TRANSACTION_getServerPackageName, data);
                try {
                    return reply.readString();
                } finally {
                    reply.recycle();
                }
            }

            @Override
            public ProviderInfo getProviderInfo(ComponentName componentName, int flags, int userId) throws RemoteException {
                Parcel data = start();
                writeNullable(data, componentName);
                data.writeInt(flags);
                data.writeInt(userId);
                Parcel reply = call(TRANSACTION_getProviderInfo, data);
                try {
                    return readNullable(reply, ProviderInfo.CREATOR);
                } finally {
                    reply.recycle();
                }
            }

            @Override
            public ActivityInfo getActivityInfo(ComponentName componentName, int flags, int userId) throws RemoteException {
                Parcel data = start();
                writeNullable(data, componentName);
                data.writeInt(flags);
                data.writeInt(userId);
                Parcel reply = call(TRANSACTION_getActivityInfo, data);
                try {
                    return readNullable(reply, ActivityInfo.CREATOR);
                } finally {
                    reply.recycle();
                }
            }

            @Override
            public ActivityInfo getReceiverInfo(ComponentName componentName, int flags, int userId) throws RemoteException {
                Parcel data = start();
                writeNullable(data, componentName);
                data.writeInt(flags);
                data.writeInt(userId);
                Parcel reply = call(TRANSACTION_getReceiverInfo, data);
                try {
                    return readNullable(reply, ActivityInfo.CREATOR);
                } finally {
                    reply.recycle();
                }
            }

            @Override
            public ReceiverInfo getReceiverInfoFromComponent(ComponentName componentName, int flags, int userId) throws RemoteException {
                Parcel data = start();
                writeNullable(data, componentName);
                data.writeInt(flags);
                data.writeInt(userId);
                Parcel reply = call(TRANSACTION_getReceiverInfoFromComponent, data);
                try {
                    return readNullable(reply, ReceiverInfo.CREATOR);
                } finally {
                    reply.recycle();
                }
            }

            @Override
            public ServiceInfo getServiceInfo(ComponentName componentName, int flags, int userId) throws RemoteException {
                Parcel data = start();
                writeNullable(data, componentName);
                data.writeInt(flags);
                data.writeInt(userId);
                Parcel reply = call(TRANSACTION_getServiceInfo, data);
                try {
                    return readNullable(reply, ServiceInfo.CREATOR);
                } finally {
                    reply.recycle();
                }
            }

            @Override
            public ParceledList<ReceiverInfo> getReceiverInfos(String packageName, String processName, int userId, boolean async) throws RemoteException {
                Parcel data = start();
                data.writeString(packageName);
                data.writeString(processName);
                data.writeInt(userId);
                data.writeInt(async ? 1 : 0);
                Parcel reply = call(TRANSACTION_getReceiverInfos, data);
                try {
                    return (ParceledList<ReceiverInfo>) readNullable(reply, ParceledList.CREATOR);
                } finally {
                    reply.recycle();
                }
            }

            @Override
            public boolean activitySupportsIntent(ComponentName componentName, Intent intent, String resolvedType) throws RemoteException {
                Parcel data = start();
                writeNullable(data, componentName);
                writeNullable(data, intent);
                data.writeString(resolvedType);
                Parcel reply = call(TRANSACTION_activitySupportsIntent, data);
                try {
                    return reply.readInt() != 0;
                } finally {
                    reply.recycle();
                }
            }

            @Override
            public String getNameForUid(int uid) throws RemoteException {
                Parcel data = start();
                data.writeInt(uid);
                Parcel reply = call(TRANSACTION_getNameForUid, data);
                try {
                    return reply.readString();
                } finally {
                    reply.recycle();
                }
            }

            @Override
            public String[] getPackagesForUid(int uid) throws RemoteException {
                Parcel data = start();
                data.writeInt(uid);
                Parcel reply = call(TRANSACTION_getPackagesForUid, data);
                try {
                    return reply.createStringArray();
                } finally {
                    reply.recycle();
                }
            }

            @Override
            public int getUidForSharedUser(String sharedUserId) throws RemoteException {
                Parcel data = start();
                data.writeString(sharedUserId);
                Parcel reply = call(TRANSACTION_getUidForSharedUser, data);
                try {
                    return reply.readInt();
                } finally {
                    reply.recycle();
                }
            }

            @Override
            public int getPackageUid(String packageName, int flags, int userId) throws RemoteException {
                Parcel data = start();
                data.writeString(packageName);
                data.writeInt(flags);
                data.writeInt(userId);
                Parcel reply = call(TRANSACTION_getPackageUid, data);
                try {
                    return reply.readInt();
                } finally {
                    reply.recycle();
                }
            }

            @Override
            public PermissionInfo getPermissionInfo(String permissionName, int flags) throws RemoteException {
                Parcel data = start();
                data.writeString(permissionName);
                data.writeInt(flags);
                Parcel reply = call(TRANSACTION_getPermissionInfo, data);
                try {
                    return readNullable(reply, PermissionInfo.CREATOR);
                } finally {
                    reply.recycle();
                }
            }

            @Override
            public PermissionGroupInfo getPermissionGroupInfo(String permissionGroupName, int flags) throws RemoteException {
                Parcel data = start();
                data.writeString(permissionGroupName);
                data.writeInt(flags);
                Parcel reply = call(TRANSACTION_getPermissionGroupInfo, data);
                try {
                    return readNullable(reply, PermissionGroupInfo.CREATOR);
                } finally {
                    reply.recycle();
                }
            }

            @Override
            public String[] getDangerousPermissions(String packageName) throws RemoteException {
                Parcel data = start();
                data.writeString(packageName);
                Parcel reply = call(TRANSACTION_getDangerousPermissions, data);
                try {
                    return reply.createStringArray();
                } finally {
                    reply.recycle();
                }
            }

            @Override
            public InstrumentationInfo getInstrumentationInfo(ComponentName componentName, int flags) throws RemoteException {
                Parcel data = start();
                writeNullable(data, componentName);
                data.writeInt(flags);
                Parcel reply = call(TRANSACTION_getInstrumentationInfo, data);
                try {
                    return readNullable(reply, InstrumentationInfo.CREATOR);
                } finally {
                    reply.recycle();
                }
            }

            @Override
            public void clearApplicationUserData(String packageName, IPackageDataObserver observer, int userId) throws RemoteException {
                Parcel data = start();
                data.writeString(packageName);
                data.writeStrongBinder(binderOf(observer));
                data.writeInt(userId);
                call(TRANSACTION_clearApplicationUserData, data).recycle();
            }

            @Override
            public ResolveInfo resolveIntent(Intent intent, String resolvedType, int flags, int userId) throws RemoteException {
                Parcel data = start();
                writeNullable(data, intent);
                data.writeString(resolvedType);
                data.writeInt(flags);
                data.writeInt(userId);
                Parcel reply = call(TRANSACTION_resolveIntent, data);
                try {
                    return readNullable(reply, ResolveInfo.CREATOR);
                } finally {
                    reply.recycle();
                }
            }

            @Override
            public ResolveInfo resolveActivityAsUser(Intent intent, int flags, int userId) throws RemoteException {
                Parcel data = start();
                writeNullable(data, intent);
                data.writeInt(flags);
                data.writeInt(userId);
                Parcel reply = call(TRANSACTION_resolveActivityAsUser, data);
                try {
                    return readNullable(reply, ResolveInfo.CREATOR);
                } finally {
                    reply.recycle();
                }
            }

            @Override
            public ResolveInfo resolveService(Intent intent, String resolvedType, int flags, int userId) throws RemoteException {
                Parcel data = start();
                writeNullable(data, intent);
                data.writeString(resolvedType);
                data.writeInt(flags);
                data.writeInt(userId);
                Parcel reply = call(TRANSACTION_resolveService, data);
                try {
                    return readNullable(reply, ResolveInfo.CREATOR);
                } finally {
                    reply.recycle();
                }
            }

            @Override
            public ParceledListSlice<ResolveInfo> queryIntentActivities(Intent intent, String resolvedType, int flags, int userId) throws RemoteException {
                Parcel data = start();
                writeNullable(data, intent);
                data.writeString(resolvedType);
                data.writeInt(flags);
                data.writeInt(userId);
                Parcel reply = call(TRANSACTION_queryIntentActivities, data);
                try {
                    return (ParceledListSlice<ResolveInfo>) readNullable(reply, ParceledListSlice.CREATOR);
                } finally {
                    reply.recycle();
                }
            }

            @Override
            public ParceledListSlice<ResolveInfo> queryIntentServices(Intent intent, String resolvedType, int flags, int userId) throws RemoteException {
                Parcel data = start();
                writeNullable(data, intent);
                data.writeString(resolvedType);
                data.writeInt(flags);
                data.writeInt(userId);
                Parcel reply = call(TRANSACTION_queryIntentServices, data);
                try {
                    return (ParceledListSlice<ResolveInfo>) readNullable(reply, ParceledListSlice.CREATOR);
                } finally {
                    reply.recycle();
                }
            }

            @Override
            public ParceledListSlice<ResolveInfo> queryIntentReceivers(Intent intent, String resolvedType, int flags, int userId) throws RemoteException {
                Parcel data = start();
                writeNullable(data, intent);
                data.writeString(resolvedType);
                data.writeInt(flags);
                data.writeInt(userId);
                Parcel reply = call(TRANSACTION_queryIntentReceivers, data);
                try {
                    return (ParceledListSlice<ResolveInfo>) readNullable(reply, ParceledListSlice.CREATOR);
                } finally {
                    reply.recycle();
                }
            }

            @Override
            public ParceledListSlice<ResolveInfo> queryIntentContentProviders(Intent intent, String resolvedType, int flags, int userId) throws RemoteException {
                Parcel data = start();
                writeNullable(data, intent);
                data.writeString(resolvedType);
                data.writeInt(flags);
                data.writeInt(userId);
                Parcel reply = call(TRANSACTION_queryIntentContentProviders, data);
                try {
                    return (ParceledListSlice<ResolveInfo>) readNullable(reply, ParceledListSlice.CREATOR);
                } finally {
                    reply.recycle();
                }
            }

            @Override
            public ParceledListSlice<ProviderInfo> queryContentProviders(String processName, int uid, int flags) throws RemoteException {
                Parcel data = start();
                data.writeString(processName);
                data.writeInt(uid);
                data.writeInt(flags);
                Parcel reply = call(TRANSACTION_queryContentProviders, data);
                try {
                    return (ParceledListSlice<ProviderInfo>) readNullable(reply, ParceledListSlice.CREATOR);
                } finally {
                    reply.recycle();
                }
            }

            @Override
            public ProviderInfo resolveContentProvider(String authority, int flags, int userId) throws RemoteException {
                Parcel data = start();
                data.writeString(authority);
                data.writeInt(flags);
                data.writeInt(userId);
                Parcel reply = call(TRANSACTION_resolveContentProvider, data);
                try {
                    return readNullable(reply, ProviderInfo.CREATOR);
                } finally {
                    reply.recycle();
                }
            }

            @Override
            public void setComponentEnabledSetting(ComponentName componentName, int newState, int flags, int userId) throws RemoteException {
                Parcel data = start();
                writeNullable(data, componentName);
                data.writeInt(newState);
                data.writeInt(flags);
                data.writeInt(userId);
                call(TRANSACTION_setComponentEnabledSetting, data).recycle();
            }

            @Override
            public int getComponentEnabledSetting(ComponentName componentName, int userId) throws RemoteException {
                Parcel data = start();
                writeNullable(data, componentName);
                data.writeInt(userId);
                Parcel reply = call(TRANSACTION_getComponentEnabledSetting, data);
                try {
                    return reply.readInt();
                } finally {
                    reply.recycle();
                }
            }

            @Override
            public int checkSignatures(String packageName1, String packageName2) throws RemoteException {
                Parcel data = start();
                data.writeString(packageName1);
                data.writeString(packageName2);
                Parcel reply = call(TRANSACTION_checkSignatures, data);
                try {
                    return reply.readInt();
                } finally {
                    reply.recycle();
                }
            }

            @Override
            public int checkUidSignatures(int uid1, int uid2) throws RemoteException {
                Parcel data = start();
                data.writeInt(uid1);
                data.writeInt(uid2);
                Parcel reply = call(TRANSACTION_checkUidSignatures, data);
                try {
                    return reply.readInt();
                } finally {
                    reply.recycle();
                }
            }

            @Override
            public String getInstallerPackageName(String packageName) throws RemoteException {
                Parcel data = start();
                data.writeString(packageName);
                Parcel reply = call(TRANSACTION_getInstallerPackageName, data);
                try {
                    return reply.readString();
                } finally {
                    reply.recycle();
                }
            }

            @Override
            public String getHostPackageName(String packageName) throws RemoteException {
                Parcel data = start();
                data.writeString(packageName);
                Parcel reply = call(TRANSACTION_getHostPackageName, data);
                try {
                    return reply.readString();
                } finally {
                    reply.recycle();
                }
            }

            @Override
            public String getReferrer(String packageName) throws RemoteException {
                Parcel data = start();
                data.writeString(packageName);
                Parcel reply = call(TRANSACTION_getReferrer, data);
                try {
                    return reply.readString();
                } finally {
                    reply.recycle();
                }
            }

            @Override
            public List<String> getNamesForReferrer(String referrer) throws RemoteException {
                Parcel data = start();
                data.writeString(referrer);
                Parcel reply = call(TRANSACTION_getNamesForReferrer, data);
                try {
                    return reply.createStringArrayList();
                } finally {
                    reply.recycle();
                }
            }
        }
    }
}
