package com.lansarix.uilibrary.genaralroundlayout.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

/**
 * A LinearLayout with rounded corners (attribute round_corner_radius).
 */
class GeneralRoundLinearLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    init {
        RoundOutline.apply(this, context, attrs)
    }
}
