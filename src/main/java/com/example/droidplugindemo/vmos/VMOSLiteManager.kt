package com.example.droidplugindemo.vmos

import android.app.Application
import android.content.Context
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.os.Bundle
import com.example.droidplugindemo.StealthApplication
import com.example.droidplugindemo.data.AppItemEx
import com.example.droidplugindemo.data.BaseNetBean
import com.example.droidplugindemo.data.ReplaceAppBean
import com.example.droidplugindemo.greendao.StealthV2DaoManager
import com.example.droidplugindemo.proxy.SampleLocationManagerService
import com.example.droidplugindemo.utils.AppUtils
import magic.FileDownloadHelper
import com.example.droidplugindemo.utils.FileHelper
import com.example.droidplugindemo.utils.NetAppUtils
import magic.AppPrefs
import com.liulishuo.filedownloader.BaseDownloadTask
import com.liulishuo.filedownloader.FileDownloadListener
import com.lansarix.utils.PathUtils
import com.lansarix.utils.log.LogUtils
import com.tencent.mmkv.MMKV
import com.calvitia.sdk.LiteConfig
import com.calvitia.sdk.CalviTia
import com.calvitia.sdk.context.HostContext
import com.calvitia.sdk.event.OnReceivedEventListener
import com.calvitia.sdk.logger.AppLogger
import com.calvitia.sdk.model.DeviceEnvInfo
import com.calvitia.sdk.model.InstallConfig
import com.calvitia.sdk.model.ResultParcel
import ikidou.reflect.TypeBuilder
import java.lang.ref.WeakReference
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class VMOSLiteManager : OnReceivedEventListener {
    companion object {
        private var instance: VMOSLiteManager? = null

        fun getInstance(): VMOSLiteManager {

            if (instance == null) {
                instance = VMOSLiteManager()
            }
            return instance!!
        }
    }

    private var scope: CoroutineScope = CoroutineScope(Dispatchers.Default)

    fun init(base: Context) {
        CalviTia.attachBaseContext(
            base, LiteConfig.Builder().setLoggerConfig(
                AppLogger.Config(
                    false
                )
            ).registerCustomService(
                Context.LOCATION_SERVICE, SampleLocationManagerService::class.java
            ).build()
        )
    }

    fun initialize(application: Application) {
        CalviTia.initialize(application)
        CalviTia.get().registerReceivedEventListener(this)
        if (HostContext.isMainProcess()) {
            MMKV.initialize(application)
            // The SDK keeps the device models in memory, so the saved ones go back at each start.
            StealthV2DaoManager.getDpPhoneDevInfoList().forEach {
                CalviTia.get().setDeviceEnvInfo(DeviceEnvInfo(it.packageName, it.userId, it.brand, it.model))
            }
        }

        MMKV.initialize(application)
    }

    private val allAppList: MutableList<AppItemEx> by lazy {
        mutableListOf()
    }

    /**
     * 刷新获取全部已安装应用
     */
    fun refreshGetAllInstalledAppInfo(): List<AppItemEx> {
        if (this.allAppList.isNotEmpty()) {
            this.allAppList.clear()
        }
        return getAllInstalledAppInfo()
    }

    /**
     * 获取全部已安装应用
     */
    fun getAllInstalledAppInfo(): List<AppItemEx> {
        if (allAppList.size != 0) return allAppList
        val packageDetails = CalviTia.get().getInstalledPackageDetails(0)
        LogUtils.e("getAllInstalledAppInfo===>  ${packageDetails.size}")
        val arrayList = ArrayList<AppItemEx>()

        map.clear()
        for (packageDetail in packageDetails) {
            val appItem: AppItemEx? = newAppItem(
                StealthApplication.stealthApplication.packageManager,
                packageDetail.packageInfo,
                packageDetail.userId
            )
            if (appItem != null) {
                appItem.run = CalviTia.get()
                    .isActivityRunningAsUser(appItem.packageName, appItem.userId)
                appItem.isDevInstall = AppUtils.isAppInstalled(appItem.packageName)
                if (map.keys.contains(appItem.packageName)) {
                    map[appItem.packageName]?.add(appItem)
                } else {
                    val list = mutableListOf<AppItemEx>()
                    list.add(appItem)
                    map[appItem.packageName] = list
                }
                arrayList.add(appItem)
            }
        }
        allAppList.clear()
        allAppList.addAll(arrayList)
        return arrayList
    }

    private val map: MutableMap<String, MutableList<AppItemEx>> = mutableMapOf()

    private fun newAppItem(pm: PackageManager, pkg: PackageInfo, userId: Int): AppItemEx? {
        val resolveInfo = CalviTia.get().getLaunchActivityInfoForPackageAsUser(pkg.packageName, userId)
        return resolveInfo?.run {
            val bean = AppItemEx()
            bean.versionCode = pkg.versionCode
            bean.versionName = pkg.versionName
            bean.packageName = pkg.packageName
            bean.appName = pkg.applicationInfo.loadLabel(pm).toString()
            bean.iconUri = VMOSLiteUtils.getIconCacheUri(
                pkg.packageName,
                pkg.versionCode,
                resolveInfo.loadIcon(pm),
                resolveInfo.name
            )
            bean.userId = userId
            bean.appMapBeanData = null
            bean
        }
    }

    override fun onReceivedEvent(type: Int, extras: Bundle?) {
        when (type) {
            // 崩溃事件
            1005 ->{
                val sb = java.lang.StringBuffer();
                sb.append("保存日志 \n")
                sb.append(extras?.getString("crash_type")).append("\n")
                sb.append(extras?.getString("crash_name")).append("\n")
                sb.append(extras?.getString("crash_message")).append("\n")
                sb.append(extras?.getString("stack_trace")).append("\n")
                sb.append(extras?.getString("thread_name")).append("\n")
                sb.append(extras?.getString("thread_id")).append("\n")
                LogUtils.e(sb.toString());
            }
        }
    }

    /**
     * 卸载
     */
    fun uninstallPackage(appInfo: AppItemEx, vmosLiteActionImp: WeakReference<VMOSLiteActionImp>) {
        scope.launch(Dispatchers.Main) {
            StealthApplication.stealthApplication.showLoading("卸载中...");
            val uninstall = withContext(Dispatchers.IO) {
                CalviTia.get().uninstallPackageAsUser(appInfo.packageName, appInfo.userId)
            }
            if (uninstall) {
                AppUtils.showLayoutToast("卸载成功");
                vmosLiteActionImp.get()?.action(VMOSLiteActionType(200, appInfo, ""));
            }

            StealthApplication.stealthApplication.refreshCurrentActivity();
        }

    }

    fun _installApp(appInfo: AppItemEx, vmosLiteActionImp: WeakReference<VMOSLiteActionImp>) {

        scope.launch(Dispatchers.Main) {
            val result = withContext(Dispatchers.IO) {
                val userId = getLastUserIdByPackageName(appInfo.packageName)
                val resultParcel = installPackage(appInfo.sourcePath, userId)
                resultParcel
            }
            if (result.isSucceed()) {
                AppPrefs.isAddFirstApp = true
                vmosLiteActionImp.get()?.action(VMOSLiteActionType(100, appInfo, ""));
            } else {
                LogUtils.e("安装失败 " + result.getMessage());
                vmosLiteActionImp.get()
                    ?.action(VMOSLiteActionType(101, appInfo, result.getMessage()));
            }
        }

    }

    /**
     * 安装应用
     */
    fun installApp(appInfo: AppItemEx, vmosLiteActionImp: WeakReference<VMOSLiteActionImp>) {
        scope.launch(Dispatchers.Default) {
            val responseApp = TypeBuilder
                .newInstance(BaseNetBean::class.java)
                .addTypeParam(ReplaceAppBean::class.java)
                .build();

            val packageName = appInfo.packageName
            val get = NetAppUtils.get<BaseNetBean<ReplaceAppBean>>(
                NetAppUtils.GET_APP_APK + "?packageName=" + packageName,
                responseApp, this
            );

            if (get.isOk && get.data != null) {

                val apiData = get.data;
                FileDownloadHelper.setApplication(StealthApplication.stealthApplication as Application)
                val pathStr =
                    PathUtils.getExternalFilesDirPath("save_file")
                        .toString()

                val savePath = pathStr + "/" + apiData.packageName + "_" + apiData.version + ".apk"
                // 直接安装
                if (FileHelper.fileExists(savePath)) {
                    appInfo.sourcePath = savePath;
                    _installApp(appInfo, vmosLiteActionImp)
                } else {
                    LogUtils.e("开始安装====>2");
                    val downloadUrl = apiData.url;
                    FileDownloadHelper.startDownload(downloadUrl, savePath, object : FileDownloadListener() {
                        override fun pending(
                            task: BaseDownloadTask?, soFarBytes: Int, totalBytes: Int
                        ) {
                            LogUtils.e("DownLoadUtils pending===> task.id :  ${task?.id} , soFarBytes :  $soFarBytes , totalBytes :  $totalBytes ")
                        }

                        override fun progress(
                            task: BaseDownloadTask?, soFarBytes: Int, totalBytes: Int
                        ) {
                            LogUtils.e("DownLoadUtils progress===> task.id :  ${task?.id} , 速度 : ${task?.speed} , 进度：${soFarBytes / (totalBytes * 1.0) * 100.0} , 下载地址 : ${task?.url} ")
                        }

                        override fun completed(task: BaseDownloadTask?) {
                            LogUtils.e("DownLoadUtils completed===> task.id :  ${task?.id}")
                            appInfo.sourcePath = savePath;
                            _installApp(appInfo, vmosLiteActionImp)
                        }

                        override fun paused(
                            task: BaseDownloadTask?, soFarBytes: Int, totalBytes: Int
                        ) {
                            LogUtils.e("DownLoadUtils paused===> task.id :  ${task?.id} , soFarBytes :  $soFarBytes , totalBytes :  $totalBytes ")
                        }

                        override fun error(task: BaseDownloadTask?, e: Throwable?) {
                            LogUtils.e("DownLoadUtils error===> task.id :  ${task?.id} , e :  ${e?.toString()}")
                        }

                        override fun warn(task: BaseDownloadTask?) {
                            LogUtils.e("DownLoadUtils warn===> task.id :  ${task?.id}")
                        }
                    })
                }
            } else {
                _installApp(appInfo, vmosLiteActionImp)
            }
        }
    }

    fun installPackage(initialPath: String, userId: Int): ResultParcel {
        var initialPath = initialPath
        LogUtils.e("安装路径 " + initialPath)
        val isZip = initialPath.endsWith(".apks") || initialPath.endsWith(".xapk")
        if (isZip) {
            try {
                initialPath = VMOSLiteUtils.unZipFile(initialPath)
            } catch (e: Exception) {
                return ResultParcel.failure(e)
            }
        }
        var result: ResultParcel = VMOSLiteUtils.checkApkEnable(initialPath)
        if (result.isSucceed) {
            result = CalviTia.get().installPackage(
                initialPath, InstallConfig.Builder().setUserId(userId).build()
            )
        }
        if (isZip) {
            // 删除解压出的文件
            VMOSLiteUtils.deleteUnZipFile(initialPath)
        }
        return result;
    }

    fun getLastUserIdByPackageName(packageName: String): Int {
        var lastUserId: Int? = null;
        getUserIds().apply {
            forEach {
                LogUtils.e("包含用户 $it")
            }
            // 查询未安装该应用的用户id
            for (userId in this) {
                val packageInstalledAsUser =
                    CalviTia.get().isPackageInstalledAsUser(packageName, userId)
                if (!packageInstalledAsUser) {
                    lastUserId = userId
                    break
                }
            }
        }
        return if (lastUserId == null) {
            createUser()
        } else {
            lastUserId!!
        }
    }

    /**
     * 获取所有的 用户 Id
     */
    private fun getUserIds(): List<Int> {
        return CalviTia.get().users.toMutableList()
    }

    private fun createUser(): Int {
        return CalviTia.get().createUser(false)
    }

    // 启动
    fun launchApplicationAsUser(appInfo: AppItemEx) {
        CalviTia.get().launchApplicationAsUser(appInfo.packageName, appInfo.userId)
    }
}
