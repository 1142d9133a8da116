package com.example.droidplugindemo.dialog

import android.content.Context
import androidx.appcompat.app.AlertDialog

/**
 * Message dialog with a confirm button and, when an action is given, a cancel button; the action
 * decides when confirm closes the dialog, and cancel closes it before telling the action.
 */
class ModalDialog(
    context: Context,
    title: String? = null,
    hintContent: String? = null,
    rightBtn: String = "确定",
    dialogAction: ModalDialogAction? = null
) {

    interface ModalDialogAction {
        fun confirm(modeDialog: ModalDialog)
        fun cancel(modeDialog: ModalDialog)
    }

    private val dialog: AlertDialog

    init {
        val builder = AlertDialog.Builder(context)
            .setTitle(title)
            .setMessage(hintContent)
            .setCancelable(false)
        if (dialogAction == null) {
            builder.setPositiveButton(rightBtn) { _, _ -> }
        } else {
            builder.setPositiveButton(rightBtn, null)
            builder.setNegativeButton("取消", null)
        }
        dialog = builder.create()
        if (dialogAction != null) {
            // The buttons are wired after show so that a click does not close the dialog by
            // itself.
            dialog.setOnShowListener {
                dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener { dialogAction.confirm(this) }
                dialog.getButton(AlertDialog.BUTTON_NEGATIVE).setOnClickListener { dismissDialog(); dialogAction.cancel(this) }
            }
        }
    }

    fun showDialog() {
        dialog.show()
    }

    fun dismissDialog() {
        dialog.dismiss()
    }
}
