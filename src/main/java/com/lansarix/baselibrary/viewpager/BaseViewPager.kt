/*
 * A ViewPager whose swiping can be turned off, with a small cache for looking up child views by
 * id. After setScroll(false), both touch handlers return false, so the pager neither intercepts
 * nor consumes gestures and they reach other views instead.
 */
package com.lansarix.baselibrary.viewpager

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import androidx.viewpager.widget.ViewPager

class BaseViewPager : ViewPager {
    private val viewCache: MutableMap<Int, View?> = LinkedHashMap<Int, View?>()


    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    private var scrollEnabled = true

    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
        return if (!scrollEnabled) {
            false
        } else {
            super.onInterceptTouchEvent(ev);
        };
    }

    override fun onTouchEvent(ev: MotionEvent?): Boolean {
        return if (!scrollEnabled) {
            false
        } else {
            super.onTouchEvent(ev);
        }
    }

    override fun scrollTo(x: Int, y: Int) {
        super.scrollTo(x, y)
    }

    fun setScroll(enabled: Boolean) {
        this.scrollEnabled = enabled;
    }

    fun clearViewCache() {
        viewCache.clear()
    }

    fun findCachedView(id: Int): View? {
        // A miss, or an id that was never found, falls back to findViewById. Only non-null results
        // are stored, so entries stay cached until clearViewCache is called.
        var view = viewCache[id]
        if (view == null) {
            view = findViewById(id)
            if (view != null) {
                viewCache[id] = view
            }
        }
        return view
    }

}
