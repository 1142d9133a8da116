/*
 * Lets the user pick an installed app and hands it back to the caller as an activity result, going
 * through a payment or rewarded-ad step when needed. The view model loads installed apps on first
 * resume. Each change notification fills the indexed list adapter, or shows a permission dialog
 * when nothing was found. A tap on a row asks for external-storage permission, then runs
 * preAddApp. That either finishes at once, opens the pay page, or waits for a "checkVipPayPage"
 * event whose value matches the request timestamp before showing a countdown dialog offering
 * payment or an ad.
 */
package com.example.droidplugindemo.page.add_app

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import android.util.Log
import androidx.activity.result.ActivityResultLauncher
import androidx.recyclerview.widget.LinearLayoutManager
import com.example.droidplugindemo.R
import com.example.droidplugindemo.StealthApplication
import com.example.droidplugindemo.data.AppItemEx
import com.example.droidplugindemo.databinding.ActivityNewAddAppBinding
import com.example.droidplugindemo.page.pay.PayActivity
import com.example.droidplugindemo.page.web.WebActivity
import com.example.droidplugindemo.utils.AppUtils
import com.example.droidplugindemo.utils.ConfigUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lansarix.utils.log.LogUtils
import com.lansarix.utils.statusBar.StatusBarUtils
import java.lang.ref.WeakReference
import magic.AdManager
import magic.AppListAdapter
import magic.AppPrefs
import magic.CountdownDialog
import magic.IndexableAdapterWrapper
import magic.LoadingActivity
import magic.MetaDataReader
import magic.ModeDialog

class AddAppActivity() : LoadingActivity<ActivityNewAddAppBinding, AddAppViewModel>(R.layout.activity_new_add_app),
    AppListAdapter.AddAppClickListener {
    /**
     * Built lazily with this activity as its click listener, so row taps arrive in onAddClick;
     * initData2 attaches it to the index layout.
     */
    private val adapter: AppListAdapter by lazy {
        AppListAdapter(this)
    }

    /**
     * 热门应用是否需要加载
     */
    var hotAppPending = true

    /**
     * Makes onResume load installed apps once; setting it back to true makes the next onResume
     * reload them.
     */
    var refreshOnResume = true

    companion object {
        /**
         * Starting through the launcher lets the caller receive the RESULT_OK intent with the
         * "appInfo" extra that finishWithAppInfo sets.
         */
        fun launch(
            mainActivity: Activity,
            activityResultLauncher: ActivityResultLauncher<Intent>
        ) {
            val intent = Intent(mainActivity, AddAppActivity::class.java)
            activityResultLauncher.launch(intent)
        }

        private fun returnAppInfo(self: AddAppActivity, appItemEx: AppItemEx) {
            self.finishWithAppInfo(appItemEx)
        }

        /**
         * Runs on every change signal from the installed-app data, so it can run many times;
         * changeTime is not used.
         */
        private fun onAppsChanged(self: AddAppActivity, changeTime: Long?) {
            LogUtils.log("AddAppActivity====>  " + self.viewModel.installAppMutableLiveData.size)
            // An empty list is taken to mean the app-list permission was denied, so the list is
            // left untouched and the user is sent to settings instead.
            if (self.viewModel.installAppMutableLiveData.size == 0) {
                ModeDialog(
                    self, "提示",
                    "您未允许获取应用列表权限,无法获取应用列表，请到设置中手动开启。<font color=blue>开启教程</font>",
                    null, "确定",
                    object : ModeDialog.Callback {
                        override fun onConfirm(modeDialog: ModeDialog) {
                            modeDialog.dismiss()
                            // Opens this app's own details page in system settings, built from its
                            // package name.
                            val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                            val uri = Uri.fromParts("package", self.packageName, null)
                            intent.data = uri
                            self.startActivity(intent)
                        }

                        override fun onCancel(modeDialog: ModeDialog) {
                        }
                    },
                    linkCallback = object : ModeDialog.LinkCallback {
                        // The tutorial address comes from ConfigUtils at click time, not when the
                        // dialog is built.
                        override fun onLinkClick(modeDialog: ModeDialog) {
                            WebActivity.launcher(
                                "手动开启应用列表权限",
                                url = ConfigUtils.getAppListTutorial().content
                            )
                        }
                    }
                ).show()
                return
            }
            // The adapter gets the whole current list and redraws fully, with no diffing.
            self.adapter.setDatas(self.viewModel.installAppMutableLiveData)
            self.adapter.notifyDataSetChanged()
            // hotAppPending is cleared before the header is added, so at most one hot-apps header
            // is added over the activity's life, and only once hotAppList is non-empty.
            if (self.hotAppPending && self.viewModel.hotAppList.size != 0) {
                self.hotAppPending = false
                self.contentViewBinding.indexLayout.addHeaderAdapter(
                    IndexableAdapterWrapper(
                        self.adapter,
                        "热",
                        "热门应用",
                        self.newAppList()
                    )
                )
            }
        }

        /**
         * Handles one "checkVipPayPage" event for a request started in preAddApp; requestTime is
         * the token that request sent to the pay page.
         */
        private fun onVipPayCheck(
            requestTime: Long,
            self: AddAppActivity,
            appItemEx: AppItemEx,
            s: String?
        ) {
            if (!ConfigUtils.getAppConfig().isAddApp()) {
                return
            }
            // preAddApp adds a new observer on each attempt, so the string compare makes only the
            // observer whose timestamp matches the event react. For example, token 1700000000000
            // ignores an event carrying any other value.
            if (requestTime.toString() != s) {
                return
            }
            // Confirm releases the dialog and reopens the pay page. Secondary releases it and
            // starts a rewarded ad.
            CountdownDialog(self, object : CountdownDialog.CountdownListener {
                override fun onConfirm(modeDialog: CountdownDialog) {
                    modeDialog.release()
                    PayActivity.startPayPage()
                }

                override fun onSecondary(modeDialog: CountdownDialog) {
                    modeDialog.release()
                    val weakReference = WeakReference<LoadingActivity<*, *>>(self)
                    // The callback is stored on the activity before showRewardAd, so it is in
                    // place when AdManager reports the ad result.
                    self.callback = (object : AdManager.AdCallback {
                        override fun onAdShown() {}
                        override fun onAdResult(success: Boolean) {
                            if (!success) {
                                returnAppInfo(self, appItemEx)
                            }
                        }
                    })
                    AdManager.showRewardAd(weakReference)
                }
            }).show()
        }
    }

    /**
     * Ends the selection: the chosen item goes under "appInfo" with RESULT_OK and the activity
     * closes.
     */
    private fun finishWithAppInfo(appItemEx: AppItemEx) {
        Log.e("TAG", "addApp: --------->退出")
        val intent = Intent()
        intent.putExtra("appInfo", appItemEx)
        setResult(RESULT_OK, intent)
        finish()
    }

    private fun newAppList(): MutableList<AppItemEx> {
        val appList: MutableList<AppItemEx> = java.util.ArrayList()
        return appList
    }

    /**
     * Sets up the list and subscribes to the view model's change signal with this activity as
     * lifecycle owner, so updates stop when it is destroyed.
     */
    override fun initData2() {
        StatusBarUtils.setStatusBar(this)
        contentViewBinding.indexLayout.setLayoutManager(LinearLayoutManager(this))
        contentViewBinding.indexLayout.setAdapter(adapter)
        viewModel.installAppMutableLiveData.changedLiveData().observe(this) { changeTime: Long? ->
            onAppsChanged(
                this,
                changeTime
            )
        }
    }

    /**
     * preAddApp runs only from inside the permission helper's callback.
     */
    override fun onAddClick(appInfo: AppItemEx) {
        Log.e("TAG", "addApp: --------->")
        AppUtils.showPermissionDialogByExternalStorage(this) {
            Log.e("TAG", "addApp: --------->" + appInfo.appName)
            preAddApp(appInfo)
        }
    }

    /**
     * The checks run in order and the first match wins: VIP users, anyone with
     * AppPrefs.isAddFirstApp false, and the "vivo" channel all finish at once with the app.
     */
    fun preAddApp(appInfo: AppItemEx) {
        Log.e("TAG", "addApp: --------->preAddApp")
        //支付流程
        if (AppUtils.getUserInfo().isVipType) {
            Log.e("TAG", "addApp: --------->会员")
            finishWithAppInfo(appInfo)
            return
        }

        if (!AppPrefs.isAddFirstApp) {
            finishWithAppInfo(appInfo)
            return
        }
        if (MetaDataReader.getAppChannel() == "vivo") {
            finishWithAppInfo(appInfo)
            return
        }


        // With adding disabled in config, only the pay page opens and no result is returned here.
        if (!ConfigUtils.getAppConfig().isAddApp()) {
            PayActivity.startPayPage()
            return
        }
        // The current time becomes a request token; it is sent to the pay page as a string and
        // compared in onVipPayCheck.
        val t = System.currentTimeMillis()
        LiveEventBus.get("checkVipPayPage", String::class.java)
            .observe(this) { s: String? ->
                onVipPayCheck(
                    t,
                    this,
                    appInfo,
                    s
                )
            }
        // The observer is registered before the pay page starts, so it is already listening when
        // the page can post "checkVipPayPage".
        PayActivity.startPayPage(t.toString())
    }

    override fun onResume() {
        super.onResume()
        // The flag is cleared after the load call, so later resumes reuse the loaded data.
        if (refreshOnResume) {
            viewModel.loadInstallApp()
            refreshOnResume = false
        }
    }

    override fun preInit() {
        super.preInit()
    }


    override fun onStart() {
        LogUtils.log("AddAppActivity  ====> onStart  1")
        super.onStart()
        // Set after super.onStart, marking the app as in the foreground whenever this screen
        // becomes visible.
        StealthApplication.isInBackground = false
        LogUtils.log("AddAppActivity  ====> onStart  2")
    }

}
