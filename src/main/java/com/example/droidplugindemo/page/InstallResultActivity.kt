/*
 * Shows the result after an app has been added to the hidden space and offers two next steps.
 * start passes the chosen AppItemEx in the "appInfo" extra, and initData2 reads it back and wires
 * both buttons. onClick either opens the system uninstall screen for the original app or launches
 * the hidden copy. The uninstallPending flag carries the uninstall choice across to onResume,
 * which launches the copy when this screen returns.
 */
package com.example.droidplugindemo.page

import android.content.Intent
import android.net.Uri
import android.view.View
import com.example.droidplugindemo.R
import com.example.droidplugindemo.StealthApplication
import com.example.droidplugindemo.data.AppItemEx
import com.example.droidplugindemo.page.pay.PayActivity
import com.example.droidplugindemo.page.plugin.PluginAppLauncherActivity
import com.example.droidplugindemo.page.splash.SplashViewModel
import com.example.droidplugindemo.utils.AppUtils
import com.lansarix.utils.log.LogUtils
import magic.LoadingActivity
import magic.MetaDataReader
import magic.TitleBarBinding

class InstallResultActivity : LoadingActivity<TitleBarBinding, SplashViewModel>(R.layout.activity_install_result), View.OnClickListener {
    lateinit var appInfo: AppItemEx

    companion object {
        fun start(appInfo: AppItemEx) {
            // Opens from the application's current top activity; when there is none, nothing is
            // opened.
            StealthApplication.stealthApplication.getTopActivity()?.let { ac ->
                val intent = Intent(ac, InstallResultActivity::class.java)
                intent.putExtra("appInfo", appInfo)
                ac.startActivity(intent)
            }
        }
    }

    override fun initData2() {
        // A missing extra falls back to an empty AppItemEx, so later reads of appInfo never hit an
        // uninitialized lateinit.
        appInfo = intent.getParcelableExtra("appInfo") ?: AppItemEx()
        val desStr = "已成功将 ${appInfo.appName} 添加至隐空间中，删除桌面上的原应用即可实现完美隐藏"
        contentViewBinding.textDescription.text = desStr
        contentViewBinding.roundLayoutMiddle.setOnClickListener(this)
        contentViewBinding.roundLayoutBottom.setOnClickListener(this)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        LogUtils.log("onActivityResult  resultCode  $resultCode")
    }

    override fun onClick(view: View?) {
        if (view == null) return;
        // Cleared on every click so that only the uninstall button leaves it set.
        uninstallPending = false
        if (view == contentViewBinding.roundLayoutMiddle) {
            // 卸载
            val packageURI = Uri.parse("package:${appInfo?.packageName}")
            val uninstallIntent = Intent(Intent.ACTION_DELETE, packageURI)
            uninstallIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            startActivity(uninstallIntent)
            // Set after the uninstall screen starts; onResume then launches the plugin when the
            // user returns, whether or not the uninstall was confirmed.
            uninstallPending = true
        } else if (view == contentViewBinding.roundLayoutBottom) {
            // 打开插件
            if (MetaDataReader.getAppChannel() == "vivo") {
                if (!AppUtils.getUserInfo().isVipType) {
                    PayActivity.startPayPage()
                    return;
                }
            }
            launchPlugin()
        }
    }

    var uninstallPending = false

    fun launchPlugin() {
        PluginAppLauncherActivity.launchWithVipCheck(appInfo)
        // Finishing removes this screen, so pressing back does not return to it.
        finish()
    }

    override fun onResume() {
        super.onResume()
        if (uninstallPending) {
            // 直接打开
            launchPlugin()
        }
    }


}
