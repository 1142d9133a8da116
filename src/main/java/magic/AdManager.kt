/*
 * Gates and shows ads from the Tencent GDT SDK: splash, interstitial and rewarded video. Each
 * public show method first checks a config flag and the user's VIP status. It then branches on
 * AppPrefs.adType and calls AppPrefs.toggleAdType before choosing one of two ad paths. Results
 * return through AdCallback, which the LoadingActivity or AdHostFragment host exposes as its
 * callback property. initAds must run before any show call so that GDTAdSdk is initialised with
 * APP_ID.
 */
package magic

import android.app.Activity
import android.content.Context
import android.util.Log
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import com.example.droidplugindemo.StealthApplication
import com.example.droidplugindemo.utils.AppUtils
import com.example.droidplugindemo.utils.ConfigUtils
import com.qq.e.ads.interstitial2.UnifiedInterstitialAD
import com.qq.e.ads.interstitial2.UnifiedInterstitialADListener
import com.qq.e.ads.rewardvideo.RewardVideoAD
import com.qq.e.ads.rewardvideo.RewardVideoADListener
import com.qq.e.ads.splash.SplashAD
import com.qq.e.ads.splash.SplashADListener
import com.qq.e.comm.managers.GDTAdSdk
import com.qq.e.comm.util.AdError
import java.lang.ref.WeakReference

/**
 * 广告管理器
 */
object AdManager {
    
    // AppPrefs.adType 的取值
    const val MODE_NONE = -1
    /**
     * Together with MODE_NONE, these are the only adType values the when blocks handle. Any other
     * stored value falls through every branch and shows nothing.
     */
    const val MODE_NORMAL = 0
    const val MODE_VIP = 1
    
    /**
     * Implemented by the ad hosts. onAdResult is invoked from the SDK listener methods below, and
     * nothing in this object calls onAdShown.
     */
    interface AdCallback {
        fun onAdResult(success: Boolean)
        fun onAdShown()
    }
    
    // 替换为您的腾讯优量汇媒体应用ID
    private val APP_ID = "YOUR_GDT_APP_ID"
    /**
     * Each ad request passes one of these placement IDs, together with the app ID registered in
     * initSdk.
     */
    private val SPLASH_POS_ID = "YOUR_SPLASH_POS_ID"      // 开屏广告位ID
    private val INTERSTITIAL_POS_ID = "YOUR_INTERSTITIAL_POS_ID" // 普通插屏广告位ID
    private val REWARD_POS_ID = "YOUR_REWARD_POS_ID"      // 激励视频广告位ID
    private val BANNER_POS_ID = "YOUR_BANNER_POS_ID"
    private val NATIVE_POS_ID = "YOUR_NATIVE_POS_ID"
    private val FEED_POS_ID = "YOUR_FEED_POS_ID"
    private val EXIT_POS_ID = "YOUR_EXIT_POS_ID"

    /**
     * These expose the app ID and the banner placement ID outside this object; the other placement
     * IDs stay private.
     */
    fun getAppId(): String = APP_ID
    fun getBannerId(): String = BANNER_POS_ID

    /**
     * 初始化广告系统
     */
    fun initAds() {
        // 初始化腾讯优量汇SDK
        initSdk()
        
        // 预加载广告
        prepareAds()
    }
    
    /**
     * 显示启动页广告
     */
    fun showFirstAd(activity: AppCompatActivity) {
        // Both gates return silently here, while the loading-screen paths report
        // onAdResult(false). firstAdvert is the config switch for this entry point only.
        if (!ConfigUtils.getAppConfig().firstAdvert) return
        if (AppUtils.getUserInfo().isVipType()) return  // VIP
        // toggleAdType runs before the ad is requested in both branches, so the stored mode
        // changes even if the ad never loads.
        when (AppPrefs.adType) {
            MODE_NONE -> {
            }
            MODE_NORMAL -> {
                AppPrefs.toggleAdType()
                showInterstitialAd(activity)
            }
            MODE_VIP -> {
                AppPrefs.toggleAdType()
                showFallbackInterstitial(activity,null)
            }

        }
    }

    /**
     * 显示开屏广告或横幅广告，由当前广告类型决定
     */
    public fun showBannerAdFor(activity:WeakReference<LoadingActivity<*, *>>, adContainer: ViewGroup) {

        // beginAdvert gates this path. When it is off, or the user is VIP, the host still receives
        // onAdResult(false) so it can move on, as long as the WeakReference has not been cleared.
        if (!ConfigUtils.getAppConfig().beginAdvert) {
            // 广告配置关闭
            activity.get()?.callback?.onAdResult(false)
            return
        }
        if (AppUtils.getUserInfo().isVipType()) {
            // VIP用户不显示广告
            activity.get()?.callback?.onAdResult(false)
            return
        }
        // MODE_NORMAL fetches a splash ad into adContainer, and MODE_VIP takes the banner path. If
        // the activity has already been collected, get() returns null and nothing is shown, but
        // toggleAdType has still run.
        when (AppPrefs.adType) {
            MODE_NONE -> {
            }
            MODE_NORMAL -> {
                AppPrefs.toggleAdType()
                activity.get()?.let {
                    showSplashOnView(it, adContainer, it.callback)
                }
            }
            MODE_VIP -> {
                AppPrefs.toggleAdType()
                activity.get()?.let {
                    showBannerAd(adContainer, it.callback)
                }
            }

        }
    }

    /**
     * This has the same gate-and-dispatch shape as showBannerAdFor but is keyed on the getAdvert
     * flag. MODE_NORMAL loads a reward video directly, and MODE_VIP goes through showFallbackAd,
     * which also loads a reward video.
     */
    fun showRewardAd(activity:WeakReference<LoadingActivity<*, *>>) {
        if (!ConfigUtils.getAppConfig().getAdvert) {
            // 广告配置关闭
            activity.get()?.callback?.onAdResult(false)
            return
        }
        if (AppUtils.getUserInfo().isVipType()) {
            // VIP用户不显示广告
            activity.get()?.callback?.onAdResult(false)
            return
        }
        //检查广告状态
        when (AppPrefs.adType) {
            MODE_NONE -> {
            }
            MODE_NORMAL -> {
                AppPrefs.toggleAdType()
                activity.get()?.let {
                    loadRewardVideo(it, it.callback)
                }
            }
            MODE_VIP -> {
                AppPrefs.toggleAdType()
                activity.get()?.let {
                    showFallbackAd(it, it.callback)
                }
            }

        }
    }

    /**
     * Variant of showRewardAd with identical branching. The AdHostFragment is passed directly
     * where loadRewardVideo expects a Context and showFallbackAd expects an Activity.
     */
    fun showRewardAdForFragment(activity:WeakReference<AdHostFragment>) {
        if (!ConfigUtils.getAppConfig().getAdvert) {
            // 广告配置关闭
            activity.get()?.callback?.onAdResult(false)
            return
        }
        if (AppUtils.getUserInfo().isVipType()) {
            // VIP用户不显示广告
            activity.get()?.callback?.onAdResult(false)
            return
        }
        //检查广告状态
        when (AppPrefs.adType) {
            MODE_NONE -> {
            }
            MODE_NORMAL -> {
                AppPrefs.toggleAdType()
                activity.get()?.let {
                    loadRewardVideo(it, it.callback)
                }
            }
            MODE_VIP -> {
                AppPrefs.toggleAdType()
                activity.get()?.let {
                    showFallbackAd(it, it.callback)
                }
            }

        }
    }

    /**
     * 显示插屏广告
     */
    fun showInterstitialAd(activity: AppCompatActivity) {
        // Declared lateinit before construction so that the listener, created in the same
        // expression, can refer to the ad it belongs to.
        lateinit var iad: UnifiedInterstitialAD
        iad = UnifiedInterstitialAD(activity, INTERSTITIAL_POS_ID, object : UnifiedInterstitialADListener {
            override fun onADReceive() {
            }

            override fun onVideoCached() {
            }

            override fun onNoAD(error: AdError?) {
            }

            // Showing waits for render success rather than onADReceive. A no-ad or render failure
            // leaves nothing on screen.
            override fun onRenderSuccess() {
                iad.show()
            }

            override fun onRenderFail() {
            }

            override fun onADExposure() {
            }

            override fun onADClicked() {
            }

            override fun onADLeftApplication() {
            }

            // Each showInterstitialAd call builds a new UnifiedInterstitialAD, so it is released
            // here on close and never reused.
            override fun onADClosed() {
                iad.destroy()
            }

            override fun onADOpened() {
            }
        })
        iad.loadAD()
    }

    private fun showFallbackInterstitial(activity:AppCompatActivity, callback: AdCallback?) {
    }

    /**
     * SOURCE retention drops this annotation at compile time, so it is absent from class files and
     * from reflection.
     */
    @Retention(AnnotationRetention.SOURCE)
    public annotation class SourceOnlyMarker

    private fun showSplashOnView(activity: AppCompatActivity, adContainer: ViewGroup, callback: AdCallback?){
        showSplashAd(activity, adContainer, callback)
    }
    /**
     * 显示开屏广告
     */
    private fun showSplashAd(activity: AppCompatActivity, adContainer: ViewGroup, callback: AdCallback?) {
        // Dismissal passes false to the callback. A non-null load or display error is logged with
        // its code and message and then passes true.
        val splashAD = SplashAD(
            activity, 
            SPLASH_POS_ID, 
            object : SplashADListener {
                override fun onADDismissed() {
                    Log.e("openSplashAD","广告关闭时调用")
                    callback?.onAdResult(false)
                }

                override fun onNoAD(e: AdError?) {
                    // A null error returns early, so the callback is not invoked in that case.
                    e?:return
                    Log.e("广告加载或展示过程中出错 ",e.errorCode.toString()+"  "+e.errorMsg.toString())
                    callback?.onAdResult(true)
                }

                override fun onADClicked() {
                }

                override fun onADExposure() {
                }

                override fun onADLoaded(expireTimestamp: Long) {
                }

                override fun onADPresent() {
                }

                override fun onADTick(millisUntilFinished: Long) {
                }
            },
            4000 // 广告请求超时时间
        )
        
        // fetchAndShowIn requests the ad and renders it into adContainer once loaded, subject to
        // the 4000 timeout passed to the constructor.
        splashAD.fetchAndShowIn(adContainer)
    }
    
    /**
     * 显示横幅广告
     */
    private fun showBannerAd(adContainer: ViewGroup, callback: AdCallback?) {
    }

    /**
     * 初始化腾讯优量汇SDK
     */
    private fun initSdk() {
        // Uses the application-wide instance from StealthApplication, so initialisation does not
        // depend on any activity.
        GDTAdSdk.init(StealthApplication.stealthApplication, APP_ID)
    }
    
    private fun prepareAds() {
    }

    private fun loadRewardVideo(context: Context, callback: AdCallback?) {
        // Captured by the listener: onReward sets it, and onADClose reads it to choose the value
        // sent to the callback.
        var rewarded = false
        // lateinit lets onVideoCached hand this same instance to showRewardVideo.
        lateinit var rewardVideoAD: RewardVideoAD

        //第一步：构造RewardVideoAD
        rewardVideoAD = RewardVideoAD(context, REWARD_POS_ID, object : RewardVideoADListener {
            override fun onADLoad() {
                // 广告加载成功
            }

            override fun onVideoCached() {
                // 视频素材加载完成后播放
                showRewardVideo(rewardVideoAD)
            }

            override fun onADShow() {
                // 广告展示
            }

            override fun onADExpose() {
                // 广告曝光
                callback?.onAdResult(true)
            }

            override fun onReward(map: Map<String, Any>?) {
                // 激励视频激励到达时回调
                rewarded = true
            }

            override fun onADClick() {
                // 广告点击时回调
            }

            override fun onVideoComplete() {
                // 视频播放结束时回调
            }

            override fun onADClose() {
                // 广告关闭时回调
                if (rewarded) {
                    callback?.onAdResult(false)
                } else {
                    callback?.onAdResult(true)
                }
            }

            override fun onError(error: AdError?) {
                // 广告错误回调
                callback?.onAdResult(true)
            }
        })

        // 第二步：加载广告
        rewardVideoAD.loadAD()

    }

    /**
     * Called from onVideoCached, so playback starts only after the video material has been
     * downloaded.
     */
    private fun showRewardVideo(rewardVideoAD: RewardVideoAD) {
        // 已经播放过的广告，无法再次调用播放。
        if (rewardVideoAD.hasShown()) return
        // 判断广告是否有效
        if (!rewardVideoAD.isValid) return
        // 展示广告
        rewardVideoAD.showAD()
    }

    private fun showFallbackAd(activity: Activity, callback: AdCallback?) {
        // No second ad source is wired in, so the reward video is the fallback too.
        loadRewardVideo(activity, callback)
    }

    /**
     * 检查广告是否被屏蔽
     */
    fun isAdBlocked(): Boolean {
        return false
    }
}
