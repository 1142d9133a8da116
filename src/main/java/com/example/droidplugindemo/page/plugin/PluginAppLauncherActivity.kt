/*
 * Starts a chosen app inside the VMOS Lite virtual environment and shows a waiting screen until
 * that app reports it is running. launchWithVipCheck either opens this screen directly or first
 * opens the pay page, where a countdown dialog can lead to a rewarded ad whose callback opens the
 * screen. Once open, initData2 reads the AppItemEx extra, registers for CalviTia events and starts
 * the app on the IO dispatcher. onReceivedEvent then records the launch and finishes, or just
 * finishes. The listener registered in initData2 is removed in onDestroy.
 */
package com.example.droidplugindemo.page.plugin

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.example.droidplugindemo.R
import com.example.droidplugindemo.StealthApplication
import com.example.droidplugindemo.data.AppItemEx
import com.example.droidplugindemo.data.AppStartInfo
import com.example.droidplugindemo.databinding.ActivityPluginAppLauncherBinding
import com.example.droidplugindemo.page.pay.PayActivity
import com.example.droidplugindemo.page.splash.SplashViewModel
import com.example.droidplugindemo.utils.AppUtils
import com.example.droidplugindemo.utils.ConfigUtils
import com.example.droidplugindemo.vmos.VMOSLiteManager
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lansarix.utils.log.LogUtils
import com.calvitia.sdk.CalviTia
import com.calvitia.sdk.event.OnReceivedEventListener
import kotlinx.coroutines.launch
import magic.AdHostFragment
import magic.AdManager
import magic.AppPrefs
import magic.CountdownDialog
import magic.LoadingActivity
import magic.ViewBindingAdapters
import magic.AppDispatchers
import java.lang.ref.WeakReference

class PluginAppLauncherActivity :
    LoadingActivity<ActivityPluginAppLauncherBinding, SplashViewModel>(R.layout.activity_plugin_app_launcher),
    View.OnClickListener, OnReceivedEventListener {
    /**
     * Set in initData2 from the "AppInfo" extra, or to a default AppItemEx when the extra is
     * missing; launchApp reads it, so it must not be used before initData2 runs.
     */
    lateinit var appInfo: AppItemEx

    companion object {
        /**
         * Does nothing when there is no top activity. The screen opens at once when
         * AppPrefs.isFirstOpenApp() is false or the user is VIP; otherwise the pay page opens and
         * the dialog flow waits on the event bus.
         */
        fun launchWithVipCheck(appInfo: AppItemEx) {
            val activity = StealthApplication.stealthApplication.getTopActivity() ?: return
            if (!AppPrefs.isFirstOpenApp()) {
                startActivityWithInfo(activity, appInfo)
            } else if (AppUtils.getUserInfo().isVipType()) {
                // vip 付费
                startActivityWithInfo(activity, appInfo)
            } else {
                // The current time in milliseconds serves as a key. Its string goes to the pay
                // page, and the observer below only acts on a bus value equal to it.
                val count = System.currentTimeMillis()
                val liveEventKey = LiveEventBus.get("checkVipPayPage", String::class.java)
                liveEventKey.observe(activity) { key ->
                    if (!ConfigUtils.getAppConfig().isAddApp()) {
                        return@observe
                    }
                    // For count = 12345 only the bus value "12345" passes; the isAddApp check
                    // above runs first and drops every event when it is off.
                    if (count.toString() != key) {
                        return@observe
                    }
                    LogUtils.log("获取内容=====》")
                    // The dialog appears only when isStartApp is set; otherwise a matched event is
                    // only logged.
                    if (ConfigUtils.getAppConfig().isStartApp()) {
                        val modeMessage = CountdownDialog(
                            activity,
                            object : CountdownDialog.CountdownListener {

                                // Confirm releases the dialog and opens the pay page again, this
                                // time with no key.
                                override fun onConfirm(modeDialog: CountdownDialog) {
                                    modeDialog.release()
                                    PayActivity.startPayPage()

                                }

                                // The secondary choice sets an ad callback on the activity and
                                // shows a rewarded ad. An activity that is neither AdHostFragment
                                // nor LoadingActivity gets no ad, and nothing opens.
                                override fun onSecondary(modeDialog: CountdownDialog) {
                                    modeDialog.release()
                                    if (activity is AdHostFragment) {
                                        activity.callback = (
                                            LaunchOnResultCallback(
                                                activity,
                                                appInfo
                                            )
                                        )
                                        AdManager.showRewardAdForFragment(WeakReference(activity))
                                    } else if (activity is LoadingActivity<*, *>) {
                                        activity.callback = (
                                            LaunchOnResultCallbackAlt(
                                                activity,
                                                appInfo
                                            )
                                        )
                                        AdManager.showRewardAd(WeakReference(activity))
                                    }
                                }
                            })
                        modeMessage.show()
                    }
                }
                // The observer is registered before this call, so it is in place before the pay
                // page opens with the same key.
                PayActivity.startPayPage(count.toString())
            }
        }

        /**
         * Puts the item under "AppInfo", the key that initData2 reads it back from.
         */
        private fun startActivityWithInfo(activity: Activity, ex: AppItemEx) {
            val intent = Intent(activity, PluginAppLauncherActivity::class.java).apply {
                putExtra("AppInfo", ex)
            }
            activity.startActivity(intent)
        }

        /**
         * Opens the launcher only when onAdResult reports false. A true result and onAdShown do
         * nothing. Used for AdHostFragment hosts.
         */
        class LaunchOnResultCallback(private val activity: AppCompatActivity, private val appInfo: AppItemEx) :
            AdManager.AdCallback {
            override fun onAdResult(result: Boolean) {
                if (!result) {
                    startActivityWithInfo(activity, appInfo)
                }
            }

            override fun onAdShown() {
            }
        }

        /**
         * Behaves the same as LaunchOnResultCallback and is used for LoadingActivity hosts.
         */
        class LaunchOnResultCallbackAlt(
            private val activity: AppCompatActivity,
            private val appInfo: AppItemEx
        ) :
            AdManager.AdCallback {
            override fun onAdResult(result: Boolean) {
                if (!result) {
                    startActivityWithInfo(activity, appInfo)
                }
            }

            override fun onAdShown() {
            }
        }
    }

    /**
     * With no icon URI the stored bitmap is shown; otherwise both image views load from the URI.
     * The name keeps its layout text when appName is null. The event listener is registered before
     * the app starts, so it is already in place when events arrive.
     */
    override fun initData2() {
        // 获取Intent
        val intent = intent
        val rawData = intent.getParcelableExtra<AppItemEx>("AppInfo")
        appInfo = rawData ?: AppItemEx()
        if (appInfo.iconUri == null) {
            contentViewBinding.ivAppIcon.setImageBitmap(appInfo.appIcon)
            contentViewBinding.ivAppIcon2.setImageBitmap(appInfo.appIcon)
        } else {
            ViewBindingAdapters.setAnyImage(contentViewBinding.ivAppIcon, appInfo.iconUri)
            ViewBindingAdapters.setAnyImage(contentViewBinding.ivAppIcon2, appInfo.iconUri)
        }
        if (appInfo.appName != null) {
            contentViewBinding.tvAppName.text = appInfo.appName
        }
        LogUtils.log("启动 launchApp b " + appInfo + "  ")
        CalviTia.get().registerReceivedEventListener(this)
        viewModel.viewModelSuspend {
            launch(AppDispatchers.io()) {
                VMOSLiteManager.getInstance().launchApplicationAsUser(appInfo)
            }
        }
    }

    /**
     * 虚拟机启动app 回调
     */
    fun launchApp() {
        // Records the package and name, then posts the finish to the UI thread, since this is
        // reached from onReceivedEvent on whatever thread delivers it.
        viewModel.saveAppStart(AppStartInfo(appInfo.packageName, appInfo.appName))
        runOnUiThread {
            finishAfterCleanup()
        }
    }

    /**
     * Sets the first-open flag that launchWithVipCheck reads through isFirstOpenApp, then closes
     * the screen.
     */
    private fun finishAfterCleanup() {
        AppPrefs.markFirstOpenApp()
        finish()
    }

    override fun onDestroy() {
        CalviTia.get().unregisterReceivedEventListener(this)
        super.onDestroy()
    }

    /**
     * Codes not listed are ignored. 1005 clears the first-open flag and finishes without recording
     * a start. 1006 carries a lifecycle method name, and only "onResume" counts as launched. 1008
     * counts as launched directly.
     */
    override fun onReceivedEvent(what: Int, data: Bundle?) {
        when (what) {
            1005 -> {
                AppPrefs.clearFirstOpenApp()
                finish()
            }
            // Activity 生命周期
            1006 -> {
                // The package name is read but not kept; only the method name decides.
                if (data != null) {
                    // 应用包名
                    data.getString("base_info_package_name")
                    // 方法名
                    val methodName = data.getString("method_name")
                    LogUtils.log("PluginAppLauncherActivity===>  onReceivedEvent   $methodName")
                    if (methodName == "onResume") {
                        launchApp()
                    }
                }
            }
            1008 -> {
                launchApp()
            }
        }
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onClick(view: View?) {
    }


}
