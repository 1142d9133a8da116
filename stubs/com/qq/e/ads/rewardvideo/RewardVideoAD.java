// Stand-in for Tencent GDT ads (com.qq.e.union:union), which no registry here serves.
package com.qq.e.ads.rewardvideo;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.qq.e.comm.managers.GDTAdSdk;

public class RewardVideoAD {
    private final RewardVideoADListener listener;

    public RewardVideoAD(Context context, String posId, RewardVideoADListener listener) {
        this.listener = listener;
    }

    /** Answers on the main thread with onError: there is no video to load. */
    public void loadAD() {
        new Handler(Looper.getMainLooper()).post(() -> listener.onError(GDTAdSdk.noAd()));
    }

    public boolean hasShown() {
        return false;
    }

    /** Nothing was loaded, so there is never a valid video. */
    public boolean isValid() {
        return false;
    }

    public void showAD() {
    }
}
