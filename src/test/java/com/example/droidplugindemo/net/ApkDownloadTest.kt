package com.example.droidplugindemo.net

import com.example.droidplugindemo.TestSupport
import android.app.Application
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import backend.BackendServer
import com.example.droidplugindemo.data.BaseNetBean
import com.example.droidplugindemo.data.ReplaceAppBean
import com.example.droidplugindemo.utils.NetAppUtils
import com.lansarix.netlibrary.download.DownloadManager
import ikidou.reflect.TypeBuilder
import java.io.File
import kotlinx.coroutines.runBlocking
import magic.FileDirectories
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * A replacement APK the backend holds: its answer through the helper, then the file through the
 * app's DownloadManager.
 */
@RunWith(RobolectricTestRunner::class)
class ApkDownloadTest {
    private lateinit var app: Application
    private lateinit var server: BackendServer
    private val apk = ByteArray(20000) { (it % 251).toByte() }

    @Before
    fun setUp() {
        app = ApplicationProvider.getApplicationContext()
        val apkDir = File(app.cacheDir, "apks").apply { mkdirs() }
        File(apkDir, "com.demo.app_2.1.apk").writeBytes(apk)
        server = TestSupport.startBackend(apkDir)
    }

    @After
    fun tearDown() {
        server.stop()
    }

    @Test
    fun replacementApkIsAnsweredAndDownloaded() {
        val type = TypeBuilder.newInstance(BaseNetBean::class.java).addTypeParam(ReplaceAppBean::class.java).build()
        val answer: BaseNetBean<ReplaceAppBean> = runBlocking {
            NetAppUtils.get(NetAppUtils.GET_APP_APK + "?packageName=com.demo.app", type, this)
        }
        assertTrue(answer.isOk)
        assertEquals("2.1", answer.data.version)

        var done = false
        var last = 0L
        var total = 0L
        val manager = DownloadManager.getInstance()
        manager.setProgressListener { read, size, isDown ->
            last = read
            total = size
            if (isDown) done = true
        }
        manager.download(answer.data.url, 0, "demo.apk")
        val deadline = System.currentTimeMillis() + 10000
        while (!done && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(50)
        }
        assertTrue(done)
        assertEquals(apk.size.toLong(), last)
        assertEquals(apk.size.toLong(), total)
        val saved = File(app.getExternalFilesDir(FileDirectories.getDirectory(0)), "demo.apk")
        assertArrayEquals(apk, saved.readBytes())
    }
}
