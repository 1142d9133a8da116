package com.example.droidplugindemo.page.splash

import com.example.droidplugindemo.data.AppStartInfo
import com.example.droidplugindemo.data.BaseNetBean
import com.example.droidplugindemo.data.StatsPackageNameBean
import com.example.droidplugindemo.utils.AppUtils
import com.example.droidplugindemo.utils.NetAppUtils
import com.lansarix.baselibrary.viewmodel.BaseViewModel
import ikidou.reflect.TypeBuilder

/**
 * ViewModel of the start screen, shared by the screens that only need these two calls.
 */
class SplashViewModel : BaseViewModel() {

    /**
     * Reloads the signed-in user's account (VIP state decides ads and gates) without a dialog.
     */
    fun loadConfig() {
        if (AppUtils.getUserInfo().isLogin) {
            AppUtils.refreshLoginInfoByNet(false)
        }
    }

    /**
     * Reports the start of a hidden app by its package name.
     */
    fun saveAppStart(appStartInfo: AppStartInfo) {
        viewModelSuspend {
            val type = TypeBuilder.newInstance(BaseNetBean::class.java).addTypeParam(String::class.java).build()
            NetAppUtils.post<BaseNetBean<String?>, StatsPackageNameBean>(
                NetAppUtils.statsUrl(), StatsPackageNameBean(appStartInfo.packageName), type, this
            )
        }
    }
}
