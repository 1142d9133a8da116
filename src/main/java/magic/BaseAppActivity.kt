package magic

import android.app.ProgressDialog
import android.os.Bundle
import androidx.annotation.LayoutRes
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import java.lang.reflect.ParameterizedType

/**
 * Screen base: binds the layout, owns the screen's ViewModel (the second type argument) and the
 * loading dialog.
 */
abstract class BaseAppActivity<VB : ViewDataBinding, VM : ViewModel>(@LayoutRes private val layoutId: Int) :
    AppCompatActivity() {

    lateinit var contentViewBinding: VB

    val viewModel: VM by lazy { ViewModelProvider(this).get(viewModelClass()) }

    private var loadingDialog: ProgressDialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        preInit()
        super.onCreate(savedInstanceState)
        contentViewBinding = DataBindingUtil.setContentView(this, layoutId)
        contentViewBinding.lifecycleOwner = this
        onCreateMap(savedInstanceState)
        initData2()
    }

    /**
     * Runs before super.onCreate.
     */
    open fun preInit() {}

    /**
     * Runs once the content view is bound.
     */
    abstract fun initData2()

    /**
     * Runs once the content view is bound, before initData2; screens with a map view create it here.
     */
    open fun onCreateMap(savedInstanceState: Bundle?) {}

    @Suppress("UNCHECKED_CAST")
    private fun viewModelClass(): Class<VM> {
        // The nearest superclass declared with two type arguments names the ViewModel.
        var type = javaClass.genericSuperclass
        var cls: Class<*>? = javaClass
        while (cls != null) {
            if (type is ParameterizedType && type.actualTypeArguments.size == 2) {
                val arg = type.actualTypeArguments[1]
                if (arg is Class<*>) return arg as Class<VM>
                if (arg is ParameterizedType) return arg.rawType as Class<VM>
            }
            cls = cls.superclass
            type = cls?.genericSuperclass
        }
        throw IllegalStateException("No ViewModel type argument on ${javaClass.name}")
    }

    fun showLoadDialog(message: String = "") {
        // A dialog already showing only gets the new message.
        val dialog = loadingDialog ?: ProgressDialog(this).also {
            it.setCancelable(false)
            loadingDialog = it
        }
        dialog.setMessage(message)
        if (!dialog.isShowing && !isFinishing) dialog.show()
    }

    fun dismissLoadingDialog() {
        loadingDialog?.takeIf { it.isShowing }?.dismiss()
    }

    override fun onDestroy() {
        dismissLoadingDialog()
        super.onDestroy()
    }
}
