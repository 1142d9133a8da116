package magic

import android.graphics.Canvas

/**
 * How a round view paints: drawBack under its children, drawFront over them.
 */
interface RoundViewPolicy {
    fun drawBack(canvas: Canvas?)
    fun drawFront(canvas: Canvas?)
    fun onLayout(left: Int, top: Int, right: Int, bottom: Int)
    fun setCornerRadius(cornerRadius: Float)
}
