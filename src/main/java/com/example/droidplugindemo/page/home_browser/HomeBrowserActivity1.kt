package com.example.droidplugindemo.page.home_browser

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.webkit.JavascriptInterface
import android.webkit.WebView
import android.webkit.WebViewClient
import com.example.droidplugindemo.R
import com.example.droidplugindemo.data.WebConfigBean
import com.example.droidplugindemo.page.transit.TransitActivity
import com.example.droidplugindemo.page.translation.TranslationViewModel
import com.example.droidplugindemo.utils.AppUtils
import com.lansarix.uilibrary.databinding.ActivityWikiWebBinding
import com.lansarix.utils.log.LogUtils
import magic.AppContextHolder
import magic.AppPrefs
import magic.BaseAppActivity

/**
 * Browser disguise of disguise index 5, modelled on [HomeBrowserActivity]: a search portal page
 * whose search box unlocks the app when the privacy password is typed into it.
 */
class HomeBrowserActivity1 :
    BaseAppActivity<ActivityWikiWebBinding, TranslationViewModel>(R.layout.activity_wiki_web) {

    companion object {
        fun launch(activity: Activity? = null) {
            if (activity is HomeBrowserActivity1) {
                return
            }
            val from: Context = activity ?: AppContextHolder.context ?: return
            val intent = Intent(from, HomeBrowserActivity1::class.java).apply {
                if (activity != null) putExtra("first", 1) else addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            from.startActivity(intent)
        }
    }

    var firstLaunch = 0

    var activeConfig: WebConfigBean = WebConfigBean()

    val baiduConfig = WebConfigBean(
        "https://www.baidu.com",
        "javascript:(function() { try {var input = document.querySelector('.con-inner-left'); var page = document.querySelector('#page'); var rect = input.getBoundingClientRect(); var rectPage = page.getBoundingClientRect(); window.MyApp.getInputSize(rectPage.width,rectPage.height,  rect.left, rect.top,rect.width, rect.height); } catch(e){}})()",
        "try {var inputElement =document.querySelector('.se-input');inputElement.addEventListener('input',function (){window.MyApp.onInputChanged(inputElement.value);});} catch(e){}"
    )

    val sogouConfig = WebConfigBean(
        "https://baike.sogou.com",
        "javascript:(function() { try {var input = document.querySelector('.sc-14yoowd-1'); var page = document.querySelector('#root'); var rect = input.getBoundingClientRect(); var rectPage = page.getBoundingClientRect(); window.MyApp.getInputSize(rectPage.width,rectPage.height, rect.left, rect.top,rect.width, rect.height); } catch(e){}})()",
        "try {var inputElement =document.querySelector('.search-input');inputElement.addEventListener('input',function (){window.MyApp.onInputChanged(inputElement.value);});} catch(e){}"
    )

    @SuppressLint("SetJavaScriptEnabled", "JavascriptInterface")
    override fun initData2() {
        if (AppPrefs.getPrivacyPassword() == "") {
            TransitActivity.launch(this)
            finish()
            return
        }
        firstLaunch = intent.getIntExtra("first", 0)

        // The same portal rule as HomeBrowserActivity: index 4 opens the second portal.
        val index = AppPrefs.getAppIconIndex()
        LogUtils.log("HomeBrowserActivity1 index $index ")
        activeConfig = if (index == 4) sogouConfig else baiduConfig

        // The browser disguise shows only the page, without the web screen's header.
        contentViewBinding.ShadowLayoutHead.visibility = View.GONE
        contentViewBinding.progressBar.visibility = View.GONE

        val webView = contentViewBinding.webView
        webView.settings.javaScriptEnabled = true
        webView.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                evaluateJs(activeConfig.inputJsStr)
            }
        }
        webView.addJavascriptInterface(object {
            @JavascriptInterface
            fun onInputChanged(input: String) {
                runOnUiThread { onSearchInput(input) }
            }
        }, "MyApp")
        webView.loadUrl(activeConfig.url)
    }

    /**
     * What the portal's search box holds; the password typed on the portal's own host unlocks.
     */
    fun onSearchInput(input: String) {
        if (TextUtils.isEmpty(input) || input != AppPrefs.getPrivacyPassword()) {
            return
        }
        if (!isConfigPage(contentViewBinding.webView.url)) {
            return
        }
        if (firstLaunch == 1) {
            TransitActivity.launch(this)
        }
        finish()
        AppUtils.isShowMask = false
    }

    private fun isConfigPage(url: String?): Boolean {
        val host = Uri.parse(url ?: return false).host ?: return false
        return host.equals(Uri.parse(activeConfig.url).host, ignoreCase = true)
    }

    fun evaluateJs(jsStr: String) {
        contentViewBinding.webView.evaluateJavascript(jsStr, null)
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            contentViewBinding.webView.goBack()
            return true
        }
        return super.onKeyDown(keyCode, event)
    }
}
