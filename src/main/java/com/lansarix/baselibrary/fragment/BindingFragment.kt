/*
 * Base fragment that inflates a data-binding layout from the constructor's layout id and reports
 * visibility to subclasses through onUserVisibilityChanged. Visibility arrives from
 * onHiddenChanged and from setUserVisibleHint. onViewCreated runs initView, initData and
 * setupBinding in that order.
 */
package com.lansarix.baselibrary.fragment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import com.lansarix.utils.log.LogUtils

/***
 *  没有和viewModel 绑定的基础 fragment
 */
abstract class BindingFragment<VB : ViewDataBinding>(layoutId: Int) : Fragment() {

    /**
     * Assigned in onCreateView, so reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var binding: VB
    var layoutId = layoutId
    var isVisibleToUser = false;
    /**
     * The first access must come after the fragment is attached. Before that, context is null and
     * the cast fails.
     */
    val hostContext: Context by lazy {
        context as Context
    }
    var tabNameStr = ""

    abstract fun setupBinding();
    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?,
    ): View {
        // attachToRoot is false because the fragment manager adds the returned root view to the
        // container itself.
        binding = DataBindingUtil.inflate(inflater, layoutId, container, false)
        return binding.root
    }

    /***
     *  fragment show/hide 切换时回调
     */
    override fun onHiddenChanged(hidden: Boolean) {
        LogUtils.log("显示标题  xx onHiddenChanged " + hidden + "     ")
        onUserVisibilityChanged(!hidden)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        initView()
        initData()
        setupBinding()
        LogUtils.d("显示标题  onViewCreated  $tabNameStr")
        // Replays a visible hint that arrived before the view existed. That hint was only recorded
        // if there was no context yet.
        if (isVisibleToUser) {
            onUserVisibilityChanged(isVisibleToUser)
        }
    }

    /***
     *  记录可见状态；尚未关联 context 时只记录，不回调 onUserVisibilityChanged
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        LogUtils.log("显示标题  xx setUserVisibleHint " + isVisibleToUser + "     ")
        this.isVisibleToUser = isVisibleToUser;
        if (context == null) {
            return;
        }
        onUserVisibilityChanged(isVisibleToUser)
    }

    abstract fun onUserVisibilityChanged(isVisible: Boolean)

    abstract fun initView()
    open fun initData() {}

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
