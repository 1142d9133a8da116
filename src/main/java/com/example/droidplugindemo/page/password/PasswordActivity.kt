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
            if (activity != null) {
                if (activity is PasswordActivity) {
                    return
                }
                val intent = Intent(activity, PasswordActivity::class.java)
                intent.putExtra("first",1)
                intent.putExtra("type",type)
                activity.startActivity(intent)
            } else {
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

    var type: Int = 0

    var firstLaunch: Int = 0

    override fun initData2() {
        firstLaunch = intent.getIntExtra("first",0)
        StatusBarUtils.setImmersive(this)
        type = intent.getIntExtra("type",0)
        LogUtils.log(arrayOf("修改标题内容  $type"))
        contentViewBinding.codeInput.editText.isEnabled = false
        contentViewBinding.key1.setOnClickListener(this)
        contentViewBinding.key2.setOnClickListener(this)
        contentViewBinding.key3.setOnClickListener(this)
        contentViewBinding.key4.setOnClickListener(this)
        contentViewBinding.key5.setOnClickListener(this)
        contentViewBinding.key6.setOnClickListener(this)
        contentViewBinding.key7.setOnClickListener(this)
        contentViewBinding.key8.setOnClickListener(this)
        contentViewBinding.key9.setOnClickListener(this)
        contentViewBinding.key0.setOnClickListener(this)
        contentViewBinding.keyDelete.setOnClickListener(this)
        when (type) {
            1 -> {
                contentViewBinding.skipButton.visibility = View.INVISIBLE
                contentViewBinding.titleBar.visibility = View.VISIBLE
                contentViewBinding.tipText.text = "请输入旧密码"
                contentViewBinding.subTipText.text = ""
            }

            2 -> {
                contentViewBinding.skipButton.visibility = View.INVISIBLE
                contentViewBinding.titleBar.visibility = View.VISIBLE
                contentViewBinding.titleBar.setTitleStr("设置密码")
                contentViewBinding.tipText.text = "设置密码"
                contentViewBinding.subTipText.text = ""
            }

            3 -> {
                contentViewBinding.skipButton.visibility = View.INVISIBLE
                contentViewBinding.titleBar.visibility = View.VISIBLE
                contentViewBinding.titleBar.hideBack()
                contentViewBinding.titleBar.setTitleStr("输入密码")
                contentViewBinding.tipText.text = "输入正确的密码"
                contentViewBinding.subTipText.text = " "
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
        contentViewBinding.skipButton.visibility = View.INVISIBLE
        contentViewBinding.skipButton.setOnClickListener(this)

        contentViewBinding.codeInput.setOnInputListener { value ->
            val passwordd = value
            if (type == 1) {
                if (AppPrefs.getPrivacyPassword() == passwordd){
                    ConfirmDialog(
                        context,
                        "解除密码提醒",
                        "解除密码后，您的隐私空间将不受密码保护，进人应用时将不再验证密码，请谨慎选择",
                        confirmText = "解除密码",
                        listener = object : ConfirmDialog.OnButtonClickListener {
                            override fun onConfirm(modeDialog: ConfirmDialog) {
                                AppPrefs.setPrivacyPassword("")
                                modeDialog.release()
                                LogUtils.log(arrayOf("密码更新     4"))
                                finish()
                            }

                            override fun onCancel(modeDialog: ConfirmDialog) {
                                LogUtils.log(arrayOf("密码更新     5"))
                                finish()
                            }
                        }).showDialog()
                }else{
                    AppUtils.showLayoutToast("请输入正确密码")
                }
            }else if(type == 3){
                if (AppPrefs.getPrivacyPassword() == passwordd){
                    if (firstLaunch == 1){
                        MainActivity.launch()
                    }
                    finish()
                    AppUtils.isShowMask = false
                }else{
                    AppUtils.showLayoutToast("密码错误")
                    contentViewBinding.codeInput.showError()
                }
            }else{
                if (passwordd == AppPrefs.getPrivacyPassword()){
                    AppUtils.showLayoutToast("设置的密码不能和当间一致")
                    return@setOnInputListener
                }
                AppPrefs.setPrivacyPassword(passwordd)
                PasswordSuccessActivity.launch()
                finish()
            }
        }
    }

    private fun clearInput() {
        contentViewBinding.codeInput.clear()
    }

    private fun appendDigit(digit: String) {
        val currentInput = contentViewBinding.codeInput.editText.text.toString()
        LogUtils.log(arrayOf("输入长度  ${currentInput.length}"))
        val newInput = currentInput + digit
        contentViewBinding.codeInput.setDefaultContent(newInput)
    }


    override fun onClick(v: View?) {
        v?.let {
            when (it) {
                contentViewBinding.skipButton -> MainActivity.launch()
                contentViewBinding.key1 -> appendDigit("1")
                contentViewBinding.key2 -> appendDigit("2")
                contentViewBinding.key3 -> appendDigit("3")
                contentViewBinding.key4 -> appendDigit("4")
                contentViewBinding.key5 -> appendDigit("5")
                contentViewBinding.key6 -> appendDigit("6")
                contentViewBinding.key7 -> appendDigit("7")
                contentViewBinding.key8 -> appendDigit("8")
                contentViewBinding.key9 -> appendDigit("9")
                contentViewBinding.key0 -> appendDigit("0")
                contentViewBinding.keyDelete -> clearInput()
            }
        }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (
            type == 3 &&
            keyCode == KeyEvent.KEYCODE_BACK
        ){
            return true
        }
        return super.onKeyDown(keyCode, event)
    }
}
