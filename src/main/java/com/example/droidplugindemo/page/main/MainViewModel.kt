/*
 * Fetches a notice list on the IO dispatcher and keeps only the notices whose time code AppPrefs
 * has not already recorded. It then posts the current time to lastUpdateTime, and observers
 * respond by reading getNotices(). It also posts a package name to a stats endpoint.
 */
package com.example.droidplugindemo.page.main

import androidx.lifecycle.MutableLiveData
import com.example.droidplugindemo.data.BaseNetBean
import com.example.droidplugindemo.data.NoticeBean
import com.example.droidplugindemo.data.StatsPackageNameBean
import com.example.droidplugindemo.utils.NetAppUtils
import com.lansarix.baselibrary.viewmodel.BaseViewModel
import ikidou.reflect.TypeBuilder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import magic.AppPrefs

class MainViewModel : BaseViewModel() {
    /**
     * Filled from the IO thread, so read it after lastUpdateTime changes.
     */
    private val notices: MutableList<NoticeBean> = ArrayList()
    val lastUpdateTime = MutableLiveData<Long>()

    fun getNotices(): MutableList<NoticeBean> = notices

    fun getNoticeListInfo() {
        viewModelSuspend {
            withContext(Dispatchers.IO) {
                // Builds the runtime type BaseNetBean<MutableList<NoticeBean>>, which lets the
                // generic payload be parsed despite type erasure.
                val netBeanType = TypeBuilder.newInstance(BaseNetBean::class.java).beginSubType(
                    MutableList::class.java
                ).addTypeParam(NoticeBean::class.java).endSubType().build()
                val api = NetAppUtils.noticeUrl()
                val netBean =
                    NetAppUtils.request<BaseNetBean<MutableList<NoticeBean>>>(api, netBeanType, this)
                // A failed response leaves the previous notices in place, but lastUpdateTime is
                // still posted.
                if (netBean.isOk) {
                    // Clearing first keeps repeated refreshes from duplicating entries.
                    notices.clear()
                    netBean.data.forEach { noticeBean ->
                        if (!AppPrefs.isNoticeTimeSet(noticeBean.timeCode)) {
                            notices.add(noticeBean)
                        }
                    }
                }
            }
            //在ui界面插入
            lastUpdateTime.postValue(System.currentTimeMillis())
        }
    }

    fun statsPackageName(packageName: String) {
        viewModelSuspend {
            // Builds the response type BaseNetBean<String>.
            val netBeanType = TypeBuilder.newInstance(BaseNetBean::class.java).addTypeParam(
                String::class.java
            ).build()
            val api = NetAppUtils.statsUrl()
            val netBean = NetAppUtils.post<BaseNetBean<String?>, StatsPackageNameBean>(api, StatsPackageNameBean(packageName), netBeanType, this)
        }
    }
}
