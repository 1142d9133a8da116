/*
 * Full-screen dialog whose close button, action area and cancel view send clicks either to a
 * CountdownListener or to release(). applyStatusBarPadding sizes the dialog to the screen, wires
 * the three click handlers, builds the rounded action background and hides the close button when
 * no listener is set, so clicks do nothing until it has run. release() cancels any countdown timer
 * before the base release, so every path that releases the dialog also stops the timer.
 */
package magic

import android.content.Context
import android.graphics.Color
import android.os.CountDownTimer
import android.view.View
import androidx.core.content.ContextCompat
import com.example.droidplugindemo.R
import com.example.droidplugindemo.StealthApplication
import com.lansarix.uilibrary.UiUtils

/**
 * 页面描述：倒计时弹窗
 */
class CountdownDialog(context: Context, var listener: CountdownListener? = null) : BaseBindingDialog<CountdownDialogBinding>(context) {
    private var countdownTimer: CountDownTimer? = null

    private fun cancelTimer() {
        countdownTimer?.cancel()
    }

    private fun onConfirmClicked(v: View) {
        // Releasing first means the timer is already cancelled when onConfirm runs.
        release()
        listener?.onConfirm(this)
    }

    private fun onActionClicked(v: View) {
        if (binding.actionButton.isEnabled) {
            // onSecondary returns Unit, so the Elvis only falls through to release() when listener
            // is null; with a listener, the listener decides and the dialog stays open.
            listener?.onSecondary(this) ?: release()
        }
    }

    private fun onCancelClicked(v: View) {
        release()
    }

    override fun release() {
        cancelTimer()
        super.release()
    }

    override fun getLayoutId(): Int {
        return R.layout.countdown_dialog
    }

    fun setCloseVisible(show: Boolean) {
        binding.closeButton.visibility = if (show) View.VISIBLE else View.GONE
    }

    override fun applyStatusBarPadding() {
        super.applyStatusBarPadding()
        setWidth(getScreenWidthDp(context))
        setHeight(getScreenHeightDp(context))
        binding.closeButton.setOnClickListener(this::onConfirmClicked)
        binding.actionLayout.setOnClickListener(this::onActionClicked)
        binding.cancelView.setOnClickListener(this::onCancelClicked)
        binding.actionLayout.background = UiUtils.shapeBuilder()
                .normalColor(ContextCompat.getColor(StealthApplication.stealthApplication, R.color.button_normal))
                .pressedColor(Color.parseColor("#ada3fc"))
                .rippleColor(Color.parseColor("#80ffffff"))
                .cornerRadius((UiUtils.dp2px(StealthApplication.stealthApplication.applicationContext, 17f)))
                .build()
        listener ?: run {
            binding.closeButton.visibility = View.GONE
        }
    }

    interface CountdownListener {
        /**
         * Called after the close button released the dialog
         *
         * @param dialog the dialog
         */
        fun onConfirm(dialog: CountdownDialog)

        /**
         * Called when the enabled action button is clicked
         *
         * @param dialog the dialog
         */
        fun onSecondary(dialog: CountdownDialog)
    }
}
