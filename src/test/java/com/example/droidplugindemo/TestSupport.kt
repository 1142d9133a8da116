package com.example.droidplugindemo

import android.app.Application
import android.content.Context
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import backend.BackendServer
import com.example.droidplugindemo.utils.NetAppUtils
import com.lansarix.netlibrary.NetUtils
import java.io.File
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** What the Robolectric tests share: the library providers, the backend replacement, waiting on the main looper. */
object TestSupport {

    /** Android creates the manifest's library providers before the application starts; Robolectric doesn't. */
    fun createLibraryProviders() {
        Robolectric.setupContentProvider(com.lansarix.netlibrary.NetLibraryContentProvider::class.java)
        Robolectric.setupContentProvider(com.lansarix.utils.UtilsLibraryContentProvider::class.java)
    }

    /** Starts the backend replacement (serving the APKs in apkDir) and points the app's base URL at it. */
    fun startBackend(apkDir: File? = null): BackendServer {
        val app: Application = ApplicationProvider.getApplicationContext()
        NetUtils.init(app)
        val server = BackendServer(0, apkDir).start()
        app.getSharedPreferences(NetAppUtils.SETTINGS, Context.MODE_PRIVATE).edit()
            .putString(NetAppUtils.KEY_BASE_URL, server.baseUrl()).commit()
        return server
    }

    /** Runs the main looper until condition holds; fails after 10 s. */
    fun await(what: String, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!condition()) {
            if (System.currentTimeMillis() > end) throw AssertionError("timed out waiting for $what")
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }
}
