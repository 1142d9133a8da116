/*
 * Sets up an activity in a fixed order: before() runs ahead of the platform onCreate, the
 * data-binding layout is then installed, and subclasses fill in UI, bindings, listeners and page
 * logic in that order.
 */
package com.lansarix.baselibrary.activity

import android.content.Context
import android.os.Bundle
import androidx.annotation.LayoutRes
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

/**
 *
 *     desc   : 此基类适用于版式简单
 *              结构：顶部状态栏+toolbar/none+中间部位的内容区域+底部
 */
abstract class BaseActivity<VB : ViewDataBinding>(
    @LayoutRes
    var contentViewId: Int = 0
) : AppCompatActivity() {

    /**
     * The binding is created on first access. That first read also calls setContentView, so
     * contentViewId must name a real layout by then.
     */
    val baseBinding: VB by lazy {
        DataBindingUtil.setContentView(this, contentViewId)
    }

    lateinit var mContext: Context

    override fun onCreate(savedInstanceState: Bundle?) {
        before()
        super.onCreate(savedInstanceState)
        // This is the first read of baseBinding, which installs the layout, so every hook below
        // sees inflated views and an initialized mContext.
        mContext = baseBinding.root.context
        initSavedInstanceState(savedInstanceState)
        initUI()
        initDataBinding()
        initViewListening()
        pageLogical()
    }

    /**
     * 在父类的onCreate里面首先调用
     */
    open fun before() {
    }

    open fun initSavedInstanceState(savedInstanceState: Bundle?) {
    }

    /**
     * 不推荐使用==》viewstub  因为viewstub只能初始化一次。
     * 如果又访问了，会抛异常
     */
    protected abstract fun initUI()

    open fun initDataBinding() {
    }

    open fun initViewListening() {
    }

    protected abstract fun pageLogical()

    override fun onDestroy() {
        super.onDestroy()
    }

}
