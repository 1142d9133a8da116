package com.example.droidplugindemo.lock

import android.app.Activity
import android.content.Context
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import java.time.Duration
import androidx.test.core.app.ApplicationProvider
import com.example.droidplugindemo.page.calculator.CalculatorActivity
import com.example.droidplugindemo.page.home_browser.HomeBrowserActivity
import com.example.droidplugindemo.page.home_browser.HomeBrowserActivity1
import com.example.droidplugindemo.page.password.PasswordActivity
import com.example.droidplugindemo.page.transit.TransitActivity
import com.example.droidplugindemo.page.translation.TranslationActivity
import com.example.droidplugindemo.utils.AppUtils
import com.example.droidplugindemo.view.CalculatorButton
import magic.AppPrefs
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The lock at the start and on return: AppUtils.showMask picks the screen by the disguise index, and
 * each disguise unlocks only on the privacy password, to the main screen after a cold start.
 */
@RunWith(RobolectricTestRunner::class)
class DisguiseTest {

    @Before
    fun setUp() {
        AppUtils.isShowMask = false
        AppPrefs.setPrivacyPassword("2580")
        AppPrefs.markTitleRead("TAG_CALCULATOR") // no hint overlay on the calculator
    }

    /** The disguise index is written by the icon choice; here straight into AppPrefs' file. */
    private fun disguise(index: Int) {
        ApplicationProvider.getApplicationContext<Context>().getSharedPreferences("app_prefs", Context.MODE_PRIVATE)
            .edit().putInt("app_icon_index", index).commit()
    }

    private fun unlocked(activity: Activity) {
        assertTrue(activity.isFinishing)
        assertFalse(AppUtils.isShowMask)
        assertEquals(TransitActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
    }

    @Test
    fun showMaskOpensTheChosenScreenOnce() {
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        val expected = mapOf(-1 to PasswordActivity::class.java, 0 to CalculatorActivity::class.java,
            3 to TranslationActivity::class.java, 5 to HomeBrowserActivity1::class.java)
        for ((index, screen) in expected) {
            AppUtils.isShowMask = false
            disguise(index)
            AppUtils.showMask(host)
            val started = shadowOf(host).nextStartedActivity
            assertEquals("index $index", screen.name, started.component?.className)
            if (index == -1) assertEquals(3, started.getIntExtra("type", 0))
            assertTrue(AppUtils.isShowMask)
            AppUtils.showMask(host)
            assertNull("no second mask", shadowOf(host).nextStartedActivity)
        }
    }

    @Test
    fun calculatorComputesAndUnlocksOnThePasswordExpression() {
        val calc = Robolectric.buildActivity(CalculatorActivity::class.java).setup().get()
        val b = calc.contentViewBinding
        fun tap(vararg keys: CalculatorButton) = keys.forEach { it.shadowLayout.performClick() }
        tap(b.btn1, b.btnJam, b.btn2, b.btnZarb, b.btn3)
        b.btnMosavi.performClick()
        assertEquals("7", b.txtJavab.text.toString())
        assertFalse(calc.isFinishing)
        tap(b.btnJam, b.btn1, b.btnDot, b.btn5, b.btnJam, b.btn0, b.btnDot, b.btn5) // an operator goes on from the result; each number takes its own dot
        b.btnMosavi.performClick()
        assertEquals("9", b.txtJavab.text.toString())

        tap(b.btnAC, b.btn2, b.btn5, b.btn8, b.btn0)
        unlocked(calc)
    }

    /** The mask AppUtils.showMask starts for the disguise: from the launcher screen on a cold start, else on return. */
    private fun <T : Activity> mask(index: Int, page: Class<T>, coldStart: Boolean = true): T {
        disguise(index)
        AppUtils.isShowMask = false
        val splash = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        AppUtils.showMask(if (coldStart) splash else null)
        val intent = shadowOf(splash).nextStartedActivity
        assertEquals(page.name, intent.component?.className)
        return Robolectric.buildActivity(page, intent).setup().get()
    }

    @Test
    fun translationUnlocksOnlyOnThePasswordTyped() {
        val page = mask(3, TranslationActivity::class.java)
        page.contentViewBinding.etInput.setText("hello")
        assertFalse(page.isFinishing)
        page.contentViewBinding.etInput.setText("2580")
        unlocked(page)

        // On return from the background the mask only closes.
        val again = mask(3, TranslationActivity::class.java, coldStart = false)
        again.contentViewBinding.etInput.setText("2580")
        assertTrue(again.isFinishing)
        assertNull(shadowOf(again).nextStartedActivity)
    }

    @Test
    fun browserPortalsUnlockOnThePasswordSearchedThere() {
        val page = mask(5, HomeBrowserActivity1::class.java)
        assertEquals("https://www.baidu.com", shadowOf(page.contentViewBinding.webView).lastLoadedUrl)
        page.onSearchInput("2581")
        assertFalse(page.isFinishing)
        page.onSearchInput("2580")
        unlocked(page)

        val portal = mask(4, HomeBrowserActivity::class.java)
        val input = shadowOf(portal.contentViewBinding.webView).getJavascriptInterface("MyApp")
        input.javaClass.getMethod("onInputChanged", String::class.java).apply { isAccessible = true }.invoke(input, "2580")
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)) // the page's input is debounced
        unlocked(portal)
    }

    @Test
    fun calculatorHintShowsUntilTappedAwayOnce() {
        ApplicationProvider.getApplicationContext<Context>().getSharedPreferences("app_prefs", Context.MODE_PRIVATE)
            .edit().remove("title_read_TAG_CALCULATOR").commit()
        fun content(a: Activity) = a.findViewById<android.view.ViewGroup>(android.R.id.content)
        val calc = Robolectric.buildActivity(CalculatorActivity::class.java).setup().get()
        assertEquals(2, content(calc).childCount)
        content(calc).getChildAt(1).dispatchTouchEvent(
            android.view.MotionEvent.obtain(0, 0, android.view.MotionEvent.ACTION_UP, 1f, 1f, 0))
        assertEquals(1, content(calc).childCount)
        assertTrue(AppPrefs.isTitleRead("TAG_CALCULATOR"))
        val again = Robolectric.buildActivity(CalculatorActivity::class.java).setup().get()
        assertEquals(1, content(again).childCount)
    }
}
