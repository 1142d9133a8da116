package com.example.droidplugindemo.utils

import android.view.View
import android.view.ViewGroup
import androidx.databinding.BindingAdapter

/**
 * Binding adapters used by the layouts' binding classes.
 */
object BindingAdapterUtils {

    /**
     * Puts the view below the status bar: its top margin becomes the status bar height plus
     * [value] pixels.
     */
    @JvmStatic
    @BindingAdapter("marginTop")
    fun marginTop(view: View, value: Int) {
        val params = view.layoutParams as? ViewGroup.MarginLayoutParams ?: return
        val res = view.resources
        val id = res.getIdentifier("status_bar_height", "dimen", "android")
        val statusBar = if (id > 0) res.getDimensionPixelSize(id) else 0
        params.topMargin = statusBar + value
        view.layoutParams = params
    }
}
