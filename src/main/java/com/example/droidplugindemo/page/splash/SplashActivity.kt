package com.example.droidplugindemo.page.splash

import android.content.Intent
import android.text.method.LinkMovementMethod
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.example.droidplugindemo.R
import com.example.droidplugindemo.StealthApplication
import com.example.droidplugindemo.utils.AppUtils
import com.example.droidplugindemo.vmos.VMOSLiteManager
import com.calvitia.sdk.CalviTia
import java.lang.ref.WeakReference
import magic.AdManager
import magic.AppPrefs
import magic.LoadingActivity
import magic.SdkInitializer
import magic.SplashBindingBase

/**
 * Launcher screen. First run: the agreement, then the guide. Later runs: the splash ad. Then
 * AppUtils.showMask decides between the password/disguise screen and the main screen.
 */
class SplashActivity : LoadingActivity<SplashBindingBase, SplashViewModel>(R.layout.activity_splash) {

    private var leaving = false

    override fun initData2() {
        if (AppPrefs.isAgreedAgreement()) {
            viewModel.loadConfig()
            // After onResume, so that showMask finds this screen in the foreground.
            contentViewBinding.root.post { showSplashAd() }
        } else {
            showAgreement()
        }
    }

    private fun showAgreement() {
        val dialog = AlertDialog.Builder(this)
            .setTitle(R.string.agreement_title)
            .setMessage(AppUtils.getAgreementStr())
            .setCancelable(false)
            .setPositiveButton(R.string.agreement_agree) { _, _ -> onAgreed() }
            .setNegativeButton(R.string.agreement_disagree) { _, _ -> finish() }
            .show()
        // The two titles in the text are links to the documents.
        dialog.findViewById<TextView>(android.R.id.message)?.movementMethod = LinkMovementMethod.getInstance()
    }

    private fun onAgreed() {
        AppPrefs.setAgreedAgreement(true)
        // What StealthApplication.onCreate skipped before the agreement.
        val app = StealthApplication.stealthApplication
        StealthApplication.initCore()
        SdkInitializer.init(app)
        CalviTia.get().registerReceivedEventListener(app)
        VMOSLiteManager.getInstance().initialize(app)
        startActivity(Intent(this, AppGuideActivity::class.java))
        finish()
    }

    private fun showSplashAd() {
        callback = object : AdManager.AdCallback {
            override fun onAdResult(success: Boolean) = enterApp()
            override fun onAdShown() {}
        }
        // Only the splash ad (normal mode) reports back; otherwise nothing holds the screen.
        val mode = AppPrefs.adType
        AdManager.showBannerAdFor(WeakReference(this), contentViewBinding.adContainer)
        if (mode != AdManager.MODE_NORMAL) enterApp()
    }

    private fun enterApp() {
        if (leaving) return
        leaving = true
        AppUtils.showMask(this)
        finish()
    }
}
