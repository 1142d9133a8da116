/*
 * Runs the two account actions. logOff shows a loading message and sends a deletion request. On
 * code 0 it signs out locally, and it shows a toast for either outcome before refreshing the
 * current activity. logOut signs out on the app dispatcher and then signals the screen through
 * logOutResult.
 */
package com.example.droidplugindemo.page.account

import androidx.lifecycle.MutableLiveData
import com.example.droidplugindemo.StealthApplication
import com.example.droidplugindemo.data.BaseNetBean
import com.example.droidplugindemo.utils.AppUtils
import com.example.droidplugindemo.utils.NetAppUtils
import com.lansarix.baselibrary.viewmodel.BaseViewModel
import com.lansarix.utils.log.LogUtils
import ikidou.reflect.TypeBuilder
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import magic.AppDispatchers

class AccountViewModel : BaseViewModel() {

    /**
     * Only logOut posts to this, always with true, and only after signOut has returned.
     */
    val logOutResult= MutableLiveData<Boolean>()

    fun logOff(){
        viewModelSuspend {
            StealthApplication.stealthApplication.showLoading("注销中")
            // response type: BaseNetBean<String>
            val type=TypeBuilder.newInstance(BaseNetBean::class.java).addTypeParam(String().javaClass).build()
            // the request runs in a coroutine of its own
            launch {
                val json= NetAppUtils.logOffUrl()
                // The built type lets the response body be parsed as BaseNetBean<String>. This
                // coroutine is passed in as the scope for the request.
                val bean=NetAppUtils.request<BaseNetBean<String>>(json,type,this)

                LogUtils.log("结果 code ${bean.code}")

                // Code 0 counts as success, and only then is the local session cleared. Otherwise
                // the server's msg is shown.
                if(bean.code==0){
                    AppUtils.signOut()
                    AppUtils.showLayoutToast("注销成功")
                }else{
                    AppUtils.showLayoutToast(bean.msg)
                }

                // This runs after success and after failure alike.
                StealthApplication.stealthApplication.refreshCurrentActivity()
            }
        }
    }

    fun logOut(){
        viewModelSuspend {
            withContext(AppDispatchers.dispatcher()){
                AppUtils.signOut()
            }
            // postValue can be called from any thread and delivers to observers on the main
            // thread.
            logOutResult.postValue(true)
        }
    }
}
