package com.example.droidplugindemo.utils

import android.content.Context
import com.example.droidplugindemo.R
import com.lansarix.netlibrary.NetUtils
import com.lansarix.utils.gson.GsonUtils
import java.lang.reflect.Type
import kotlinx.coroutines.CoroutineScope
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * The app's requests to its backend. Every call answers with the body parsed into the type the
 * caller built (usually BaseNetBean<X>); a failed call answers with code 204 "bodyEmpty" instead of
 * throwing. Each call is bound to scope, so cancelling the scope's calls (CallRegistry) stops it.
 *
 * The backend's address is a setting: the SharedPreferences file [SETTINGS], key [KEY_BASE_URL],
 * or else the string resource net_base_url.
 */
object NetAppUtils {

    const val SETTINGS = "net_settings"
    const val KEY_BASE_URL = "base_url"

    private val JSON = "application/json; charset=utf-8".toMediaType()

    /** 用户信息 */
    val GET_USER_INFO get() = getBaseUrl() + "api/user/info"

    /** 版本检查: ?versionCode=&packageName=&channel= */
    val UPDATE_VERSION_URL get() = getBaseUrl() + "api/app/version"

    /** 激活统计 */
    val ACTIVATION_URL get() = getBaseUrl() + "api/app/activation"

    /** 替换安装包: ?packageName= */
    val GET_APP_APK get() = getBaseUrl() + "api/app/apk"

    fun getBaseUrl(): String {
        val app = NetUtils.requireApplication()
        val url = app.getSharedPreferences(SETTINGS, Context.MODE_PRIVATE).getString(KEY_BASE_URL, null)
            ?: app.getString(R.string.net_base_url)
        return if (url.endsWith("/")) url else "$url/"
    }

    fun getLoginUrl() = getBaseUrl() + "api/user/login"

    fun getInvitationUrl() = getBaseUrl() + "api/user/invitation"

    fun logOffUrl() = getBaseUrl() + "api/user/logoff"

    fun noticeUrl() = getBaseUrl() + "api/notice/list"

    fun statsUrl() = getBaseUrl() + "api/stats/package"

    fun bannerUrl() = getBaseUrl() + "api/promo/banner"

    fun activeUrl() = getBaseUrl() + "api/promo/active"

    fun weekUrl() = getBaseUrl() + "api/promo/week"

    fun luckyUrl() = getBaseUrl() + "api/promo/lucky"

    fun wechatOrderUrl() = getBaseUrl() + "api/pay/wechat/order"

    fun alipayOrderUrl() = getBaseUrl() + "api/pay/alipay/order"

    private fun feedbackUrl() = getBaseUrl() + "api/feedback"

    suspend fun <T> get(url: String, type: Type, scope: CoroutineScope): T {
        return NetUtils.getSuperNet(NetUtils.repo.get(url), scope, type)
    }

    /**
     * body goes as JSON.
     */
    suspend fun <T, B : Any> post(url: String, body: B, type: Type, scope: CoroutineScope): T {
        val json = GsonUtils.gson.toJson(body).toRequestBody(JSON)
        return NetUtils.getSuperNet(NetUtils.repo.post(url, json), scope, type)
    }

    suspend fun <T> request(url: String, type: Type, scope: CoroutineScope): T = get(url, type, scope)

    suspend fun <T> request(url: String, body: Any, type: Type, scope: CoroutineScope): T =
        post(url, body, type, scope)

    /**
     * Sends the feedback form; files are the "files" parts, remark is left out when null.
     */
    suspend fun <T> uploadFeedback(
        feedbackType: RequestBody,
        content: RequestBody,
        email: RequestBody,
        contact: RequestBody,
        files: List<MultipartBody.Part>,
        remark: RequestBody?,
        type: Type,
        scope: CoroutineScope
    ): T {
        val call = NetUtils.repo.uploadFeedback(feedbackUrl(), feedbackType, content, email, contact, files, remark)
        return NetUtils.getSuperNet(call, scope, type)
    }
}
