package com.example.droidplugindemo.page.account

import com.example.droidplugindemo.TestSupport
import com.example.droidplugindemo.TestSupport.await
import com.example.droidplugindemo.TestSupport.tap
import android.content.DialogInterface
import android.os.Looper
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import backend.BackendServer
import com.example.droidplugindemo.R
import com.example.droidplugindemo.page.invitation_code.InvitationCodeActivity
import com.example.droidplugindemo.page.login.LoginActivity
import com.example.droidplugindemo.utils.AppUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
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
 * Login, logout and the invitation code through their screens, against the backend replacement:
 * the one-tap token signs in, the account page signs out, and a second user binds the first one's
 * invitation code (not an empty one, not their own); a cancelled account is gone from the backend.
 */
@RunWith(RobolectricTestRunner::class)
class AccountFlowTest {
    private lateinit var server: BackendServer

    @Before
    fun setUp() {
        server = TestSupport.startBackend()
        AppUtils.signOut()
    }

    @After
    fun tearDown() {
        server.stop()
    }


    private fun toast() = ShadowToast.getLatestToast()?.view?.findViewById<TextView>(R.id.msg)?.text?.toString()

    /** Taps the shown dialog's 取消, which closes it. */
    private fun cancel() {
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        val button = dialog.getButton(DialogInterface.BUTTON_NEGATIVE)
        assertEquals("取消", button.text.toString())
        tap(button)
        assertFalse(dialog.isShowing)
    }

    /** Signs in on the login page (one-tap once the agreement is ticked) with the token; returns the user's own invitation code. */
    private fun logIn(token: String): String {
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        tap(login.contentViewBinding.oneKeyLoginButton)
        assertEquals("请先同意协议", toast())
        tap(login.contentViewBinding.agreementCheckBox)
        tap(login.contentViewBinding.oneKeyLoginButton)
        assertNotEquals("the ticked agreement lets one-tap start", "请先同意协议", toast())
        LiveEventBus.get("UMMobileToken", String::class.java).post(token)
        await("login") { login.isFinishing }
        assertTrue(AppUtils.getUserInfo().isLogin)
        return AppUtils.getUserInfo().code
    }

    @Test
    fun signInSignOutAndBindAnotherUsersInvitationCode() {
        val firstCode = logIn("phone-a")

        val account = Robolectric.buildActivity(AccountActivity::class.java).setup().get()
        tap(account.contentViewBinding.rightText)
        cancel() // 取消 closes it, still signed in
        assertTrue(AppUtils.getUserInfo().isLogin)
        tap(account.contentViewBinding.rightText)
        shadowOf(Looper.getMainLooper()).idle()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        await("logout") { account.isFinishing }
        assertFalse(AppUtils.getUserInfo().isLogin)

        val ownCode = logIn("phone-b")
        val invitation = Robolectric.buildActivity(InvitationCodeActivity::class.java).setup().get()
        tap(invitation.contentViewBinding.roundLayout)
        await("an empty code's refusal") { toast() == "请输入邀请码" }

        val input = invitation.findViewById<EditText>(R.id.code_edit)
        input.setText(ownCode)
        tap(invitation.contentViewBinding.roundLayout)
        await("refusal") { toast() == "不能填写自己的邀请码" }
        assertFalse(invitation.isFinishing)

        input.setText(firstCode)
        tap(invitation.contentViewBinding.roundLayout)
        await("binding") { invitation.isFinishing }
        assertEquals(firstCode, AppUtils.getUserInfo().bindIntegral)
    }

    @Test
    fun cancelledAccountIsGoneFromTheBackend() {
        val code = logIn("phone-c")
        val account = Robolectric.buildActivity(AccountActivity::class.java).setup().get()
        tap(account.contentViewBinding.leftText)
        cancel()
        tap(account.contentViewBinding.leftText)
        shadowOf(Looper.getMainLooper()).idle()
        val confirm = (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE)
        assertFalse("confirm waits out its countdown", confirm.isEnabled)
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(6))
        confirm.performClick()
        await("cancellation") { !AppUtils.getUserInfo().isLogin }

        assertNotEquals("the same proof signs up a new account", code, logIn("phone-c"))
    }

    @Test
    fun accountPageSendsALoggedOutUserToLogin() {
        val host = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        AccountActivity.start()
        assertEquals(LoginActivity::class.java.name, shadowOf(host).nextStartedActivity.component?.className)
    }
}
