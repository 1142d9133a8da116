// Stand-in for Tencent GDT ads (com.qq.e.union:union), which no registry here serves.
package com.qq.e.ads.interstitial2;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.qq.e.comm.managers.GDTAdSdk;

public class UnifiedInterstitialAD {
    private final UnifiedInterstitialADListener listener;

    public UnifiedInterstitialAD(Activity activity, String posId, UnifiedInterstitialADListener listener) {
        this.listener = listener;
    }

    /** Answers on the main thread with onNoAD: there is no ad to load. */
    public void loadAD() {
        new Handler(Looper.getMainLooper()).post(() -> listener.onNoAD(GDTAdSdk.noAd()));
    }

    /** Nothing was loaded, so nothing is shown. */
    public void show() {
    }

    public void destroy() {
    }
}
