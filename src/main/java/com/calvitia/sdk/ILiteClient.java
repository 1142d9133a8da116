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
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Debug;
import android.os.IBinder;

import com.calvitia.sdk.application.AudioRecordCallback;
import com.calvitia.sdk.application.IShellCmdResolver;
import com.calvitia.sdk.application.LiteContentResolver;
import com.calvitia.sdk.application.ServerProviderLifecycle;
import com.calvitia.sdk.event.OnReceivedEventListener;
import com.calvitia.sdk.model.ConfigurationContext;
import com.calvitia.sdk.model.DeviceEnvInfo;
import com.calvitia.sdk.model.EnvironmentInfo;
import com.calvitia.sdk.model.InstallConfig;
import com.calvitia.sdk.model.PackageConfiguration;
import com.calvitia.sdk.model.PackageDetailInfo;
import com.calvitia.sdk.model.ResultParcel;
import com.calvitia.sdk.model.StartActivityConfig;
import com.calvitia.sdk.model.UnInstallConfig;
import com.calvitia.sdk.server.customservice.broadcast.IBroadcastReceiver;

import java.io.File;
import java.util.List;

/**
 * 本地轻应用客户端接口，用于跟服务端通信
 */
public interface ILiteClient {

    /**
     * 本地轻应用的目录key
     */
    String DIRECTORY_KEY_DATA = "data";
    /**
     * These keys are plain string constants passed as the directoryKey argument of getHostDir and
     * getHostDirAsUser, so a caller must use exactly these values. The getHostDir docs list only
     * DATA, EXTERNAL_DATA and EXTERNAL_OBB as the accepted range.
     */
    String DIRECTORY_KEY_SOURCE = "source";
    String DIRECTORY_KEY_EXTERNAL_DATA = "external_data";
    String DIRECTORY_KEY_EXTERNAL_OBB = "external_obb";
    String DIRECTORY_KEY_SDCARD_EXTERNAL_DATA = "sdcard_external_data";
    String DIRECTORY_KEY_SDCARD_EXTERNAL_OBB = "sdcard_external_obb";


    /**
     * 当前是否已连接服务端
     *
     * @return 服务是否连接，true 已连接，false 已断开
     */
    boolean isServerAlive();

    /**
     * 获取本地轻应用服务端的包名
     *
     * @return 本地轻应用宿主服务端的包名
     */
    String getServerPackageName();

    /**
     * 获取当前包名
     *
     * @return 包名
     */
    String getPackageName();

    /**
     * 获取当前进程名
     *
     * @return 进程名
     */
    String getProcessName();

    /**
     * 获取SDK标识
     *
     * @return SDK标识
     */
    String getSDKIdentifier();

    /**
     * 获取当前使用的SDK版本号
     *
     * @return SDK版本号
     */
    int getSDKVersionCode();

    /**
     * 获取当前使用的SDK版本名称
     *
     * @return SDK版本名称
     */
    String getSDKVersionName();

    /**
     * 设置当前隔离环境配置
     *
     * @param configuration 配置
     */
    void setConfigurationContext(ConfigurationContext configuration);

    /**
     * <p> 设置当前隔离环境配置
     *
     * @param configuration 配置
     * @param useUnsafe     是否使用非线程安全的方式设置
     */
    void setConfigurationContext(ConfigurationContext configuration, boolean useUnsafe);

    /**
     * 获取当前隔离环境配置
     *
     * @return 返回隔离环境配置
     */
    ConfigurationContext getConfigurationContext();

    /**
     * 设置当前隔离环境环境配置
     *
     * @param packageConfiguration 环境配置
     */
    void setPackageConfiguration(PackageConfiguration packageConfiguration);

    /**
     * <p> 设置当前隔离环境环境配置
     *
     * @param packageConfiguration 环境配置
     * @param useUnsafe            是否使用非线程安全的方式设置
     */
    void setPackageConfiguration(PackageConfiguration packageConfiguration, boolean useUnsafe);

    /**
     * 获取当前隔离环境环境配置
     *
     * @return 返回隔离环境环境配置
     */
    PackageConfiguration getPackageConfiguration();

    /**
     * 设置设备环境信息
     *
     * @param deviceEnvInfo 设备环境信息
     */
    void setDeviceEnvInfo(DeviceEnvInfo deviceEnvInfo);

    /**
     * <p> 设置设备环境信息
     *
     * @param deviceEnvInfo 设备环境信息
     * @param useUnsafe     是否使用非线程安全的方式设置
     */
    void setDeviceEnvInfo(DeviceEnvInfo deviceEnvInfo, boolean useUnsafe);

    /**
     * 获取设备环境信息
     *
     * @return 设备环境信息
     */
    DeviceEnvInfo getDeviceEnvInfo();

    /**
     * 设置轻应用日志记录
     *
     * @param loggerEnabled 是否启用日志记录，true 是启用记录，false 是关闭记录
     * @param autoClean     是否开启定时清理，true 是启用定时清理，false 是关闭定时清理
     */
    void setLoggerEnabled(boolean loggerEnabled, boolean autoClean);

    /**
     * 设置广播日志记录
     *
     * @param broadcastEnabled 是否启用广播日志，true 是启用记录，false 是关闭记录
     * @param autoClean        是否开启定时清理，true 是启用定时清理，false 是关闭定时清理
     */
    void broadcastLoggerEnabled(boolean broadcastEnabled, boolean autoClean);

    /**
     * 设置轻应用系统属性
     *
     * @param key   系统属性名称
     * @param value 系统属性值
     */
    void setSystemProperty(String key, String value);

    /**
     * 添加系统属性黑名单
     *
     * @param blockSystemProperties 系统属性名
     */
    void addBlockSystemProperty(String... blockSystemProperties);

    /**
     * 添加系统属性白名单
     *
     * @param systemProperties 系统属性名
     */
    void addAllowSystemProperty(String... systemProperties);

    /**
     * 阻止访问指定的IP地址
     *
     * @param inetAddress IP地址
     */
    void addBlockInetAddress(String inetAddress);

    /**
     * 阻止对指定的域名、IP地址及端口范围的访问
     *
     * @param hostName      域名
     * @param inetAddress   IP地址
     * @param startPort     开始端口
     * @param endPort       结束端口
     */
    void addBlockInetAddress(String hostName, String inetAddress, int startPort, int endPort);

    /**
     * 移除阻止的所有对指定IP地址的访问
     *
     * @param inetAddress IP地址
     */
    void removeBlockInetAddress(String inetAddress);

    /**
     * 移除阻止的指定端口的指定IP地址的访问
     *
     * @param hostName      域名
     * @param inetAddress   IP地址
     * @param startPort     开始端口
     * @param endPort       结束端口
     */
    void removeBlockInetAddress(String hostName, String inetAddress, int startPort, int endPort);

    /**
     * 获取本地轻应用内的数据目录
     *
     * @param hostPackageName 包名
     * @param directoryKey 目录类型的key，范围：{@link ILiteClient#DIRECTORY_KEY_DATA}、{@link ILiteClient#DIRECTORY_KEY_EXTERNAL_DATA}、{@link ILiteClient#DIRECTORY_KEY_EXTERNAL_OBB}
     * @return 返回对应的文件路径
     */
    @SuppressWarnings("JavadocReference")
    File getHostDir(String hostPackageName, String directoryKey);

    /**
     * 获取本地轻应用内的数据目录
     *
     * @param hostPackageName 包名
     * @param directoryKey 目录类型的key，范围：{@link ILiteClient#DIRECTORY_KEY_DATA}、{@link ILiteClient#DIRECTORY_KEY_EXTERNAL_DATA}、{@link ILiteClient#DIRECTORY_KEY_EXTERNAL_OBB}
     * @param subDirectory 子目录的名称
     * @return 返回对应的文件路径
     */
    @SuppressWarnings("JavadocReference")
    File getHostDir(String hostPackageName, String directoryKey, String subDirectory);

    /**
     * 获取指定用户下本地轻应用内的数据目录
     *
     * @param hostPackageName 包名
     * @param directoryKey 目录类型的key，范围：{@link ILiteClient#DIRECTORY_KEY_DATA}、{@link ILiteClient#DIRECTORY_KEY_EXTERNAL_DATA}、{@link ILiteClient#DIRECTORY_KEY_EXTERNAL_OBB}
     * @param userId       指定的用户ID
     * @return 返回对应的文件路径
     */
    @SuppressWarnings("JavadocReference")
    File getHostDirAsUser(String hostPackageName, String directoryKey, int userId);

    /**
     * 获取指定用户下本地轻应用内的数据目录
     *
     * @param hostPackageName 包名
     * @param directoryKey 目录类型的key，范围：{@link ILiteClient#DIRECTORY_KEY_DATA}、{@link ILiteClient#DIRECTORY_KEY_EXTERNAL_DATA}、{@link ILiteClient#DIRECTORY_KEY_EXTERNAL_OBB}
     * @param subDirectory 子目录的名称
     * @param userId       指定的用户ID
     * @return 返回对应的文件路径
     */
    @SuppressWarnings("JavadocReference")
    File getHostDirAsUser(String hostPackageName, String directoryKey, String subDirectory, int userId);

    /**
     * 获取指定本地轻应用是否安装
     *
     * @param packageName 包名
     * @return 是否安装，true 已安装，false 未安装
     */
    boolean isPackageInstalled(String packageName);

    /**
     * 检查指定用户下本地轻应用是否安装
     *
     * @param packageName 包名
     * @param userId      用户ID
     * @return 返回该本地轻应用是否已安装
     */
    boolean isPackageInstalledAsUser(String packageName, int userId);

    /**
     * 检查本地轻应用的权限状态
     *
     * @param packageName 包名
     * @param permName    权限名
     * @return 返回该本地轻应用的权限状态
     */
    int checkPermission(String packageName, String permName);

    /**
     * 获取应用的危险权限
     *
     * @param packageName 包名
     * @return 返回应用的危险权限
     */
    String[] getDangerousPermissions(String packageName);

    /**
     * Returns only the package names of installed local lite apps. Unlike
     * getInstalledPackages(int), it takes no flags.
     */
    List<String> getInstalledPackageNames();

    /**
     * Names-only counterpart of getInstalledPackagesAsUser, limited to the given user ID.
     */
    List<String> getInstalledPackageNamesAsUser(int userId);

    /**
     * 获取所有已安装的本地轻应用
     *
     * @param flags 扩展参数
     * @return 返回所有已安装本地轻应用
     */
    List<PackageInfo> getInstalledPackages(int flags);

    /**
     * 获取指定用户全部安装本地轻应用
     *
     * @param flags  扩展参数
     * @param userId 用户ID
     * @return 返回指定用户下全部已安装的本地轻应用
     */
    List<PackageInfo> getInstalledPackagesAsUser(int flags, int userId);

    /**
     * 将apk安装到当前隔离环境中
     *
     * @param filePathName 本地Apk文件路径
     * @return 返回该Apk文件的安装结果
     */
    ResultParcel installPackage(String filePathName);

    /**
     * 将apk安装到当前隔离环境中
     *
     * @param filePathName  本地Apk文件路径
     * @param installConfig 安装配置参数
     * @return 返回该Apk文件的安装结果
     */
    ResultParcel installPackage(String filePathName, InstallConfig installConfig);

    /**
     * 从已安装应用的base apk安装到指定用户
     *
     * @param packageName 包名
     * @param userId      用户ID
     * @return 返回安装结果
     */
    ResultParcel installPackageFromBaseApk(String packageName, int userId);

    /**
     * 卸载本地轻应用
     *
     * @param packageName     包名
     * @param unInstallConfig 卸载配置参数
     * @return 返回卸载结果
     */
    ResultParcel uninstallPackage(String packageName, UnInstallConfig unInstallConfig);

    /**
     * 卸载本地轻应用
     *
     * @param packageName 包名
     * @return 是否卸载成功
     */
    boolean uninstallPackage(String packageName);

    /**
     * 卸载指定用户下的本地轻应用
     *
     * @param packageName     包名
     * @param unInstallConfig 卸载配置参数
     * @param userId          用户ID
     * @return 返回卸载结果
     */
    ResultParcel uninstallPackageAsUser(String packageName, UnInstallConfig unInstallConfig, int userId);

    /**
     * 卸载指定用户下的本地轻应用
     *
     * @param packageName 包名
     * @param userId      用户ID
     * @return 是否卸载成功
     */
    boolean uninstallPackageAsUser(String packageName, int userId);

    /**
     * 检查指定本地轻应用是否正在安装
     *
     * @param packageName 包名
     * @return 返回指定本地轻应用是否正在安装
     */
    boolean isPackageInstallationInProgress(String packageName);

    /**
     * 是否本地轻应用属于前台应用
     *
     * @param packageName 包名
     * @return true 前台在运行中，false 不属于前台应用
     */
    boolean isActivityRunning(String packageName);

    /**
     * 指定用户下是否本地轻应用属于前台应用
     *
     * @param packageName 包名
     * @param userId      用户ID
     * @return true 前台在运行中，false 不属于前台应用
     */
    boolean isActivityRunningAsUser(String packageName, int userId);

    /**
     * 获取指定pid的进程信息
     *
     * @param pid 进程ID
     * @return ActivityManager.RunningAppProcessInfo 进程信息
     */
    ActivityManager.RunningAppProcessInfo getRunningAppProcessInfo(int pid);

    /**
     * 获取本地轻应用正在运行的进程名
     *
     * @return 返回本地正在运行的进程名
     */
    List<String> getRunningProcessNames();

    /**
     * 获取本地轻应用正在运行的进程
     *
     * @return 返回本地正在运行的进程信息
     */
    List<ActivityManager.RunningAppProcessInfo> getRunningAppProcesses();

    /**
     * 获取指定用户下本地轻应用正在运行的进程
     *
     * @param userId 用户ID
     * @return 返回本地正在运行的进程信息
     */
    List<ActivityManager.RunningAppProcessInfo> getRunningAppProcessesAsUser(int userId);

    /**
     * 获取指定进程的内存信息
     *
     * @param pids 进程ID
     * @return 返回进程的内存信息
     */
    Debug.MemoryInfo[] getProcessMemoryInfo(int[] pids);

    /**
     * 获取本地轻应用正在运行的服务
     *
     * @param maxNum 最大数量
     * @return 返回本地正在运行的服务
     */
    List<ActivityManager.RunningServiceInfo> getRunningServices(int maxNum);

    /**
     * 获取本地轻应用正在运行的任务
     *
     * @param maxNum 最大数量
     * @return 返回本地正在运行的任务
     */
    List<ActivityManager.RunningTaskInfo> getRunningTasks(int maxNum);

    /**
     * 获取当前隔离环境中正在运行的应用的包名
     *
     * @return 返回当前隔离环境中存在的包名
     */
    List<String> getRunningPackageNames();

    /**
     * 获取指定用户ID下的运行中的应用
     *
     * @param userId 指定用户ID
     * @return 返回当前隔离环境中存在的包名
     */
    List<String> getRunningPackageNamesAsUser(int userId);

    /**
     * 判断本地轻应用是否运行或存活
     *
     * @param packageName 包名
     * @return 是否存活
     */
    boolean isApplicationRunning(String packageName);

    /**
     * 判断本地轻应用存活状态
     *
     * @param packageName 包名
     * @return 是否存活
     */
    boolean isApplicationRunning(String packageName, boolean backgroundRunning);

    /**
     * 判断指定用户下本地轻应用是否运行或存活
     *
     * @param packageName 包名
     * @param userId      用户ID
     * @return 是否存活
     */
    boolean isApplicationRunningAsUser(String packageName, boolean backgroundRunning, int userId);

    /**
     * 获取指定包的启动ActivityInfo
     *
     * @param packageName 包名
     * @return 返回包的启动Activity的ActivityInfo
     */
    ActivityInfo getLaunchActivityInfoForPackage(String packageName);

    /**
     * 获取指定用户ID下包的启动ActivityInfo
     *
     * @param userId 用户ID
     * @return 返回包的启动Activity的ActivityInfo
     */
    ActivityInfo getLaunchActivityInfoForPackageAsUser(String packageName, int userId);

    /**
     * 获取指定包的启动Activity的窗体背景
     *
     * @param packageName 包名
     * @return 返回窗体背景Drawable
     */
    Drawable getLaunchActivityWindowBackground(String packageName);

    /**
     * 获取本地轻应用的启动Intent
     *
     * @param packageName 包名
     * @return 返回Intent
     */
    Intent getLaunchIntentForPackage(String packageName);

    /**
     * 获取指定用户ID下本地轻应用的启动Intent
     *
     * @param userId 用户ID
     * @return 返回Intent
     */
    Intent getLaunchIntentForPackageAsUser(String packageName, int userId);

    /**
     * 查找可以执行给定Intent意图的所有组件
     *
     * @param queryIntent 给定的Intent意图
     * @param flags       扩展参数
     * @return 返回可以执行给定Intent意图的所有组件信息
     */
    List<ResolveInfo> queryIntentActivities(Intent queryIntent, int flags);

    /**
     * 查找可以执行给定Intent意图的所有组件
     *
     * @param queryIntent 给定的Intent意图
     * @param flags       扩展参数
     * @param userId      用户ID
     * @return 返回可以执行给定Intent意图的所有组件信息
     */
    List<ResolveInfo> queryIntentActivitiesAsUser(Intent queryIntent, int flags, int userId);

    /**
     * 查找可以执行给定广播意图的所有组件
     *
     * @param queryIntent  给定的Intent意图
     * @param resolvedType 目的类型
     * @param flags        扩展参数
     * @param userId       用户ID
     * @return 返回可以执行给定Intent意图的所有组件信息
     */
    List<ResolveInfo> queryIntentReceivers(Intent queryIntent, String resolvedType, int flags, int userId);

    /**
     * 查找可以执行给定服务意图的所有组件
     *
     * @param queryIntent  给定的Intent意图
     * @param resolvedType 目的类型
     * @param flags        扩展参数
     * @param userId       用户ID
     * @return 返回可以执行给定Intent意图的所有组件信息
     */
    List<ResolveInfo> queryIntentServices(Intent queryIntent, String resolvedType, int flags, int userId);

    /**
     * 根据来源获取包名
     *
     * @param referrer 来源
     * @return 返回对应的包名
     */
    String getPackageNameForReferrer(String referrer);

    /**
     * 根据指定包名和标记获取包信息
     *
     * @param packageName 包名
     * @param flags       扩展参数
     * @return 返回包信息
     */
    PackageInfo getPackageInfo(String packageName, int flags);

    /**
     * 根据指定包名和标记获取包信息
     *
     * @param packageName 包名
     * @param flags       扩展参数
     * @param userId      用户ID
     * @return 返回包信息
     */
    PackageInfo getPackageInfoAsUser(String packageName, int flags, int userId);

    /**
     * 根据指定包名和标记获取应用信息
     *
     * @param packageName 包名
     * @param flags       扩展参数
     * @return 返回应用信息
     */
    ApplicationInfo getApplicationInfo(String packageName, int flags);

    /**
     * 根据指定包名和标记获取指定用户下的应用信息
     *
     * @param packageName 包名
     * @param flags       扩展参数
     * @param userId      用户ID
     * @return 返回应用信息
     */
    ApplicationInfo getApplicationInfoAsUser(String packageName, int flags, int userId);

    /**
     * 根据指定包名和标记获取包详情
     *
     * @param packageName 包名
     * @param flags       扩展参数
     * @return 返回包详情
     */
    PackageDetailInfo getPackageDetailInfo(String packageName, int flags);

    /**
     * 获取当前已安装的所有本地轻应用信息
     *
     * @param flags 标记
     * @return 返回当前已安装的所有本地轻应用信息
     */
    List<PackageDetailInfo> getInstalledPackageDetails(int flags);

    /**
     * 获取指定用户ID下已安装的所有本地轻应用信息
     *
     * @param flags  标记
     * @param userId 用户ID
     * @return 返回当前已安装的所有本地轻应用信息
     */
    List<PackageDetailInfo> getInstalledPackageDetailsAsUser(int flags, int userId);

    /**
     * 获取指定本地轻应用的环境信息
     *
     * @param packageName 包名
     * @return 返回本地轻应用的环境信息
     */
    EnvironmentInfo getPackageEnvironmentInfo(String packageName);

    /**
     * 根据组件名获取InstrumentationInfo
     *
     * @param componentName 组件名
     * @param flags         扩展参数
     * @return InstrumentationInfo信息
     */
    InstrumentationInfo getInstrumentationInfo(ComponentName componentName, int flags);

    /**
     * 检查应用是否拥有指定的权限
     *
     * @param packageName 包名
     * @param permissions 权限列表
     * @return 返回授权状态
     */
    int[] checkPermissions(String packageName, String[] permissions);

    /**
     * 创建一个新用户
     *
     * @param partial 是否部分创建
     * @return 返回新用户的ID
     */
    int createUser(boolean partial);

    /**
     * 移除指定用户
     *
     * @param userId 用户ID
     * @return 是否移除成功
     */
    boolean removeUser(int userId);

    /**
     * 获取所有用户ID
     *
     * @return 返回所有用户ID
     */
    int[] getUsers();

    /**
     * 获取呼叫进程的userId
     *
     * @return 呼叫进程的userId
     */
    int getCallingUserId();

    /**
     * 获取当前进程所处的用户ID
     *
     * @return 当前进程所处的用户ID
     */
    int getUserId();

    /**
     * 获取所有帐户
     *
     * @return 帐户列表
     */
    Account[] getAccounts();

    /**
     * 获取指定用户的账户
     *
     * @param userId 用户ID
     * @return 帐户列表
     */
    Account[] getAccountsAsUser(int userId);

    /**
     * 获取LiteContentResolver
     *
     * @return ContentResolver对象
     */
    LiteContentResolver getContentResolver();

    /**
     * 广播方式呼出intent
     *
     * @param intent   意图
     */
    void sendBinderBroadcast(Intent intent);

    /**
     * 广播方式呼出intent
     *
     * @param intent   意图
     * @param ordered  ordered true 顺序广播，false 非顺序广播
     */
    void sendBinderBroadcast(Intent intent, boolean ordered);

    /**
     * 广播方式呼出intent
     *
     * @param intent   意图
     * @param userId   用户ID
     */
    void sendBinderBroadcastAsUser(Intent intent, int userId);

    /**
     * 广播方式呼出intent
     *
     * @param intent   意图
     * @param ordered  ordered true 顺序广播，false 非顺序广播
     * @param userId   用户ID
     */
    void sendBinderBroadcastAsUser(Intent intent, boolean ordered, int userId);

    /**
     * 发送Binder事件
     *
     * @param event 事件
     * @param data  附加数据
     */
    void sendBinderEvent(int event, Bundle data);

    /**
     * 广播方式呼出intent
     *
     * @param intent   意图
     */
    void sendBroadcast(Intent intent);

    /**
     * 广播方式呼出intent
     *
     * @param intent   意图
     * @param userId   用户ID
     */
    void sendBroadcastAsUser(Intent intent, int userId);

    /**
     * 注册BinderBroadcastReceiver广播
     *
     * @param receiver     广播接收者
     * @param intentFilter 广播过滤器
     */
    void registerBinderBroadcastReceiver(BroadcastReceiver receiver, IntentFilter intentFilter);

    /**
     * 注册BinderBroadcastReceiver广播
     *
     * @param broadcastReceiver BroadcastReceiver
     * @param actions           广播接收Action
     */
    void registerBinderBroadcastReceiver(IBroadcastReceiver.Stub broadcastReceiver, String... actions);

    /**
     * 注册BinderBroadcastReceiver广播
     *
     * @param broadcastReceiver BroadcastReceiver
     * @param action            广播接收Action
     */
    void registerBinderBroadcastReceiverAsUser(IBroadcastReceiver.Stub broadcastReceiver, int userId, String... action);

    /**
     * 注册BinderBroadcastReceiver的广播
     *
     * @param receiver 广播接收者
     */
    void registerBinderBroadcastReceiverAsUser(BroadcastReceiver receiver, int userId, IntentFilter intentFilter);

    /**
     * 反注册广播接受者
     *
     * @param receiver 广播接收者
     */
    void unregisterBinderBroadcastReceiver(BroadcastReceiver receiver);

    /**
     * 反注册广播接受者
     *
     * @param broadcastReceiver IBroadcastReceiver
     */
    void unregisterBinderBroadcastReceiver(IBroadcastReceiver.Stub broadcastReceiver);

    /**
     * 在当前隔离环境下启动一个服务
     *
     * @param intent 意图
     */
    void startService(Intent intent);

    /**
     * 在指定用户下的隔离环境启动一个服务
     *
     * @param intent 意图
     * @param userId 用户ID
     */
    void startServiceAsUser(Intent intent, int userId);

    /**
     * 绑定一个服务
     *
     * @param intent     意图
     * @param connection 服务连接
     * @param flags      绑定标记
     */
    void bindService(Intent intent, ServiceConnection connection, int flags);

    /**
     * 根据给定的Intent启动一个Activity
     *
     * @param intent 意图
     */
    void startActivity(Intent intent);

    /**
     * 根据给定的Intent和启动配置启动一个Activity
     *
     * @param startActivityConfig 启动配置
     */
    void startActivity(Intent intent, StartActivityConfig startActivityConfig);
    /**
     * 根据给定的Intent和指定用户ID启动一个Activity
     *
     * @param userId 用户ID
     */
    void startActivityAsUser(Intent intent, int userId);

    /**
     * 根据给定的Intent、启动配置和指定用户ID启动一个Activity
     *
     * @param intent 给定的Intent
     * @param startActivityConfig 启动配置
     * @param userId 用户ID
     */
    void startActivityAsUser(Intent intent, StartActivityConfig startActivityConfig, int userId);

    /**
     * 将应用移动到前台
     *
     * @param packageName 包名
     */
    void frontActivity(String packageName);

    /**
     * 将指定用户下的应用移动到前台
     *
     * @param packageName 包名
     * @param userId      用户ID
     */
    void frontActivityAsUser(String packageName, int userId);

    /**
     * 结束指定进程
     *
     * @param processName 进程名
     */
    void killProcess(String processName);

    /**
     * 结束指定用户下的指定进程
     *
     * @param processName 进程名
     * @param userId      用户ID
     */
    void killProcessAsUser(String processName, int userId);

    /**
     * 结束指定应用
     *
     * @param packageName 给定的包名
     */
    @Deprecated
    void killApplication(String packageName);

    /**
     * 强制停止指定应用
     *
     * @param packageName 给定的包名
     */
    void forceStopPackage(String packageName);

    /**
     * 强制停止指定用户下的指定应用
     *
     * @param packageName 给定的包名
     * @param userId      用户ID
     */
    void forceStopPackageAsUser(String packageName, int userId);

    /**
     * 启动指定应用
     *
     * @param packageName 包名
     */
    void launchApplication(String packageName);

    /**
     * 启动指定用户下的指定应用
     *
     * @param packageName 包名
     * @param userId      用户ID
     */
    void launchApplicationAsUser(String packageName, int userId);

    /**
     * 向Activity发送结果
     *
     * @param token         标记
     * @param resultWho     标记
     * @param code          请求码
     * @param returnCode    返回码
     * @param resultData    返回结果值
     */
    void sendActivityResult(IBinder token, String resultWho, int code, int returnCode, Intent resultData);

    /**
     * 清除指定应用的所有用户数据
     *
     * @param packageName 包名
     */
    void clearApplicationUserData(String packageName);

    /**
     * 清除指定用户下指定应用的所有用户数据
     *
     * @param packageName 包名
     * @param userId      用户ID
     */
    void clearApplicationUserDataAsUser(String packageName, int userId);

    /**
     * 获取指定本地轻应用的帐户
     *
     * @param accountName 帐户名
     * @param userData    附加数据
     * @return 返回帐户列表
     */
    Account[] getAccounts(String accountName, String userData);

    /**
     * 获取指定用户ID下指定本地轻应用的帐户
     *
     * @param packageName 包名
     * @param userId      用户ID
     * @param userData    附加数据
     * @return 返回帐户列表
     */
    Account[] getAccountsAsUser(String packageName, int userId, String userData);

    /**
     * 移除指定账号
     *
     * @param account 账号
     * @return 是否移除成功
     */
    boolean removeAccount(Account account);

    /**
     * 移除指定用户下的指定账号
     *
     * @param account 账号
     * @param userId  用户ID
     * @return 是否移除成功
     */
    boolean removeAccountAsUser(Account account, int userId);

    /**
     * 获取账户的附加数据
     *
     * @param account 账户
     * @param key     标记
     * @return 返回附加数据
     */
    String getUserData(Account account, String key);

    /**
     * 获取指定用户ID下账户的附加数据
     *
     * @param key   标记
     * @param userId 用户ID
     */
    String getUserDataAsUser(Account account, String key, int userId);

    /**
     * 根据账户获取密码
     *
     * @param account 账户
     */
    String getPassword(Account account);

    /**
     * 获取指定用户ID下账户密码
     *
     * @param account 账户
     * @param userId  用户ID
     */
    String getPasswordAsUser(Account account, int userId);

    /**
     * 手动开启账户同步服务
     *
     * @param account      账户
     * @param packageName  包名
     * @param bundle       附加信息
     */
    void requestSync(Account account, String packageName, Bundle bundle);

    /**
     * 手动开启指定用户ID下账户同步服务
     *
     * @param account      账户
     * @param packageName  包名
     * @param bundle       附加信息
     * @param userId       用户ID
     */
    void requestSyncAsUser(Account account, String packageName, Bundle bundle, int userId);

    /**
     * 重置轻应用运行环境的Instrumentation，一般配合{@link #startUnitTest(Instrumentation, Bundle)}使用
     */
    void resetInstrumentation();

    /**
     * 启动测试某一个应用或模块
     *
     * @param instrumentation Instrumentation对象
     * @param args            包装参数
     */
    void startUnitTest(Instrumentation instrumentation, Bundle args);

    /**
     * 获取Instrumentation
     *
     * @return Instrumentation对象
     */
    Instrumentation getInstrumentation();

    /**
     * 注册事件监听
     *
     * @param eventListener 事件监听
     */
    void registerReceivedEventListener(OnReceivedEventListener eventListener);

    /**
     * 反注册事件监听
     *
     * @param eventListener 事件监听
     */
    void unregisterReceivedEventListener(OnReceivedEventListener eventListener);

    /**
     * 注册服务端生命周期监听
     *
     * @param lifecycle 生命周期监听
     */
    void registerServerLifecycle(ServerProviderLifecycle lifecycle);

    /**
     * 注册自定义的Shell命令解析器
     * @param shellKey Shell命令key
     * @param shellCmdResolver 需要注册的自定义Shell命令解析器类
     */
    void registerCustomShell(String shellKey, Class<IShellCmdResolver> shellCmdResolver);

    /**
     * 监听音频录制
     * @param audioRecordCallback 音频录制回调
     */
    void registerAudioRecordCallback(AudioRecordCallback audioRecordCallback);

    /**
     * 监测到权限请求回调后，对回调的权限请求结果进行反馈
     * @param packageName 管理该权限的包名
     * @param permission 待反馈的权限
     * @param result     权限结果，{@link android.content.pm.PackageManager#PERMISSION_DENIED},{@link android.content.pm.PackageManager#PERMISSION_GRANTED}
     */
    void setPermissionResult(String packageName, String permission, int result);

    /**
     * 监测到权限请求回调后，对回调的权限请求结果进行反馈
     * @param permission 待反馈的权限
     * @param result              {@link android.content.pm.PackageManager#PERMISSION_DENIED},{@link android.content.pm.PackageManager#PERMISSION_GRANTED}
     */
    void setPermissionResult(String permission, int result);

    /**
     * 监测到权限请求回调后，对回调的权限请求结果进行反馈
     * @param packageName 管理该权限组的包名
     * @param permissions 待反馈的权限组
     * @param results     权限结果，{@link android.content.pm.PackageManager#PERMISSION_DENIED},{@link android.content.pm.PackageManager#PERMISSION_GRANTED}
     */
    void setPermissionResults(String packageName, String[] permissions, int[] results);

    /**
     * 监测到权限请求回调后，对回调的权限请求结果进行反馈
     * @param permissions 待反馈的权限组
     * @param results     权限结果，{@link android.content.pm.PackageManager#PERMISSION_DENIED},{@link android.content.pm.PackageManager#PERMISSION_GRANTED}
     */
    void setPermissionResults(String[] permissions, int[] results);

    /**
     * 构造请求权限所返回的意图数据
     * @param permissions 请求的权限
     * @param results     权限结果，{@link android.content.pm.PackageManager#PERMISSION_DENIED},{@link android.content.pm.PackageManager#PERMISSION_GRANTED}
     */
    Intent buildRequestPermissionsResultIntent(String[] permissions, int[] results);

    /**
     * Sets the location a guest package reads (null package: every package), with the network
     * provider addresses reported alongside. A null location clears the fake locations.
     */
    void setFakeLocation(String packageName, android.location.Location location, String... networkProviderAddress);

    /**
     * Clears every fake location.
     */
    void clearFakeLocation();

    /**
     * Finishes the running activities of a guest package for user 0.
     */
    void finishActivities(String packageName);

    /**
     * Finishes the running activities of a guest package with the given task affinity, for user 0.
     */
    void finishActivities(String packageName, String taskAffinity);

    /**
     * Hook calls of these packages, classes and return types are left out of the hook log.
     */
    void setHookLogBlacklist(String[] packageNames, String[] classNames, String[] returnTypes);

}
