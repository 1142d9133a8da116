/*
 * Hosts a subclass layout inside a shared immersive frame. The frame is the base binding; the
 * subclass binding is inflated lazily and placed into it during initUI, and initContentView then
 * lets the subclass finish setup. It can make the status bar translucent and pads the content by
 * the status bar height once the window gains focus.
 */
package com.lansarix.baselibrary.activity.style

import android.util.Log
import android.view.LayoutInflater
import android.view.ViewStub
import android.widget.FrameLayout
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.lansarix.baselibrary.R
import com.lansarix.baselibrary.activity.BaseActivity
import com.lansarix.baselibrary.databinding.LayoutActivityImmersiveBinding
import com.lansarix.utils.statusBar.StatusBarUtil

/**
 * 沉浸式的带有安全区域的
 * @property contentViewLayout Int
 * @property isSafeDis Boolean
 * @property isOpenImmersive Boolean
 */
abstract class ImmersiveActivity<VB : ViewDataBinding>(
    @LayoutRes
    var contentViewLayout: Int = 0,
    open var isSafeDis: Boolean = true,
    open var isOpenImmersive: Boolean = true
) : BaseActivity<LayoutActivityImmersiveBinding>(R.layout.layout_activity_immersive) {

    val contentViewBinding: VB by lazy {
        DataBindingUtil.inflate(LayoutInflater.from(mContext), contentViewLayout, null, false)
    }

    final override fun initUI() {
        //开启沉浸式...因为外面的状态栏是假的，你需要开启真的
        if (isOpenImmersive) {
            StatusBarUtil.setTranslucentForImageView(
                this, 0,
                findViewById<ViewStub>(R.id.transparentBg)
            )
        }
        // Index 1 places the content after the frame's first child. initContentView runs only
        // after the view is attached.
        findViewById<FrameLayout>(R.id.flContentView).addView(contentViewBinding.root, 1)
        initContentView()
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        if (hasFocus) {
            if (isSafeDis) {
                // Runs on every focus gain rather than once in onCreate, so the same top padding
                // is reapplied each time the window regains focus.
                StatusBarUtil.getStatusBarHeight(this).apply {
                    Log.e("获取高度", "safeHeight  $this")
                    contentViewBinding.root.setPadding(0, this, 0, 0)
                }
            }
        }
    }

    abstract fun initContentView()


}
