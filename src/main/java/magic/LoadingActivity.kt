package magic

import android.content.Context
import androidx.annotation.LayoutRes
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModel

/**
 * Base of the app's screens. AdManager reports the result of an ad shown for this screen to
 * [callback].
 */
abstract class LoadingActivity<VB : ViewDataBinding, VM : ViewModel>(@LayoutRes layoutId: Int) :
    BaseAppActivity<VB, VM>(layoutId) {

    var callback: AdManager.AdCallback? = null

    /** The screen itself, as the Context its dialogs and adapters take. */
    val context: Context
        get() = this
}
