package com.example.droidplugindemo.page.splash

import com.example.droidplugindemo.data.AppStartInfo
import com.example.droidplugindemo.data.BaseNetBean
import com.example.droidplugindemo.data.StatsPackageNameBean
import com.example.droidplugindemo.utils.ConfigUtils
import com.example.droidplugindemo.utils.NetAppUtils
import com.google.gson.JsonElement
import com.lansarix.baselibrary.viewmodel.BaseViewModel
import ikidou.reflect.TypeBuilder

/**
 * ViewModel of the start screen, shared by the screens that only need these two calls.
 */
class SplashViewModel : BaseViewModel() {

    /**
     * Loads the app's configuration (ad and feature switches, document links) from the server
     * and keeps it in ConfigUtils; on failure the stored one stays in use.
     */
    fun loadConfig() {
        viewModelSuspend {
            val type = TypeBuilder.newInstance(BaseNetBean::class.java).addTypeParam(JsonElement::class.java).build()
            val netBean = NetAppUtils.get<BaseNetBean<JsonElement>>(NetAppUtils.getBaseUrl() + "api/app/config", type, this)
            if (netBean.isOk && netBean.data?.isJsonObject == true) {
                ConfigUtils.saveConfig(netBean.data.toString())
            }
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
