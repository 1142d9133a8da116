/*
 * Sets up the Umeng SDK and its phone-number verify helper, then requests a login token and passes
 * it on to other code. preInit runs first: it initialises UMConfigure with the app key and the
 * channel read from metadata, then builds the verify helper and gives it the auth secret.
 * getLoginToken takes that helper, sets a new listener on it, and then requests a token. A result
 * with the success code is posted on the "UMMobileToken" LiveEventBus channel. A failure's message
 * is shown as a toast.
 */
package com.example.droidplugindemo.utils.umeng

import android.util.Log
import com.example.droidplugindemo.StealthApplication
import com.example.droidplugindemo.data.UmTokenResult
import magic.MetaDataReader
import com.example.droidplugindemo.utils.AppUtils
import com.example.droidplugindemo.utils.GsonUtil
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lansarix.utils.log.LogUtils
import com.umeng.commonsdk.UMConfigure
import com.umeng.umverify.UMVerifyHelper
import com.umeng.umverify.listener.UMTokenResultListener
import com.umeng.umverify.model.UMTokenRet

object UmengManager {

    private const val APP_KEY: String = "YOUR_UMENG_APP_KEY"
    private const val SECRET_KEY: String = "YOUR_UMVERIFY_AUTH_SDK_INFO"
    
    fun preInit(): UMVerifyHelper {
        //友盟预初始化
        val application =  StealthApplication.stealthApplication
        val appChannel = MetaDataReader.getAppChannel()
        LogUtils.e("友盟初始化通道  " + appChannel)
        // Pre-initialisation comes before the full init call below, and both use the same key and
        // channel.
        UMConfigure.preInit(application, APP_KEY, appChannel)
        UMConfigure.setLogEnabled(false)
        UMConfigure.init(application, APP_KEY, appChannel, UMConfigure.DEVICE_TYPE_PHONE, "")

        // The listener given here only logs, and getLoginToken sets its own listener later.
        val mDialog: UMVerifyHelper =
            UMVerifyHelper.getInstance(application, object : UMTokenResultListener {
                override fun onTokenSuccess(tokenJsonStr: String?) {
                    // The result carries the login token, so it is not written to the log
                    Log.e("UmengManager", "获取token成功")
                }

                override fun onTokenFailed(tokenJsonStr: String?) {
                    Log.e("UmengManager", "获取token失败：$tokenJsonStr")
                }
            })
        mDialog.setLoggerEnable(true)

        mDialog.setAuthSDKInfo(SECRET_KEY)

        return mDialog
    }

    fun getLoginToken(helper: UMVerifyHelper) {

        helper.checkEnvAvailable(2)

        // The listener is set before the request, so the result of the call at the end reaches
        // this code.
        helper.setAuthListener(object : UMTokenResultListener {
            override fun onTokenSuccess(s: String) {
                // The result carries the login token, so it is not written to the log
                Log.e("UmengManager", "获取token成功xxx")
                try {
                    val umTokenRet: UMTokenRet =
                        UMTokenRet.fromJson(s)
                    // "600000" is the success code of the verify SDK
                    if ( "600000" == umTokenRet.code){
                        val token = umTokenRet.token
                        Log.e("UmengManager", "发送token")
                        // Subscribers to "UMMobileToken" get the raw token string.
                        LiveEventBus.get<String>("UMMobileToken").post(token)
                        Log.e("UmengManager", "发送token  "+"成功")
                    }
                }catch (e:Exception){
                    e.printStackTrace()
                }


            }

            override fun onTokenFailed(s: String?) {
                Log.e("UmengManager", "获取token失败："+s+" ")
                try {
                    if (s != null) {
                        val umTokenResult = GsonUtil.gsonToBean(
                            s,
                            UmTokenResult::class.java
                        )
                        // A null msg shows an empty toast. If parsing throws, the exception is
                        // caught and no toast appears.
                        AppUtils.showLayoutToast(umTokenResult.msg.orEmpty())
                    }
                }catch (e:Exception){

                }

            }
        })

        // 5000 is passed as the request's timeout.
        helper.getLoginToken(StealthApplication.stealthApplication, 5000)
    }
}
