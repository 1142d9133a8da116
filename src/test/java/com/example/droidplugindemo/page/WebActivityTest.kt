package com.example.droidplugindemo.page

import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import com.example.droidplugindemo.page.web.WebActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The in-app web page opens the url it was given under its title.
 */
@RunWith(RobolectricTestRunner::class)
class WebActivityTest {

    @Test
    fun opensTheGivenPage() {
        val intent = Intent(ApplicationProvider.getApplicationContext(), WebActivity::class.java)
            .putExtra(WebActivity.EXTRA_TITLE, "用户协议")
            .putExtra(WebActivity.EXTRA_URL, "https://example.com/agreement.html")
        val activity = Robolectric.buildActivity(WebActivity::class.java, intent).setup().get()
        assertEquals("用户协议", activity.title.toString())
        assertEquals(
            "https://example.com/agreement.html",
            shadowOf(activity.contentViewBinding.webView).lastLoadedUrl
        )
    }
}
