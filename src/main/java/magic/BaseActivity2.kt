/*
 * Base activity that uses a data-binding layout and runs subclass set-up through fixed hooks.
 * onCreate calls beforeCreate before super.onCreate. It then reads baseBinding, stores the root
 * view's context in mContext, and calls initArgs, initUI, initEvents, initObservers and initData
 * in that order.
 */
package magic

import android.os.Bundle

import android.content.Context

import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.ViewDataBinding

abstract class BaseActivity2<VB : ViewDataBinding>(
        var contentViewId: Int = 0
) : AppCompatActivity() {


    /**
     * 上下文对象
     */
    lateinit var mContext: Context

    /**
     * Built lazily on first read, which onCreate makes after super.onCreate, so contentViewId must
     * already hold the layout id by then.
     */
    val baseBinding: VB by lazy {
        DefaultBindingComponent.setContentView(this, contentViewId)
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        beforeCreate()
        super.onCreate(savedInstanceState)
        baseBinding.root.apply {
            mContext = context
            initArgs(savedInstanceState)
            initUI()
            initEvents()
            initObservers()
            initData()
        }
    }

    /**
     * 初始化界面
     */
    abstract fun initUI()

    /**
     * 初始化参数
     */
    open fun initArgs(bundle: Bundle?) {}

    /**
     * 设置事件监听
     */
    open fun initEvents() {}

    /**
     * 设置ViewModel层UI相关的观察者
     */
    open fun initObservers() {}

    /**
     * 初始化数据
     */
    abstract fun initData()

    /**
     * 在super.onCreate之前调用
     */
    open fun beforeCreate() {}

    override fun onDestroy() {
        super.onDestroy()
    }

}
