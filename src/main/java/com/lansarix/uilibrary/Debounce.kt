package com.lansarix.uilibrary

import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.view.View

private val debounceHandler = Handler(Looper.getMainLooper())
private var pendingDebounce: Runnable? = null

/**
 * Runs block on the main thread once delayMillis have passed without another debounce call; a
 * newer call replaces the pending block (one shared slot for the whole app).
 */
fun debounce(delayMillis: Long = 500, block: () -> Unit) {
    pendingDebounce?.let { debounceHandler.removeCallbacks(it) }
    val runnable = Runnable {
        pendingDebounce = null
        block()
    }
    pendingDebounce = runnable
    debounceHandler.postDelayed(runnable, delayMillis)
}

private const val CLICK_INTERVAL = 500L

/**
 * A click listener that ignores clicks arriving within 500 ms of the last accepted one on this
 * view (double taps).
 */
fun View.setDebounceClickListener(listener: (View) -> Unit) {
    var lastClick = 0L
    setOnClickListener { view ->
        val now = SystemClock.elapsedRealtime()
        if (lastClick == 0L || now - lastClick >= CLICK_INTERVAL) {
            lastClick = now
            listener(view)
        }
    }
}
