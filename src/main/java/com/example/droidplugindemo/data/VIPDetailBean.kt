package com.example.droidplugindemo.data

import android.graphics.drawable.Drawable

/**
 * A VIP feature panel of the app detail page: icon, name and state.
 */
data class VIPDetailBean(
    var icon: Drawable? = null,
    var label: String = "",
    var info: String = ""
)
