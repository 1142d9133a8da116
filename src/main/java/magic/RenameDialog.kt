/*
 * Dialog for entering a name, either a new one or a replacement for initName, with the text held
 * in nameObservable, which is bound to the layout as its viewModel. applyStatusBarPadding sets the
 * width to 80% of the screen, binds the observable, registers this as the click listener for the
 * clear, cancel and confirm views, and preloads initName when it is present. On confirm, onClick
 * validates the text and reports through RenameCallback: type 0 with index -1 for a new name, or
 * type 1 with the given index for a rename.
 */
package magic

import android.content.Context
import android.text.TextUtils
import android.view.View
import android.widget.FrameLayout
import androidx.databinding.ObservableField
import com.example.droidplugindemo.R
import com.example.droidplugindemo.utils.AppUtils
import com.lansarix.utils.log.LogUtils

class RenameDialog(context: Context, var initName: String? = null, var index: Int, var callback: RenameCallback)
    : View.OnClickListener, BaseBindingDialog<RenameDialogBinding>(context) {

    val nameObservable = ObservableField<String>()

    override fun applyStatusBarPadding() {
        super.applyStatusBarPadding()
        val layoutParams = binding.dialogRootLayout.layoutParams as FrameLayout.LayoutParams
        layoutParams.width = (BaseBindingDialog.getScreenWidth(context) * 0.80).toInt()
        binding.dialogRootLayout.layoutParams = layoutParams

        binding.viewModel = nameObservable

        binding.clearView.setOnClickListener(this)
        binding.cancelView.setOnClickListener(this)
        binding.sureView.setOnClickListener(this)

        initName?.let {
            binding.newNameView.text = "重命名"
            nameObservable.set(it)
            binding.inputView.setText(it)
            LogUtils.log("内容  $it 长度 ${it.length} ")
            // Puts the cursor at the end of the preloaded text.
            binding.inputView.setSelection(binding.inputView.length())
        }
    }

    override fun onClick(v: View?) {
        if (v == null) return
        if (v == binding.clearView) {
            nameObservable.set("")
        } else if (v == binding.cancelView) {
            dismiss()
        } else if (v == binding.sureView) {
            // TextUtils.isEmpty covers both null and "", so clearing the field and then confirming
            // shows a toast and keeps the dialog open.
            if (TextUtils.isEmpty(nameObservable.get())) {
                AppUtils.showLayoutToast("请先输入名字")
                return
            }
            initName?.let {
                if (nameObservable.get() == it) {
                    AppUtils.showLayoutToast("名字不能相同")
                    return
                }
                callback.onRenamed(nameObservable.get() ?: "", 1, index)
            } ?: run {
                callback.onRenamed(nameObservable.get() ?: "", 0, -1)
            }
            // Only reached after the callback has run; each validation failure returns early and
            // leaves the dialog showing.
            dismiss()
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.rename_dialog
    }

    interface RenameCallback {
        /**
         * Rename callback
         *
         * @param newName the new name
         * @param type    0 新增 1 修改
         */
        fun onRenamed(newName: String, type: Int, index: Int)
    }

}
