/*
 * Extends Paint with setBlendMode, which returns whatever ep2.c reports for this paint.
 */
package magic

import android.graphics.Paint

fun Paint.setBlendMode(blendModeCompat: op?): Boolean {
    return ep2.c(this, blendModeCompat)
}
