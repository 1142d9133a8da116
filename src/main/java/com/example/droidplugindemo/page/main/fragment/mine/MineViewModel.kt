/*
 * Runs the login and invitation-code requests for this screen inside viewModelSuspend blocks,
 * shows a loading message and stores the server result through AppUtils. Outcomes are reported on
 * two LiveData fields that observers reach through the getters. Both public login entry points
 * only build a request bean and pass it to the shared private login method.
 */
package com.example.droidplugindemo.page.main.fragment.mine

import androidx.lifecycle.MutableLiveData
import com.example.droidplugindemo.StealthApplication
import com.example.droidplugindemo.data.BaseNetBean
import com.example.droidplugindemo.data.CodeReqBean
import com.example.droidplugindemo.data.LoginReqBean
import com.example.droidplugindemo.data.UserInfoBean
import com.example.droidplugindemo.utils.AppUtils
import com.example.droidplugindemo.utils.NetAppUtils
import com.lansarix.baselibrary.viewmodel.BaseViewModel
import com.lansarix.utils.log.LogUtils
import ikidou.reflect.TypeBuilder

class MineViewModel : BaseViewModel() {

    private val loginResult = MutableLiveData<Boolean>()
    private val bindResult = MutableLiveData<Boolean>()

    /**
     * The mutable LiveData itself is returned, so callers can also post to it.
     */
    fun getBindResult(): MutableLiveData<Boolean> {
        return bindResult
    }


    fun getLoginResult(): MutableLiveData<Boolean> {
        return loginResult
    }

    /**
     * 使用微信登录
     */
    fun loginWechat(code: String) {
        val loginReqBean = LoginReqBean.buildWechatLogin(code)
        login(loginReqBean)
    }
    /**
     * 使用一键登录
     */
    fun loginOneClick(account: String) {
        val loginReqBean = LoginReqBean.buildOneClickLoginInfo(account)
        login(loginReqBean)
    }


    private fun login(loginReqBean: LoginReqBean) {
        viewModelSuspend {
            StealthApplication.stealthApplication.showLoading("登录中")
            // The parameterized BaseNetBean<UserInfoBean> type is built at runtime so the request
            // can deserialize the generic data field.
            val type = TypeBuilder.newInstance(BaseNetBean::class.java).addTypeParam(UserInfoBean::class.java).build()
            val bean = NetAppUtils.request<BaseNetBean<UserInfoBean>>(
                NetAppUtils.getLoginUrl(),
                loginReqBean, type, this
            ) as BaseNetBean<UserInfoBean>
            if (bean.isOk) {
                val loginRepBean = bean.data
                LogUtils.log("登录信息  " + loginRepBean)
                AppUtils.refreshLoginInfo(loginRepBean)
                // Only success posts to loginResult. A failed login shows the server message and
                // posts nothing, so observers never receive false.
                getLoginResult().postValue(true)
            } else {
                AppUtils.showLayoutToast(bean.msg)
            }
            // This runs after either branch, but an exception from the request skips it because
            // there is no try/finally.
            StealthApplication.stealthApplication.refreshCurrentActivity()
        }
    }

    fun getInvitation(codeReqBean: CodeReqBean) {
        // Unlike login, the loading message is shown before the coroutine starts.
        StealthApplication.stealthApplication.showLoading("加载中...")
        viewModelSuspend {
            val type = TypeBuilder.newInstance(BaseNetBean::class.java).addTypeParam(String::class.java).build()
            val bean = NetAppUtils.request<BaseNetBean<String>>(
                NetAppUtils.getInvitationUrl(),
                codeReqBean,
                type,
                this
            ) as BaseNetBean<String>
            // Success here is code == 0, not isOk as in login.
            if (bean.code == 0) {
                AppUtils.getUserInfo().apply {
                    // The submitted invitation code is written into bindIntegral on the stored
                    // user info before the info is refreshed from the network.
                    bindIntegral = codeReqBean.invitationCode
                    AppUtils.refreshLoginInfoByNet()
                    AppUtils.showLayoutToast("填写成功")
                    getBindResult().postValue(true)
                }
            } else {
                AppUtils.showLayoutToast(bean.msg)
                // Failure posts false, so bindResult observers see both outcomes.
                getBindResult().postValue(false)
            }
            StealthApplication.stealthApplication.refreshCurrentActivity()
        }
    }

}
