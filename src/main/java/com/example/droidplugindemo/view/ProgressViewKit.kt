/*
 * Draws a horizontal progress bar. The first layer is a rounded background filling the view. When
 * progress is above 0, a rounded inner bar is added, inset by padding, with its width scaled by
 * progress out of 100. Setting progress or progressColor invalidates the view, and animateProgress
 * drives progress through ObjectAnimator.
 */
package com.example.droidplugindemo.view

import android.animation.ObjectAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import android.view.animation.DecelerateInterpolator
import androidx.core.content.ContextCompat
import com.example.droidplugindemo.R

class ProgressViewKit @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) : View(context, attrs, defStyle) {
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.FILL
    }

    private val cornerRadius = context.resources.getDimensionPixelSize(R.dimen.bb).toFloat()
    private val padding = context.resources.getDimensionPixelSize(R.dimen.ab)

    private val backgroundColor = ContextCompat.getColor(context, R.color.l0)
    var progressColor = ContextCompat.getColor(context, R.color.S7)
        set(value) {
            field = value
            invalidate()
        }

    var progress = 0
        set(value) {
            field = value
            invalidate()
        }

    fun animateProgress(targetProgress: Int, duration: Long = 500) {
        val currentProgress = progress
        // ObjectAnimator reaches setProgress by the name "progress", so renaming the property
        // breaks the animation. DecelerateInterpolator slows the bar as it nears targetProgress.
        val animator = ObjectAnimator.ofInt(this, "progress", currentProgress, targetProgress)
            .setDuration(duration)
        animator.interpolator = DecelerateInterpolator()
        animator.start()
    }

    init {
        // Runs only when XML attributes are given. progress comes from the styled attribute and
        // defaults to 0, and the color is set again from the same resource as the field default.
        attrs?.let {
            val typedArray = context.obtainStyledAttributes(it, R.styleable.px)
            progress = typedArray.getInt(R.styleable.px_progress, 0)
            progressColor = resources.getColor(R.color.S7)
            typedArray.recycle()
        }
    }

    override fun onDraw(canvas: Canvas) {
        // Uses the measured size; for example, width 200, padding 10 and progress 50 give a bar
        // from x=10 to 10+180*0.5=100.
        val w = measuredWidth
        val h = measuredHeight
        paint.color = backgroundColor
        canvas.drawRoundRect(RectF(0f, 0f, w.toFloat(), h.toFloat()), cornerRadius, cornerRadius, paint)
        if (progress > 0) {
            paint.color = progressColor
            canvas.drawRoundRect(
                RectF(
                    padding.toFloat(),
                    padding.toFloat(),
                    padding + (w - 2 * padding) * (progress / 100f),
                    (h - padding).toFloat()
                ),
                cornerRadius,
                cornerRadius,
                paint
            )
        }
    }
}
