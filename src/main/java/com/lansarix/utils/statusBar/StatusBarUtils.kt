package com.lansarix.utils.statusBar

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.os.Build
import android.view.View
import android.view.WindowManager

/**
 * Status bar styles for full-screen pages: the page draws under a transparent status bar.
 */
object StatusBarUtils {

    /** Height of the status bar in px. */
    @JvmStatic
    fun getStatusBarHeight(context: Context): Int = StatusBarUtil.getStatusBarHeight(context)

    /**
     * Transparent status bar over the page content; the icons keep the theme's colour.
     */
    @JvmStatic
    fun setTransparent(activity: Activity) {
        applyFlags(activity, View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE or
                (activity.window.decorView.systemUiVisibility and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR))
    }

    /**
     * Transparent status bar with dark icons, for pages with a light top.
     */
    @JvmStatic
    fun setStatusBar(activity: Activity) {
        var flags = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            flags = flags or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        }
        applyFlags(activity, flags)
    }

    /**
     * Transparent status and navigation bars: the page is laid out behind both.
     */
    @JvmStatic
    fun setImmersive(activity: Activity) {
        applyFlags(
            activity,
            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE or
                    View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
        )
        activity.window.navigationBarColor = Color.TRANSPARENT
    }

    /**
     * Status bar tinted black at alpha over the page, with statusBarView (a placeholder view at the
     * top of the page) sized to the status bar height.
     */
    @JvmStatic
    fun setTranslucentForView(activity: Activity, alpha: Int, statusBarView: View?) {
        applyFlags(activity, View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE)
        activity.window.statusBarColor = Color.argb(alpha.coerceIn(0, 255), 0, 0, 0)
        statusBarView?.let {
            val params = it.layoutParams
            if (params != null) {
                params.height = getStatusBarHeight(activity)
                it.layoutParams = params
            }
        }
    }

    private fun applyFlags(activity: Activity, flags: Int) {
        val window = activity.window
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.decorView.systemUiVisibility = flags
        window.statusBarColor = Color.TRANSPARENT
    }
}
