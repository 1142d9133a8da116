package com.lansarix.uilibrary

import android.content.Context
import android.graphics.drawable.Drawable

/**
 * Background selectors: newShapeSelector() starts a rounded rectangle whose default (not pressed)
 * colour is setDefaultBgColor.
 */
object SelectorFactory {

    @JvmStatic
    fun newShapeSelector(): ShapeSelector = ShapeSelector()

    @JvmStatic
    fun dp2px(context: Context, dp: Float): Int = UiUtils.dp2px(context, dp)

    class ShapeSelector {
        private val builder = ShapeBuilder()

        fun setDefaultBgColor(color: Int) = apply { builder.solidColor(color) }

        fun setCornerRadius(radius: Int) = apply { builder.cornerRadius(radius) }

        fun create(): Drawable = builder.build()
    }
}
