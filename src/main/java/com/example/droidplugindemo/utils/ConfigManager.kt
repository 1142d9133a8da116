package com.example.droidplugindemo.utils

import magic.AdManager
import magic.LoadingActivity
import java.lang.ref.WeakReference

/**
 * Puts a reward ad in front of an action when the app's config asks for ads. VIP users and a
 * config with ads switched off run the action at once; otherwise the ad is shown and the screen's
 * observer, set with observeAdResult, runs the action once the ad reports its result.
 */
object ConfigManager {

    /**
     * Replaces the screen's ad callback: the ad's reward (a result of false, as the other callers
     * read it) runs onResult; the exposure's true does not.
     */
    fun observeAdResult(activity: LoadingActivity<*, *>, onResult: () -> Unit) {
        activity.callback = object : AdManager.AdCallback {
            override fun onAdResult(success: Boolean) {
                if (!success) onResult()
            }

            override fun onAdShown() {
            }
        }
    }

    fun checkAdThenRun(activity: LoadingActivity<*, *>, action: () -> Unit) {
        if (!ConfigUtils.getAppConfig().getAdvert || AppUtils.getUserInfo().isVipType()) {
            action()
            return
        }
        AdManager.showRewardAd(WeakReference(activity))
    }
}
