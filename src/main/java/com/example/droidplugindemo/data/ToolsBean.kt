package com.example.droidplugindemo.data

import android.graphics.drawable.Drawable
import java.io.Serializable

/**
 * A tool / privilege tile: icon, name, description (info) and its kind (type). The icon does not
 * travel when the bean is passed on in an intent.
 */
data class ToolsBean(
    @Transient var drawable: Drawable? = null,
    var label: String = "",
    var info: String = "",
    var type: Int = 0
) : Serializable
