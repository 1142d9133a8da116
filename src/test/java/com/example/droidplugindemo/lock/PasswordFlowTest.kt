package com.example.droidplugindemo.lock

import android.os.Looper
import android.view.View
import com.example.droidplugindemo.page.main.MainActivity
import com.example.droidplugindemo.page.password.PasswordActivity
import com.example.droidplugindemo.page.password.PasswordGuideActivity
import com.example.droidplugindemo.page.password.PasswordSuccessActivity
import com.example.droidplugindemo.page.pay.PayActivity
import com.example.droidplugindemo.data.UserInfoBean
import com.example.droidplugindemo.utils.AppUtils
import magic.AppPrefs
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/**
 * Setting the privacy password (guide -> password page type 2 -> success page) and unlocking with it
 * (password page type 3).
 */
@RunWith(RobolectricTestRunner::class)
class PasswordFlowTest {

    @Before
    fun setUp() {
        AppUtils.isShowMask = false
    }

    @After
    fun signOut() {
        AppUtils.getUserInfo().clone(UserInfoBean(), false)
    }

    /** A signed-in user, VIP or not, who has set the password 2580; returns the guide's remove click's next page. */
    private fun removeFromGuide(vip: Int): android.content.Intent? {
        AppUtils.getUserInfo().apply { isLogin = true; vipType = vip }
        AppPrefs.setPrivacyPassword("2580")
        val guide = Robolectric.buildActivity(PasswordGuideActivity::class.java).setup().get()
        assertEquals(View.VISIBLE, guide.contentViewBinding.removePasswordButton.visibility)
        guide.contentViewBinding.removePasswordButton.performClick()
        return shadowOf(guide).nextStartedActivity
    }

    /** Taps the page's keypad: nameText is 0, phoneText 1, ... tagText 9. */
    private fun type(page: PasswordActivity, digits: String) {
        val b = page.contentViewBinding
        val keys = arrayOf(b.nameText, b.phoneText, b.emailText, b.addressText, b.codeText,
            b.priceText, b.dateText, b.statusText, b.remarkText, b.tagText)
        digits.forEach { keys[it - '0'].performClick() }
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun passwordSetFromTheGuideIsStoredAndShownOnTheSuccessPage() {
        val guide = Robolectric.buildActivity(PasswordGuideActivity::class.java).setup().get()
        assertEquals(View.GONE, guide.contentViewBinding.removePasswordButton.visibility)
        guide.contentViewBinding.setPasswordButton.performClick()
        assertTrue(guide.isFinishing)
        val toPassword = shadowOf(guide).nextStartedActivity
        assertEquals(PasswordActivity::class.java.name, toPassword.component?.className)
        assertEquals(2, toPassword.getIntExtra("type", 0))

        val page = Robolectric.buildActivity(PasswordActivity::class.java, toPassword).setup().get()
        type(page, "2580")
        assertEquals("2580", AppPrefs.getPrivacyPassword())
        assertTrue(page.isFinishing)
        val toSuccess = shadowOf(page).nextStartedActivity
        assertEquals(PasswordSuccessActivity::class.java.name, toSuccess.component?.className)

        val success = Robolectric.buildActivity(PasswordSuccessActivity::class.java, toSuccess).setup().get()
        assertEquals("您的密码是：2580", success.contentViewBinding.titleText.text.toString())
        success.contentViewBinding.roundLayout.performClick()
        assertEquals(MainActivity::class.java.name, shadowOf(success).nextStartedActivity.component?.className)
    }

    @Test
    fun theSamePasswordIsNotSetAgain() {
        AppPrefs.setPrivacyPassword("2580")
        val page = Robolectric.buildActivity(PasswordActivity::class.java,
            android.content.Intent().putExtra("type", 2)).setup().get()
        type(page, "2580")
        assertFalse(page.isFinishing)
        assertEquals("2580", AppPrefs.getPrivacyPassword())
    }

    @Test
    fun unlockPageRefusesAWrongCodeAndOpensTheMainScreenOnTheRightOne() {
        AppPrefs.setPrivacyPassword("2580")
        AppUtils.isShowMask = true
        val intent = android.content.Intent().putExtra("type", 3).putExtra("first", 1)
        val page = Robolectric.buildActivity(PasswordActivity::class.java, intent).setup().get()
        type(page, "1111")
        assertFalse(page.isFinishing)
        assertEquals("", page.contentViewBinding.codeInput.editText.text.toString())

        type(page, "2580")
        assertTrue(page.isFinishing)
        assertFalse(AppUtils.isShowMask)
        assertEquals(MainActivity::class.java.name, shadowOf(page).nextStartedActivity.component?.className)
    }

    @Test
    fun aVipRemovesThePasswordAfterTheOldOneAndTheConfirmation() {
        val toPassword = removeFromGuide(1)!!
        assertEquals(1, toPassword.getIntExtra("type", 0))
        val page = Robolectric.buildActivity(PasswordActivity::class.java, toPassword).setup().get()
        type(page, "1111")
        assertEquals("2580", AppPrefs.getPrivacyPassword())
        page.contentViewBinding.contentLayout.performClick()
        type(page, "2580")
        val confirm = ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog
        confirm.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick()
        assertEquals("", AppPrefs.getPrivacyPassword())
        assertTrue(page.isFinishing)
    }

    @Test
    fun aNonVipIsSentToThePayPageAndKeepsThePassword() {
        val next = removeFromGuide(0)!!
        assertEquals(PayActivity::class.java.name, next.component?.className)
        assertEquals("2580", AppPrefs.getPrivacyPassword())
    }
}
