package com.lansarix.uilibrary

import android.content.Context

object UiUtils {

    /** dp converted to whole px for this context's screen density (rounded). */
    @JvmStatic
    fun dp2px(context: Context, dp: Float): Int =
        (dp * context.resources.displayMetrics.density + 0.5f).toInt()

    @JvmStatic
    fun shapeBuilder(): ShapeBuilder = ShapeBuilder()
}
