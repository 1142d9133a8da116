/*
 * A text span that passes its url to AppUtils.toWebBrowser when tapped. It draws the linked text
 * with no underline, in the R.color.S7 colour resolved through the application context.
 */
package magic

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import androidx.core.content.ContextCompat
import com.example.droidplugindemo.R
import com.example.droidplugindemo.StealthApplication
import com.example.droidplugindemo.utils.AppUtils

class UrlClickableSpan(private val url: String) : ClickableSpan() {

    override fun onClick(widget: View) {
        AppUtils.toWebBrowser(url)
    }

    override fun updateDrawState(ds: TextPaint) {
        super.updateDrawState(ds)
        ds.isUnderlineText = false
        ds.color = ContextCompat.getColor(StealthApplication.stealthApplication, R.color.S7)
    }
}
