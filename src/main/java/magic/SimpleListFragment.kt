package magic

import com.lansarix.baselibrary.fragment.ViewModelFragment

/**
 * Both hooks below are empty, so view set-up and visibility changes do nothing here.
 */
class SimpleListFragment :
    ViewModelFragment<FragmentSimpleListBinding, SimpleListViewModel>(com.example.droidplugindemo.R.layout.fragment_simple_list) {
    override fun initView() {

    }

    override fun onUserVisibilityChanged(isVisible: Boolean) {

    }
}
