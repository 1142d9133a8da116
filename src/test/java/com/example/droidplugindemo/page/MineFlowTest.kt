package com.example.droidplugindemo.page

import android.Manifest
import android.app.Activity
import android.app.AppOpsManager
import android.app.Application
import android.content.ClipData
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.test.core.app.ApplicationProvider
import backend.BackendServer
import com.example.droidplugindemo.R
import com.example.droidplugindemo.TestSupport
import com.example.droidplugindemo.TestSupport.await
import com.example.droidplugindemo.data.UpdateBan
import com.example.droidplugindemo.page.about.AboutActivity
import com.example.droidplugindemo.page.account.AccountActivity
import com.example.droidplugindemo.page.feed_back.FeedbackActivity
import com.example.droidplugindemo.page.invitation_code.InvitationCodeActivity
import com.example.droidplugindemo.page.login.LoginActivity
import com.example.droidplugindemo.page.main.MainActivity
import com.example.droidplugindemo.page.pay.PayActivity
import com.example.droidplugindemo.page.main.fragment.mine.MineFragment
import com.example.droidplugindemo.page.splash.SplashActivity
import com.example.droidplugindemo.page.update.AppUpdateDialogActivity
import com.example.droidplugindemo.page.web.WebActivity
import com.example.droidplugindemo.start.StartTest
import com.example.droidplugindemo.utils.AppUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import java.io.File
import java.net.URL
import magic.AppPrefs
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
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowEnvironment

/**
 * The Mine tab as the user walks it from the start, against the backend replacement: the notices
 * once, login and the user shown, an unknown invitation code refused, the update offered, about and its documents' own pages, feedback with two
 * images, logout.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [StartTest.ShadowMMKV::class], instrumentedPackages = ["com.tencent.mmkv"])
class MineFlowTest {
    private val app: Application = ApplicationProvider.getApplicationContext()
    private lateinit var server: BackendServer
    private lateinit var main: ActivityController<MainActivity>

    @Before
    fun setUp() {
        TestSupport.createLibraryProviders()
        server = TestSupport.startBackend()
        AppUtils.signOut()
        AppPrefs.setAgreedAgreement(true)
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        shadowOf(app.getSystemService(AppOpsManager::class.java))
            .setMode("android:manage_external_storage", app.applicationInfo.uid, app.packageName, AppOpsManager.MODE_ALLOWED)
        ShadowEnvironment.addExternalDir("sdcard")
    }

    @After
    fun tearDown() {
        server.stop()
    }

    private fun next(): Intent = shadowOf(app).nextStartedActivity

    /** The start: the splash loads the config and opens the main screen. */
    private fun startApp() {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup()
        await("main screen") { splash.get().isFinishing }
        val toMain = next()
        assertEquals(MainActivity::class.java.name, toMain.component?.className)
        splash.pause()
        main = Robolectric.buildActivity(MainActivity::class.java, toMain).setup()
        splash.stop().destroy()
        await("notices") { main.get().viewModel.lastUpdateTime.value != null }
    }

    /** Opens the screen the intent names over the main screen, runs block on it, closes it. */
    private fun <T : Activity> visit(intent: Intent, type: Class<T>, block: (T) -> Unit) {
        assertEquals(type.name, intent.component?.className)
        main.pause()
        val screen = Robolectric.buildActivity(type, intent).setup()
        block(screen.get())
        screen.pause()
        main.resume()
        screen.stop().destroy()
    }

    private fun mine(id: Int): View {
        main.get().findViewById<View>(R.id.tab_mine).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val fragment = main.get().supportFragmentManager.fragments.filterIsInstance<MineFragment>().single()
        return fragment.requireView().findViewById(id)
    }

    /** The login page the app opened signs in with the one-tap token. */
    private fun logIn(token: String) = visit(next(), LoginActivity::class.java) {
        LiveEventBus.get("UMMobileToken", String::class.java).post(token)
        await("login") { it.isFinishing }
    }

    private fun closeNotice(title: String) {
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertTrue(dialog.isShowing)
        assertEquals(title, dialog.findViewById<TextView>(androidx.appcompat.R.id.alertTitle)!!.text.toString())
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun noticesOnceThenLoginUpdateAboutAndLogoutFromMine() {
        server.publishRelease("cn.v8box.desktop.transparent", 12100, "1.3.0")
        startApp()
        closeNotice("欢迎使用")
        closeNotice("新功能")
        assertFalse(ShadowDialog.getLatestDialog().isShowing)
        main.pause().stop().destroy()
        startApp()
        assertFalse("seen notices are not shown again", ShadowDialog.getLatestDialog().isShowing)

        mine(R.id.tv_login).performClick()
        logIn("mine-user")
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(View.GONE, mine(R.id.tv_login).visibility)
        assertEquals(AppUtils.getUserInfo().account, (mine(R.id.tv_account) as TextView).text.toString())
        assertEquals(AppUtils.getUserInfo().code, (mine(R.id.tv_invitation_code) as TextView).text.toString())

        mine(R.id.btn_vip).performClick()
        assertEquals("a non-VIP user's VIP row leads to the pay page", PayActivity::class.java.name, next().component?.className)

        mine(R.id.btn_invitation_code).performClick()
        visit(next(), InvitationCodeActivity::class.java) {
            it.findViewById<EditText>(R.id.code_edit).setText("NOSUCH")
            TestSupport.tap(it.contentViewBinding.roundLayout)
            await("refusal") { it.viewModel.getBindResult().value == false }
            assertFalse(it.isFinishing)
        }

        mine(R.id.btn_check_update).performClick()
        await("update offer") { shadowOf(app).peekNextStartedActivity() != null }
        visit(next(), AppUpdateDialogActivity::class.java) {
            assertEquals("1.3.0", it.contentViewBinding.tvUpdateVersion.text.toString())
            assertEquals(12100L, (it.intent.getSerializableExtra(AppUpdateDialogActivity.EXTRA_DATA) as UpdateBan).versionCode)
        }

        mine(R.id.btn_about).performClick()
        visit(next(), AboutActivity::class.java) { about ->
            val rows = about.contentViewBinding.run { listOf(svOne, svTwo, svThree, svFour) }
            assertEquals(listOf("用户协议", "隐私政策", "应用权限清单", "个人信息收集清单"), rows.map { it.title })
            for (row in rows) {
                row.performClick()
                visit(next(), WebActivity::class.java) {
                    assertEquals(row.title, it.findViewById<TextView>(R.id.title_text).text.toString())
                    val page = URL(shadowOf(it.contentViewBinding.webView).lastLoadedUrl).readText()
                    assertTrue("$page is the page of ${row.title}", page.contains("<h3>${row.title}</h3>"))
                }
            }
        }

        mine(R.id.btn_account).performClick()
        visit(next(), AccountActivity::class.java) {
            TestSupport.tap(it.contentViewBinding.rightText)
            shadowOf(Looper.getMainLooper()).idle()
            (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
            await("logout") { it.isFinishing }
        }
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(View.VISIBLE, mine(R.id.tv_login).visibility)
    }

    @Test
    fun feedbackWithTwoImagesReachesTheBackend() {
        startApp()
        mine(R.id.btn_feedback).performClick()
        logIn("feedback-user")

        mine(R.id.btn_feedback).performClick()
        visit(next(), FeedbackActivity::class.java) { form ->
            val photos = form.contentViewBinding.listView
            TestSupport.tap(photos.findViewHolderForAdapterPosition(0)!!.itemView)
            shadowOf(Looper.getMainLooper()).idle()
            val picker = shadowOf(form).nextStartedActivityForResult
            assertEquals(Intent.ACTION_GET_CONTENT, picker.intent.action)
            val images = listOf("a.png" to 300, "b.png" to 500).map { (name, size) ->
                File(app.cacheDir, name).apply { writeBytes(ByteArray(size) { it.toByte() }) }
            }
            val picked = Intent().apply {
                clipData = ClipData.newRawUri("", Uri.fromFile(images[0])).apply { addItem(ClipData.Item(Uri.fromFile(images[1]))) }
            }
            shadowOf(form).receiveResult(picker.intent, Activity.RESULT_OK, picked)
            shadowOf(Looper.getMainLooper()).idle()
            assertEquals(3, photos.adapter!!.itemCount)

            form.contentViewBinding.passwordEdit.setText("无法添加应用")
            form.contentViewBinding.accountEdit.setText(" me@example.com ")
            TestSupport.tap(form.contentViewBinding.submitButton)
            await("upload") { form.isFinishing }
        }
        val sent = server.feedbacks().single()
        assertEquals("无法添加应用", sent.content)
        assertEquals("me@example.com", sent.email)
        assertEquals(listOf(300, 500), sent.fileSizes)
    }
}
