/*
 * Wraps a ConstraintLayout so that a RoundViewDelegate takes part in drawing and layout and
 * receives corner-radius changes. Construction builds the delegate from the styleable Ug and its
 * Ug_hh, Ug_Wg and Ug_Xg indices. After that, dispatchDraw, onLayout and setCornerRadius forward
 * to it.
 */
package com.lansarix.uilibrary.genaralroundlayout.widget

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.lansarix.uilibrary.R
import magic.RoundCornerView
import magic.RoundViewDelegate

/**
 * 废弃，使用 @link ShadowLayout
 */
@Deprecated("废弃，使用 @link ShadowLayout")
class GeneralRoundConstraintLayout : ConstraintLayout, RoundCornerView {

    /**
     * Delegates to the two-argument form, so every constructor path builds the delegate.
     */
    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initRoundView(this,context,attrs);
    }
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        initRoundView(this,context,attrs);
    }

    /**
     * Assigned by initRoundView in the constructors, before any draw, layout or radius call can
     * reach it.
     */
    private lateinit var generalRoundViewImpl: RoundViewDelegate

    /**
     * Background goes under the children, and drawFront paints over them after super draws them.
     */
    override fun dispatchDraw(canvas: Canvas?) {
        generalRoundViewImpl.drawBack(canvas);
        super.dispatchDraw(canvas);
        generalRoundViewImpl.drawFront(canvas);
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        // Super lays out the children first, then the delegate receives the same changed flag and
        // bounds.
        super.onLayout(changed, left, top, right, bottom)
        generalRoundViewImpl.onLayout(changed, left, top, right, bottom);
    }

    override fun setCornerRadius(radius: Float) {
        generalRoundViewImpl.setCornerRadius(radius);
    }

    private fun initRoundView(view: View, context: Context, attrs: AttributeSet?) {
        val attributeSetId = R.styleable.Ug;
        val delayInit = R.styleable.Ug_hh;
        val backgroundColorId = R.styleable.Ug_Wg;
        val borderColorId = R.styleable.Ug_Xg;

        // Receives this view, its context and attrs, the styleable array and three of its
        // attribute indices.
        generalRoundViewImpl =
            RoundViewDelegate(view, context, attrs, attributeSetId, delayInit, backgroundColorId, borderColorId)

    }

    var viewCache: MutableMap<Int, View> = mutableMapOf()

    fun clearViewCache() {
        viewCache.clear()
    }

    /**
     * Memoizes findViewById over this layout's subtree; null results are not stored, so missing
     * ids are searched again.
     */
    fun findCachedView(id: Int): View? {
        var cachedView = viewCache[id]
        if (cachedView == null) {
            cachedView = findViewById(id)
            if (cachedView != null) {
                viewCache[id] = cachedView
            }
        }
        return cachedView
    }
}
