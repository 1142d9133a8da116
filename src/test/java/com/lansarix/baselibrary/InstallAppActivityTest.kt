package com.lansarix.baselibrary

import android.content.Intent
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.example.droidplugindemo.start.StartTest
import com.lansarix.baselibrary.activity.InstallAppActivity
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The library's installer screen (a ContentBindingActivity): its content sits in the stub container after the
 * status bar placeholder, and the APK it is given goes to the system installer through the FileProvider.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [StartTest.ShadowMMKV::class], instrumentedPackages = ["com.tencent.mmkv"])
class InstallAppActivityTest {

    @Before
    fun createLibraryProviders() {
        com.example.droidplugindemo.TestSupport.createLibraryProviders()
    }

    @Test
    fun apkPathStartsTheInstallerAndCloses() {
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        val apk = File(app.cacheDir, "update.apk").apply { writeBytes(ByteArray(16)) }
        val intent = Intent(app, InstallAppActivity::class.java).putExtra("appFilePath", apk.absolutePath)
        val activity = Robolectric.buildActivity(InstallAppActivity::class.java, intent).setup().get()

        val container = activity.baseBinding.container
        assertTrue(container.getChildAt(0) is TextView)
        assertSame(activity.contentViewBinding.root, container.getChildAt(1))

        val install = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, install.action)
        assertEquals("application/vnd.android.package-archive", install.type)
        assertEquals("com.example.droidplugindemo.fileprovider", install.data!!.authority)
        assertTrue(install.flags and Intent.FLAG_GRANT_READ_URI_PERMISSION != 0)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun missingPathClosesWithoutInstalling() {
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        val activity = Robolectric.buildActivity(InstallAppActivity::class.java,
            Intent(app, InstallAppActivity::class.java)).setup().get()
        assertTrue(activity.isFinishing)
        assertNull(shadowOf(app).nextStartedActivity)
    }
}
