/*
 * Hands an APK file, named by the "appFilePath" intent extra, to ApkInstaller and then closes at
 * once. The inherited initUI calls initContent, which does the work. A missing or empty path
 * finishes without installing. Launcher.start builds the intent with the extra that initContent
 * reads back.
 */
package com.lansarix.baselibrary.activity

import android.app.Activity
import android.content.Intent
import android.text.TextUtils
import com.lansarix.baselibrary.R
import com.lansarix.baselibrary.activity.style.ContentBindingActivity
import com.lansarix.utils.log.LogUtils
import magic.ApkInstaller
import magic.BaseLayoutBinding
import java.io.File

class InstallAppActivity : ContentBindingActivity<BaseLayoutBinding>(R.layout.base_layout, true,true) {

    lateinit var appFilePath: String

    // request code that triggers the install again when its result is RESULT_OK
    private val requestCode = 10001

    override fun initContent() {
        // A missing extra becomes an empty string, so the single isEmpty check below covers both
        // cases.
        appFilePath = intent.getStringExtra("appFilePath") ?: ""
        if (TextUtils.isEmpty(appFilePath)) {
            finish()
            return
        }

        val file = File(appFilePath)
        // The application context is passed, not this activity, and the activity finishes right
        // after the call.
        ApkInstaller.installApk(file, application)
        finish()
    }

    override fun initListeners() {

    }

    override fun onActivityResult(reqCode: Int, resCode: Int, data: Intent?) {
        super.onActivityResult(reqCode, resCode, data)
        LogUtils.log("onActivityResult  resultCode $reqCode  resultCode  $resCode")
        // The install runs again only when the code matches and the result is RESULT_OK. Every
        // result, matching or not, then finishes the activity.
        if (resCode == Activity.RESULT_OK && reqCode == requestCode) {
            val file = File(appFilePath)
            ApkInstaller.installApk(file, application)
        }
        finish()
    }

    /**
     * Because the companion is named, callers can write either InstallAppActivity.start or
     * InstallAppActivity.Launcher.start.
     */
    companion object Launcher {
        fun start(activity: Activity, appFilePath: String) {
            Intent(activity, InstallAppActivity::class.java).also {
                it.putExtra("appFilePath", appFilePath)
                activity.startActivity(it)
            }
        }
    }
}
