package com.lansarix.uilibrary.lihang

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.widget.FrameLayout
import com.lansarix.uilibrary.R

/**
 * A FrameLayout drawn as a rounded card: background colour hl_layoutBackground (white by
 * default), corners hl_cornerRadius, and a drop shadow of hl_shadowLimit (the view's elevation).
 */
class ShadowLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    init {
        val a = context.obtainStyledAttributes(attrs, R.styleable.ShadowLayout)
        val radius = a.getDimension(R.styleable.ShadowLayout_hl_cornerRadius, 0f)
        val color = a.getColor(R.styleable.ShadowLayout_hl_layoutBackground, Color.WHITE)
        val shadow = a.getDimension(R.styleable.ShadowLayout_hl_shadowLimit, 0f)
        a.recycle()
        background = GradientDrawable().apply {
            cornerRadius = radius
            setColor(color)
        }
        elevation = shadow
    }

    /** Sets the corner radius of the card, in pixels. */
    fun setCornerRadius(radius: Int) {
        (background as? GradientDrawable)?.cornerRadius = radius.toFloat()
    }

    companion object {
        /** Data binding's app:hl_layoutBackground: repaints the card in this colour. */
        @JvmStatic
        @androidx.databinding.BindingAdapter("hl_layoutBackground")
        fun hlLayoutBackground(view: ShadowLayout, color: Int) {
            (view.background as? GradientDrawable)?.setColor(color)
        }
    }
}
