package com.example.droidplugindemo.page

import android.app.Application
import android.content.Intent
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import backend.BackendServer
import com.example.droidplugindemo.data.UpdateBan
import com.example.droidplugindemo.page.update.AppUpdateDialogActivity
import com.lansarix.netlibrary.NetUtils
import java.io.File
import magic.FileDirectories
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The update dialog downloads the offered APK from the backend and hands it to the installer.
 */
@RunWith(RobolectricTestRunner::class)
class AppUpdateDialogActivityTest {
    private lateinit var app: Application
    private lateinit var server: BackendServer
    private val apk = ByteArray(30000) { (it % 239).toByte() }

    @Before
    fun setUp() {
        app = ApplicationProvider.getApplicationContext()
        NetUtils.init(app)
        val apkDir = File(app.cacheDir, "apks").apply { mkdirs() }
        File(apkDir, "cn.v8box_1.3.0.apk").writeBytes(apk)
        server = BackendServer(0, apkDir).start()
    }

    @After
    fun tearDown() {
        server.stop()
    }

    @Test
    fun updateDownloadsTheApkAndStartsTheInstaller() {
        val ban = UpdateBan(12100, "1.3.0", server.baseUrl() + "api/app/download/cn.v8box_1.3.0.apk", "修复问题")
        val intent = Intent(app, AppUpdateDialogActivity::class.java)
            .putExtra(AppUpdateDialogActivity.EXTRA_DATA, ban)
        val activity = Robolectric.buildActivity(AppUpdateDialogActivity::class.java, intent).setup().get()
        assertEquals("1.3.0", activity.contentViewBinding.tvUpdateVersion.text.toString())

        activity.contentViewBinding.positive.performClick()
        val deadline = System.currentTimeMillis() + 10000
        while (!activity.isFinishing && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(50)
        }
        assertTrue(activity.isFinishing)
        val install = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, install.action)
        assertEquals("application/vnd.android.package-archive", install.type)
        val saved = File(app.getExternalFilesDir(FileDirectories.getDirectory(0)), "update_12100.apk")
        assertArrayEquals(apk, saved.readBytes())
    }
}
