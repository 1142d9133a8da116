package magic

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import com.lansarix.uilibrary.genaralroundlayout.widget.RoundOutline

/**
 * Reads the corner radius, background colour and border colour at the given indices of the styleable,
 * fills the background as a rounded rectangle, clips the children to it and strokes the border over them.
 */
class GeneralRoundViewPolicy(
    private val view: View,
    context: Context,
    attrs: AttributeSet?,
    styleable: IntArray,
    cornerIndex: Int,
    backgroundIndex: Int,
    borderIndex: Int
) : RoundViewPolicy {
    private var radius: Float
    private val rect = RectF()
    private val backPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val borderPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = context.resources.displayMetrics.density
    }

    init {
        val a = context.obtainStyledAttributes(attrs, styleable)
        radius = a.getDimension(cornerIndex, 0f)
        backPaint.color = a.getColor(backgroundIndex, Color.TRANSPARENT)
        borderPaint.color = a.getColor(borderIndex, Color.TRANSPARENT)
        a.recycle()
        view.setWillNotDraw(false)
        RoundOutline.setRadius(view, radius)
    }

    override fun drawBack(canvas: Canvas?) {
        if (Color.alpha(backPaint.color) != 0) canvas?.drawRoundRect(rect, radius, radius, backPaint)
    }

    override fun drawFront(canvas: Canvas?) {
        if (Color.alpha(borderPaint.color) != 0) canvas?.drawRoundRect(rect, radius, radius, borderPaint)
    }

    override fun onLayout(left: Int, top: Int, right: Int, bottom: Int) {
        rect.set(0f, 0f, (right - left).toFloat(), (bottom - top).toFloat())
    }

    override fun setCornerRadius(cornerRadius: Float) {
        radius = cornerRadius
        RoundOutline.setRadius(view, cornerRadius)
        view.invalidate()
    }
}
