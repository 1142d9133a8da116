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
        contentBinding.codeInput.editText.isEnabled = false
        contentBinding.key1.setOnClickListener(this)
        contentBinding.key2.setOnClickListener(this)
        contentBinding.key3.setOnClickListener(this)
        contentBinding.key4.setOnClickListener(this)
        contentBinding.key5.setOnClickListener(this)
        contentBinding.key6.setOnClickListener(this)
        contentBinding.key7.setOnClickListener(this)
        contentBinding.key8.setOnClickListener(this)
        contentBinding.key9.setOnClickListener(this)
        contentBinding.key0.setOnClickListener(this)
        contentBinding.keyDelete.setOnClickListener(this)
        when (type) {
            1 -> {
                contentBinding.skipButton.visibility = View.INVISIBLE
                contentBinding.titleBar.visibility = View.VISIBLE
                contentBinding.tipText.text = "请输入旧密码"
                contentBinding.subTipText.text = ""
            }

            2 -> {
                contentBinding.skipButton.visibility = View.INVISIBLE
                contentBinding.titleBar.visibility = View.VISIBLE
                contentBinding.titleBar.setTitleStr("设置密码")
                contentBinding.tipText.text = "设置密码"
                contentBinding.subTipText.text = ""
            }

            3 -> {
                contentBinding.skipButton.visibility = View.INVISIBLE
                contentBinding.titleBar.visibility = View.VISIBLE
                contentBinding.titleBar.hideBack()
                contentBinding.titleBar.setTitleStr("输入密码")
                contentBinding.tipText.text = "输入正确的密码"
                contentBinding.subTipText.text = " "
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
        contentBinding.skipButton.visibility = View.INVISIBLE
        contentBinding.skipButton.setOnClickListener(this)

        contentBinding.codeInput.setOnInputListener { value ->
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
                    contentBinding.codeInput.showError()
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
        contentBinding.codeInput.clear()
    }

    private fun appendDigit(digit: String) {
        val currentInput = contentBinding.codeInput.editText.text.toString()
        LogUtils.log(arrayOf("输入长度  ${currentInput.length}"))
        val newInput = currentInput + digit
        contentBinding.codeInput.setDefaultContent(newInput)
    }


    override fun onClick(v: View?) {
        v?.let {
            when (it) {
                contentBinding.skipButton -> MainActivity.launch()
                contentBinding.key1 -> appendDigit("1")
                contentBinding.key2 -> appendDigit("2")
                contentBinding.key3 -> appendDigit("3")
                contentBinding.key4 -> appendDigit("4")
                contentBinding.key5 -> appendDigit("5")
                contentBinding.key6 -> appendDigit("6")
                contentBinding.key7 -> appendDigit("7")
                contentBinding.key8 -> appendDigit("8")
                contentBinding.key9 -> appendDigit("9")
                contentBinding.key0 -> appendDigit("0")
                contentBinding.keyDelete -> clearInput()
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
