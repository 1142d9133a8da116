/*
 * Lists the apps installed on the device as AppItemEx entries that a list screen can show.
 * loadInstallApp runs in a coroutine started by viewModelSuspend. It shows the loading indicator
 * and then does the package work on the IO dispatcher. It skips this app and any package with
 * FLAG_SYSTEM set, and builds an item for every other package. It then replaces the contents of
 * installAppMutableLiveData and asks the application to refresh the current activity.
 */
package com.example.droidplugindemo.page.add_app

import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import com.example.droidplugindemo.StealthApplication
import com.example.droidplugindemo.data.AppInfo
import com.example.droidplugindemo.data.AppItemEx
import com.lansarix.baselibrary.expand.MutableListLiveData
import com.lansarix.baselibrary.viewmodel.BaseViewModel
import com.lansarix.utils.log.LogUtils
import java.io.File
import java.util.Collections
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import androidx.core.graphics.drawable.toBitmap

class AddAppViewModel : BaseViewModel() {

    /**
     * Holds the result of the latest loadInstallApp run, whose full contents replace any earlier
     * list.
     */
    val installAppMutableLiveData: MutableListLiveData<AppItemEx> = MutableListLiveData()
    private val apps: MutableList<AppInfo> = ArrayList()

    /**
     * Returns the same mutable list object as apps with a read-only type, so changes made to apps
     * show through this getter.
     */
    val hotAppList: List<AppInfo>
        get() {
            return apps
        }

    private fun isSystemApp(pi: PackageInfo): Boolean {
        var isSysApp = pi.applicationInfo.flags and ApplicationInfo.FLAG_SYSTEM == 1
        var isSysUpd = pi.applicationInfo.flags and ApplicationInfo.FLAG_UPDATED_SYSTEM_APP == 1
        return isSysApp || isSysUpd
    }

    fun loadInstallApp() {
        viewModelSuspend {
            StealthApplication.stealthApplication.showLoading()
            val mAppList: MutableList<AppItemEx> = ArrayList()
            // The package query, label and icon loading, and file sizes all run here, off the
            // calling thread.
            withContext(Dispatchers.IO) {
                val pManager: PackageManager = StealthApplication.stealthApplication.packageManager
                val installedPackages = getInstalledPackages()
                LogUtils.e("loadInstallApp   ${installedPackages.size}")
                for (pi in installedPackages) {
                    try {
                        // Excludes this app itself from the list.
                        if (pi.packageName == StealthApplication.stealthApplication.packageName) continue
                        if (pi.applicationInfo.flags and ApplicationInfo.FLAG_SYSTEM > 0) {
                            continue
                        }
                        val sourcePath: String
                        val packageName = pi.packageName
                        val file = File(pi.applicationInfo.sourceDir)
                        val appName: String = pi.applicationInfo.loadLabel(pManager).toString()

                        //是否被分包，若果有分包取父目录
                        sourcePath = if (pi.splitNames == null) {
                            // For example, a base APK at /data/app/pkg-1/base.apk with splits
                            // gives /data/app/pkg-1, so the split APKs beside it are covered.
                            file.absolutePath
                        } else {
                            file.parent
                        }

                        val itemEx = AppItemEx()
                        itemEx.packageName = packageName
                        itemEx.appName = appName
                        // Measures only the base APK file, even when split APKs exist.
                        itemEx.length = file.length()
                        itemEx.sourcePath = sourcePath
                        itemEx.debuggable =
                            pi.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE != 0
                        val drawable = pi.applicationInfo.loadIcon(pManager)
                        // The icon is stored as a Bitmap, and the conversion happens here on the
                        // IO thread.
                        itemEx.appIcon = drawable.toBitmap()
                        itemEx.isAddIcon = true
                        mAppList.add(itemEx)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
                try {
                    // Debuggable apps come first, then each group is ordered by base APK size from
                    // largest to smallest. For example, a debuggable 5 MB app, a 20 MB app and an
                    // 80 MB app sort as 5, 80, 20.
                    Collections.sort(mAppList) { applicationInfo, ai1 ->
                        if (applicationInfo.debuggable && !ai1.debuggable) -1 else if (!applicationInfo.debuggable && ai1.debuggable) 1 else ai1.length.compareTo(
                            applicationInfo.length
                        )
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                LogUtils.e("loadInstallApp   ${installAppMutableLiveData.size}")
            }
            // Runs after withContext returns, back in the coroutine's original context.
            installAppMutableLiveData.clearAndAll(mAppList)
            StealthApplication.stealthApplication.refreshCurrentActivity()
        }
    }


    /**
     * Flags 0 requests no optional package details.
     */
    private fun getInstalledPackages(): MutableList<PackageInfo> {
        return StealthApplication.stealthApplication.packageManager.getInstalledPackages(0)
    }
}
