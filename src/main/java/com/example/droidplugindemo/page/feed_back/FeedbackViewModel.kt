/*
 * Sends a feedback form as multipart parts and signals when the upload call has returned.
 * sendFeedback shows a global loading state, then builds each field's body inside
 * viewModelSuspend. It calls NetAppUtils.uploadFeedback with a response type built at runtime,
 * logs the returned code, and posts the current time to submitTime, which the activity observes.
 */
package com.example.droidplugindemo.page.feed_back

import androidx.lifecycle.MutableLiveData
import com.example.droidplugindemo.StealthApplication
import com.example.droidplugindemo.data.BaseNetBean
import com.example.droidplugindemo.data.ConfigBean
import com.example.droidplugindemo.utils.NetAppUtils
import com.example.droidplugindemo.utils.filesToParts
import com.example.droidplugindemo.utils.numberToBody
import com.example.droidplugindemo.utils.stringToBody
import com.lansarix.baselibrary.viewmodel.BaseViewModel
import com.lansarix.utils.log.LogUtils
import ikidou.reflect.TypeBuilder

class FeedbackViewModel : BaseViewModel() {

    val submitTime: MutableLiveData<Long> = MutableLiveData<Long>()

    fun sendFeedback(indexOf: Int, content: String, email: String, imgs: List<String>) {
        StealthApplication.stealthApplication.showLoading("配置加载中...")
        viewModelSuspend {
            val typeData = indexOf.numberToBody()
            val contentData = content.stringToBody()
            val email = email.stringToBody()
            val contact = "null".stringToBody()
            val images = imgs.filesToParts("files")
            // TypeBuilder builds the parameterized type BaseNetBean<ConfigBean> at runtime. A
            // plain class literal cannot carry the ConfigBean parameter because generic types are
            // erased.
            val dataResponse = TypeBuilder.newInstance(BaseNetBean::class.java)
                .addTypeParam(ConfigBean::class.java).build()
            val baseBean: BaseNetBean<ConfigBean> = NetAppUtils.uploadFeedback(typeData, contentData, email, contact, images, null, dataResponse, this)
            LogUtils.log("code ===> ${baseBean.code}")
            // The time is posted whatever code came back. postValue is used because it may be
            // called off the main thread.
            submitTime.postValue(System.currentTimeMillis())
            StealthApplication.stealthApplication.refreshCurrentActivity()
        }
    }
}
