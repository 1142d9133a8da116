package com.lansarix.uilibrary

import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.RippleDrawable
import android.graphics.drawable.StateListDrawable

/**
 * Builds a rectangle drawable in code: fill (solid or gradient), stroke and corners. When a
 * pressed colour is given, build returns a selector that shows it while the view is pressed.
 */
class ShapeBuilder {
    private var solidColor: Int? = null
    private var pressedColor: Int? = null
    private var strokeWidth = 0
    private var strokeColor = 0
    private var cornerRadius = 0f
    private var corners: FloatArray? = null
    private var gradientOrientation: GradientDrawable.Orientation? = null
    private var gradientColors: IntArray? = null
    private var rippleColor: Int? = null

    fun solidColor(color: Int) = apply { solidColor = color }

    /** Fill colour of the normal (not pressed) state. */
    fun normalColor(color: Int) = apply { solidColor = color }

    fun pressedColor(color: Int) = apply { pressedColor = color }

    /** Colour of the touch ripple drawn over the shape. */
    fun rippleColor(color: Int) = apply { rippleColor = color }

    fun strokeWidth(width: Int) = apply { strokeWidth = width }

    fun strokeColor(color: Int) = apply { strokeColor = color }

    fun cornerRadius(radius: Int) = apply { cornerRadius = radius.toFloat() }

    /** Separate radii for top-left, top-right, bottom-right and bottom-left, in px. */
    fun corners(topLeft: Int, topRight: Int, bottomRight: Int, bottomLeft: Int) = apply {
        corners = floatArrayOf(
            topLeft.toFloat(), topLeft.toFloat(), topRight.toFloat(), topRight.toFloat(),
            bottomRight.toFloat(), bottomRight.toFloat(), bottomLeft.toFloat(), bottomLeft.toFloat()
        )
    }

    /** A linear gradient fill; it replaces the solid colour. */
    fun gradient(orientation: GradientDrawable.Orientation, vararg colors: Int) = apply {
        gradientOrientation = orientation
        gradientColors = colors
    }

    private fun shape(fill: Int?): GradientDrawable {
        val drawable = GradientDrawable()
        drawable.shape = GradientDrawable.RECTANGLE
        val colors = gradientColors
        if (colors != null && colors.size >= 2) {
            drawable.orientation = gradientOrientation ?: GradientDrawable.Orientation.LEFT_RIGHT
            drawable.colors = colors
        } else if (fill != null) {
            drawable.color = ColorStateList.valueOf(fill)
        }
        if (strokeWidth > 0) drawable.setStroke(strokeWidth, strokeColor)
        val radii = corners
        if (radii != null) drawable.cornerRadii = radii else drawable.cornerRadius = cornerRadius
        return drawable
    }

    fun build(): Drawable {
        val ripple = rippleColor ?: return fill()
        return RippleDrawable(ColorStateList.valueOf(ripple), fill(), shape(Color.WHITE))
    }

    private fun fill(): Drawable {
        val pressed = pressedColor ?: return shape(solidColor)
        val selector = StateListDrawable()
        selector.addState(intArrayOf(android.R.attr.state_pressed), shape(pressed))
        selector.addState(intArrayOf(), shape(solidColor))
        return selector
    }
}
