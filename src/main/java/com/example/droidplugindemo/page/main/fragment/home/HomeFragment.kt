/*
 * Runs the home screen. It wires click handlers for the feature tiles, shows a three-column grid
 * of app items, a banner carousel and an activity badge with a countdown, and feeds them from
 * HomeViewModel LiveData. onResume starts the view-model loads. The observers registered in
 * initView then refresh the grid, rebuild the banner only when its count changes, and show or hide
 * the badge. The first badge data may auto-open a week dialog or a pay dialog once per fragment
 * instance. When those dialogs close, the AppPrefs active count can trigger a lucky-data load,
 * which comes back as a popup dialog.
 */
package com.example.droidplugindemo.page.main.fragment.home

import android.content.DialogInterface
import android.os.CountDownTimer
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.Observable
import androidx.databinding.ObservableInt
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import com.example.droidplugindemo.R
import com.example.droidplugindemo.StealthApplication
import com.example.droidplugindemo.data.ActiveBean
import com.example.droidplugindemo.data.AppItemEx
import com.example.droidplugindemo.data.BaseNetBean
import com.example.droidplugindemo.data.BuyVipDataBean
import com.example.droidplugindemo.data.HomeBannerInfo
import com.example.droidplugindemo.data.PrivateNum
import com.example.droidplugindemo.data.WeekDialogInfo
import com.example.droidplugindemo.data.WeekEndAndLuckyBean
import com.example.droidplugindemo.databinding.FragmentHomeBinding
import com.example.droidplugindemo.dialog.ActiveDialog
import com.example.droidplugindemo.dialog.WeekEndAndLuckyDialog
import com.example.droidplugindemo.page.change_icon.ChangeIconActivity
import com.example.droidplugindemo.page.detail.AppDetailActivity
import com.example.droidplugindemo.page.dp_list.DpListActivity
import com.example.droidplugindemo.page.hide_tasks.HideTasksActivity
import com.example.droidplugindemo.page.login.LoginActivity
import com.example.droidplugindemo.page.main.MainActivity
import com.example.droidplugindemo.page.open_permissions.OpenPermissionsActivity
import com.example.droidplugindemo.page.password.PasswordGuideActivity
import com.example.droidplugindemo.page.pay.PayActivity
import com.example.droidplugindemo.page.pay.PayViewModel
import com.example.droidplugindemo.page.plugin.PluginAppLauncherActivity
import com.example.droidplugindemo.page.private_space.PrivateActivity
import com.example.droidplugindemo.page.private_space.PrivateSpaceActivity
import com.example.droidplugindemo.page.quick_exit.QuickExitActivity
import com.example.droidplugindemo.utils.AppUtils
import com.example.droidplugindemo.utils.ConfigUtils
import com.lansarix.baselibrary.fragment.ViewModelFragment
import com.lansarix.uilibrary.DisplayUtils
import com.lansarix.utils.log.LogUtils
import com.lansarix.uilibrary.xbanner.XBanner
import magic.AdManager
import magic.AppItemAdapter
import magic.AppPrefs
import magic.BindingListAdapter
import magic.LinkOpener
import magic.MetaDataReader
import magic.ImageLoader2

class HomeFragment : ViewModelFragment<FragmentHomeBinding, HomeViewModel>(R.layout.fragment_home), View.OnClickListener {

    /**
     * Scoped to the host activity, so this instance is shared with anything else that asks that
     * activity's provider for PayViewModel. It is created on first access, which happens when a
     * week-dialog item is selected.
     */
    val payViewModel: PayViewModel by lazy {
        ViewModelProvider(requireActivity()).get(PayViewModel::class.java)
    }

    /**
     * The adapter reads viewModel.appItems directly, so changes to that list only appear after the
     * notify calls in onAppListChanged or the item click handler.
     */
    private val adapter: AppItemAdapter by lazy {
        AppItemAdapter(viewModel.appItems, hostContext)
    }

    private var activityResultLauncher: AdManager.AdCallback? = null

    private var lastPosition = -1


    /**
     * Sets up the tiles and the grid first and calls observeViewModel last, so the adapter is
     * attached before any LiveData value arrives.
     */
    override fun initView() {
        // On the "miui" channel the change-icon tile is hidden and the phone-protect tile is shown
        // in its place with the same click handler.
        if (MetaDataReader.getAppChannel() == "miui") {
            binding.changeIconView.visibility = View.GONE
            binding.phoneProtectView.visibility = View.VISIBLE
            binding.phoneProtectView.setOnClickListener(this)
        }

        AppUtils.loadAppIcon()
        binding.addAppView.setOnClickListener(this)
        DisplayUtils.dp2px(StealthApplication.stealthApplication, 20.0f)
        binding.bannerIcon.setOnClickListener(this)
        binding.passwordGuideView.setOnClickListener(this)
        binding.changeIconView.setOnClickListener(this)
        binding.privateSpaceView.setOnClickListener(this)
        binding.hideTasksView.setOnClickListener(this)
        binding.leftBox.setOnClickListener(this)
        binding.privateEntryOne.setOnClickListener(this)
        binding.privateEntryTwo.setOnClickListener(this)
        binding.privateEntryThree.setOnClickListener(this)
        binding.privateEntryFour.setOnClickListener(this)
        binding.privateEntryFive.setOnClickListener(this)

        // Three columns, so for example seven app items lay out as three rows (3, 3, 1).
        binding.listView.layoutManager = GridLayoutManager(hostContext, 3)
        binding.listView.adapter = adapter

        // A long press on the add-icon placeholder does nothing. Any other item opens its detail
        // page.
        adapter.setItemLongClickListener(object : BindingListAdapter.ItemLongClickListener {
            override fun onItemLongClick(position: Int) {
                val item = viewModel.appItems[position] as AppItemEx
                if (item.isAddIcon) return
                AppDetailActivity.launch(item)
            }
        })

        // A tap on the add-icon placeholder opens the main drawer. Otherwise, on the "vivo"
        // channel a non-VIP user is sent to the pay page, and everyone else launches the item
        // through the VIP-checked launcher.
        adapter.setItemClickListener(object : BindingListAdapter.ItemClickListener<AppItemEx> {
            override fun onItemClick(position: Int, item: AppItemEx, itemView: View?) {
                LogUtils.log("item 点击成功====>")

                // Without an item view the tap is ignored. The item is then re-read from
                // viewModel.appItems by position, not taken from the callback argument.
                if (itemView == null) return
                val item = viewModel.appItems[position] as AppItemEx
                if (item.isAddIcon) {
                    openMainDrawer()
                    return
                }

                if (MetaDataReader.getAppChannel() == "vivo" && !AppUtils.getUserInfo().isVipType) {
                    //打开vip选择页
                    PayActivity.startPayPage()
                } else {

                    PluginAppLauncherActivity.launchWithVipCheck(item)
                    // Rebinds only the tapped cell, so the cell reflects whatever launching
                    // changed without redrawing the whole grid.
                    adapter.notifyItemChanged(position)
                }

            }
        })

        observeViewModel()
        // Replaces the change-icon label on "miui", matching onClick, where that tile opens
        // QuickExitActivity instead of ChangeIconActivity.
        if (MetaDataReader.getAppChannel() == "miui") binding.changeIconText.text = "快捷防窥"
    }

    /**
     * Sets the image loader, the data and the click handler in one pass. onBannerListChanged calls
     * it again whenever the banner count changes.
     */
    private fun initBanner() {
        binding.xBanner.loadImage { banner, model, view, position -> loadBannerImage(banner, model, view, position) }
        binding.xBanner.setBannerData(viewModel.banners)
        binding.xBanner.setOnItemClickListener { banner, model, view, position -> onBannerClick(banner, model, view, position) }
    }

    private fun loadBannerImage(banner: XBanner?, model: Any?, view: View?, position: Int) {
        // Assumes XBanner hands each page an ImageView. A null banner URL becomes an empty string
        // before loading.
        val imageView: ImageView = view as ImageView
        imageView.scaleType = ImageView.ScaleType.CENTER
        ImageLoader2.loadImage(hostContext, (model as HomeBannerInfo).xBannerUrl ?: "", 0, 0, null).into(imageView)
    }

    /**
     * Acts by banner type: 0 opens through LinkOpener, 1 opens the external browser, 3 opens the
     * pay page, and any other type does nothing.
     */
    private fun onBannerClick(banner: XBanner?, model: Any?, view: View?, position: Int) {
        // Looks up the banner by position in viewModel.banners, so this relies on that list still
        // matching the data XBanner was given.
        val homeBannerInfo = viewModel.banners[position] as HomeBannerInfo
        if (homeBannerInfo.type == 0) {
            LinkOpener.open(homeBannerInfo.url)
        } else if (homeBannerInfo.type == 1) {
            AppUtils.toWebBrowser(homeBannerInfo.url ?: "")
        } else if (homeBannerInfo.type == 2) {

        } else if (homeBannerInfo.type == 3) {
            PayActivity.startPayPage()
        }
    }

    /**
     * Observers use the fragment as lifecycle owner. The VIP callback added here is removed in
     * onDestroy.
     */
    private fun observeViewModel() {
        binding.tutorialView.setOnClickListener(this)
        viewModel.privateNum.observe(this, ::onPrivateNumChanged)
        AppUtils.getUserInfo().addOnPropertyChangedCallback(vipChangeCallback)

        // changeTime and updateTime carry Long change stamps. Their values are ignored, and each
        // emission just triggers a refresh.
        viewModel.appItems.changeTime.observe(this, ::onAppListChanged)
        viewModel.updateTime.observe(this, ::onBannerListChanged)

        //vip
        viewModel.activeData.observe(this, ::onActiveBeanReceived)
        viewModel.weekDialogData.observe(this, ::onWeekDialogInfoReceived)
        viewModel.luckyData.observe(this, ::onPopupInfoReceived)

    }

    /**
     * The grid is shown unless the list has exactly one item. For example, size 1 shows the empty
     * view, while size 0 or 2 shows the grid.
     */
    private fun onAppListChanged(unused: Long?) {
        val size = viewModel.appItems.size
        setListVisible(size != 1)
        adapter.notifyDataSetChanged()
    }

    /**
     * Compares the banner count with XBanner's realCount. With equal counts the banner is not
     * re-initialised, even if the entries themselves changed.
     */
    private fun onBannerListChanged(unused: Long?) {
        if (viewModel.banners.size == binding.xBanner.realCount)
            return
        initBanner()
    }

    /**
     * A response with null data hides the badge. Any data shows it and starts its countdown.
     */
    private fun onActiveBeanReceived(baseNetBean: BaseNetBean<ActiveBean>) {
        if (baseNetBean.data == null) {
            binding.activeLayout.visibility = View.GONE
        } else {
            showActiveBanner(baseNetBean.data)
            binding.activeLayout.visibility = View.VISIBLE
        }
    }

    /**
     * Builds an ActiveBean holding only endTime and entranceUrl, and passes the week info along,
     * so badge clicks take the week-dialog path instead of the pay dialog.
     */
    private fun onWeekDialogInfoReceived(weekDialogInfo: WeekDialogInfo) {
        val activeBean = ActiveBean()
        activeBean.endTime = weekDialogInfo.endTime
        activeBean.entranceUrl = weekDialogInfo.entranceUrl
        showActiveBanner(activeBean, weekDialogInfo)
        binding.activeLayout.visibility = View.VISIBLE
    }

    /**
     * Lucky data opens the week dialog with click false and isPopup true, unlike the badge path,
     * which uses the defaults.
     */
    private fun onPopupInfoReceived(weekDialogInfo: WeekDialogInfo) {
        showWeekDialog(weekDialogInfo, false, true)
    }

    private fun setListVisible(visible: Boolean) {
        if (visible) {
            binding.listView.visibility = View.VISIBLE
            binding.emptyView.visibility = View.GONE
        } else {
            binding.listView.visibility = View.GONE
            binding.emptyView.visibility = View.VISIBLE
        }
    }

    /**
     * After two or more badge clicks (for example, the count reaches 2), closing the pay dialog
     * resets the count and requests lucky data, unless vipType is 4.
     */
    private fun onActiveDialogDismissed(dialog: DialogInterface) {
        LogUtils.log("关闭活动====>  "+ AppPrefs.getActiveNum())
        if(AppUtils.getUserInfo().vipType != 4 && AppPrefs.getActiveNum() >= 2){
            AppPrefs.resetActiveNum()
            viewModel.loadLucky()

        }
    }

    /**
     * Limits the automatic dialog to once per fragment instance. It is set before the vipType
     * check, so a vipType-4 user also uses up the one chance.
     */
    var hasShownActive: Boolean = false

    /**
     * Each call reloads the badge icon, restarts the countdown and replaces the click listener
     * with one that captures these beans. Only the first call may also open a dialog: week info
     * wins, and otherwise only the "vivo" channel gets the pay dialog.
     */
    private fun showActiveBanner(activeBean: ActiveBean, weekDialogInfo: WeekDialogInfo? = null) {
        ImageLoader2.loadImage(hostContext, activeBean.entranceUrl ?: "", 0, 0).into(binding.badgeIcon)
        startCountDown(binding.tvActiveTime, activeBean.endTime)
        binding.activeLayout.setOnClickListener { onActiveBannerClick(activeBean, weekDialogInfo, it) }

        if (!hasShownActive) {
            hasShownActive = true
            if(AppUtils.getUserInfo().vipType == 4) return

            if (weekDialogInfo != null) {
                showWeekDialog(weekDialogInfo)
                return
            }

            if (MetaDataReader.getAppChannel() == "vivo") {
                showPayDialog(activeBean)
            }

        }


    }

    /**
     * An end time at or before now shows a toast and hides the badge. For example, an endTime one
     * second in the past gives a negative difference. Otherwise the active count goes up by one
     * before either dialog opens.
     */
    private fun onActiveBannerClick(activeBean: ActiveBean, weekDialogInfo: WeekDialogInfo?, view: View?) {
        if (activeBean.endTime - System.currentTimeMillis() <= 0) {
            AppUtils.showLayoutToast("活动已到期!")
            binding.activeLayout.visibility = View.GONE
            return
        }
        AppPrefs.incrementActiveNum()

        if (weekDialogInfo != null) {
            showWeekDialog(weekDialogInfo)
            return
        }

        showPayDialog(activeBean)
    }

    /**
     * The badge path uses the defaults (click true, isPopup false). The lucky popup passes false
     * and true.
     */
    private fun showWeekDialog(weekDialogInfo: WeekDialogInfo, click: Boolean = true, isPopup: Boolean = false) {
        val weekEndAndLuckyDialog =
            WeekEndAndLuckyDialog(
                hostContext,
                weekDialogInfo,
                object : WeekEndAndLuckyDialog.OnWeekEndAndLuckyListener {
                    override fun onItemSelected(position: Int, select: WeekEndAndLuckyBean) {
                        val buyVipDataBean = BuyVipDataBean()
                        buyVipDataBean.id = select.id
                        // Only the selected bean's id is copied into a new BuyVipDataBean. The
                        // list position is passed to the shared PayViewModel along with true.
                        payViewModel.pay(buyVipDataBean, position, true)
                    }
                },
                click,
                isPopup,
                object : WeekEndAndLuckyDialog.OnWeekEndAndLuckyCancelListener {
                    override fun onCancelResult(cancel: Boolean) {
                        // A true cancel flag ends here. Otherwise the same count-and-vipType check
                        // as onActiveDialogDismissed may reset the count and load lucky data.
                        if(cancel) return
                        if (AppUtils.getUserInfo().vipType != 4  && AppPrefs.getActiveNum() >= 2) {
                            AppPrefs.resetActiveNum()
                            viewModel.loadLucky()
                        }
                    }
                })
        weekEndAndLuckyDialog.show()
    }

    /**
     * Does nothing unless the fragment is hosted by MainActivity.
     */
    fun openMainDrawer() {
        if (activity is MainActivity) {
            (activity as MainActivity).openAddApp()
        }
    }

    /**
     * Holds one shared timer. startCountDown cancels and replaces it, and onDestroy cancels it.
     */
    private var countDownTimer: CountDownTimer? = null

    //右侧活动以及到期时间计算
    fun startCountDown(textView: TextView, remainTime: Long) {
        // remainTime is an absolute end time in milliseconds. For example, an end 90,000 ms ahead
        // gives a 90-second countdown. An end already passed returns before the current timer is
        // touched.
        val millis = remainTime - System.currentTimeMillis()
        if (millis <= 0) return

        if (countDownTimer != null) {
            countDownTimer!!.cancel()
            countDownTimer = null
        }
        countDownTimer = ActiveCountDownTimer(millis, textView, this)
        countDownTimer!!.start()
    }


    /**
     * Ticks every 1000 ms and writes the formatted remaining time into the given TextView. As a
     * nested, non-inner class it reaches the fragment only through the passed reference.
     */
    class ActiveCountDownTimer(millisInFuture: Long, private val textView: TextView, private val fragment: HomeFragment) : CountDownTimer(millisInFuture, 1000L) {
        override fun onTick(millisUntilFinished: Long) {
            textView.text = com.example.droidplugindemo.utils.TimeUtils.formatDuration(millisUntilFinished)
            if (millisUntilFinished == 0L) {
                fragment.countDownTimer!!.onFinish()
            }
        }

        override fun onFinish() {}
    }

    private fun onPrivateNumChanged(privateNum: PrivateNum?) {
    }

    /**
     * The dialog is built on the host activity. Closing it by any route runs
     * onActiveDialogDismissed through the dismiss listener.
     */
    fun showPayDialog(activeBean: ActiveBean) {
        val activeDialog = ActiveDialog(activity!!, activeBean)
        val onPayListener = object : ActiveDialog.OnCallback {
            override fun onPay(payType: ObservableInt) {
                if(!AppUtils.getUserInfo().isLogin){
                    // A logged-out user is sent to login, and the dialog stays open. A logged-in
                    // user pays with the bean's shoppingId and the chosen pay type, and then the
                    // dialog closes.
                    LoginActivity.launch()
                    return
                }

                viewModel.pay(activeBean.shoppingId,payType.get())
                activeDialog.dismiss()
            }

            override fun onCancel() {
                activeDialog.dismiss()
            }
        }
        activeDialog.setOnCallback(onPayListener)
        activeDialog.setOnDismissListener(this::onActiveDialogDismissed)
        activeDialog.show()
    }

    /**
     * Dispatches by view identity. The tutorial view and leftBox both open the tutorial content,
     * and the five private entries open spaces 1 to 5 in order.
     */
    override fun onClick(v: View?) {
        if (v == null) return
        when {
            v == binding.tutorialView -> AppUtils.toWebBrowser(ConfigUtils.getTutorial().content, "使用教程")
            v == binding.leftBox -> AppUtils.toWebBrowser(ConfigUtils.getTutorial().content, "使用教程")
            v == binding.passwordGuideView -> {
                //跳转到密码锁设置指南
                PasswordGuideActivity.launch()
            }
            v == binding.changeIconView -> {
                //跳转到密码图标切换
                if (MetaDataReader.getAppChannel() == "miui") {
                    QuickExitActivity.start(1)
                } else {
                    ChangeIconActivity.launch()
                }

            }
            v == binding.privateSpaceView -> {
                //跳转到私密空间设置
                PrivateSpaceActivity.start()
            }
            v == binding.hideTasksView -> {
                //跳转到后台任务隐藏
                HideTasksActivity.launch()
            }
            v == binding.addAppView -> openMainDrawer()
            v == binding.phoneProtectView -> DpListActivity.launch("手机信息保护")
            v == binding.bannerIcon -> OpenPermissionsActivity.start()
            v == binding.privateEntryOne -> PrivateActivity.openSpace(1)
            v == binding.privateEntryTwo -> PrivateActivity.openSpace(2)
            v == binding.privateEntryThree -> PrivateActivity.openSpace(3)
            v == binding.privateEntryFour -> PrivateActivity.openSpace(4)
            v == binding.privateEntryFive -> PrivateActivity.openSpace(5)
        }
    }


    /**
     * Fires on any change to the user info but only hides the badge when vipType is 4. It never
     * shows the badge again.
     */
    var vipChangeCallback: Observable.OnPropertyChangedCallback = object : Observable.OnPropertyChangedCallback() {
        override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
            if (AppUtils.getUserInfo().vipType == 4) {
                binding.activeLayout.visibility = View.GONE
            }
        }
    }

    /**
     * Removing the callback stops the user-info object, obtained from AppUtils rather than owned
     * by this fragment, from calling into this fragment's binding after it is destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        AppUtils.getUserInfo().removeOnPropertyChangedCallback(vipChangeCallback)
        countDownTimer?.cancel()
    }

    /**
     * Reloads apps, banners and private info every time the page resumes. The activity data is
     * requested only when vipType is not 4.
     */
    override fun onResume() {
        super.onResume()
        LogUtils.log("HomeFragment===onResume")
        viewModel.loadCalviTiaCoreApp()
        viewModel.loadBanner()
        viewModel.loadPrivateInfo()

        if (AppUtils.getUserInfo().vipType != 4) {
            viewModel.loadActive()
        }
    }



    override fun onUserVisibilityChanged(isVisibleToUser: Boolean) {

    }

}
