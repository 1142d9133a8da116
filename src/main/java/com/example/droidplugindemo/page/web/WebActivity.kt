package com.example.droidplugindemo.page.web

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Bitmap
import android.view.KeyEvent
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.TextView
import com.example.droidplugindemo.R
import com.lansarix.baselibrary.viewmodel.BaseViewModel
import com.lansarix.uilibrary.databinding.ActivityWikiWebBinding
import magic.AppContextHolder
import magic.BaseAppActivity

/**
 * In-app web page: shows the page at the url it was launched with, under the given title.
 */
class WebActivity : BaseAppActivity<ActivityWikiWebBinding, BaseViewModel>(R.layout.activity_wiki_web) {

    companion object {
        const val EXTRA_TITLE = "title"
        const val EXTRA_URL = "url"

        fun launcher(title: String, url: String) {
            val context = AppContextHolder.context ?: return
            val intent = Intent(context, WebActivity::class.java).apply {
                putExtra(EXTRA_TITLE, title)
                putExtra(EXTRA_URL, url)
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun initData2() {
        title = intent.getStringExtra(EXTRA_TITLE) ?: ""
        findViewById<TextView>(R.id.title_text).text = title
        val url = intent.getStringExtra(EXTRA_URL) ?: ""

        contentViewBinding.barLeftBtn.setOnClickListener { finish() }
        contentViewBinding.webView.settings.javaScriptEnabled = true
        contentViewBinding.webView.settings.domStorageEnabled = true
        contentViewBinding.webView.webViewClient = object : WebViewClient() {
            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)
                contentViewBinding.progressBar.visibility = View.VISIBLE
            }

            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                contentViewBinding.progressBar.visibility = View.GONE
            }
        }
        contentViewBinding.webView.webChromeClient = object : WebChromeClient() {
            override fun onProgressChanged(view: WebView?, newProgress: Int) {
                contentViewBinding.progressBar.progress = newProgress
            }
        }
        contentViewBinding.webView.loadUrl(url)
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Back goes back inside the page first, and closes the screen at the first page.
        if (keyCode == KeyEvent.KEYCODE_BACK && contentViewBinding.webView.canGoBack()) {
            contentViewBinding.webView.goBack()
            return true
        }
        return super.onKeyDown(keyCode, event)
    }
}
