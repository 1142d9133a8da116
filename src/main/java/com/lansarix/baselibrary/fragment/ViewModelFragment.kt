/*
 * Extends BindingFragment with a ViewModel shared with the host activity and a main-thread
 * coroutine scope that is cancelled in onDestroy.
 */
package com.lansarix.baselibrary.fragment

import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import com.lansarix.baselibrary.viewmodel.BaseViewModel
import com.lansarix.utils.log.LogUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import java.lang.reflect.ParameterizedType

/***
 *  与 viewModel 绑定的 fragment，viewModel 从所在 Activity 获取
 */
abstract class ViewModelFragment<VB : ViewDataBinding, VM : BaseViewModel>(layoutId:Int) : BindingFragment<VB>(layoutId),
        CoroutineScope by MainScope() {

    /**
     * Scoped to the activity, so fragments of one activity that name the same class get one
     * instance. requireActivity throws if the fragment is not attached.
     */
    val viewModel:VM by lazy {
        LogUtils.log("初始化===> $tabNameStr")
        ViewModelProvider(requireActivity()).get(getViewModelClass())
    }

    // 取子类声明的第二个泛型参数作为 ViewModel 类型
    private fun getViewModelClass(): Class<VM> {
        val type = javaClass.genericSuperclass
        // Index 1 is VM. The cast only works for a direct subclass with concrete type arguments,
        // because an intermediate subclass makes genericSuperclass point elsewhere.
        val modelClass = (type as ParameterizedType).actualTypeArguments[1] as Class<VM>
        return modelClass
    }

    override fun setupBinding() {
        // Using the view's lifecycle stops binding observers when the view is destroyed, even
        // while the fragment lives on.
        binding.lifecycleOwner = viewLifecycleOwner
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onDestroy() {
        // Cancels every coroutine launched in this scope, and later launches will not run.
        cancel()
        super.onDestroy()
    }

}
