/*
 * Shows the newly stored privacy password with the password itself drawn in the highlight color,
 * and a tap on the card opens MainActivity and closes this screen.
 */
package com.example.droidplugindemo.page.password

import android.content.Intent
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.core.content.ContextCompat
import com.example.droidplugindemo.R
import com.example.droidplugindemo.StealthApplication
import com.example.droidplugindemo.page.main.MainActivity
import com.example.droidplugindemo.page.splash.SplashViewModel
import magic.AppPrefs
import magic.LoadingActivity
import magic.RoundCardBinding

/**
 * APP 密码设置成功界面
 */
class PasswordSuccessActivity : LoadingActivity<RoundCardBinding, SplashViewModel>(R.layout.activity_password_success),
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
                        PasswordSuccessActivity::class.java
                    )
                )
            }
        }
    }

    override fun initData2() {
        val password = AppPrefs.getPrivacyPassword()
        val textColors = ForegroundColorSpan(
            ContextCompat.getColor(
                StealthApplication.stealthApplication,
                R.color.password_highlight
            )
        )
        val titleStr = "您的密码是：$password"
        val spannable = SpannableStringBuilder(titleStr)
        // The span covers only the password inside the full title: with password "1234" the title
        // is the six-character prefix plus "1234", so indexOf gives 6 and the span runs from 6 to
        // 10.
        val flag = titleStr.indexOf(password)
        spannable.setSpan(textColors, flag, flag + password.length, 33)
        contentViewBinding.titleText.text = spannable
        contentViewBinding.roundLayout.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        v?.let {
            when (it){
                // Finishing after the launch keeps this screen out of the back stack.
                contentViewBinding.roundLayout -> {
                    MainActivity.launch()
                    finish()
                }
            }
        }
    }
}
