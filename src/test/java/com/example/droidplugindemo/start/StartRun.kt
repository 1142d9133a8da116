package com.example.droidplugindemo.start

import android.app.Activity
import android.app.Dialog
import android.content.DialogInterface
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.viewpager.widget.ViewPager
import com.example.droidplugindemo.R
import com.example.droidplugindemo.page.main.MainActivity
import com.example.droidplugindemo.page.splash.AppGuideActivity
import com.example.droidplugindemo.page.splash.SplashActivity
import java.io.File
import java.time.Duration
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog

/**
 * The start command (see README): launches the launcher screen with the manifest's application, as a
 * first run, and writes each screen it reaches (a PNG and the visible texts) to target/start/.
 * Not a test: surefire runs it only when named with -Dtest=StartRun.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [StartTest.ShadowMMKV::class], instrumentedPackages = ["com.tencent.mmkv"], qualifiers = "w360dp-h640dp-xhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartRun {
    private val out = File("target/start").apply { mkdirs() }
    private var step = 0

    @Test
    fun run() {
        com.example.droidplugindemo.TestSupport.createLibraryProviders()
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        val agreement = ShadowDialog.getLatestDialog() as AlertDialog
        write("agreement", agreement.window!!.decorView)
        agreement.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idle()
        val guide = Robolectric.buildActivity(AppGuideActivity::class.java, shadowOf(splash).nextStartedActivity).setup().get()
        write("guide", guide)
        guide.contentViewBinding.btnSkip.performClick()
        idle()
        val main = Robolectric.buildActivity(MainActivity::class.java, shadowOf(guide).nextStartedActivity).setup().get()
        idle()
        (ShadowDialog.getLatestDialog() as Dialog?)?.takeIf { it.isShowing }?.let { write("notice", it.window!!.decorView) }
        write("main_home", main)
        main.findViewById<View>(R.id.tab_tools).performClick(); settle(main)
        write("main_tools", main)
        main.findViewById<View>(R.id.tab_mine).performClick(); settle(main)
        write("main_mine", main)
        println("start screens written to " + out.absolutePath)
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Runs the looper and draws (which moves the pager's scroll on) until the pager rests on its tab. */
    private fun settle(main: Activity) {
        val pager = main.findViewById<ViewPager>(R.id.main_pager)
        val root = main.window.decorView
        val canvas = Canvas(Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888))
        var frames = 0
        while (pager.scrollX != pager.currentItem * (pager.width + pager.pageMargin) && frames++ < 300) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16))
            root.draw(canvas)
        }
        idle()
    }

    private fun write(name: String, activity: Activity) = write(name, activity.window.decorView)

    private fun write(name: String, root: View) {
        val width = root.width.takeIf { it > 0 } ?: 720
        val height = root.height.takeIf { it > 0 } ?: 1280
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        bitmap.eraseColor(Color.WHITE)
        root.draw(Canvas(bitmap))
        val base = String.format("%02d_%s", ++step, name)
        File(out, "$base.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        val texts = mutableListOf<String>()
        collect(root, texts)
        File(out, "$base.txt").writeText(texts.joinToString("\n") + "\n")
    }

    private fun collect(view: View, texts: MutableList<String>) {
        if (!view.isShown || !view.getGlobalVisibleRect(android.graphics.Rect())) return // hidden, or off the screen
        if (view is TextView && view.text.isNotBlank()) texts.add(view.text.toString())
        if (view is ViewGroup) for (i in 0 until view.childCount) collect(view.getChildAt(i), texts)
    }
}
