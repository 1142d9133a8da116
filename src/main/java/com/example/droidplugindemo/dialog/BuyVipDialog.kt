package com.example.droidplugindemo.dialog

import android.app.Dialog
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.example.droidplugindemo.data.BuyVipDataBean
import com.example.droidplugindemo.databinding.DialogVipCallBackBinding

/**
 * Shown when a non-VIP user leaves the pay page: the selected package, the time left of the offer,
 * "continue paying" ([BuyVipDialogListener.onClose], stays on the page) and "leave"
 * ([BuyVipDialogListener.clear]).
 */
class BuyVipDialog(
    context: Context,
    buyVipDataBean: BuyVipDataBean,
    private val listener: BuyVipDialogListener
) : Dialog(context) {

    interface BuyVipDialogListener {
        fun onClose()
        fun clear()
    }

    private val binding: DialogVipCallBackBinding = DialogVipCallBackBinding.inflate(LayoutInflater.from(context))

    init {
        setContentView(binding.root)
        // 80% of the screen width, as the offer dialogs take; a wrapped width collapses the content.
        window?.setLayout((context.resources.displayMetrics.widthPixels * 0.8f).toInt(), ViewGroup.LayoutParams.WRAP_CONTENT)
        setCancelable(false)
        binding.tvPay.text = "${buyVipDataBean.name} ¥${buyVipDataBean.priceStr}"
        binding.tvPay.setOnClickListener { listener.onClose() }
        binding.tvCancel.setOnClickListener { listener.clear() }
    }

    /** [msg] is the time left as "HH:mm:ss". */
    fun setCountdown(msg: String) {
        val parts = msg.split(":")
        if (parts.size != 3) return
        binding.tvHour.text = parts[0]
        binding.tvMiddle.text = parts[1]
        binding.tvSecond.text = parts[2]
    }
}
