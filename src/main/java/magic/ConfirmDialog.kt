package magic

import android.content.Context
import androidx.appcompat.app.AlertDialog

/**
 * Asks the user to confirm: a title, a message and a confirm and a cancel button. The listener
 * decides when the dialog closes; without one, either button just closes it.
 */
class ConfirmDialog(
    activity: Context,
    title: String? = null,
    message: String? = null,
    cancel: String = "取消",
    confirm: String = "确定",
    listener: Listener? = null
) {

    interface Listener {
        fun onConfirm(modeDialog: ConfirmDialog)
        fun onCancel(modeDialog: ConfirmDialog)
    }

    private val dialog: AlertDialog = AlertDialog.Builder(activity)
        .setTitle(title)
        .setMessage(message)
        .setCancelable(false)
        .setPositiveButton(confirm, null)
        .setNegativeButton(cancel, null)
        .create()

    init {
        // The buttons are wired after show so that a click does not close the dialog by itself.
        dialog.setOnShowListener {
            dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener {
                if (listener == null) dismiss() else listener.onConfirm(this)
            }
            dialog.getButton(AlertDialog.BUTTON_NEGATIVE).setOnClickListener {
                if (listener == null) dismiss() else listener.onCancel(this)
            }
        }
    }

    fun show() {
        dialog.show()
    }

    fun dismiss() {
        dialog.dismiss()
    }
}
