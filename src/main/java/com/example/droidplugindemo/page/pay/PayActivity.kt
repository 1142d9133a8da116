/*
 * Runs a membership purchase screen. One list switches between a five-column privilege grid and a
 * review list, and a three-column grid shows the plans held by the view model. Tapping a plan
 * moves its selection flag and pushes its price, saving and message into bound observable fields.
 * Three view model events drive the rest: countdown ticks update the timer and any open dialog,
 * plan refreshes find the selected plan again and rebuild the banner, and payment-button data
 * decides which payment boxes appear. A payment request carries the selected plan, the payment
 * type and the agreement checkbox state.
 */
package com.example.droidplugindemo.page.pay

import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.text.Html
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.databinding.ObservableField
import androidx.databinding.ObservableFloat
import androidx.databinding.ObservableInt
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.example.droidplugindemo.R
import com.example.droidplugindemo.StealthApplication
import com.example.droidplugindemo.data.BuyVipDataBean
import com.example.droidplugindemo.data.PayButtonBean
import com.example.droidplugindemo.data.ToolsBean
import com.example.droidplugindemo.dialog.BuyVipDialog
import com.example.droidplugindemo.page.login.LoginActivity
import com.example.droidplugindemo.utils.AppUtils
import com.example.droidplugindemo.utils.ConfigUtils
import com.example.droidplugindemo.utils.TimeUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lansarix.uilibrary.ShapeBuilder
import com.lansarix.uilibrary.UiUtils
import com.lansarix.utils.log.LogUtils
import com.lansarix.utils.statusBar.StatusBarUtils
import com.example.droidplugindemo.databinding.ActivityPayBinding
import com.example.droidplugindemo.page.pay.adapter.PayAdapter
import com.example.droidplugindemo.page.pay.adapter.UserReviewsAdapter
import com.flyco.tablayout.listener.CustomTabEntity
import com.flyco.tablayout.listener.OnTabSelectListener
import com.lansarix.uilibrary.xrecycleview.adapter.BaseRecycleAdapter
import magic.LoadingActivity
import magic.MetaDataReader
import magic.TabEntity
import magic.ToolsAdapter
import magic.UrlClickableSpan

/**
 * 支付页面，管理会员套餐选择、优惠展示以及支付流程入口。
 */
class PayActivity : LoadingActivity<ActivityPayBinding, PayViewModel>(R.layout.activity_pay), View.OnClickListener {
    /**
     * Stays null until a plan is tapped or a refresh finds a flagged plan; every pay path in
     * onClick returns early while it is null.
     */
    private var selectedVip: BuyVipDataBean? = null
    /**
     * Kept as a field so countdown ticks can update an open dialog and back presses can dismiss
     * the old one before building a new one.
     */
    var dialog: BuyVipDialog? = null
    private val tools: MutableList<ToolsBean> = ArrayList()
    /**
     * The adapter is given the tools list itself, so items added to that list by
     * AppUtils.getPreList are in the list it holds.
     */
    private val goodsAdapter: ToolsAdapter by lazy { ToolsAdapter(tools, context) }
    private val showMsg: ObservableField<String> = ObservableField()
    private val vipAdapter: PayAdapter by lazy { PayAdapter(viewModel.vipList(), context) }
    /**
     * In onClick, 0 goes with boxWeiXiPay and 1 with boxZiFuBaoPay; the value is also bound into
     * the layout.
     */
    val payType: ObservableInt = ObservableInt(0)
    val price: ObservableFloat = ObservableFloat(0f)
    /**
     * Holds originalPrice minus price of the selected plan; for example, 99 and 68 give 31.
     */
    val savingPrice: ObservableFloat = ObservableFloat(0f)
    /**
     * Stays empty unless the launching intent carried a "tag" extra; it is posted on the event bus
     * in onDestroy.
     */
    private var tag: String = ""
    private val tabNames = arrayOf("会员特权", "用户评论")

    override fun initData2() {
        try {
            // When the extra is missing, the cast to String throws, the catch below swallows it,
            // and tag stays empty.
            tag = intent.getStringExtra("tag") as String
        } catch (e: Exception) {
            e.printStackTrace()
        }
        StatusBarUtils.setStatusBar(this)
        
        val tabList = ArrayList<CustomTabEntity>()
        for (name in tabNames) {
            tabList.add(TabEntity(name, 0, 0))
        }
        contentViewBinding.tabLayout.setTabData(tabList)
        // Each selection replaces both the layout manager and the adapter, and selecting tab 1
        // builds a new reviews adapter every time.
        contentViewBinding.tabLayout.setOnTabSelectListener(object : OnTabSelectListener {
            override fun onTabSelect(position: Int) {
                if (position == 0) {
                    contentViewBinding.rvPrivilege1.layoutManager = GridLayoutManager(context, 5)
                    contentViewBinding.rvPrivilege1.adapter = goodsAdapter
                } else {
                    contentViewBinding.rvPrivilege1.layoutManager = LinearLayoutManager(context)
                    contentViewBinding.rvPrivilege1.adapter = UserReviewsAdapter(viewModel.reviews(), context)
                }
            }

            override fun onTabReselect(position: Int) {
                // No-op
            }
        })
        // Fills tools before the grid below is attached, so the first layout already has the
        // privilege items.
        AppUtils.getPreList(tools)

        contentViewBinding.rvPrivilege1.layoutManager = GridLayoutManager(context, 5)
        contentViewBinding.rvPrivilege1.adapter = goodsAdapter
        viewModel.loadData()
        contentViewBinding.userInfoBean = AppUtils.getUserInfo()
        contentViewBinding.payType = payType
        contentViewBinding.price = price
        contentViewBinding.discount = savingPrice
        contentViewBinding.showMsg = showMsg

        viewModel.countdownEvent().observe(this) { leftTime -> onCountdownTick(leftTime) }
        viewModel.vipDataEvent().observe(this) { time -> onVipDataRefreshed(time) }

        contentViewBinding.rvPay.layoutManager = GridLayoutManager(this, 3)
        contentViewBinding.rvPay.adapter = vipAdapter
        vipAdapter.mItemClickListener = object : BaseRecycleAdapter.OnItemClickListener<BuyVipDataBean> {

            // The plan is read from vipList by position, not from the bean passed in.
            override fun onItemClick(position: Int, buyVipDataBean: BuyVipDataBean, view: View?) {
                val vip = viewModel.vipList()[position]
                vip.isSelect = true
                selectedVip = vip
                // Reads selectIndex before it is overwritten further down, so the previous plan
                // loses its flag and both rows are redrawn.
                val lastPosition = viewModel.vipList()[vipAdapter.selectIndex]
                lastPosition.isSelect = false
                vipAdapter.notifyItemChanged(position)
                vipAdapter.notifyItemChanged(vipAdapter.selectIndex)

                vipAdapter.selectIndex = position
                price.set(vip.price)
                // For example, originalPrice 99 and price 68 show a saving of 31.
                savingPrice.set(vip.originalPrice - vip.price)
                showMsg.set(vip.showMsg)
            }
        }
        contentViewBinding.boxWeiXiPay.setOnClickListener(this)
        contentViewBinding.boxZiFuBaoPay.setOnClickListener(this)
        contentViewBinding.btnPay.setOnClickListener(this)
        //处理用户协议
        val appContext = StealthApplication.stealthApplication
        val message = appContext.getString(R.string.agreement_read_str, "《会员服务协议》")
        val ssb = SpannableStringBuilder(message)
        val userAgreement = "《会员服务协议》"

        try {
            val yellow = Color.parseColor("#fff000")
            val span1 = ForegroundColorSpan(yellow)
            // If the title is not in the message, indexOf gives -1, setSpan throws, and the catch
            // leaves the text without color or link.
            val startIndex = message.indexOf(userAgreement)
            val endIndex = startIndex + userAgreement.length
            LogUtils.log("userAgreement startIndex: $startIndex  endIndex: $endIndex")

            ssb.setSpan(span1, startIndex, endIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            LogUtils.log("发送消息 getAppConfig a")
            // The link span covers the same range as the color span, so tapping the highlighted
            // title opens the configured content URL.
            val ruleType = ConfigUtils.getVipUserAgreement()
            val url = ruleType.content
            val urlClickableSpan = UrlClickableSpan(url)
            ssb.setSpan(urlClickableSpan, startIndex, endIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        contentViewBinding.tvAgreement.apply {
            text = ssb
            isFocusable = true
            // LinkMovementMethod is what lets the clickable span receive taps inside the text
            // view.
            movementMethod = LinkMovementMethod.getInstance()
            // The checkbox drawable is removed when the app channel differs from the manufacturer
            // value. isChecked is still read and passed to pay.
            if (MetaDataReader.getAppChannel() != MetaDataReader.manufacturer) {
                buttonDrawable = null
            }
        }
        contentViewBinding.btnPay.background = ShapeBuilder()
            .solidColor(Color.parseColor("#80ffffff"))
            .cornerRadius(UiUtils.dp2px(StealthApplication.stealthApplication, 20f))
            .gradient(GradientDrawable.Orientation.LEFT_RIGHT, Color.parseColor("#fea802"), Color.parseColor("#fe582c"))
            .build()
        // The observer is registered before loadPayButtons, so the result of that request reaches
        // applyPayButtons.
        viewModel.payButtonEvent().observe(this) { payButtonBean -> onPayButtonChanged(payButtonBean) }
        viewModel.loadPayButtons()
    }

    /**
     * TimeUtils.formatDuration formats the remaining time. The same text goes to the timer label,
     * where HTML sets the label small and the time big, and to any open purchase dialog.
     */
    private fun onCountdownTick(leftTime: Long) {
        val msg = TimeUtils.formatDuration(leftTime)
        contentViewBinding.tvTimer.text = Html.fromHtml("<small>特惠剩余时间:</small> <big>$msg</big>")
        dialog?.setCountdown(msg)
    }

    /**
     * Finds the selected plan again after new data arrives. The loop has no break, so if several
     * plans are flagged, the last one decides the price fields and selectIndex.
     */
    private fun onVipDataRefreshed(time: Long) {
        LogUtils.log("刷新成功")
        vipAdapter.notifyDataSetChanged()
        val list = viewModel.vipList()
        if (list.size > 0) {
            for (index in list.indices) {
                val vip = list[index]
                LogUtils.log("刷新成功  ${vip.isSelect}")
                if (vip.isSelect) {
                    selectedVip = vip
                    price.set(vip.price)
                    savingPrice.set(vip.originalPrice - vip.price)
                    showMsg.set(vip.showMsg)
                    vipAdapter.selectIndex = index
                }
            }
        }
        refreshBanner()
        onSelectionChanged()
    }

    private fun onPayButtonChanged(payButtonBean: PayButtonBean) {
        applyPayButtons(payButtonBean)
    }

    fun onSelectionChanged() {
    }

    /**
     * Hides the switcher when there are no banner texts; otherwise it hands them over as an array
     * to rotate.
     */
    private fun refreshBanner() {
        if (viewModel.bannerTexts().size == 0) {
            contentViewBinding.switcher.visibility = View.GONE
            return
        }
        contentViewBinding.switcher.setResources(viewModel.bannerTexts().toTypedArray())
        contentViewBinding.switcher.setTextStillTime(3000)
    }

    /**
     * Shows or hides each payment box from the flags. When the first option is off, payType is
     * forced to 1 so payment uses the remaining box. The surrounding boxPay only becomes visible
     * once button data has arrived.
     */
    private fun applyPayButtons(payButtonBean: PayButtonBean) {
        if (payButtonBean.isWechat) {
            contentViewBinding.boxWeiXiPay.visibility = View.VISIBLE
        } else {
            contentViewBinding.boxWeiXiPay.visibility = View.GONE
        }
        if (payButtonBean.isAlipay) {
            contentViewBinding.boxZiFuBaoPay.visibility = View.VISIBLE
        } else {
            contentViewBinding.boxZiFuBaoPay.visibility = View.GONE
        }
        if (!payButtonBean.isWechat) {
            payType.set(1)
        }
        contentViewBinding.boxPay.visibility = View.VISIBLE
    }

    override fun onBackPressed() {
        // VIP users leave normally; everyone else gets a purchase dialog for the plan at the
        // current selectIndex instead of leaving.
        if (AppUtils.getUserInfo().isVipType) {
            super.onBackPressed()
            return
        }
        dialog?.dismiss()
        dialog = null
        val vipDataBean = viewModel.vipList()[vipAdapter.selectIndex]
        dialog = BuyVipDialog(context, vipDataBean, object : BuyVipDialog.BuyVipDialogListener {
            // Closing only dismisses the dialog and keeps the screen, while clear dismisses it and
            // finishes the activity.
            override fun onClose() {
                dialog?.dismiss()
            }

            override fun clear() {
                dialog?.dismiss()
                finish()
            }
        })
        dialog?.show()
    }

    /**
     * 处理微信、支付宝切换及支付按钮的点击事件，
     * 已选中的支付方式再次点击或点击支付按钮时发起支付。
     */
    override fun onClick(v: View?) {
        // A tap on the payment box that is not current only switches payType. A tap on the current
        // box, or on the pay button, calls pay. For example, with payType 0, one tap on
        // boxZiFuBaoPay sets 1, and a second tap pays with type 1.
        if (v == null) {
            return
        }
        if (contentViewBinding.boxWeiXiPay == v) {
            if (payType.get() == 0) {
                if (selectedVip == null) {
                    return
                }
                viewModel.pay(selectedVip!!, payType.get(), contentViewBinding.tvAgreement.isChecked)
            } else {
                payType.set(0)
            }
        } else if (contentViewBinding.boxZiFuBaoPay == v) {
            if (payType.get() == 1) {
                if (selectedVip == null) {
                    return
                }
                viewModel.pay(selectedVip!!, payType.get(), contentViewBinding.tvAgreement.isChecked)
            } else {
                payType.set(1)
            }
        } else if (contentViewBinding.btnPay == v) {
            if (selectedVip == null) {
                return
            }
            viewModel.pay(selectedVip!!, payType.get(), contentViewBinding.tvAgreement.isChecked)
        }
    }

    override fun onResume() {
        super.onResume()
        // Asks the view model to reload each time the screen returns to the foreground.
        viewModel.refresh()
    }

    override fun onDestroy() {
        // Posts the launch tag, empty if none was given, and cancels the switcher timer before the
        // view is torn down.
        LiveEventBus.get<String>("checkVipPayPage").post(tag)
        contentViewBinding.switcher.timer?.cancel()
        super.onDestroy()
    }

    companion object {
        /**
         * 启动支付页面，仅在用户已登录的情况下跳转，未登录时打开登录页。
         * 根据当前上下文打开支付界面并携带标签信息。
         */
        fun startPayPage(tag: String = "") {
            // A user who is not logged in is sent to the login page instead. If there is no top
            // activity, nothing is started in either branch.
            if (!AppUtils.getUserInfo().isLogin) {
                val activity = StealthApplication.stealthApplication.getTopActivity()
                activity?.startActivity(Intent(activity, LoginActivity::class.java))
                return
            }
            val topActivity = StealthApplication.stealthApplication.getTopActivity()
            if (topActivity != null) {
                val intent = Intent(topActivity, PayActivity::class.java)
                intent.putExtra("tag", tag)
                topActivity.startActivity(intent)
            }
        }
    }
}
