package magic

import android.graphics.Color
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan

/**
 * Colours every occurrence of the hot words inside a text.
 */
object HotTextFormatter {
    private val HOT_COLOR = Color.parseColor("#ff5a56")

    @JvmStatic
    fun highlight(text: String, hotTexts: List<String>): CharSequence {
        val spannable = SpannableString(text)
        for (hot in hotTexts) {
            if (hot.isEmpty()) continue
            var start = text.indexOf(hot)
            while (start >= 0) {
                spannable.setSpan(ForegroundColorSpan(HOT_COLOR), start, start + hot.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                start = text.indexOf(hot, start + hot.length)
            }
        }
        return spannable
    }
}
