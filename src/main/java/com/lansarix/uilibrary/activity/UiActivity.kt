/*
 * Hosts the activity_ui screen, simulates a download by stepping a DownloadProgressView from a
 * background timer, and opens PullPageActivity. Timer tasks share downloadProgress under the
 * activity's monitor, and views are reached through a memoizing cache.
 */
package com.lansarix.uilibrary.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.lansarix.uilibrary.R
import com.lansarix.uilibrary.progress.DownloadProgressView
import com.lansarix.uilibrary.pullrefreshview.page.activities.PullPageActivity
import com.lansarix.utils.log.LogUtils
import java.util.Timer
import java.util.TimerTask

class UiActivity : AppCompatActivity() {
    /**
     * Shared by every timer activeDownLoad starts and never reset, so a later call continues from
     * the current value.
     */
    var downloadProgress = 0

    fun activeDownLoad(view: View) {
        LogUtils.log("activeDownLoad  ", "xx")
        val timer = Timer()
        timer.schedule(object : TimerTask() {
            override fun run() {
                LogUtils.log("activeDownLoad  ", "xx")
                // Locking on the activity keeps increment and read atomic when several timers run
                // at once.
                val current = synchronized(this@UiActivity) {
                    downloadProgress += 1
                    downloadProgress
                }
                (findCachedView(R.id.downloadProgressView) as DownloadProgressView).progress = current
                // From 0, with no delay and a 500 ms period, the hundredth tick comes about 49.5 s
                // after the call.
                if (current >= 100) {
                    // Stops this timer and its thread
                    timer.cancel()
                }
            }
        }, 0, 500)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_ui)
    }

    fun toPullPage(view: View) {
        val pullPageIntent = Intent(this, PullPageActivity::class.java)
        startActivity(pullPageIntent)
    }

    var viewCache: MutableMap<Int, View> = mutableMapOf()

    fun clearViewCache() {
        viewCache.clear()
    }

    /**
     * Misses are not stored, so an absent id is searched again on every call.
     */
    fun findCachedView(id: Int): View? {
        var cachedView = viewCache[id]
        if (cachedView == null) {
            cachedView = findViewById(id)
            if (cachedView != null) {
                viewCache[id] = cachedView
            }
        }
        return cachedView
    }
}
