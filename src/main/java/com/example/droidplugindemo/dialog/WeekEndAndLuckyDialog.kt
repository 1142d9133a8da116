/*
 * Shows a dialog that lists the weekend or lucky offers from a WeekDialogInfo in a RecyclerView,
 * in one of two modes. In normal mode a per-second countdown to the info's end time fills tvTime,
 * and the confirm button is hidden. In lucky mode the timer is hidden, and confirm picks the first
 * offer. Picking an offer, by row click or by confirm, opens login when the user is logged out.
 * Otherwise it reports the current tab and the item to the listener and dismisses. Every dismiss
 * cancels the timer and reports luckyMode to the cancel listener.
 */
package com.example.droidplugindemo.dialog

import android.content.Context
import android.os.CountDownTimer
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.databinding.ObservableInt
import androidx.recyclerview.widget.LinearLayoutManager
import com.example.droidplugindemo.R
import com.example.droidplugindemo.data.BuyVipDataBean
import com.example.droidplugindemo.data.WeekDialogInfo
import com.example.droidplugindemo.data.WeekEndAndLuckyBean
import com.example.droidplugindemo.page.login.LoginActivity
import com.example.droidplugindemo.utils.AppUtils
import com.example.droidplugindemo.utils.TimeUtils
import com.lansarix.uilibrary.DisplayUtils
import magic.BaseBindingDialog
import magic.BindingListAdapter
import magic.ImageLoader2
import magic.WeekEndAndLuckyAdapter
import magic.WeekEndAndLuckyBinding

class WeekEndAndLuckyDialog(
    context: Context,
    var weekDialogInfo: WeekDialogInfo,
    var onWeekEndAndLuckyListener: OnWeekEndAndLuckyListener,
    var canCancel: Boolean = true,
    var luckyMode: Boolean = false,
    var onWeekEndAndLuckyCancelListener: OnWeekEndAndLuckyCancelListener
) : BaseBindingDialog<WeekEndAndLuckyBinding>(context), View.OnClickListener,
    BindingListAdapter.ItemClickListener<WeekEndAndLuckyBean> {
    /**
     * Set only by startCountDown when the end time is still ahead; otherwise it stays null and the
     * safe calls in dismiss do nothing.
     */
    private var countDownTimer: CountDownTimer? = null

    /**
     * Kept so that a repeated close tap dismisses the earlier purchase dialog before a new one is
     * built.
     */
    var buyVipDialog: BuyVipDialog? = null

    private fun showBuyVipDialog() {
        buyVipDialog?.dismiss()
        buyVipDialog = null
        val data = BuyVipDataBean()
        data.type = -1
        // The lucky offer it stands for: the one confirm buys.
        activities.firstOrNull()?.let {
            data.name = it.title
            data.price = it.price.toFloat()
        }
        // onClose closes only the purchase dialog and leaves this one open; clear closes both, so
        // the cancel listener fires through dismiss.
        buyVipDialog = BuyVipDialog(context, data, object : BuyVipDialog.BuyVipDialogListener {
            override fun onClose() {
                buyVipDialog?.dismiss()
            }

            override fun clear() {
                buyVipDialog?.dismiss()
                this@WeekEndAndLuckyDialog.dismiss()
            }
        })
        buyVipDialog?.show()
    }

    override fun dismiss() {
        countDownTimer?.cancel()
        // TextCountDownTimer.onFinish is empty, so this leaves the countdown text as it was.
        countDownTimer?.onFinish()
        onWeekEndAndLuckyCancelListener.onCancelResult(luckyMode)
        super.dismiss()
    }

    /**
     * Active tab index, 0 or 1, bound into the layout and passed to onItemSelected as its
     * position.
     */
    private val selectedTab = ObservableInt(0)
    override fun onBind() {
        if (!luckyMode) {
            startCountDown(binding.tvTime, weekDialogInfo.endTime)
            binding.btnConfirm.visibility = View.GONE
        } else {
            binding.tvTime.visibility = View.INVISIBLE
            binding.btnConfirm.visibility = View.VISIBLE
            binding.btnConfirm.setOnClickListener(this)
        }
        this.setCancelable(canCancel)
        binding.layoutContent.layoutParams = (binding.layoutContent.layoutParams as FrameLayout.LayoutParams)
            .apply {
                // Sets the content to the full screen width; the 1.0 factor leaves the value as it
                // is, so a 1080 px screen gives 1080.
                width = (DisplayUtils.getScreenWidth(context) * 1.0).toInt()
            }
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        // Filled before the next line first reads the lazy adapter, so the adapter wraps the
        // populated list.
        activities.addAll(weekDialogInfo.activityList)
        binding.recyclerView.adapter = adapter
        binding.setSelectedTab(selectedTab)
        // The title string serves as both the image source and the cache key; a null title becomes
        // an empty string for both.
        ImageLoader2.loadImageWithCacheKey(context, weekDialogInfo.title ?: "", 0, 0, weekDialogInfo.title ?: "")
            .into(binding.ivTitle)
        binding.ivClose.setOnClickListener(this)
        binding.tabFirst.setOnClickListener(this)
        binding.tabSecond.setOnClickListener(this)
    }

    fun startCountDown(tv: TextView, l: Long) {
        // For an end time 90,000 ms ahead, the duration is 90000, so onTick runs about once a
        // second for 90 seconds.
        var duration = l - System.currentTimeMillis()
        // An end time at or before now shows zeros and starts no timer.
        if (duration <= 0) {
            tv.text = "倒计时：00:00:00"
            return
        }
        countDownTimer = TextCountDownTimer(duration, tv, this)
            .apply { start() }
    }

    class TextCountDownTimer(
        millisInFuture: Long,
        private val textView: TextView,
        private val dialog: WeekEndAndLuckyDialog
    ) :
        CountDownTimer(millisInFuture, 1000L) {
        override fun onFinish() {
            //do nothing
        }

        override fun onTick(millisUntilFinished: Long) {
            textView.text = "倒计时：${TimeUtils.formatDuration(millisUntilFinished)}"
            if(millisUntilFinished == 0L){
                dialog.countDownTimer!!.onFinish()
            }
        }
    }

    override fun getLayoutId(): Int = R.layout.W1

    var activities = mutableListOf<WeekEndAndLuckyBean>()
    /**
     * Built on first access in onBind, and it shares the same activities list that onClick reads.
     */
    private val adapter by lazy {
        WeekEndAndLuckyAdapter(activities, context).apply {
            setItemClickListener(this@WeekEndAndLuckyDialog)
        }
    }

    override fun onClick(view: View?) {
        if (view == null) {
            return
        }
        if (view == binding.ivClose) {
            if (luckyMode) {
                showBuyVipDialog();
            } else {
                dismiss()
            }
        } else if (view == binding.tabFirst) {
            selectedTab.set(0)
        } else if (view == binding.tabSecond) {
            selectedTab.set(1)
        } else if (view == binding.btnConfirm) {
            // With no offers, confirm does nothing.
            if (activities.size == 0) {
                return
            }
            onItemClick(-1, activities[0])
        }
    }

    override fun onItemClick(position: Int, item: WeekEndAndLuckyBean, view: View?) {
        if (!AppUtils.getUserInfo().isLogin()) {
            // The dialog stays open and no listener is told.
            LoginActivity.launch()
        } else {
            // The position passed is the selected tab, not the row index; the row position is
            // ignored.
            onWeekEndAndLuckyListener.onItemSelected(selectedTab.get(), item)
            dismiss()
        }
    }

    interface OnWeekEndAndLuckyListener {
        fun onItemSelected(position: Int, item: WeekEndAndLuckyBean)
    }

    interface OnWeekEndAndLuckyCancelListener {
        fun onCancelResult(luckyMode: Boolean)
    }
}
