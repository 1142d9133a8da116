package com.example.droidplugindemo.page

import android.app.Application
import android.content.Intent
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import backend.BackendServer
import com.example.droidplugindemo.TestSupport.await
import com.example.droidplugindemo.data.UpdateBan
import com.example.droidplugindemo.page.update.AppUpdateDialogActivity
import com.lansarix.netlibrary.NetUtils
import com.lansarix.netlibrary.download.DownloadManager
import java.io.File
import magic.DownloadTask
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
import retrofit2.Call

/**
 * The update dialog downloads the offered APK from the backend and hands it to the installer, once
 * per download; a finished download can be started again, one cut off continues after a restart, and one
 * deleted from disk downloads again after a restart.
 */
@RunWith(RobolectricTestRunner::class)
class AppUpdateDialogActivityTest {
    private lateinit var app: Application
    private lateinit var server: BackendServer
    private lateinit var ban: UpdateBan
    private val apk = ByteArray(300_000) { (it % 239).toByte() }

    @Before
    fun setUp() {
        app = ApplicationProvider.getApplicationContext()
        NetUtils.init(app)
        restartDownloads()
        val apkDir = File(app.cacheDir, "apks").apply { mkdirs() }
        File(apkDir, "cn.v8box_1.3.0.apk").writeBytes(apk)
        server = BackendServer(0, apkDir).start()
        ban = UpdateBan(12100, "1.3.0", server.baseUrl() + "api/app/download/cn.v8box_1.3.0.apk", "修复问题")
    }

    @After
    fun tearDown() {
        DownloadManager.getInstance().setProgressListener(null)
        server.stop()
    }

    /** As a restart leaves it: a new DownloadManager (no tasks in memory) over this app's database and files. */
    private fun restartDownloads() = DownloadManager.DownloadManagerHolder::class.java.getDeclaredField("instance").run {
        isAccessible = true
        set(null, DownloadManager::class.java.getDeclaredConstructor().apply { isAccessible = true }.newInstance())
    }

    private fun saved() = File(app.getExternalFilesDir(FileDirectories.getDirectory(0)), "update_12100.apk")

    /** Opens the dialog and taps update; with wait, until the dialog closes. Returns the installers it started. */
    private fun update(wait: Boolean = true): List<Intent> {
        val intent = Intent(app, AppUpdateDialogActivity::class.java).putExtra(AppUpdateDialogActivity.EXTRA_DATA, ban)
        val dialog = Robolectric.buildActivity(AppUpdateDialogActivity::class.java, intent).setup()
        assertEquals("1.3.0", dialog.get().contentViewBinding.tvUpdateVersion.text.toString())
        dialog.get().contentViewBinding.positive.performClick()
        if (wait) await("the download") { dialog.get().isFinishing }
        shadowOf(Looper.getMainLooper()).idle()
        dialog.pause().stop().destroy()
        return generateSequence { shadowOf(app).nextStartedActivity }.filter { it.action == Intent.ACTION_VIEW }.toList()
    }

    @Test
    fun aCutDownloadContinuesAfterARestartAndEachDownloadStartsTheInstallerOnce() {
        val cutting = DownloadManager.getInstance()
        cutting.setProgressListener { read, _, done ->
            if (!done && read >= 16384) (DownloadManager.getPendingCalls(cutting)[ban.url] as Call<*>?)?.cancel()
        }
        assertTrue(update(wait = false).isEmpty())
        await("the cut") { (DownloadManager.getDownloadInfos(cutting)[ban.url] as DownloadTask).state == 0L }
        assertTrue(saved().length() < apk.size)

        restartDownloads()
        var first = 0L
        DownloadManager.getInstance().setProgressListener { read, _, _ -> if (first == 0L) first = read }
        val install = update().single()
        assertEquals("application/vnd.android.package-archive", install.type)
        assertTrue("it continues where it was cut", first > 16384)
        assertArrayEquals(apk, saved().readBytes())

        assertEquals("a finished download starts again", 1, update().size)

        assertTrue(saved().delete())
        restartDownloads()
        assertEquals("a finished download deleted from disk downloads again", 1, update().size)
        assertArrayEquals(apk, saved().readBytes())
    }
}
