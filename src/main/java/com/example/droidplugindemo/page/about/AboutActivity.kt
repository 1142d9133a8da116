/*
 * Shows the about screen: it sets the status bar, puts the app icon into the logo view and turns
 * four rows into links. Each row opens WebActivity with the row's own title and a URL taken from
 * ConfigUtils. start() opens this screen from whatever activity is currently on top.
 */
package com.example.droidplugindemo.page.about

import android.content.Intent
import android.view.View
import com.example.droidplugindemo.R
import com.example.droidplugindemo.StealthApplication
import com.example.droidplugindemo.page.splash.SplashViewModel
import com.example.droidplugindemo.page.web.WebActivity
import com.example.droidplugindemo.utils.AppUtils
import com.example.droidplugindemo.utils.ConfigUtils
import com.lansarix.utils.statusBar.StatusBarUtils
import magic.DataBindingBase
import magic.LoadingActivity

class AboutActivity : LoadingActivity<DataBindingBase,SplashViewModel>(R.layout.activity_about), View.OnClickListener {

    /**
     * If loadAppIcon returns null, the logo keeps whatever image the layout gives it.
     */
    override fun initData2() {
        StatusBarUtils.setStatusBar(this)
        val icon = AppUtils.loadAppIcon()

        icon?.let {
            contentViewBinding.ivLogo.setImageDrawable(it)
        }
        // All four rows share this activity as their listener, so onClick has to tell them apart
        // by view identity.
        contentViewBinding.svOne.setOnClickListener(this)
        contentViewBinding.svTwo.setOnClickListener(this)
        contentViewBinding.svThree.setOnClickListener(this)
        contentViewBinding.svFour.setOnClickListener(this)
    }


    /**
     * The clicked view is compared by reference with each row in turn. The first match opens its
     * page and returns. A null or unmatched view does nothing.
     */
    override fun onClick(v: View?) {
        if(v==null){
            return
        }

        if(v==contentViewBinding.svOne){
            val title=contentViewBinding.svOne.title
            val url=ConfigUtils.getUserAgreementUrl().content
            WebActivity.launcher(title,url)
            return
        }

        if(v==contentViewBinding.svTwo){
            val title=contentViewBinding.svTwo.title
            val url=ConfigUtils.getPrivacyPolicyUrl().content
            WebActivity.launcher(title,url)
            return
        }

        if(v==contentViewBinding.svThree){
            val title=contentViewBinding.svThree.title
            val url=ConfigUtils.getDevicePermissionList().content
            WebActivity.launcher(title,url)
            return
        }

        if(v==contentViewBinding.svFour){
            val title=contentViewBinding.svFour.title
            val url=ConfigUtils.getPersonalInfoList().content
            WebActivity.launcher(title,url)
            return
        }

    }

    companion object {

        /**
         * The top activity is used as the launch context. If getTopActivity returns null, no
         * screen is opened.
         */
        fun start() {
            StealthApplication.stealthApplication.getTopActivity()?.let {
                it.startActivity(
                    Intent(
                        it,
                        AboutActivity::class.java
                    )
                )
            }
        }

    }
}
