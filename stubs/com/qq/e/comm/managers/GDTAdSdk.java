// Stand-in for Tencent GDT ads (com.qq.e.union:union), which no registry here serves.
package com.qq.e.comm.managers;

import android.content.Context;

import com.qq.e.comm.util.AdError;

/** No ad network stands behind this stand-in: splash and interstitial requests are answered "no ad" (5004). */
public class GDTAdSdk {
    public static final int NO_AD = 5004;

    public static void init(Context context, String appId) {
    }

    /** The answer every ad request gets. */
    public static AdError noAd() {
        return new AdError(NO_AD, "没有广告");
    }
}
