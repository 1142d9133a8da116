package magic

import android.content.Context
import android.os.CountDownTimer
import android.text.Html
import android.widget.CheckBox
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AlertDialog

/**
 * A prompt with a title, an HTML message, a confirm button and a cancel button ("取消" when no
 * cancel text is given). The callback decides when confirm closes the dialog; cancel closes it and
 * then tells the callback. With countDown > 0 the confirm button stays disabled for that many
 * seconds and a "don't show again" box is offered (read with isChecked). With a linkCallback, a tap
 * on the message reports the link.
 */
class ModeDialog(
    context: Context,
    title: String? = null,
    content: String? = null,
    cancelText: String? = null,
    confirmText: String? = null,
    listener: Callback? = null,
    countDown: Int = 0,
    cancelTouch: Boolean = true,
    linkCallback: LinkCallback? = null
) {

    interface Callback {
        fun onConfirm(modeDialog: ModeDialog)
        fun onCancel(modeDialog: ModeDialog)
    }

    interface LinkCallback {
        fun onLinkClick(modeDialog: ModeDialog)
    }

    private val checkBox = CheckBox(context).apply { text = "不再提示" }
    private val confirm = confirmText ?: "确定"
    private var timer: CountDownTimer? = null

    private val dialog: AlertDialog

    init {
        val padding = (20 * context.resources.displayMetrics.density).toInt()
        val body = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            setPadding(padding, padding / 2, padding, 0)
        }
        val message = TextView(context).apply {
            text = Html.fromHtml(content ?: "", Html.FROM_HTML_MODE_LEGACY)
            if (linkCallback != null) setOnClickListener { linkCallback.onLinkClick(this@ModeDialog) }
        }
        body.addView(message)
        if (countDown > 0) body.addView(checkBox)
        dialog = AlertDialog.Builder(context)
            .setTitle(title)
            .setView(body)
            .setCancelable(cancelTouch)
            .setPositiveButton(confirm, null)
            .setNegativeButton(cancelText ?: "取消", null)
            .create()
        dialog.setCanceledOnTouchOutside(cancelTouch)
        // The buttons are wired after show so that a click does not close the dialog by itself.
        dialog.setOnShowListener {
            val positive = dialog.getButton(AlertDialog.BUTTON_POSITIVE)
            positive.setOnClickListener {
                if (listener == null) dismiss() else listener.onConfirm(this)
            }
            dialog.getButton(AlertDialog.BUTTON_NEGATIVE).setOnClickListener {
                dismiss()
                listener?.onCancel(this)
            }
            if (countDown > 0) {
                positive.isEnabled = false
                timer = object : CountDownTimer(countDown * 1000L, 1000L) {
                    override fun onTick(millisUntilFinished: Long) {
                        positive.text = "$confirm(${(millisUntilFinished + 999) / 1000}s)"
                    }

                    override fun onFinish() {
                        positive.text = confirm
                        positive.isEnabled = true
                    }
                }.start()
            }
        }
        dialog.setOnDismissListener { timer?.cancel() }
    }

    fun isChecked(): Boolean = checkBox.isChecked

    fun show() {
        dialog.show()
    }

    fun dismiss() {
        dialog.dismiss()
    }
}
