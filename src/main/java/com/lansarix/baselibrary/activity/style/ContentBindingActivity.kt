/*
 * Nests a content layout inside the shared base_stub_container layout. The base binding is that
 * container. The layoutRes binding is inflated lazily and inserted at index 1 by the final initUI,
 * which then hands off to initContent. Each time the window gains focus, the content is padded
 * down by the status bar height when safeAreaPadding is set.
 */
package com.lansarix.baselibrary.activity.style

import android.util.Log
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.lansarix.baselibrary.R
import com.lansarix.baselibrary.activity.BaseBindingActivity
import com.lansarix.utils.statusBar.StatusBarUtils
import magic.BaseStubContainerBinding

abstract class ContentBindingActivity<VB : ViewDataBinding>( var layoutRes:Int =0, open var safeAreaPadding: Boolean = true, open var statusBarPlaceholder: Boolean = true ): BaseBindingActivity<BaseStubContainerBinding>(R.layout.base_stub_container) {

    private val contentBindingLazy = lazy {
        // mContext is assigned in the base onCreate before initUI runs. Reading contentViewBinding
        // any earlier fails on the uninitialized lateinit.
        DataBindingUtil.inflate<VB>(LayoutInflater.from(mContext), layoutRes,null,false)
    }
    val contentViewBinding by contentBindingLazy

    abstract fun initContent()

    final override fun initUI(){
        if (statusBarPlaceholder){
            StatusBarUtils.setTranslucentForView(this,0, baseBinding.statusBar)
        }

        // The insert needs the container to already hold at least one child. With no children,
        // index 1 is out of range and addView throws.
        baseBinding.container.addView(contentViewBinding.root,1)

        initContent()
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        // This runs on every focus gain. setPadding replaces the top padding instead of adding to
        // it, so repeated calls do not stack.
        if (hasFocus && safeAreaPadding ){
            val safeHeight = StatusBarUtils.getStatusBarHeight(this)
            Log.e("获取高度","safeHeight  $safeHeight")
            contentViewBinding.root.setPadding(0,safeHeight,0,0)
        }
    }
}
