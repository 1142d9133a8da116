/*
 * Shows the details of one app, which arrives as an intent extra and is read in initData2 before
 * any view is filled. The screen shows the saved location address, then fills in the protected and
 * hidden labels after a database lookup that runs off the main thread. Each panel opens another
 * screen or dialog, and several of them close this screen. The hidden-task label is refreshed in
 * onResume. vipCallback is created in the init block, handed to the uninstall call through a
 * WeakReference, and cleared in onDestroy.
 */
package com.example.droidplugindemo.page.detail

import android.content.Intent
import android.text.TextUtils
import android.view.View
import androidx.core.content.ContextCompat
import com.example.droidplugindemo.R
import com.example.droidplugindemo.StealthApplication
import com.example.droidplugindemo.data.AppItemEx
import com.example.droidplugindemo.data.PrivacyDetailBean
import com.example.droidplugindemo.data.VIPDetailBean
import com.example.droidplugindemo.greendao.StealthV2DaoManager
import com.example.droidplugindemo.page.hide_tasks.HideTasksActivity
import com.example.droidplugindemo.page.map.MapActivity
import com.example.droidplugindemo.page.modify.ModifyDpInfoActivity
import com.example.droidplugindemo.page.plugin.PluginAppLauncherActivity
import com.example.droidplugindemo.page.splash.SplashViewModel
import com.example.droidplugindemo.utils.ConfigUtils
import com.example.droidplugindemo.view.TitleTopView
import com.example.droidplugindemo.vmos.VMOSLiteActionImp
import com.example.droidplugindemo.vmos.VMOSLiteManager
import com.lansarix.utils.log.LogUtils
import com.lansarix.utils.statusBar.StatusBarUtils
import java.lang.ref.WeakReference
import kotlinx.coroutines.withContext
import magic.AppDispatchers
import magic.AppPrefs
import magic.HideAppDialog
import magic.ImageLoader2
import magic.LoadingActivity
import magic.MarqueeHeaderBinding
import magic.VipDetailAdapter

class AppDetailActivity : LoadingActivity<MarqueeHeaderBinding, SplashViewModel>(R.layout.activity_app_detail),
    View.OnClickListener {

    /**
     * Assigned in initData2, and every later access depends on that assignment.
     */
    lateinit var appItemEx: AppItemEx
    private val vipDetails = mutableListOf<VIPDetailBean>()
    /**
     * Lazy, so the adapter is built only when initVipDetails first uses it, once the activity
     * context is available.
     */
    private val adapter: VipDetailAdapter by lazy {
        VipDetailAdapter(
            vipDetails, context
        )
    }
    private val privacyDetails = mutableListOf<PrivacyDetailBean>()
    /**
     * Nullable so that onDestroy can drop the reference; the uninstall call only ever holds it
     * through a WeakReference.
     */
    var vipCallback: VMOSLiteActionImp? = null

    override fun initData2() {
        StatusBarUtils.setStatusBar(this)
        try {
            // An empty AppItemEx is used when the intent carries no extra, so later code still has
            // an object to read.
            appItemEx = intent.getParcelableExtra("AppItemEx") ?: AppItemEx()
            LogUtils.log("AppDetailActivity====>  $appItemEx")
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // The key joins the package name and user id, for example "com.app_0", so the same package
        // under two users keeps two separate locations.
        val location = AppPrefs.getAppLocation("${appItemEx.packageName}_${appItemEx.userId}")
        val address = location?.address ?: ""
        if (TextUtils.isEmpty(address)) {
            contentViewBinding.marqueeText.text = "未修改"
        } else {
            contentViewBinding.marqueeText.text = address
        }

        // The DAO lookup runs on AppDispatchers' dispatcher, and the labels are set after
        // withContext returns.
        viewModel.viewModelSuspend {
            // 初始化 已保护/未保护 与 已隐藏/未隐藏
            val phoneDevInfo = withContext(AppDispatchers.dispatcher()) {
                StealthV2DaoManager.getDpPhoneDevInfo(appItemEx.packageName, appItemEx.userId)
            }

            if (phoneDevInfo == null) {
                contentViewBinding.footerText.text = "未保护"
            } else {
                contentViewBinding.footerText.text = "已保护"
            }

            // isDevInstall being true gives the "not hidden" label; any other value shows it as
            // hidden.
            if (appItemEx.isDevInstall()) {
                contentViewBinding.subtitleText.text = "未隐藏"
            } else {
                contentViewBinding.subtitleText.text = "已隐藏"
            }

        }
        if (!ConfigUtils.getAppConfig().isPosition()) {
            // INVISIBLE keeps the panel's space in the layout, and the click listener below is
            // still attached.
            contentViewBinding.topPanel.visibility = View.INVISIBLE
        }
        contentViewBinding.topPanel.setOnClickListener {
            MapActivity.launcher.launch(appItemEx)
        }
        contentViewBinding.leftPanel.setOnClickListener {
            HideAppDialog(this, appItemEx) {
                finish()
            }.show()
        }
        contentViewBinding.rightPanel.setOnClickListener {
            ModifyDpInfoActivity.launch(appItemEx)
            finish()
        }
        contentViewBinding.bottomPanel.setOnClickListener {
            HideTasksActivity.launch()
            finish()
        }
        contentViewBinding.iconView.apply {
            ImageLoader2.loadImage(context, appItemEx.iconUri.toString(), 0, 0, null).into(this)
        }
        contentViewBinding.titleText.text = appItemEx.appName
        contentViewBinding.primaryShadow.setOnClickListener {
            PluginAppLauncherActivity.launchWithVipCheck(appItemEx)
        }
        contentViewBinding.secondaryShadow.setOnClickListener {
            // The uninstall result comes back through vipCallback, which closes this screen on
            // type 200.
            VMOSLiteManager.getInstance().uninstallPackage(appItemEx, WeakReference(vipCallback))
        }
        // 顶部栏
        contentViewBinding.titleBar.setTitleTopAction(object : TitleTopView.TitleTopAction {
            override fun onBackClick() {
                finish()
            }

            override fun onRightClick() {
            }

        })
        initVipDetails()
        initPrivacyDetails()
    }

    private fun initPrivacyDetails() {
        privacyDetails.add(PrivacyDetailBean("通讯录保护","未设置保护"))
        privacyDetails.add(PrivacyDetailBean("短信保护","未设置保护"))
        privacyDetails.add(PrivacyDetailBean("通话记录保护","未设置保护"))
        privacyDetails.add(PrivacyDetailBean("相册保护","未设置保护"))
    }

    private fun initVipDetails() {
        val dp = ContextCompat.getDrawable(
            StealthApplication.stealthApplication, R.mipmap.h0
        )
        vipDetails.add(VIPDetailBean(dp, "手机信息保护", ""))
        // This first use of adapter creates it through the lazy delegate.
        adapter.setItemClickListener(VipDetailClickListener())
    }

    override fun onDestroy() {
        super.onDestroy()
        vipCallback = null
    }

    override fun onResume() {
        super.onResume()

        // The flag is read again on every resume, so a change made while this screen was in the
        // background shows up when it returns.
        if (AppPrefs.isHideTask()) {
            contentViewBinding.detailText.text = "已隐藏"
        } else {
            contentViewBinding.detailText.text = "未隐藏"
        }
    }

    override fun onClick(view: View?) {

    }

    companion object {
        fun launch(appItemEx: AppItemEx) {
            // If there is no top activity, nothing is launched and the call returns quietly.
            val act = StealthApplication.stealthApplication.getTopActivity() ?: return
            val intent = Intent(act, AppDetailActivity::class.java)
            intent.putExtra("AppItemEx", appItemEx)
            act.startActivity(intent)
        }
    }

    init {
        vipCallback = VMOSLiteActionImp {
            // Only a result of type 200 closes the screen; any other type is ignored.
            if (it.type == 200) {
                finish()
            }
        }
    }
}
