/*
 * Shows a digit-pad screen that removes, checks or sets the privacy password stored in AppPrefs,
 * depending on the integer "type" extra. The launcher starts it from a given activity or from the
 * application's top activity, and skips the start if that activity is already a PasswordActivity.
 * initData2 reads the extras, lays out the screen for the type and installs one input listener
 * that branches on the same type. Digit views only append to the code input through appendDigit,
 * since the edit text itself is disabled, and the input listener then compares the entered value
 * with the stored password.
 */
package com.example.droidplugindemo.page.password

import android.app.Activity
import android.content.Intent
import android.view.KeyEvent
import android.view.View
import com.example.droidplugindemo.R
import com.example.droidplugindemo.StealthApplication
import com.example.droidplugindemo.page.main.MainActivity
import com.example.droidplugindemo.page.splash.SplashViewModel
import com.example.droidplugindemo.page.transit.TransitActivity
import com.example.droidplugindemo.utils.AppUtils
import com.lansarix.utils.log.LogUtils
import com.lansarix.utils.statusBar.StatusBarUtils
import magic.AppPrefs
import magic.ConfirmDialog
import magic.LoadingActivity
import magic.LoginBinding

/**
 * APP 密码输入界面
 */
class PasswordActivity : LoadingActivity<LoginBinding, SplashViewModel>(R.layout.activity_password),
    View.OnClickListener {
    // 使用 object 单例
    companion object LAUNCHER {
        // 参数有默认值: PasswordActivity.LAUNCHER.launch()
        fun launch(type: Int = 0, activity: Activity? = null) {
            // With an explicit activity the intent also carries "first" = 1; the top-activity path
            // leaves it out, so firstLaunch stays 0 there.
            if (activity != null) {
                // Returning here keeps a second password screen from being stacked on top of an
                // existing one.
                if (activity is PasswordActivity) {
                    return
                }
                val intent = Intent(activity, PasswordActivity::class.java)
                intent.putExtra("first",1)
                intent.putExtra("type",type)
                activity.startActivity(intent)
            } else {
                // The null check only logs; the let below silently does nothing when there is no
                // top activity.
                if (StealthApplication.stealthApplication.getTopActivity() == null) {
                    LogUtils.log(arrayOf("PasswordActivity  ===> 是空"))
                }
                StealthApplication.stealthApplication.getTopActivity()?.let { act ->
                    if (act is PasswordActivity) {
                        LogUtils.log(arrayOf("PasswordActivity  ===> 类型一样"))
                        return
                    }
                    val intent = Intent(act, PasswordActivity::class.java)
                    intent.putExtra("type",type)
                    LogUtils.log(arrayOf("PasswordActivity 类型 type  $type"))
                    act.startActivity(intent)
                }
            }
        }
    }

    /**
     * Mode read from the intent: 1 removes the password, 3 verifies it with back disabled, and any
     * other value (0 or 2) sets a new one.
     */
    var type: Int = 0

    /**
     * 1 only when launched with an explicit activity; in mode 3 it decides whether a correct
     * password also opens MainActivity.
     */
    var firstLaunch: Int = 0

    override fun initData2() {
        firstLaunch = intent.getIntExtra("first",0)
        StatusBarUtils.setImmersive(this)
        type = intent.getIntExtra("type",0)
        LogUtils.log(arrayOf("修改标题内容  $type"))
        // Keeps typing to the on-screen digit views, which feed the field through appendDigit.
        contentViewBinding.codeInput.editText.isEnabled = false
        contentViewBinding.phoneText.setOnClickListener(this)
        contentViewBinding.emailText.setOnClickListener(this)
        contentViewBinding.addressText.setOnClickListener(this)
        contentViewBinding.codeText.setOnClickListener(this)
        contentViewBinding.priceText.setOnClickListener(this)
        contentViewBinding.dateText.setOnClickListener(this)
        contentViewBinding.statusText.setOnClickListener(this)
        contentViewBinding.remarkText.setOnClickListener(this)
        contentViewBinding.tagText.setOnClickListener(this)
        contentViewBinding.nameText.setOnClickListener(this)
        contentViewBinding.contentLayout.setOnClickListener(this)
        // Types 0 and 2 share the input logic, but only 1, 2 and 3 change the labels here.
        when (type) {
            1 -> {
                contentViewBinding.countText.visibility = View.INVISIBLE
                contentViewBinding.titleBar.visibility = View.VISIBLE
                contentViewBinding.copyrightText.text = "请输入旧密码"
                contentViewBinding.versionText.text = ""
            }

            2 -> {
                contentViewBinding.countText.visibility = View.INVISIBLE
                contentViewBinding.titleBar.visibility = View.VISIBLE
                contentViewBinding.titleBar.setTitleStr("设置密码")
                contentViewBinding.copyrightText.text = "设置密码"
                contentViewBinding.versionText.text = ""
            }

            3 -> {
                contentViewBinding.countText.visibility = View.INVISIBLE
                contentViewBinding.titleBar.visibility = View.VISIBLE
                contentViewBinding.titleBar.hideBack()
                contentViewBinding.titleBar.setTitleStr("输入密码")
                contentViewBinding.copyrightText.text = "输入正确的密码"
                contentViewBinding.versionText.text = " "
                // In verify mode with no stored password there is nothing to check, so the screen
                // hands off to TransitActivity and returns before any input listener is set.
                if (
                    AppPrefs.getPrivacyPassword() == ""
                    ){
                    LogUtils.log(arrayOf("TransitActivity  CalculatorActivity initViewMode"))
                    TransitActivity.launch(this)
                    finish()
                    return
                }
            }
        }
        // This runs after the when, so countText ends up invisible for every type, whatever the
        // branches set.
        contentViewBinding.countText.visibility = View.INVISIBLE
        contentViewBinding.countText.setOnClickListener(this)

        // Each completed entry lands here, and the stored password is read again on every call
        // rather than cached.
        contentViewBinding.codeInput.setOnInputListener { value ->
            val passwordd = value
            if (type == 1) {
                // The password is cleared only after a matching entry and a confirm in the dialog;
                // cancelling just closes the screen with the password unchanged.
                if (AppPrefs.getPrivacyPassword() == passwordd){
                    ConfirmDialog(
                        this,
                        "解除密码提醒",
                        "解除密码后，您的隐私空间将不受密码保护，进人应用时将不再验证密码，请谨慎选择",
                        confirm = "解除密码",
                        listener = object : ConfirmDialog.Listener {
                            override fun onConfirm(modeDialog: ConfirmDialog) {
                                AppPrefs.setPrivacyPassword("")
                                modeDialog.dismiss()
                                LogUtils.log(arrayOf("密码更新     4"))
                                finish()
                            }

                            override fun onCancel(modeDialog: ConfirmDialog) {
                                LogUtils.log(arrayOf("密码更新     5"))
                                finish()
                            }
                        }).show()
                }else{
                    AppUtils.showLayoutToast("请输入正确密码")
                }
            }else if(type == 3){
                if (AppPrefs.getPrivacyPassword() == passwordd){
                    // For example, started through launch(3, activity) gives firstLaunch 1, so a
                    // correct entry opens MainActivity before this screen finishes.
                    if (firstLaunch == 1){
                        MainActivity.launch()
                    }
                    finish()
                    // The flag is cleared only on a correct entry; a wrong one leaves it set and
                    // shows the input error state.
                    AppUtils.isShowMask = false
                }else{
                    AppUtils.showLayoutToast("密码错误")
                    contentViewBinding.codeInput.showError()
                }
            }else{
                // An entry equal to the current password is refused and nothing is stored, so
                // setting a password always changes the stored value.
                if (passwordd == AppPrefs.getPrivacyPassword()){
                    AppUtils.showLayoutToast("设置的密码不能和当间一致")
                    return@setOnInputListener
                }
                AppPrefs.setPrivacyPassword(passwordd)
                // The success screen reads the newly stored password back from AppPrefs, so it
                // must be saved before this call.
                PasswordSuccessActivity.launch()
                finish()
            }
        }
    }

    private fun clearInput() {
        contentViewBinding.codeInput.clear()
    }

    private fun appendDigit(digit: String) {
        // The new digit is added to whatever the field already holds: for example "12" plus "3"
        // gives "123", which is written back with setDefaultContent.
        val currentInput = contentViewBinding.codeInput.editText.text.toString()
        LogUtils.log(arrayOf("输入长度  ${currentInput.length}"))
        val newInput = currentInput + digit
        contentViewBinding.codeInput.setDefaultContent(newInput)
    }


    /**
     * Ten text views act as keys for the digits 1 to 9 and 0; a tap on contentLayout empties the
     * input instead.
     */
    override fun onClick(v: View?) {
        v?.let {
            when (it) {
                contentViewBinding.countText -> MainActivity.launch()
                contentViewBinding.phoneText -> appendDigit("1")
                contentViewBinding.emailText -> appendDigit("2")
                contentViewBinding.addressText -> appendDigit("3")
                contentViewBinding.codeText -> appendDigit("4")
                contentViewBinding.priceText -> appendDigit("5")
                contentViewBinding.dateText -> appendDigit("6")
                contentViewBinding.statusText -> appendDigit("7")
                contentViewBinding.remarkText -> appendDigit("8")
                contentViewBinding.tagText -> appendDigit("9")
                contentViewBinding.nameText -> appendDigit("0")
                contentViewBinding.contentLayout -> clearInput()
            }
        }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // In verify mode the back key is consumed, so the screen can only be left by entering the
        // right password.
        if (
            type == 3 &&
            keyCode == KeyEvent.KEYCODE_BACK
        ){
            return true
        }
        return super.onKeyDown(keyCode, event)
    }
}
