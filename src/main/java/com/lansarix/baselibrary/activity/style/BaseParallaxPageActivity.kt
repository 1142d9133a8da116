/*
 * Builds a collapsing-toolbar page. The shared parallax layout is the outer binding, and the
 * subclass layout is inflated into its content container. The app bar's scroll offset is turned
 * into expanded, collapsed or in-between callbacks. Setup runs from initContentView, which the
 * immersive parent calls during initUI; the offset listener registered there is removed in
 * onDestroy.
 */
package com.lansarix.baselibrary.activity.style

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.google.android.material.appbar.AppBarLayout
import com.lansarix.baselibrary.R
import com.lansarix.baselibrary.databinding.LayoutBaseParallaxBinding
import com.lansarix.baselibrary.viewmodel.BaseViewModel
import com.lansarix.utils.statusBar.StatusBarUtil
import kotlin.math.abs

/**
 *
 *     desc   :结构：顶部最上面的statusbar+toolbar+可折叠的顶部图片+内容区域
 */
abstract class BaseParallaxPageActivity<VB : ViewDataBinding, VM : BaseViewModel>(
    var layout: Int
) :
    ViewModelActivity<LayoutBaseParallaxBinding, VM>(R.layout.layout_base_parallax, false),
    AppBarLayout.BaseOnOffsetChangedListener<AppBarLayout> {

    /**
     * Holds the binding for the subclass `layout`. It is assigned only in initContentView, so
     * reading it before that throws.
     */
    lateinit var mContentViewBinding: VB

    /**
     * 整个内容的布局扩展页面
     */
    override fun initContentView() {
        mContentViewBinding =
            DataBindingUtil.inflate(LayoutInflater.from(mContext), layout, null, false)
        // The subclass view is attached inside the parallax layout before loadContentLayout runs,
        // so the subclass fills a view that is already in the hierarchy.
        contentViewBinding.layoutContent.addView(mContentViewBinding.root)
        loadContentLayout(mContentViewBinding)
        contentViewBinding.apply {
            contentViewBinding.toolbar.title = toolbarTitle
            setSupportActionBar(contentViewBinding.toolbar)
            val marginLayoutParamsMToolbar =
                contentViewBinding.toolbar.layoutParams as ViewGroup.MarginLayoutParams
            //下移toolbar的 marginTop航顶
            marginLayoutParamsMToolbar.topMargin =
                StatusBarUtil.getStatusBarHeight(this@BaseParallaxPageActivity)
            // Pushes the toolbar down by the status bar height. The page is drawn behind the
            // status bar, and safe-area padding is turned off for this page because isSafeDis is
            // passed as false.
            contentViewBinding.toolbar.layoutParams = marginLayoutParamsMToolbar
            appBar.addOnOffsetChangedListener(this@BaseParallaxPageActivity)
            //toolbar效果
            contentViewBinding.toolbar.setNavigationIcon(R.drawable.ic_back_file_picker)
            contentViewBinding.toolbar.setNavigationOnClickListener {
                finish()
            }
            cToolbar.setContentScrimColor(Color.BLUE)
            val modifyContentScrim = modifyContentScrim()
            // -1 means "use the default". For example, modifyContentScrim() returning -1 keeps
            // Color.BLUE, while any other value is used as the scrim color.
            if (modifyContentScrim == -1) {
                cToolbar.setContentScrimColor(Color.BLUE)
            } else {
                cToolbar.setContentScrimColor(modifyContentScrim)
            }
            imgTop.setImageDrawable(tapImage)
        }

    }

    /**
     * 改变toolbar的颜色
     * -1代表蓝色
     */
    open fun modifyContentScrim(): Int {
        return -1
    }

    abstract val toolbarTitle: String

    /**
     * 填充页面，详细代码
     */
    abstract fun loadContentLayout(contentViewBinding: VB)

    /**
     * 获取顶部图片
     */
    abstract val tapImage: Drawable

    override fun onDestroy() {
        contentViewBinding.appBar.removeOnOffsetChangedListener(this)
        super.onDestroy()
    }

    override fun onOffsetChanged(appBarLayout: AppBarLayout?, verticalOffset: Int) {
        if (appBarLayout == null) return

        // verticalOffset is 0 when the bar is fully expanded and reaches -totalScrollRange when
        // fully collapsed. With a scroll range of 300, offsets 0, -150 and -300 call expanded(),
        // onStateChanged() and collapsed() respectively.
        if (verticalOffset == 0) {
            // 展开状态
            expanded()
        } else if (abs(verticalOffset) >= appBarLayout.totalScrollRange) {
            // 折叠状态
            collapsed()
        } else {
            // 中间状态
            onStateChanged(appBarLayout, verticalOffset)
        }

    }

    /**
     * 中间状态时的方法
     */
    fun onStateChanged(appBarLayout: AppBarLayout?, verticalOffset: Int) {
    }

    /**
     * 折叠状态的方法
     */
    fun collapsed() {
    }

    /**
     * 展开状态的方法
     */
    fun expanded() {
    }

}
