/*
 * Adds a ViewModel and a main-thread coroutine scope to the immersive activity, so subclasses can
 * call launch directly. The scope is cancelled after the activity is destroyed.
 */
package com.lansarix.baselibrary.activity.style

import androidx.annotation.LayoutRes
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import com.lansarix.baselibrary.viewmodel.BaseViewModel
import java.lang.reflect.ParameterizedType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel

/**
 * 实现了CoroutineScope接口以后，
 * 在Activity或Fragment中就可以直接使用launch或async等方法了
 * @property viewModelActivityLayout Int
 * @property isSafeDis Boolean
 * @property isOpenImmersive Boolean
 */
abstract class ViewModelActivity<VB : ViewDataBinding, VM : BaseViewModel>(
    @LayoutRes
    open var viewModelActivityLayout: Int = 0,
    override var isSafeDis: Boolean = true,
    override var isOpenImmersive: Boolean = true
) : ImmersiveActivity<VB>(viewModelActivityLayout, isSafeDis, isOpenImmersive),
    CoroutineScope by MainScope() {

    private fun getTClass(): Class<VM> {
        // Reads index 1 of the immediate superclass's type arguments. This works for a subclass
        // declared as ViewModelActivity<X, MyVM> or BaseParallaxPageActivity<X, MyVM>, where the
        // view model is second. An intermediate class without type arguments fails the
        // ParameterizedType cast.
        return (javaClass.genericSuperclass as ParameterizedType).actualTypeArguments[1] as Class<VM>
    }

    /**
     * 根据子类的第二个泛型参数创建ViewModel
     */
    val viewModel: VM by lazy {
        ViewModelProvider(this).get(getTClass())
    }

    override fun pageLogical() {
        // Lets data-binding expressions in the content layout observe LiveData with this
        // activity's lifecycle.
        contentViewBinding.lifecycleOwner = this
    }

    override fun onDestroy() {
        super.onDestroy()
        cancel()
    }
}
