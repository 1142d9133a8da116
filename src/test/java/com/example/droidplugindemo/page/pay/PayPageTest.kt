package com.example.droidplugindemo.page.pay

import com.example.droidplugindemo.TestSupport
import com.example.droidplugindemo.TestSupport.await
import com.example.droidplugindemo.data.UserInfoBean
import backend.BackendServer
import android.os.Looper
import android.view.View
import com.example.droidplugindemo.R
import com.example.droidplugindemo.dialog.ActiveDialog
import com.example.droidplugindemo.page.login.LoginActivity
import com.example.droidplugindemo.page.main.MainActivity
import com.example.droidplugindemo.page.main.fragment.home.HomeFragment
import com.example.droidplugindemo.page.password.PasswordActivity
import com.example.droidplugindemo.page.password.PasswordGuideActivity
import com.example.droidplugindemo.page.splash.SplashViewModel
import com.example.droidplugindemo.utils.ConfigUtils
import magic.AppPrefs
import magic.CountdownDialog
import com.example.droidplugindemo.utils.AppUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/**
 * The pay page as the user reaches it: logged out it leads to login; logged in it lists the backend's
 * packages, and paying for the chosen one leaves the order unpaid and the user without VIP. Leaving a
 * paywall unpaid offers a reward ad instead; its reward lets the user on, still without VIP. A VIP whose
 * date has passed is sent to the pay page. Home's offer dialog orders with the pay method picked in it.
 */
@RunWith(RobolectricTestRunner::class)
class PayPageTest {
    private lateinit var server: BackendServer

    @Before
    fun setUp() {
        server = TestSupport.startBackend()
        AppUtils.signOut()
    }

    @After
    fun tearDown() {
        server.stop()
        ConfigUtils.saveConfig(null)
    }


    @Test
    fun payPageLeadsToLoginThenPaysUnpaid() {
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        PayActivity.startPayPage("test")
        assertEquals(LoginActivity::class.java.name, shadowOf(login).nextStartedActivity.component?.className)
        LiveEventBus.get("UMMobileToken", String::class.java).post("pay-user")
        await("login") { login.isFinishing }

        PayActivity.startPayPage("test")
        val toPay = shadowOf(login).nextStartedActivity
        assertEquals(PayActivity::class.java.name, toPay.component?.className)
        val pay = Robolectric.buildActivity(PayActivity::class.java, toPay).setup().get()
        await("packages") { pay.viewModel.vipList().size == 3 && pay.price.get() > 0f }
        assertEquals(18f, pay.price.get())

        pay.contentViewBinding.tvAgreement.isChecked = true
        pay.contentViewBinding.btnPay.performClick()
        await("pay answer") { ShadowToast.getTextOfLatestToast() == "支付未完成" }
        assertFalse(server.orders().single().get("paid").asBoolean)
        assertFalse(AppUtils.getUserInfo().isVipType)
        assertTrue(AppUtils.getUserInfo().isLogin)
    }

    @Test
    fun aVipWhoseDateHasPassedMeetsThePayPageAlsoAfterARestart() {
        AppPrefs.setPrivacyPassword("1234")
        AppUtils.refreshLoginInfo(UserInfoBean().apply {
            setLogin(true); vipType = 4; vipTime = "2019-12-31T00:00:00.000+08:00"
        })
        repeat(2) {
            val guide = Robolectric.buildActivity(PasswordGuideActivity::class.java).setup().get()
            guide.contentViewBinding.setPasswordButton.performClick()
            assertEquals(PayActivity::class.java.name, shadowOf(guide).nextStartedActivity.component?.className)
            AppUtils.getUserInfo().clone(UserInfoBean(), false) // a restart: only the stored sign-in is left
        }
    }

    @Test
    fun leavingThePaywallUnpaidOffersAnAdWhoseRewardLetsTheUserOn() {
        SplashViewModel().loadConfig()
        await("the backend's config") { ConfigUtils.getAppConfig().getAdvert }
        AppPrefs.setPrivacyPassword("1234")
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        LiveEventBus.get("UMMobileToken", String::class.java).post("ad-user")
        await("login") { login.isFinishing }

        // Every request (the ad kinds take turns) waits for the reward video to play through.
        repeat(2) {
            val guide = Robolectric.buildActivity(PasswordGuideActivity::class.java).setup().get()
            guide.contentViewBinding.setPasswordButton.performClick()
            val toPay = shadowOf(guide).nextStartedActivity
            assertEquals(PayActivity::class.java.name, toPay.component?.className)
            Robolectric.buildActivity(PayActivity::class.java, toPay).setup().pause().stop().destroy()
            shadowOf(Looper.getMainLooper()).idle()

            val offer = ShadowDialog.getLatestDialog() as CountdownDialog
            offer.binding.actionLayout.performClick()
            assertFalse("nothing is granted before the ad has played", guide.isFinishing)
            await("reward") { guide.isFinishing }
            val next = shadowOf(guide).nextStartedActivity
            assertEquals(PasswordActivity::class.java.name, next.component?.className)
            assertEquals(2, next.getIntExtra("type", 0))
        }
        assertFalse(AppUtils.getUserInfo().isVipType)
    }

    @Test
    fun homeOfferDialogOrdersWithThePayMethodPicked() {
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        LiveEventBus.get("UMMobileToken", String::class.java).post("offer-user")
        await("login") { login.isFinishing }
        TestSupport.createLibraryProviders()
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val home = main.supportFragmentManager.fragments.filterIsInstance<HomeFragment>().single()
        await("the offer badge") { home.binding.activeLayout.visibility == View.VISIBLE }
        TestSupport.tap(home.binding.activeLayout)
        val offer = ShadowDialog.getLatestDialog() as ActiveDialog
        TestSupport.tap(offer.findViewById(R.id.zi_fu_bao_pay))
        TestSupport.tap(offer.findViewById(R.id.iv_to_pay))
        await("the order") { server.orders().isNotEmpty() }
        assertEquals("alipay", server.orders().single().get("payType").asString)
        assertEquals("103", server.orders().single().get("shoppingId").asString)
    }
}
