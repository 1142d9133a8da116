package magic

/**
 * Both hooks below are empty, so lazy load and visibility changes do nothing here.
 */
class SimpleListFragment :
    LayoutFragment<FragmentSimpleListBinding, SimpleListViewModel>(com.example.droidplugindemo.R.layout.fragment_simple_list) {
    override fun onLazyLoad() {

    }

    override fun onVisibilityChanged(visible: Boolean) {

    }
}
