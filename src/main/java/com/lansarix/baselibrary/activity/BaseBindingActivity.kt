/*
 * Gives each activity a fixed startup order. onCreate runs preInit before the platform's onCreate,
 * then sets the data-binding layout as the content view, then calls the argument, UI, data,
 * observer and listener hooks in that order. The binding is created lazily, on the first read of
 * baseBinding.
 */
package com.lansarix.baselibrary.activity

import android.content.Context
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

abstract class BaseBindingActivity<VB : ViewDataBinding>(var layoutId: Int = 0): AppCompatActivity() {

    lateinit var mContext: Context

    /**
     * The content view is only set on the first read of baseBinding, so layoutId must be a valid
     * layout resource by then.
     */
    private val bindingLazy = lazy{
        DataBindingUtil.setContentView<VB>(this,layoutId)
    }

    val baseBinding by bindingLazy

    open fun preInit(){

    }

    final override fun onCreate(savedInstanceState: Bundle?) {
        preInit()
        super.onCreate(savedInstanceState)

        // This is the first read of baseBinding in onCreate. It inflates the layout here, and
        // mContext is not set before this point.
        mContext = baseBinding.root.context

        initArgs(savedInstanceState)
        initUI()
        initData()
        initObservers()
        initListeners()
    }

    override fun onDestroy() {
        super.onDestroy()

    }

    open fun initArgs(savedInstanceState: Bundle?){}
    abstract fun initUI()
    open fun initData(){}
    open fun initObservers(){}
    abstract fun initListeners()

}
