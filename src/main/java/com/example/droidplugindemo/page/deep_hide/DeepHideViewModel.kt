/*
 * Fetches an update record for the hide channel and keeps it in updateBan for DeepHideActivity's
 * button. The request runs inside viewModelSuspend, with a loading indicator shown first and the
 * current activity refreshed afterwards.
 */
package com.example.droidplugindemo.page.deep_hide

import com.example.droidplugindemo.StealthApplication
import com.example.droidplugindemo.data.BaseNetBean
import com.example.droidplugindemo.data.UpdateBan
import com.lansarix.baselibrary.viewmodel.BaseViewModel
import com.example.droidplugindemo.utils.NetAppUtils
import ikidou.reflect.TypeBuilder

/**
 * @ClassNane: DeepHideViewModel
 */
class DeepHideViewModel : BaseViewModel() {

    var updateBan: UpdateBan? = null

    fun loadDeepHideDownloadUrl() {
        viewModelSuspend {
            StealthApplication.stealthApplication.showLoading("加载中...")
            // The built type describes BaseNetBean<UpdateBan>, so request can parse the generic
            // response.
            var type = TypeBuilder.newInstance(BaseNetBean::class.java).addTypeParam(UpdateBan::class.java).build()
            val url = NetAppUtils.UPDATE_VERSION_URL + "?versionCode=12005&packageName=cn.v8box.desktop.transparent&channel=hide"
            val bean = NetAppUtils.request<BaseNetBean<UpdateBan>>(url, type, this)
            // On a failed response updateBan keeps its previous value, which may still be null.
            if (bean.isOk()) {
                updateBan = bean.data as UpdateBan
            }
            StealthApplication.stealthApplication.refreshCurrentActivity()
        }
    }
}
