// Stand-in for Tencent GDT ads (com.qq.e.union:union), which no registry here serves.
package com.qq.e.ads.rewardvideo;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.Collections;

/**
 * A reward video without content: it loads at once and, shown, plays through to its reward and
 * closes, answering on the main thread in the order the ad SDK does.
 */
public class RewardVideoAD {
    private final RewardVideoADListener listener;
    private final Handler main = new Handler(Looper.getMainLooper());
    private boolean loaded;
    private boolean shown;

    public RewardVideoAD(Context context, String posId, RewardVideoADListener listener) {
        this.listener = listener;
    }

    public void loadAD() {
        main.post(() -> {
            loaded = true;
            listener.onADLoad();
            listener.onVideoCached();
        });
    }

    public boolean hasShown() {
        return shown;
    }

    public boolean isValid() {
        return loaded && !shown;
    }

    public void showAD() {
        if (!isValid()) return;
        shown = true;
        main.post(() -> {
            listener.onADShow();
            listener.onADExpose();
            listener.onReward(Collections.emptyMap());
            listener.onVideoComplete();
            listener.onADClose();
        });
    }
}
