/*
 * Shows a login screen offering one-click phone login and WeChat login, and both are blocked until
 * the agreement box is selected. A button click only starts a flow. The one-click token and the
 * WeChat code arrive later through the LiveEventBus keys "UMMobileToken" and
 * "wei_xin_login_result", and each is handed to the MineViewModel login call. A true login result
 * then closes the helper's login page and this activity. Launcher starts the screen from whatever
 * activity is currently on top.
 */
package com.example.droidplugindemo.page.login

import android.content.Intent
import android.graphics.Color
import android.util.Log
import android.view.View
import com.example.droidplugindemo.R
import com.example.droidplugindemo.StealthApplication
import com.example.droidplugindemo.page.main.fragment.mine.MineViewModel
import com.example.droidplugindemo.utils.AppUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.example.droidplugindemo.utils.umeng.UmengManager
import com.lansarix.uilibrary.UiUtils
import com.lansarix.utils.log.LogUtils
import com.lansarix.utils.statusBar.StatusBarUtils
import magic.AuthPageView
import magic.LoadingActivity
import magic.LoginPageBinding
import magic.MetaDataReader

class LoginActivity : LoadingActivity<LoginPageBinding, MineViewModel>(R.layout.activity_login), View.OnClickListener {

    override fun initData2() {
        StatusBarUtils.setStatusBar(this)

        // Converted to pixels once and shared by both button backgrounds, so their corners match.
        val radius = UiUtils.dp2px(this, 20f)

        // 微信登录按钮颜色
        val selectBackGround =
            UiUtils.shapeBuilder()
                .normalColor(Color.parseColor("#45ba6c"))
                .pressedColor(Color.parseColor("#80ffffff"))
                .cornerRadius(radius)
                .build()
        contentViewBinding.wechatLoginButton.background = selectBackGround

        // 一键登录按钮颜色
        val selectBackGround2 =
            UiUtils.shapeBuilder()
                .normalColor(Color.parseColor("#18b7f9"))
                .pressedColor(Color.parseColor("#80ffffff"))
                .cornerRadius(radius)
                .build()
        contentViewBinding.oneKeyLoginButton.background = selectBackGround2

        contentViewBinding.appNameText.text = MetaDataReader.getAppName();

        contentViewBinding.oneKeyLoginButton.setOnClickListener(this)
        contentViewBinding.wechatLoginButton.setOnClickListener(this)


        // On true, the login page held by umVerifyHelper is quit before finishing, so neither
        // screen stays open. False leaves this screen up so the user can try again.
        viewModel.getLoginResult().observe(this) { aBoolean ->
            LogUtils.log("LoginActivity loginMutableLiveData ===>  $aBoolean")
            if (aBoolean) {
                StealthApplication.stealthApplication.umVerifyHelper.quitLoginPage()
                finish()
            }
        }

        // 接收一键登录协议token
        LiveEventBus.get("UMMobileToken", String::class.java).observe(this) { s ->
            Log.e("getUMMobileToken", "token   ===> $s")
            viewModel.loginOneClick(s)
        }

        // 协议勾选控件点击事件
        contentViewBinding.agreementCheckBox.setOnClickListener {
            // The selected state, not a checked state, is the agreement flag. Each tap flips it,
            // and onClick reads the same flag.
            val b = contentViewBinding.agreementCheckBox.isSelected
            contentViewBinding.agreementCheckBox.isSelected = !b
        }

        // The WeChat login code arrives through this event, fired after
        // AppUtils.wxLogin().
        LiveEventBus.get<String>("wei_xin_login_result").observe(this) { code ->
            LogUtils.log("获取code====>$code")
            viewModel.loginWechat(code)
        }

        // If no icon is returned, the image from the layout stays as it is.
        val icon = AppUtils.loadAppIcon()
        if (icon != null) {
            contentViewBinding.appIconImage.setImageDrawable(icon)
        }
    }

    override fun onClick(v: View?) {
        if (v == null) {
            return
        }
        // The buttons are matched by identity (===). Both branches show the same toast and stop
        // until the agreement is selected.
        if (v === contentViewBinding.oneKeyLoginButton) {
            if (!contentViewBinding.agreementCheckBox.isSelected) {
                AppUtils.showLayoutToast("请先同意协议")
                return
            }
            startOneKeyLogin()
        } else if (v === contentViewBinding.wechatLoginButton) {
            if (!contentViewBinding.agreementCheckBox.isSelected) {
                AppUtils.showLayoutToast("请先同意协议")
                return
            }
            AppUtils.wxLogin()
        }
    }

    /**
     * 启动一键登录(授权页)
     */
    private fun startOneKeyLogin() {
        // The page is prepared on the shared helper before the token is requested. The token is
        // not returned here; it comes back through the UMMobileToken observer.
        val authPageView = AuthPageView.create(StealthApplication.stealthApplication.umVerifyHelper)
        authPageView.prepare()
        UmengManager.getLoginToken(StealthApplication.stealthApplication.umVerifyHelper)
    }

    companion object Launcher {
        fun launch() {
            // If there is no top activity, nothing is started.
            StealthApplication.stealthApplication.getTopActivity()?.let {
                it.startActivity(Intent(it, LoginActivity::class.java))
            }
        }
    }
}
