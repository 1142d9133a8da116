package com.lansarix.utils.statusBar

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager

/**
 * Status bar helpers for pages that draw their own content (an image) under the status bar.
 */
object StatusBarUtil {

    /** Height of the status bar in px, 0 when the system does not declare one. */
    @JvmStatic
    fun getStatusBarHeight(context: Context): Int {
        val resId = context.resources.getIdentifier("status_bar_height", "dimen", "android")
        return if (resId > 0) context.resources.getDimensionPixelSize(resId) else 0
    }

    /**
     * Lets the page draw under a status bar tinted black at alpha (0 = fully transparent) and
     * sets needOffsetView's top margin to the status bar height.
     */
    @JvmStatic
    fun setTranslucentForImageView(activity: Activity, alpha: Int, needOffsetView: View?) {
        val window = activity.window
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.decorView.systemUiVisibility = window.decorView.systemUiVisibility or
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        window.statusBarColor = Color.argb(alpha.coerceIn(0, 255), 0, 0, 0)
        val params = needOffsetView?.layoutParams
        if (params is ViewGroup.MarginLayoutParams) {
            params.topMargin = getStatusBarHeight(activity)
            needOffsetView.layoutParams = params
        }
    }
}
