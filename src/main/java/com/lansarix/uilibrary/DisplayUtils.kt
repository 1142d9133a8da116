package com.lansarix.uilibrary

import android.content.Context

object DisplayUtils {

    @JvmStatic
    fun dp2px(context: Context, dp: Float): Int = UiUtils.dp2px(context, dp)

    /** Width of the screen (the current display metrics) in px. */
    @JvmStatic
    fun getScreenWidth(context: Context): Int = context.resources.displayMetrics.widthPixels
}
