/*
 * Dialog that asks for text under a given title and hands it to a callback. setupViews sizes the
 * content, binds the observable input text and routes the clear, cancel and confirm buttons to
 * onClick.
 */
package magic

import android.content.Context
import android.text.TextUtils
import android.view.View
import android.widget.FrameLayout

import com.example.droidplugindemo.R

class InputDialog(context: Context, var title: String, var callback: InputCallback) : BaseDialog<InputDialogBinding>(context), View.OnClickListener {

    interface InputCallback {
        fun onConfirm(text: String, type: Int, txNr: Int)
    }

    val input: MutableText<String> = MutableText()

    override val layoutId: Int
        get() = R.layout.input_dialog

    override fun setupViews() {
        super.setupViews()
        (binding.layoutContent.layoutParams as FrameLayout.LayoutParams).apply {
            // 80% of the screen width, so a 1080-pixel screen gives 864.
            width = (ScreenUtils.getScreenWidth(context) * 0.8).toInt()
            binding.layoutContent.layoutParams = this
        }
        binding.setInput(input)
        binding.btnClear.setOnClickListener(this)
        binding.btnCancel.setOnClickListener(this)
        binding.btnConfirm.setOnClickListener(this)
        binding.tvTitle.text = title
    }

    override fun onClick(v: View?) {
        v ?: return
        when (v) {
            binding.btnClear -> input.set("")
            binding.btnCancel -> dismiss()
            binding.btnConfirm -> {
                // Null or empty text shows a toast and keeps the dialog open.
                if (TextUtils.isEmpty(input.get())) {
                    ToastUtils.showToast("请先输入")
                    return
                }
                // Always reports type 1 and txNr 0, then closes the dialog.
                callback.onConfirm(input.get() ?: "", 1, 0)
                dismiss()
            }
        }
    }

}
