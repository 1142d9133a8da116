/*
 * Shows toasts through one shared singleton: a toast with a custom view and a reused text toast.
 * showLayout cancels any earlier custom toast and its pending dismissal, shows the new one, then
 * schedules a cancel after CLICK_INTERVAL. That cancel only runs if the same toast is still
 * current. showSystem creates the text toast once and afterwards only changes its text.
 */
package com.lansarix.utils

import android.app.Application
import android.content.Context
import android.view.View
import android.widget.Toast
import androidx.fragment.app.Fragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

object ToastUtils {

    private var toastLayout: Toast? = null

    private var toastSystem: Toast? = null

    private var scope = CoroutineScope(Dispatchers.Default)

    private const val CLICK_INTERVAL: Long = 2000

    @Synchronized
    fun showLayout(context: Context, layoutView: View, duration: Int, location: Location? = null) {
        if (toastLayout != null) {
            toastLayout!!.cancel()
            toastLayout!!.view = null
            toastLayout = null
            // Cancelling the scope stops the old toast's pending dismissal. A cancelled scope
            // cannot start new coroutines, so a fresh one is needed for the next timer.
            scope.cancel()
            scope = CoroutineScope(Dispatchers.Default)
        }
        toastLayout = Toast(context.applicationContext).apply {
            this.view = layoutView
            this.duration = duration
            location?.let {
                setGravity(it.gravity, it.xOffset, it.yOffset)
            }
            show()
        }
        // dismiss the custom toast after the interval
        val shown = toastLayout
        scope.launch {
            delay(CLICK_INTERVAL)
            synchronized(this@ToastUtils) {
                // Identity check, so a timer only clears its own toast. For example, if toast A is
                // shown at 0 ms and B at 1500 ms, A's timer at 2000 ms finds B and leaves it
                // alone.
                if (toastLayout === shown) {
                    toastLayout?.cancel()
                    toastLayout?.view = null
                    toastLayout = null
                }
            }
        }
    }

    fun String.showSystem(mContext: Application, duration: Int) {
        showSystem(mContext, this, duration)
    }

    fun String.showSystem(mFragment: Fragment, duration: Int) {
        // If the fragment has no activity, nothing is shown.
        mFragment.activity?.run {
            showSystem(application, this@showSystem, duration)
        }
    }

    fun showSystem(
        mContext: Application,
        text: CharSequence = "",
        duration: Int = 0,
        location: Location? = null
    ) {
        // Only the first call uses makeText. Later calls change only the text, so their duration
        // is ignored and the first Application stays in use.
        if (toastSystem == null) toastSystem = Toast.makeText(mContext, text, duration)
        else toastSystem?.setText(text)
        location?.let {
            toastSystem?.setGravity(it.gravity, it.xOffset, it.yOffset)
        }
        toastSystem?.show()
    }

    /**
     * Values passed straight to Toast.setGravity.
     */
    class Location(var gravity: Int, var xOffset: Int, var yOffset: Int)
}
