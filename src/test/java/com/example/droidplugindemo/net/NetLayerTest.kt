package com.example.droidplugindemo.net

import com.example.droidplugindemo.TestSupport
import android.app.Application
import androidx.test.core.app.ApplicationProvider
import backend.BackendServer
import com.example.droidplugindemo.data.BaseNetBean
import com.example.droidplugindemo.data.ConfigBean
import com.example.droidplugindemo.data.LoginReqBean
import com.example.droidplugindemo.data.OrderRequest
import com.example.droidplugindemo.data.UpdateBan
import com.example.droidplugindemo.data.WechatOrderBean
import com.example.droidplugindemo.utils.NetAppUtils
import com.example.droidplugindemo.utils.filesToParts
import com.example.droidplugindemo.utils.numberToBody
import com.example.droidplugindemo.utils.stringToBody
import com.google.gson.JsonElement
import ikidou.reflect.TypeBuilder
import com.lansarix.netlibrary.interceptor.OfflineCacheInterceptor
import java.io.File
import java.io.IOException
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import java.lang.reflect.Type
import kotlinx.coroutines.runBlocking
import magic.PayManager
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The app's request helper against the backend replacement on localhost.
 */
@RunWith(RobolectricTestRunner::class)
class NetLayerTest {
    private lateinit var app: Application
    private lateinit var server: BackendServer

    @Before
    fun setUp() {
        app = ApplicationProvider.getApplicationContext()
        server = TestSupport.startBackend()
    }

    @After
    fun tearDown() {
        server.stop()
    }

    private fun envelopeOf(data: Class<*>): Type =
        TypeBuilder.newInstance(BaseNetBean::class.java).addTypeParam(data).build()

    private suspend fun signIn(scope: kotlinx.coroutines.CoroutineScope, token: String): BaseNetBean<JsonElement> =
        NetAppUtils.request(NetAppUtils.getLoginUrl(), LoginReqBean.buildOneClickLoginInfo(token), envelopeOf(JsonElement::class.java), scope)

    @Test
    fun signInAndUpdateCheckAnswerParsedEnvelopes() = runBlocking {
        val login = signIn(this, "token-1")
        assertTrue(login.isOk)
        val info: BaseNetBean<JsonElement> = NetAppUtils.get(NetAppUtils.GET_USER_INFO, envelopeOf(JsonElement::class.java), this)
        assertTrue(info.isOk)
        assertEquals(login.data.asJsonObject.get("account").asString, info.data.asJsonObject.get("account").asString)
        assertTrue(info.data.asJsonObject.get("login").asBoolean)

        val url = "${NetAppUtils.UPDATE_VERSION_URL}?versionCode=12005&packageName=cn.v8box.desktop.transparent&channel=hide"
        val update: BaseNetBean<UpdateBan> = NetAppUtils.get(url, envelopeOf(UpdateBan::class.java), this)
        assertTrue(update.isOk)
        assertEquals(12007L, update.data.versionCode)
    }

    @Test
    fun errorAnswersReachTheCallerAsNotOk() = runBlocking {
        val info: BaseNetBean<JsonElement> = NetAppUtils.get(NetAppUtils.GET_USER_INFO, envelopeOf(JsonElement::class.java), this)
        assertFalse(info.isOk)
        assertEquals("请先登录", info.msg)

        // With the backend gone, a request asked before is answered from the offline cache and a
        // new one with the helper's "bodyEmpty" error.
        server.stop()
        val cached: BaseNetBean<JsonElement> = NetAppUtils.get(NetAppUtils.GET_USER_INFO, envelopeOf(JsonElement::class.java), this)
        assertEquals("请先登录", cached.msg)
        val down: BaseNetBean<JsonElement> = NetAppUtils.get(NetAppUtils.noticeUrl(), envelopeOf(JsonElement::class.java), this)
        assertFalse(down.isOk)
        assertEquals(204, down.code)
    }

    @Test
    fun anAnswerWithoutContentTypeIsServedFromTheOfflineCache() {
        var up = true
        val client = OkHttpClient.Builder().addInterceptor(OfflineCacheInterceptor.getInstance()).addInterceptor { chain ->
            if (!up) throw IOException("down")
            Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(200).message("OK")
                .body("plain".toResponseBody(null)).build()
        }.build()
        val request = Request.Builder().url("http://localhost/plain").build()
        client.newCall(request).execute().close()
        up = false
        assertEquals("plain", client.newCall(request).execute().body!!.string())
    }

    @Test
    fun feedbackUploadIsHeldByTheBackend() = runBlocking {
        val shot = File(app.cacheDir, "shot.png").apply { writeBytes(byteArrayOf(1, 2, 3, 4)) }
        val bean: BaseNetBean<ConfigBean> = NetAppUtils.uploadFeedback(
            2.numberToBody(), "打开应用就闪退".stringToBody(), "me@example.com".stringToBody(), "null".stringToBody(),
            listOf(shot.path).filesToParts("files"), null, envelopeOf(ConfigBean::class.java), this
        )
        assertTrue(bean.isOk)
        val held = server.feedbacks().single()
        assertEquals(bean.data.id, held.id.toString())
        assertEquals("2", held.type)
        assertEquals("打开应用就闪退", held.content)
        assertEquals(listOf("shot.png"), held.fileNames)
        assertEquals(listOf(4), held.fileSizes)
    }

    @Test
    fun payAttemptAnswersUnpaidAndUserStaysNonVip() = runBlocking {
        signIn(this, "token-2")
        val alipay: BaseNetBean<String> = NetAppUtils.post(NetAppUtils.alipayOrderUrl(), OrderRequest("1", "test"), envelopeOf(String::class.java), this)
        assertTrue(alipay.isOk)
        assertFalse(PayManager.startAlipayPay(alipay.data))
        val wechat: BaseNetBean<WechatOrderBean> = NetAppUtils.post(NetAppUtils.wechatOrderUrl(), OrderRequest("3", "test"), envelopeOf(WechatOrderBean::class.java), this)
        assertTrue(wechat.isOk)
        assertFalse(PayManager.startWechatPay(wechat.data))

        val info: BaseNetBean<JsonElement> = NetAppUtils.get(NetAppUtils.GET_USER_INFO, envelopeOf(JsonElement::class.java), this)
        assertEquals(0, info.data.asJsonObject.get("vipType").asInt)
        assertTrue(server.orders().none { it.get("paid").asBoolean })
    }
}
