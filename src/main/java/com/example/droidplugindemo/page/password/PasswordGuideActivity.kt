/*
 * Lets the user either remove or set the privacy password, handing the actual entry to
 * PasswordActivity with type 1 (remove) or 2 (set). Without a stored password only the set action
 * is shown and it opens directly. With a password, VIP users go straight to PasswordActivity,
 * while everyone else goes through AppUtils.adPayActivityEventBus with a block that installs an ad
 * callback and shows a CountdownDialog offering payment or a reward ad. openPasswordPage launches
 * PasswordActivity and then closes this screen.
 */
package com.example.droidplugindemo.page.password

import android.content.Intent
import android.view.View
import com.example.droidplugindemo.R
import com.example.droidplugindemo.StealthApplication
import com.example.droidplugindemo.page.pay.PayActivity
import com.example.droidplugindemo.page.splash.SplashViewModel
import com.example.droidplugindemo.utils.AppUtils
import com.example.droidplugindemo.utils.ConfigUtils
import com.lansarix.utils.statusBar.StatusBarUtils
import magic.AdManager
import magic.AppPrefs
import magic.CountdownDialog
import magic.LoadingActivity
import magic.PasswordGuideBinding
import java.lang.ref.WeakReference

/**
 * APP 密码界面
 */
class PasswordGuideActivity : LoadingActivity<PasswordGuideBinding, SplashViewModel>(R.layout.activity_password_guide),
                              View.OnClickListener
{
    // 使用 object 单例
    companion object LAUNCHER {
        /**
         * Does nothing when the application has no top activity.
         */
        fun launch() {
            StealthApplication.stealthApplication.getTopActivity()?.let { act ->
                act.startActivity(
                    Intent(
                        act,
                        PasswordGuideActivity::class.java
                    )
                )
            }
        }
    }

    override fun initData2() {
        StatusBarUtils.setImmersive(this)
        contentViewBinding.removePasswordButton.setOnClickListener(this)
        contentViewBinding.setPasswordButton.setOnClickListener(this)
        // With no stored password there is nothing to remove, so that button is hidden and the
        // label reads as a first-time set.
        if (AppPrefs.getPrivacyPassword() == ""){
            contentViewBinding.removePasswordButton.visibility = View.GONE
            contentViewBinding.setPasswordText.text = "设置密码"
        }
    }

    override fun onClick(v: View?) {
        v?.let {
            when (it) {
                contentViewBinding.removePasswordButton -> {
                    // VIP users skip the ad/pay step entirely.
                    if (
                        AppUtils.getUserInfo().isVipType()
                    ){
                        openPasswordPage(1)
                    }else{
                        // The config flag and this block go to adPayActivityEventBus; inside the
                        // block, act is the block's receiver and gets the AdCallback attached
                        // below.
                        AppUtils.adPayActivityEventBus(this, ConfigUtils.getAppConfig().isUpPassWord) {
                            val act = this
                            act.callback = object : AdManager.AdCallback {
                                override fun onAdShown() {
                                }

                                // The remove page is opened from this callback only when it
                                // reports false.
                                override fun onAdResult(success: Boolean) {
                                    if (!success) {
                                        openPasswordPage(1)
                                    }
                                }
                            }
                            // The dialog's two outcomes both release it first: confirm opens the
                            // pay page, the secondary action shows a reward ad bound to act
                            // through a WeakReference.
                            CountdownDialog(this@PasswordGuideActivity, object : CountdownDialog.CountdownListener {
                                override fun onConfirm(dialog: CountdownDialog) {
                                    dialog.release()
                                    PayActivity.startPayPage()
                                }

                                override fun onSecondary(dialog: CountdownDialog) {
                                    dialog.release()
                                    AdManager.showRewardAd(WeakReference(act))
                                }
                            }).show()
                        }
                    }
                }
                contentViewBinding.setPasswordButton -> {
                    // Setting a first password is never gated; only changing an existing one
                    // requires VIP or the ad/pay step.
                    if (
                        AppPrefs.getPrivacyPassword() == ""
                    ){
                        openPasswordPage(2)
                    }else{
                        if (
                            AppUtils.getUserInfo().isVipType()
                        ){
                            openPasswordPage(2)
                        }else{
                            // Same flow as the remove branch, but it leads to type 2, the
                            // set-password mode.
                            AppUtils.adPayActivityEventBus(this, ConfigUtils.getAppConfig().isUpPassWord) {
                                val act = this
                                act.callback = object : AdManager.AdCallback {
                                    override fun onAdShown() {
                                    }

                                    override fun onAdResult(success: Boolean) {
                                        if (!success) {
                                            openPasswordPage(2)
                                        }
                                    }
                                }
                                CountdownDialog(this@PasswordGuideActivity, object : CountdownDialog.CountdownListener {
                                    override fun onConfirm(dialog: CountdownDialog) {
                                        dialog.release()
                                        PayActivity.startPayPage()
                                    }

                                    override fun onSecondary(dialog: CountdownDialog) {
                                        dialog.release()
                                        AdManager.showRewardAd(WeakReference(act))
                                    }
                                }).show()
                            }
                        }
                    }
                }
            }
        }
    }

    // PasswordActivity.launch is called without an activity, so it starts from the top activity
    // and the "first" extra is not set.
    private fun openPasswordPage(type: Int){
        PasswordActivity.launch(type)
        // Finishing after the launch means going back from the password screen does not return
        // here.
        this@PasswordGuideActivity.finish()
    }
}
