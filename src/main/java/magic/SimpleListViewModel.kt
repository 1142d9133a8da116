package magic

import com.lansarix.baselibrary.viewmodel.BaseViewModel

/**
 * ViewModel of SimpleListFragment; it holds nothing of its own.
 */
class SimpleListViewModel : BaseViewModel()
