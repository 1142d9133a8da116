package com.lansarix.utils

import android.app.Activity

object ScreenAdaptationUtil {

    fun init(activity: Activity, width: Float = 500f) {

        // density (float) is a scaling ratio, the base is 160dpi (pixel density)
        // For 320dpi, returned 2.0, for 480dpi, returned 3.0, and so on.
        // LDPI, MDPI, HDPI, and XHDPI are the four standard Android pixel density standards,
        // corresponding to dpi values 120, 160, 240, and 320, respectively.
        // Scaling factor (float): density / standard density (dpi/160)
        // Physical pixel density (dpi): dpi = density * standard dpi (160)
        val systemDensity = activity.resources.displayMetrics.density
        val systemScaledDensity = activity.resources.displayMetrics.scaledDensity

        // For example, a screen 1080 px wide with width 500 gives 2.16, so 500 dp spans the full
        // screen width.
        val appDensity: Float = activity.resources.displayMetrics.widthPixels / width

        // scaledDensity represents font scaling, generally same as density.
        val appScaleDensity = systemScaledDensity / systemDensity * appDensity
        // This changes this activity's metrics in place. dp values converted before this call keep
        // the old density.
        activity.resources.displayMetrics.density = appDensity
        activity.resources.displayMetrics.scaledDensity = appScaleDensity
        // densityDpi represents the DPI of unit inch, which is 120 when the ratio is 0.75;
        activity.resources.displayMetrics.densityDpi = (160 * appDensity).toInt()
    }

    fun init(activity: Activity) {
        init(activity, 500f)
    }
    }
