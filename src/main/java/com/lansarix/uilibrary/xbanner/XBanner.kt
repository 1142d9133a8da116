package com.lansarix.uilibrary.xbanner

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager

/**
 * A swipeable banner: one ImageView page per data item. The page images are filled by the
 * loadImage adapter, and a tap on a page reports its item through setOnItemClickListener.
 */
class XBanner @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    fun interface XBannerAdapter {
        fun loadBanner(banner: XBanner?, model: Any?, view: View?, position: Int)
    }

    fun interface OnItemClickListener {
        fun onItemClick(banner: XBanner?, model: Any?, view: View?, position: Int)
    }

    private val pager = ViewPager(context)
    private val models = ArrayList<Any?>()
    private var bannerAdapter: XBannerAdapter? = null
    private var itemClickListener: OnItemClickListener? = null

    /** Number of data items (pages). */
    val realCount: Int
        get() = models.size

    init {
        addView(pager, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        pager.adapter = object : PagerAdapter() {
            override fun getCount(): Int = models.size

            override fun isViewFromObject(view: View, obj: Any): Boolean = view === obj

            override fun instantiateItem(container: ViewGroup, position: Int): Any {
                val page = ImageView(container.context)
                val model = models[position]
                page.setOnClickListener { itemClickListener?.onItemClick(this@XBanner, model, it, position) }
                container.addView(page, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                bannerAdapter?.loadBanner(this@XBanner, model, page, position)
                return page
            }

            override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
                container.removeView(obj as View)
            }

            override fun getItemPosition(obj: Any): Int = POSITION_NONE
        }
    }

    fun loadImage(adapter: XBannerAdapter) {
        bannerAdapter = adapter
    }

    /** Replaces the banner's items and shows the first one. */
    fun setBannerData(data: List<*>) {
        models.clear()
        models.addAll(data)
        pager.adapter?.notifyDataSetChanged()
        pager.currentItem = 0
    }

    fun setOnItemClickListener(listener: OnItemClickListener) {
        itemClickListener = listener
    }
}
