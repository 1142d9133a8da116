package com.lansarix.uilibrary.genaralroundlayout.widget

import android.content.Context
import android.graphics.Outline
import android.util.AttributeSet
import android.view.View
import android.view.ViewOutlineProvider
import com.lansarix.uilibrary.R

/**
 * Clips a layout (children and background) to a rounded rectangle whose radius comes from the
 * layout's round_corner_radius attribute (0 = square corners).
 */
internal object RoundOutline {

    fun apply(view: View, context: Context, attrs: AttributeSet?) {
        val a = context.obtainStyledAttributes(attrs, R.styleable.GeneralRoundLayout)
        val radius = a.getDimension(R.styleable.GeneralRoundLayout_round_corner_radius, 0f)
        a.recycle()
        setRadius(view, radius)
    }

    fun setRadius(view: View, radius: Float) {
        view.outlineProvider = object : ViewOutlineProvider() {
            override fun getOutline(v: View, outline: Outline) {
                outline.setRoundRect(0, 0, v.width, v.height, radius)
            }
        }
        view.clipToOutline = radius > 0f
        view.invalidateOutline()
    }
}
