package com.example.droidplugindemo.lock

import com.example.droidplugindemo.StealthApplication
import com.example.droidplugindemo.TestSupport
import com.example.droidplugindemo.data.UpdateBan
import com.example.droidplugindemo.data.UserInfoBean
import com.example.droidplugindemo.page.deep_hide.DeepHideActivity
import com.example.droidplugindemo.page.pay.PayActivity
import com.example.droidplugindemo.page.setting.SettingActivity
import com.example.droidplugindemo.page.update.AppUpdateDialogActivity
import com.example.droidplugindemo.utils.AppUtils
import androidx.test.core.app.ApplicationProvider
import magic.AppPrefs
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Deep hide: opens only with a password; a VIP downloads the hide build the backend offers, others reach the pay page. */
@RunWith(RobolectricTestRunner::class)
class DeepHideTest {
    private val app = ApplicationProvider.getApplicationContext<StealthApplication>()

    @After
    fun signOut() {
        AppUtils.getUserInfo().clone(UserInfoBean(), false)
    }

    private fun opened(): Boolean {
        Robolectric.buildActivity(SettingActivity::class.java).setup()
        while (shadowOf(app).nextStartedActivity != null) Unit
        DeepHideActivity.launch()
        return shadowOf(app).nextStartedActivity?.component?.className == DeepHideActivity::class.java.name
    }

    @Test
    fun aVipDownloadsTheHideBuildAndANonVipIsSentToPay() {
        assertFalse("no password, no deep hide", opened())
        AppPrefs.setPrivacyPassword("2580")
        assertEquals(true, opened())

        val server = TestSupport.startBackend()
        try {
            AppUtils.getUserInfo().apply { isLogin = true; vipType = 1 }
            val page = Robolectric.buildActivity(DeepHideActivity::class.java).setup().get()
            TestSupport.await("hide build info") { page.viewModel.updateBan != null }
            TestSupport.tap(page.contentViewBinding.btnView)
            val update = shadowOf(app).nextStartedActivity
            assertEquals(AppUpdateDialogActivity::class.java.name, update.component?.className)
            assertEquals("1.2.7", (update.getSerializableExtra(AppUpdateDialogActivity.EXTRA_DATA) as UpdateBan).versionName)

            AppUtils.getUserInfo().vipType = 0
            val other = Robolectric.buildActivity(DeepHideActivity::class.java).setup().get()
            while (shadowOf(app).nextStartedActivity != null) Unit
            TestSupport.tap(other.contentViewBinding.switchView)
            assertFalse(other.contentViewBinding.switchView.isChecked)
            assertEquals(PayActivity::class.java.name, shadowOf(app).nextStartedActivity.component?.className)
        } finally {
            server.stop()
        }
    }
}
