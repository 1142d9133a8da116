/*
 * Loads the apps installed in the plugin service off the main thread and marks each one by whether
 * the host device also has that package installed. For one specific title it also sets each such
 * app's label from the matching UserProtectionManager record. The observable list is then refilled
 * with the result.
 */
package magic

import com.example.droidplugindemo.StealthApplication
import com.example.droidplugindemo.data.AppItemEx
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class DpListViewModel : ViewModel2() {
    val appList: ObservableArrayList<AppItemEx> = ObservableArrayList()
    fun loadDpList(title: String) {
        launchScoped {
            // The service query and package checks run on the IO dispatcher, inside the coroutine
            // started by launchScoped.
            launch(Dispatchers.IO) {
                val installedApps = DpManager.instance.getService().installedApps
                installedApps.forEach {
                    if (HostChecker.get().isPackageInstalled(StealthApplication.stealthApplication,it.packageName)) {
                        it.isDevInstall = true

                        // Only this title changes labels, and only for apps the host also has; a
                        // missing record leaves an empty label.
                        if (title == "位置隐私保护") {
                            val findByTag =
                                UserProtectionManager.instance.findByTag(it.tag())
                            it.label = findByTag?.address ?: ""
                        }
                    }else{
                        it.isDevInstall = false
                    }
                }
                LogUtil.log(msgs = arrayOf("Dp中安装的应用  ${installedApps.size}"))
                // Replaces the whole list at once, so observers get a single change.
                appList.replaceAllAndNotify(installedApps as MutableList<AppItemEx>)

            }

        }
    }
}
