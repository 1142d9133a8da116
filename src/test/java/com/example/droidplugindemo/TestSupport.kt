package com.example.droidplugindemo

import android.app.Application
import android.content.Context
import android.graphics.Rect
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import java.time.Duration
import androidx.test.core.app.ApplicationProvider
import backend.BackendServer
import com.example.droidplugindemo.utils.NetAppUtils
import com.lansarix.netlibrary.NetUtils
import java.io.File
import java.nio.file.Files
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/**
 * What the Robolectric tests share: the library providers, the backend replacement, waiting on the main looper,
 * a small APK.
 */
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

    /**
     * Taps the view as a finger does: it must be shown on the screen with a size and a word (or a picture), and
     * the touch goes to its middle through its window, so a view that another covers is not reached.
     */
    fun tap(view: View) {
        shadowOf(Looper.getMainLooper()).idle()
        view.requestRectangleOnScreen(Rect(0, 0, view.width, view.height), true)
        shadowOf(Looper.getMainLooper()).idle()
        val name = if (view.id == View.NO_ID) view.toString() else view.resources.getResourceEntryName(view.id)
        assertTrue("$name is shown", view.isShown)
        assertTrue("$name has a size", view.width > 0 && view.height > 0)
        assertTrue("$name has a word or a picture", seen(view))
        val at = IntArray(2).also { view.getLocationInWindow(it) }
        val x = at[0] + view.width / 2f
        val y = at[1] + view.height / 2f
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
            view.rootView.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x, y, 0))
        }
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** The row at position of a list on the screen, once the list has drawn it. */
    fun row(list: RecyclerView, position: Int): View {
        await("row $position") {
            list.scrollToPosition(position)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            list.findViewHolderForAdapterPosition(position) != null
        }
        return list.findViewHolderForAdapterPosition(position)!!.itemView
    }

    private fun seen(view: View): Boolean = view.visibility == View.VISIBLE && when (view) {
        is TextView -> view.text.isNotBlank()
        is ImageView -> view.drawable != null || view.background != null
        is ViewGroup -> (0 until view.childCount).any { seen(view.getChildAt(it)) }
        else -> false
    }

    /**
     * An APK with a launcher activity (and another activity, a receiver, a service and the CAMERA permission),
     * packaged by aapt from a manifest.
     */
    @JvmStatic
    @JvmOverloads
    fun buildApk(packageName: String, label: String = "Guest"): File {
        val dir = Files.createTempDirectory("guest").toFile()
        val manifest = File(dir, "AndroidManifest.xml")
        manifest.writeText("<manifest xmlns:android=\"http://schemas.android.com/apk/res/android\" package=\"$packageName\"" +
            " android:versionCode=\"3\" android:versionName=\"1.3\"><uses-permission android:name=\"android.permission.CAMERA\"/>" +
            "<application android:label=\"$label\">" +
            "<activity android:name=\".Main\"><intent-filter><action android:name=\"android.intent.action.MAIN\"/>" +
            "<category android:name=\"android.intent.category.LAUNCHER\"/></intent-filter></activity>" +
            "<activity android:name=\".Other\"/><receiver android:name=\".Ping\"><intent-filter><action android:name=\"demo.PING\"/>" +
            "</intent-filter></receiver><service android:name=\".Sync\"><intent-filter>" +
            "<action android:name=\"demo.SYNC\"/></intent-filter></service></application></manifest>")
        val apk = File(dir, "guest.apk")
        val aapt = ProcessBuilder("aapt", "package", "-f", "-M", manifest.path,
            "-I", "/usr/share/android-framework-res/framework-res.apk", "-F", apk.path)
            .redirectErrorStream(true).start()
        assertEquals(0, aapt.waitFor())
        return apk
    }
}
