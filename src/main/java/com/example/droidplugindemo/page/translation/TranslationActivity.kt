package com.example.droidplugindemo.page.translation

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import com.example.droidplugindemo.R
import com.example.droidplugindemo.databinding.ActivityTranslationBinding
import com.example.droidplugindemo.page.transit.TransitActivity
import com.example.droidplugindemo.utils.AppUtils
import com.lansarix.utils.log.LogUtils
import magic.AppPrefs
import magic.AppContextHolder
import magic.BaseAppActivity

/**
 * Translation disguise: looks like a translator's input page; typing the privacy password into
 * the input unlocks the app.
 */
class TranslationActivity :
    BaseAppActivity<ActivityTranslationBinding, TranslationViewModel>(R.layout.activity_translation) {

    companion object {
        fun launch(activity: Activity? = null) {
            if (activity is TranslationActivity) {
                return
            }
            val from: Context = activity ?: AppContextHolder.context ?: return
            LogUtils.log("TranslationActivity launch")
            val intent = Intent(from, TranslationActivity::class.java).apply {
                if (activity != null) putExtra("first", 1) else addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            from.startActivity(intent)
        }
    }

    var firstLaunch = 0

    override fun initData2() {
        if (AppPrefs.getPrivacyPassword() == "") {
            TransitActivity.launch(this)
            finish()
            return
        }
        firstLaunch = intent.getIntExtra("first", 0)
        contentViewBinding.etInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                val input = s?.toString() ?: return
                if (input.isEmpty() || input != AppPrefs.getPrivacyPassword()) {
                    return
                }
                if (firstLaunch == 1) {
                    TransitActivity.launch(this@TranslationActivity)
                }
                finish()
                AppUtils.isShowMask = false
            }
        })
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // The mask cannot be left with the back key.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true
        }
        return super.onKeyDown(keyCode, event)
    }
}
