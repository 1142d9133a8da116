package magic

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import com.example.droidplugindemo.StealthApplication
import com.example.droidplugindemo.utils.AppUtils

/**
 * Opens a banner's app link (a deep link or a market/web address) with whatever app handles it.
 */
object LinkOpener {
    @JvmStatic
    fun open(url: String?) {
        if (url.isNullOrEmpty()) return
        val activity = StealthApplication.stealthApplication.getTopActivity() ?: return
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
        try {
            activity.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            AppUtils.showLayoutToast("未找到可以打开的应用")
        }
    }
}
