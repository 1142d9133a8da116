package com.example.droidplugindemo.page.pay

import android.app.Application
import android.os.Bundle
import androidx.test.core.app.ApplicationProvider
import com.example.droidplugindemo.TestSupport
import com.example.droidplugindemo.TestSupport.await
import backend.BackendServer
import com.example.droidplugindemo.data.BaseNetBean
import com.example.droidplugindemo.data.LoginReqBean
import com.example.droidplugindemo.utils.NetAppUtils
import com.google.gson.JsonElement
import ikidou.reflect.TypeBuilder
import kotlinx.coroutines.runBlocking
import magic.MetaDataReader
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/**
 * The pay page's ViewModel against the backend replacement: packages and pay methods come from the
 * backend, and a pay attempt (at the package's price, with the app's channel) leaves the order
 * unpaid and the user without VIP.
 */
@RunWith(RobolectricTestRunner::class)
class PayViewModelTest {
    private lateinit var server: BackendServer

    @Before
    fun setUp() {
        server = TestSupport.startBackend()
    }

    @After
    fun tearDown() {
        server.stop()
    }

    private fun userInfo(): BaseNetBean<JsonElement> = runBlocking {
        NetAppUtils.get(NetAppUtils.GET_USER_INFO,
            TypeBuilder.newInstance(BaseNetBean::class.java).addTypeParam(JsonElement::class.java).build(), this)
    }

    private fun signIn() = runBlocking {
        val login: BaseNetBean<JsonElement> = NetAppUtils.request(NetAppUtils.getLoginUrl(),
            LoginReqBean.buildOneClickLoginInfo("pay-token"),
            TypeBuilder.newInstance(BaseNetBean::class.java).addTypeParam(JsonElement::class.java).build(), this)
        assertTrue(login.isOk)
    }


    @Test
    fun packagesComeFromTheBackendAndAPayAttemptStaysUnpaid() {
        signIn()
        val vm = PayViewModel()
        vm.loadData()
        vm.loadPayButtons()
        await("packages") { vm.vipList().size == 3 && vm.vipDataEvent().value != null }
        assertEquals("月度会员", vm.vipList()[0].name)
        assertEquals(18f, vm.vipList()[0].price)
        assertTrue(vm.vipList()[0].isSelect)
        await("pay methods") { vm.payButtonEvent().value != null }
        assertTrue(vm.payButtonEvent().value!!.isAlipay)
        assertEquals(3, vm.bannerTexts().size)
        await("offer countdown") { (vm.countdownEvent().value ?: 0L) > 0L }

        val app: Application = ApplicationProvider.getApplicationContext()
        shadowOf(app.packageManager).getInternalMutablePackageInfo(app.packageName).applicationInfo.metaData =
            Bundle().apply { putString(MetaDataReader.CHANNEL_KEY, "store-a") }
        val yearly = vm.vipList()[2]
        vm.pay(yearly, 1, true)
        await("pay answer") { ShadowToast.getTextOfLatestToast() == "支付未完成" }
        val order = server.orders().single()
        assertEquals("3", order.get("shoppingId").asString)
        assertEquals(12800, order.get("amount").asInt)
        assertEquals("the app's channel goes with the order", "store-a", order.get("channel").asString)
        assertFalse(order.get("paid").asBoolean)
        assertEquals(0, userInfo().data.asJsonObject.get("vipType").asInt)
    }

    @Test
    fun noOrderWithoutTheAgreementOrWhenLoggedOut() {
        val vm = PayViewModel()
        vm.loadData()
        await("packages") { vm.vipList().isNotEmpty() }
        vm.pay(vm.vipList()[0], 0, false)
        assertEquals("请先阅读并同意《会员服务协议》", ShadowToast.getTextOfLatestToast())

        vm.pay(vm.vipList()[0], 0, true)
        await("refusal") { ShadowToast.getTextOfLatestToast() == "请先登录" }
        assertTrue(server.orders().isEmpty())
    }
}
