/*
 * Loads the apps installed inside VMOS Lite on the IO dispatcher and marks each one by whether the
 * same package is installed on the device. It then publishes the list through appList. On the
 * "位置隐私保护" page, installed apps also get their saved location address as their label.
 */
package com.example.droidplugindemo.page.dp_list

import com.example.droidplugindemo.StealthApplication
import com.example.droidplugindemo.data.AppItemEx
import com.example.droidplugindemo.utils.PackageMonitor
import com.example.droidplugindemo.vmos.VMOSLiteManager
import com.lansarix.baselibrary.viewmodel.BaseViewModel
import com.lansarix.utils.log.LogUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import magic.AppPrefs
import magic.ObservableList

class DpListViewModel : BaseViewModel() {

    val appList = ObservableList<AppItemEx>()

    fun loadDpList(title: String) {
        viewModelSuspend {
            launch(Dispatchers.IO) {
                // The result is copied into a mutable list, but the items themselves are changed
                // in place by the flags set below.
                val dpList = VMOSLiteManager.getInstance().refreshGetAllInstalledAppInfo().toMutableList()
                dpList.forEach { appItem ->
                    if (
                        PackageMonitor.instance.isPackageInstalled(
                            StealthApplication.stealthApplication,
                            appItem.packageName
                        )
                    ) {
                        appItem.isDevInstall = true
                        // Show the saved protected address as the label
                        if (title == "位置隐私保护") {
                            // A missing saved location gives an empty label. Labels of apps not
                            // installed on the device keep the value they were returned with.
                            appItem.label = AppPrefs.getAppLocation(appItem.tag())?.address ?: ""
                        }
                    } else {
                        appItem.isDevInstall = false
                    }
                }
                LogUtils.log("Dp中安装的应用  ${dpList.size}")
                // The whole list is swapped in one call that also notifies observers, such as the
                // Activity's changeTime observer.
                appList.replaceAllAndNotify(dpList)
            }
        }
    }
}
