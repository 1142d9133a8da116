package com.lansarix.uilibrary.genaralroundlayout.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.RelativeLayout

/**
 * A RelativeLayout with rounded corners (attribute round_corner_radius).
 */
class GeneralRoundRelativeLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {

    init {
        RoundOutline.apply(this, context, attrs)
    }
}
