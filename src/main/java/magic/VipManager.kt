package magic

import com.example.droidplugindemo.page.pay.PayActivity
import com.example.droidplugindemo.utils.AppUtils

/**
 * VIP entry of the mine tab.
 */
object VipManager {
    /**
     * A VIP sees until when the membership runs; anyone else is sent to the pay page.
     */
    @JvmStatic
    fun showVip() {
        val userInfo = AppUtils.getUserInfo()
        if (userInfo.isVipType) {
            val date = userInfo.vipDateStr
            AppUtils.showLayoutToast(if (date.isEmpty()) "您已是会员" else "会员有效期至 $date")
        } else {
            PayActivity.startPayPage()
        }
    }
}
