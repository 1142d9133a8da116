/*
 * Makes the app look like a search-engine page. A WebView loads Baidu, or Sogou when the stored
 * icon index is 4. Injected scripts report the search box's position and every keystroke back
 * through the "MyApp" bridge. The first time each engine is shown, a guide overlay highlights the
 * box and shows the stored password. Typing that exact password on the configured host closes this
 * screen, and on a first launch it opens TransitActivity. With an empty stored password, it goes
 * straight to TransitActivity.
 */
package com.example.droidplugindemo.page.home_browser

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.RectF
import android.net.Uri
import android.net.http.SslError
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.webkit.JavascriptInterface
import android.webkit.SslErrorHandler
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import com.app.hubert.guide.core.a
import com.app.hubert.guide.model.c
import com.app.hubert.guide.model.f
import com.example.droidplugindemo.R
import com.example.droidplugindemo.StealthApplication
import com.example.droidplugindemo.data.WebConfigBean
import com.example.droidplugindemo.page.splash.SplashViewModel
import com.example.droidplugindemo.page.transit.TransitActivity
import com.example.droidplugindemo.page.translation.TranslationViewModel
import com.example.droidplugindemo.utils.AppUtils
import com.lansarix.uilibrary.UiUtils
import com.lansarix.uilibrary.debounce
import com.lansarix.uilibrary.genaralroundlayout.widget.GeneralRoundRelativeLayout
import com.lansarix.utils.log.LogUtils
import com.lansarix.utils.statusBar.StatusBarUtils
import magic.AppPrefs
import magic.GuideBuilder
import magic.LoadingActivity
import magic.WebViewLayoutBinding

class HomeBrowserActivity : LoadingActivity<WebViewLayoutBinding, TranslationViewModel>(R.layout.activity_home_browser),
    View.OnClickListener {

    companion object {
        /**
         * With an explicit activity, the intent also carries first=1, which later makes
         * finishWithInput open TransitActivity. Without one, the top activity is used and the
         * extra is left out. Both paths return without starting anything if the starter is already
         * a HomeBrowserActivity.
         */
        fun launch(activity: Activity? = null) {
            if (activity != null) {

                if(activity is HomeBrowserActivity){
                    return
                }

                val index = AppPrefs.getAppIconIndex()
                LogUtils.log("HomeBrowserActivity index x $index ")

                // Icon index 4 gives type 1 (Sogou) and any other index gives 0 (Baidu); initData2
                // recomputes this from AppPrefs rather than relying on the extra.
                val type = if (index == 4) 1 else 0

                val intent = Intent(activity, HomeBrowserActivity::class.java).apply {
                    putExtra("type", type)
                    putExtra("first", 1)
                }
                activity.startActivity(intent)

                return
            }
            val topActivity = StealthApplication.stealthApplication.getTopActivity() ?: return

            if(topActivity is HomeBrowserActivity){
                return
            }

            val index = AppPrefs.getAppIconIndex()
            LogUtils.log("HomeBrowserActivity index y $index ")

            val type = if (index == 4) 1 else 0

            val intent = Intent(topActivity, HomeBrowserActivity::class.java).apply {
                putExtra("type", type)
            }
            topActivity.startActivity(intent)
        }
    }

    /**
     * Created lazily and used only in onResume to reload the config.
     */
    val viewModel3: SplashViewModel by lazy {
        ViewModelProvider(this).get(SplashViewModel::class.java)
    }

    /**
     * Key passed to AppPrefs.isTitleRead and markTitleRead, so the guide shows at most once per
     * search engine.
     */
    private  var currentTag = ""
    /**
     * Equals 1 only when launch() was given an explicit activity.
     */
    var firstLaunch = 0


    @SuppressLint("SetJavaScriptEnabled")
    override fun initData2() {
        StatusBarUtils.setStatusBar(this)

        // This check runs before any WebView setup, so with an empty stored password the page is
        // never loaded.
        if (AppPrefs.getPrivacyPassword() == "") {
            LogUtils.log("TransitActivity  CalculatorActivity initViewMode")
            TransitActivity.launch(this)
            finish()

            return
        }

        firstLaunch = intent.getIntExtra("first", 0)

        val type = intent.getIntExtra("type", 0)


        val index = AppPrefs.getAppIconIndex()
        LogUtils.log("HomeBrowserActivity index z $index ")

        val type2 = if (index == 4) 1 else 0

        // Picks the URL, both scripts and the guide tag together; every WebView callback below
        // reads activeConfig, so this must happen before loadUrl.
        if (type2 == 0) {
            activeConfig = baiduConfig
            currentTag = TAG_HOME_0
        } else {
            activeConfig = sogouConfig
            currentTag = TAG_HOME_1
        }

        // Required both for the injected scripts and for the window.MyApp calls they make.
        contentViewBinding.webView.settings.javaScriptEnabled = true

        contentViewBinding.webView.loadUrl(activeConfig.url)

        //仅调试包允许远程调试
        WebView.setWebContentsDebuggingEnabled((applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0)
        contentViewBinding.webView.webViewClient = object : WebViewClient() {

            override fun shouldOverrideUrlLoading(
                view: WebView?, request: WebResourceRequest?
            ): Boolean {

                // 获取当前 URL
                val currentUrl = request?.url.toString().replace("baiduboxapp://v1/browser/open?url=", "")
                if(!currentUrl.startsWith("http://") && !currentUrl.startsWith("https://")){
                    return true
                }
                LogUtils.log("最后的结果 $currentUrl")
                // 检查URL是否包含特定参数或路径

                if (currentUrl.contains("baiduboxapp://")) {
                    return true
                }

                LogUtils.log("最后的结果  xxx $currentUrl")
                view?.loadUrl(currentUrl)

                // 已手动加载该URL，不再继续原始导航
                return true
            }

            override fun onReceivedSslError(
                view: WebView?, handler: SslErrorHandler?, error: SslError?
            ) {
                // The default WebViewClient implementation cancels the load on an SSL error; the
                // primary error code is only logged.
                super.onReceivedSslError(view, handler, error)
                error?.let { LogUtils.log("状态    " + it.primaryError) }
            }

            // Non-web URLs skip super and logging; the stripping mirrors shouldOverrideUrlLoading.
            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                val currentUrl =
                    url?.replace("baiduboxapp://v1/browser/open?url=", "") ?: ""

                if(!currentUrl.startsWith("http://") && !currentUrl.startsWith("https://")){
                    return
                }
                super.onPageStarted(view, currentUrl, favicon)
                LogUtils.log("onPageStarted  $currentUrl")
            }

            override fun onLoadResource(view: WebView?, url: String?) {

                LogUtils.log("onLoadResource  $url")
                val currentUrl = url ?: ""
                if(!currentUrl.startsWith("http://") && !currentUrl.startsWith("https://")){
                    return
                }

                // This runs for every web resource, including those loaded after onPageFinished.
                super.onLoadResource(view, url)

                evaluateJs("")

                // Retried on each resource load until the search box exists. While querySelector
                // finds nothing, the resulting error is swallowed by the script's try/catch.
                evaluateJs(activeConfig.inputJsStr)


            }

            override fun onPageFinished(view: WebView?, url: String?) {

                val currentUrl =
                    url?.replace("baiduboxapp://v1/browser/open?url=", "") ?: ""

                if(!currentUrl.startsWith("http://") && !currentUrl.startsWith("https://")){
                    return
                }
                super.onPageFinished(view, currentUrl)
                LogUtils.log("onPageFinished===>$currentUrl")


                LogUtils.log("页面加载完成")
                // jsStr measures the search box and the page root and passes both rectangles to
                // getInputSize below.
                viewModel.viewModelSuspend {
                    evaluateJs(activeConfig.jsStr)

                }

            }
        }


        // The name "MyApp" must match window.MyApp in the injected scripts. JavascriptInterface
        // methods are called on a WebView background thread, which is why both methods hand their
        // work to the UI thread.
        contentViewBinding.webView.addJavascriptInterface(object {

            private fun showGuideOnUi(
                activity: HomeBrowserActivity,
                left: Float,
                ratio: Float,
                top: Float,
                width: Float,
                height: Float
            ) {
                LogUtils.log(
                    "AppUtils.safeHeight()  ${
                        UiUtils.dp2px(
                            StealthApplication.stealthApplication,
                            102f
                        )
                    }"
                )
                // Page coordinates are divided by ratio to get view pixels, then
                // AppUtils.safeHeight() is added to the vertical edges. Example: a page width of
                // 412 in a 1080 px WebView gives ratio ≈ 0.381, so a left of 20 becomes about 52.5
                // px.
                activity.showInputGuide(
                    left / ratio,
                    top / ratio + AppUtils.safeHeight(),
                    (left + width) / ratio,
                    (top + height) / ratio + AppUtils.safeHeight()
                )
            }

            @JavascriptInterface
            fun getInputSize(
                pageWidth: Float,
                pageHeight: Float,
                left: Float,
                top: Float,
                width: Float,
                height: Float
            ) {

                // 在主线程中处理显示 input 大小的逻辑
                LogUtils.log(
                    "屏幕内容  w " + contentViewBinding.webView.width + " h " + contentViewBinding.webView.height
                )
                LogUtils.log("页面内容  pageWidth $pageWidth pageHeight $pageHeight")
                LogUtils.log("输入框 内容长宽  left $left top $top  width $width  height $height")


                // Page units per WebView pixel. A WebView width of 0 gives an infinite float
                // ratio, which collapses every coordinate to 0 instead of throwing.
                val ratio = pageWidth / contentViewBinding.webView.width

                val correctedHeight = contentViewBinding.webView.height
                val activity = this@HomeBrowserActivity
                activity.runOnUiThread {
                    showGuideOnUi(activity, left, ratio, top, width, height)

                }


            }

            @JavascriptInterface
            fun onInputChanged(input: String) {
                // Only an exact, non-empty match with the stored password goes further; partial
                // input is ignored on every keystroke.
                if (TextUtils.isEmpty(input)) {
                    return
                }
                if (input != AppPrefs.getPrivacyPassword()) {
                    return
                }
                debounce {
                    runOnUiThread {
                        // The URL is read on the UI thread, as WebView requires. The host check
                        // keeps typing on other sites from closing the screen.
                        if (isConfigPage(contentViewBinding.webView.url)) {
                            finishWithInput(input, this@HomeBrowserActivity)
                        }
                    }

                }

            }
        }, "MyApp")

    }

    private fun isConfigPage(url: String?): Boolean {
        val host = Uri.parse(url ?: return false).host ?: return false
        return host.equals(Uri.parse(activeConfig.url).host, ignoreCase = true)
    }

    private fun finishWithInput(value: String?, activity: HomeBrowserActivity) {

        LogUtils.log("输入内容  ******")
        // Without first=1, finishing simply returns to whatever activity lay below this one.
        if (activity.firstLaunch == 1) {
            TransitActivity.launch(activity)
        }
        activity.finish()

        // Cleared after finish() is requested, so the mask flag is reset whichever path was taken.
        AppUtils.isShowMask = false

    }

    /**
     * Placeholder only; initData2 replaces it before the page loads.
     */
    var activeConfig: WebConfigBean = WebConfigBean()

    /**
     * The second string, wrapped as a javascript: URL, measures the search box and calls
     * getInputSize. The third attaches the input listener that calls onInputChanged. The selectors
     * are tied to each site's current markup.
     */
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

    val TAG_HOME_0 = "TAG_HOME_0"

    val TAG_HOME_1 = "TAG_HOME_1"

    fun evaluateJs(jsStr: String) {
        contentViewBinding.webView.evaluateJavascript(
            jsStr, null
        )
    }

    fun showInputGuide(left: Float, top: Float, right: Float, bottom: Float) {
        // 显示 input 大小的逻辑
        if (AppPrefs.isTitleRead(currentTag)) {
            return
        }
        // The click lambdas capture this variable, so they see the value assigned from builder.j()
        // even though it is set after they are created.
        var controller: a? = null
        AppPrefs.markTitleRead(currentTag)

        LogUtils.log("输入框真实  left $left top $top  width $right  height $bottom")

        // The same rectangle, in window pixels from showGuideOnUi, is passed twice: once with the
        // click handler and once with a GuideStep.
        val builder = GuideBuilder.with(this)
            .f("guide1")

            .b(false)
            .a(
                com.app.hubert.guide.model.a.D()
                    .G(true)
                    .p(
                        RectF(left, top, right, bottom),
                        c.a()
                            .c { v -> dismissGuideOnClick(controller, v) }
                            .a()
                    )
                    .f(RectF(left, top, right, bottom), GuideStep())
            )
        controller = builder.j()
    }


    /**
     * Fills the guide_password_hint layout with a hint that includes the stored password. The
     * bubble gets a blue background with 20dp corners and the box a translucent black one with
     * 10dp corners. Tapping the bubble passes the controller to dismissGuide.
     */
    private class GuideStep : f(R.layout.guide_password_hint, 80, 30) {
        override fun e(view: View, controller: a?) {
            view.findViewById<TextView>(R.id.guide_hint_text).text = "请在这里输人密码\n您设置的密码是“${AppPrefs.getPrivacyPassword()}“"
            val layout = view.findViewById<GeneralRoundRelativeLayout>(R.id.guide_hint_bubble)

            val drawable =
                UiUtils.shapeBuilder()
                    .solidColor(
                        Color.parseColor("#2c64fd")
                    )
                    .cornerRadius(UiUtils.dp2px(StealthApplication.stealthApplication, 20f))
                    .build()
            layout.background = drawable
            val layout2 = view.findViewById<GeneralRoundRelativeLayout>(R.id.guide_hint_box)
            val drawable2 =
                UiUtils.shapeBuilder()
                    .solidColor(
                        Color.parseColor("#80000000")
                    )
                    .cornerRadius(UiUtils.dp2px(StealthApplication.stealthApplication, 10f))
                    .build()
            layout2.background = drawable2
            layout.setOnClickListener { v -> dismissGuide(controller, v) }
        }

        override fun c(config: f.b?, container: ViewGroup?, anchor: View?) {}
        /**
         * Does nothing when no controller was passed in.
         */
        private fun dismissGuide(controller: a?, v: View) {
            if (controller != null) {
                controller.l()
            }
        }
    }

    /**
     * Same null guard as GuideStep.dismissGuide, used by the click handler built in
     * showInputGuide.
     */
    private fun dismissGuideOnClick(
        controller: a?, v: View
    ) {
        if (controller != null) {
            controller.l()
        }
    }

    override fun onClick(v: View?) {

    }


    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Back is always consumed. With no WebView history, goBack does nothing, so the back key
        // never leaves this screen.
        if (keyCode == KeyEvent.KEYCODE_BACK) { // 当按下返回键时
            contentViewBinding.webView.goBack()
            return true
        }
        return super.onKeyDown(keyCode, event)
    }




    override fun onResume() {
        super.onResume()

        // Runs on every resume, not only the first, so the config is reloaded each time the screen
        // returns to the foreground.
        viewModel3.loadConfig()
    }
}
