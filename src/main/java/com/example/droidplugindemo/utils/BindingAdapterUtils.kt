package com.example.droidplugindemo.utils

import android.graphics.Paint
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableInt
import com.bumptech.glide.Glide
import com.example.droidplugindemo.R
import com.example.droidplugindemo.data.AppItemEx
import com.example.droidplugindemo.data.BuyVipDataBean
import com.example.droidplugindemo.data.UserInfoBean

/**
 * Binding adapters used by the layouts' binding classes.
 */
object BindingAdapterUtils {

    // ---- pay page (payType 0 is WeChat, 1 is Alipay) ----

    private fun payMethodBg(view: View, selected: Boolean) {
        view.setBackgroundResource(if (selected) R.drawable.pay_method_selected else R.drawable.pay_method_normal)
    }

    private fun payMethodSrc(view: ImageView, selected: Boolean) {
        view.setImageResource(if (selected) R.drawable.ic_checked else R.drawable.ic_unchecked)
    }

    private fun payMethodTextColor(view: TextView, selected: Boolean) {
        view.setTextColor(if (selected) ContextCompat.getColor(view.context, R.color.vip_gold) else 0xFF999999.toInt())
    }

    @JvmStatic
    @BindingAdapter("weiXinPayBg")
    fun weiXinPayBg(view: LinearLayout, type: ObservableInt?) = payMethodBg(view, type?.get() == 0)

    @JvmStatic
    @BindingAdapter("ziFuBaoPayBg")
    fun ziFuBaoPayBg(view: LinearLayout, type: ObservableInt?) = payMethodBg(view, type?.get() == 1)

    @JvmStatic
    @BindingAdapter("weiXinPaySrc")
    fun weiXinPaySrc(view: ImageView, type: ObservableInt?) = payMethodSrc(view, type?.get() == 0)

    @JvmStatic
    @BindingAdapter("ziFuBaoPayPaySrc")
    fun ziFuBaoPayPaySrc(view: ImageView, type: ObservableInt?) = payMethodSrc(view, type?.get() == 1)

    @JvmStatic
    @BindingAdapter("weiWinPayTextColor")
    fun weiWinPayTextColor(view: TextView, type: ObservableInt?) = payMethodTextColor(view, type?.get() == 0)

    @JvmStatic
    @BindingAdapter("ziFuBaoPayTextColor")
    fun ziFuBaoPayTextColor(view: TextView, type: ObservableInt?) = payMethodTextColor(view, type?.get() == 1)

    /** A package of the pay page: highlighted while selected. */
    @JvmStatic
    @BindingAdapter("itemBuySelectBg")
    fun itemBuySelectBg(view: LinearLayout, select: Boolean) = payMethodBg(view, select)

    /** The saving of a package ("立减31元"), hidden when there is none. */
    @JvmStatic
    @BindingAdapter("subtractBg")
    fun subtractBg(view: TextView, bean: BuyVipDataBean?) {
        val saving = if (bean == null) 0f else bean.originalPrice - bean.price
        if (saving <= 0f) {
            view.visibility = View.GONE
            return
        }
        view.visibility = View.VISIBLE
        val amount = if (saving == saving.toLong().toFloat()) saving.toLong().toString() else String.format("%.2f", saving)
        view.text = "立减${amount}元"
    }

    /** Strikes the text through (original prices); a non-empty [text] replaces the text first. */
    @JvmStatic
    @BindingAdapter("middleHorizontalLine")
    fun middleHorizontalLine(view: TextView, text: String?) {
        if (!text.isNullOrEmpty()) view.text = text
        view.paintFlags = view.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
    }

    // ---- user ----

    /** The user's avatar: the VIP one for VIP users, the plain one otherwise. */
    @JvmStatic
    @BindingAdapter("userHead")
    fun userHead(view: ImageView, user: UserInfoBean?) {
        view.setImageResource(if (user != null && user.isVipType) R.drawable.avatar_vip else R.drawable.avatar)
    }

    /** The name plate under the user's name: VIP or not, or a login hint. */
    @JvmStatic
    @BindingAdapter("userNamePlate")
    fun userNamePlate(view: TextView, user: UserInfoBean?) {
        view.text = when {
            user == null || !user.isLogin -> "未登录"
            user.isVipType -> "VIP会员"
            else -> "普通用户"
        }
    }

    /** Loads a URL, file path, Drawable, Bitmap or resource id into the view; null clears it. */
    @JvmStatic
    @BindingAdapter("loadImageAny")
    fun loadImageAny(view: ImageView, source: Any?) {
        if (source == null) {
            view.setImageDrawable(null)
            return
        }
        Glide.with(view).load(source).into(view)
    }

    /** Shows an app's icon: its loaded bitmap, else its cached icon file. */
    @JvmStatic
    @BindingAdapter("loadImageAppAny")
    fun loadImageAppAny(view: ImageView, app: AppItemEx?) = loadImageAny(view, app?.appIcon ?: app?.iconUri)

    /** The number badge of a second copy (the space's user id). */
    @JvmStatic
    @BindingAdapter("numPoint")
    fun numPoint(view: TextView, number: String?) {
        view.text = number
    }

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

    // ---- note editor ----

    /** The fold arrow of the title line: up while the title shows, down while it is folded. */
    @JvmStatic
    @BindingAdapter("imgOpenClose")
    fun imgOpenClose(view: ImageView, isOpen: ObservableBoolean?) {
        view.setImageResource(
            if (isOpen?.get() == true) android.R.drawable.arrow_up_float else android.R.drawable.arrow_down_float
        )
    }

    /** The leave button: a back arrow beside the date line, a close mark when no date shows. */
    @JvmStatic
    @BindingAdapter("imgBackLeft")
    fun imgBackLeft(view: ImageView, isDataTitle: ObservableBoolean?) {
        view.setImageResource(
            if (isDataTitle?.get() == true) android.R.drawable.ic_media_previous else android.R.drawable.ic_menu_close_clear_cancel
        )
    }
}
