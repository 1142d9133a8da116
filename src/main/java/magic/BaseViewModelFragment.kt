package magic

import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentActivity
import com.lansarix.baselibrary.fragment.ViewModelFragment
import com.lansarix.baselibrary.viewmodel.BaseViewModel

/**
 * Tab fragment of the main screen: the host asks [shouldInterceptBackPress] on Back, and a
 * registered [FragmentListener] hears when the tab is shown or hidden.
 */
abstract class BaseViewModelFragment<VB : ViewDataBinding, VM : BaseViewModel>(layoutId: Int) :
    ViewModelFragment<VB, VM>(layoutId) {

    private var fragmentListener: FragmentListener? = null

    fun _this(): FragmentActivity = requireActivity()

    fun setFragmentListener(listener: FragmentListener?) {
        fragmentListener = listener
    }

    /**
     * True when this fragment handles Back itself.
     */
    open fun shouldInterceptBackPress(): Boolean = false

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (hidden) fragmentListener?.onHide() else fragmentListener?.onShow()
    }
}
