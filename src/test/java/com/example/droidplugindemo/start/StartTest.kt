package com.example.droidplugindemo.start

import android.content.DialogInterface
import android.os.Looper
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.test.core.app.ApplicationProvider
import com.example.droidplugindemo.StealthApplication
import com.example.droidplugindemo.TestSupport
import com.example.droidplugindemo.page.add_app.AddAppActivity
import com.example.droidplugindemo.page.web.WebActivity
import com.example.droidplugindemo.page.main.MainActivity
import com.example.droidplugindemo.page.password.PasswordActivity
import com.example.droidplugindemo.page.splash.AppGuideActivity
import com.example.droidplugindemo.page.splash.SplashActivity
import magic.AppPrefs
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/**
 * The start as Android runs it: the manifest's application, then the launcher screen, which leads to
 * the agreement (from which on the app hears the SDK's events) and guide on the first run, to the main
 * screen without a password, and to the password screen when one is set, also on return from the
 * background.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [StartTest.ShadowMMKV::class], instrumentedPackages = ["com.tencent.mmkv"])
class StartTest {

    /** MMKV's native library can't load on the JVM; its start-up call only names the storage folder. */
    @Implements(com.tencent.mmkv.MMKV::class)
    class ShadowMMKV {
        companion object {
            @JvmStatic
            @Implementation
            fun initialize(context: android.content.Context): String = context.filesDir.absolutePath + "/mmkv"
        }
    }

    /** Android creates the manifest's library providers before the application starts; Robolectric doesn't. */
    @Before
    fun createLibraryProviders() {
        com.example.droidplugindemo.TestSupport.createLibraryProviders()
    }

    private fun nextActivity(activity: android.app.Activity) =
        shadowOf(activity).nextStartedActivity?.component?.className

    @Test
    fun firstRunAgreementGuideThenMainTabs() {
        val server = TestSupport.startBackend()
        assertTrue(ApplicationProvider.getApplicationContext<android.content.Context>() is StealthApplication)
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(AppPrefs.isAgreedAgreement())
        assertEquals(AppGuideActivity::class.java.name, nextActivity(splash))
        // The app listens to the SDK from the agreement on: a guest's crash clears the first-open flag.
        AppPrefs.markFirstOpenApp()
        com.calvitia.sdk.event.EventDispatcher.dispatchCrashEvent("java", Thread.currentThread(), IllegalStateException("guest"))
        com.example.droidplugindemo.TestSupport.await("the crash event") { !AppPrefs.isFirstOpenApp() }

        val guide = Robolectric.buildActivity(AppGuideActivity::class.java).setup().get()
        guide.contentViewBinding.btnSkip.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(MainActivity::class.java.name, nextActivity(guide))

        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val pager = main.findViewById<androidx.viewpager.widget.ViewPager>(com.example.droidplugindemo.R.id.main_pager)
        main.findViewById<android.view.View>(com.example.droidplugindemo.R.id.tab_tools).performClick()
        assertEquals(1, pager.currentItem)
        main.findViewById<android.view.View>(com.example.droidplugindemo.R.id.tab_mine).performClick()
        assertEquals(2, pager.currentItem)

        // The configuration loaded after agreeing links the empty app list's "开启教程" to its page.
        Robolectric.buildActivity(AddAppActivity::class.java).setup()
        TestSupport.await("the dialog") { ShadowDialog.getLatestDialog()?.isShowing == true }
        val body = ShadowDialog.getLatestDialog().findViewById<ViewGroup>(androidx.appcompat.R.id.custom).getChildAt(0) as ViewGroup
        TestSupport.tap(body.getChildAt(0))
        val web = generateSequence { shadowOf(main).nextStartedActivity }.last()
        assertEquals(WebActivity::class.java.name, web.component?.className)
        assertEquals(server.baseUrl() + "static/appListTutorial.html", web.getStringExtra("url"))
        server.stop()
    }

    @Test
    fun agreedWithoutPasswordOpensMainScreen() {
        AppPrefs.setAgreedAgreement(true)
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(MainActivity::class.java.name, nextActivity(splash))
    }

    @Test
    fun passwordScreenOnStartAndOnReturn() {
        AppPrefs.setAgreedAgreement(true)
        AppPrefs.setPrivacyPassword("1234")
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(PasswordActivity::class.java.name, nextActivity(splash.get()))
        splash.pause().stop().destroy()

        val main = Robolectric.buildActivity(MainActivity::class.java).setup()
        main.pause().stop()
        main.start()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(PasswordActivity::class.java.name, nextActivity(main.get()))
    }
}
