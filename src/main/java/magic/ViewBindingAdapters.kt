/*
 * Maps data-binding layout attributes to view changes: background drawables, image resources,
 * text, input type and layout parameters. Each adapter is a static method on one singleton object,
 * and the generated binding code calls it with the bound value. Several drawables and dp sizes are
 * built once, when the object is first touched, and reused across views. Other adapters build a
 * new drawable on every call. Remote images go through ImageLoader2, setAppImage reuses
 * setAnyImage's type dispatch, setAppBackground reuses setGradientBackground, and setHotText reads
 * the shared hotTexts list at bind time.
 */
package magic

import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.text.InputType
import android.text.method.LinkMovementMethod
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableInt

import com.example.droidplugindemo.R
import com.example.droidplugindemo.StealthApplication
import com.example.droidplugindemo.data.AppItemEx
import com.example.droidplugindemo.data.BuyVipDataBean
import com.example.droidplugindemo.data.ExtendLocalMedia
import com.example.droidplugindemo.data.UserInfoBean
import com.example.droidplugindemo.utils.AppUtils
import com.example.droidplugindemo.utils.FileHelper
import com.example.droidplugindemo.utils.TimeUtils
import com.luck.picture.lib.entity.LocalMedia
import com.lansarix.uilibrary.UiUtils
import com.lansarix.utils.log.LogUtils

object ViewBindingAdapters {
    //todo  === 红色渐变===
    private val horizontalInset = UiUtils.dp2px(StealthApplication.stealthApplication, 8f)
    /**
     * One shared instance, and setBuyTopTitleBackground puts it on every title view it binds. The
     * 8dp inset is passed to two of the four corner slots of corners(), and the other two stay 0.
     */
    val redGradientBg = UiUtils.shapeBuilder()
        .solidColor(Color.parseColor("#00ffffff"))
        .gradient(
            GradientDrawable.Orientation.LEFT_RIGHT,
            Color.parseColor("#ff9290"),
            Color.parseColor("#ff5a56")
        )
        .corners(horizontalInset, 0, horizontalInset, 0)
        .build()

    //todo  === 热词 ===
    val hotTexts: MutableList<String> = arrayListOf()

    //todo  前置背景
    val cornerRadius = UiUtils.dp2px(StealthApplication.stealthApplication, 20f)
    /**
     * Vertical two-colour gradient with a 1dp stroke, built once and shared by whichever views use
     * it.
     */
    val lightCardBg = UiUtils.shapeBuilder()
        .solidColor(Color.parseColor("#80ffffff"))
        .gradient(
            GradientDrawable.Orientation.TOP_BOTTOM,
            Color.parseColor("#e0f1ff"),
            Color.parseColor("#ffffff")
        )
        .cornerRadius(cornerRadius)
        .strokeWidth(UiUtils.dp2px(StealthApplication.stealthApplication, 1f))
        .strokeColor(Color.parseColor("#ff674f"))
        .build()

    val whiteCardBg = UiUtils.shapeBuilder()
        .solidColor(Color.parseColor("#ffffff"))
        .cornerRadius(cornerRadius)
        .strokeWidth(UiUtils.dp2px(StealthApplication.stealthApplication, 1f))
        .strokeColor(Color.parseColor("#d8d8d8"))
        .build()

    /**
     * Used by setSubtractBackground, so every "subtract_bg" view shares this single drawable.
     */
    val greenTagBg = UiUtils.shapeBuilder()
        .solidColor(Color.parseColor("#def7e9"))
        .cornerRadius(UiUtils.dp2px(StealthApplication.stealthApplication, 6f))
        .build()
    //todo  后置背景

    private val smallRadius = UiUtils.dp2px(StealthApplication.stealthApplication, 10f)
    /** 小标签背景 */
    private val darkTagBg = UiUtils.shapeBuilder()
        .solidColor(Color.parseColor("#464e71"))
        .cornerRadius(smallRadius)
        .build()

    /**
     * Built with the same settings as darkTagBg but as a separate instance; setUserNamePlate picks
     * one or the other depending on vipType.
     */
    private val darkBadgeBg = UiUtils.shapeBuilder()
        .solidColor(Color.parseColor("#464e71"))
        .cornerRadius(smallRadius)
        .build()


    @BindingAdapter("middle_horizontal_line")
    @JvmStatic
    fun applyStrikeThrough(textView: TextView, buyVipDataBean: String) {
        //todo  文字中间 加横线
        val paint = textView.paint
        // Assigning the flags sets the Paint's whole flag set to these two values instead of
        // adding to the current flags. The line works on the TextView's own Paint, so it affects
        // whatever text the view shows.
        paint.flags = Paint.HINTING_ON or Paint.STRIKE_THRU_TEXT_FLAG
    }

    @BindingAdapter(value = ["num_point"])
    @JvmStatic
    fun setNumPointSum(textView: TextView, string: String) {
        var num = 0
        // Splitting on the empty string yields one-character pieces plus empty strings at both
        // ends. For "123" the pieces are "", "1", "2", "3", "", so the loop sees every character
        // once.
        val split = string.split("")
        for (s in split) {
            var num2 = 0
            try {
                // Empty pieces and non-digit characters throw here and are counted as 0, so only
                // single digits add to the sum.
                num2 = Integer.parseInt(s)
            } catch (e: Exception) {
            }
            num += num2
        }
        // Shows the digit sum plus one. For "123" that is 6 + 1 = "7", and a string with no digits
        // shows "1".
        textView.text = (num + 1).toString()
    }

    @BindingAdapter(value = ["select_collect"])
    @JvmStatic
    fun setCollectIcon(imageView: ImageView, bool: Boolean) {
        if (bool)
            imageView.setImageResource(R.mipmap.F2)
        else
            imageView.setImageResource(R.mipmap.S2)

    }

    /**
     *
     * 通过百分比 设置自适应的宽
     *
     */
    @BindingAdapter(value = ["layout_constraintWidth_percent"])
    @JvmStatic
    fun setConstraintWidthPercent(view: View, percent: Float) {
        // The cast throws ClassCastException unless the view's parent is a ConstraintLayout, so
        // this attribute only works on direct ConstraintLayout children.
        val layoutParams = view.layoutParams as ConstraintLayout.LayoutParams
        // ConstraintLayout uses the percent width only when the width is MATCH_CONSTRAINT, which
        // is why the width is reset before the percent is set.
        layoutParams.width = ConstraintLayout.LayoutParams.MATCH_CONSTRAINT
        // 设置宽度百分比
        layoutParams.matchConstraintPercentWidth = percent
        // Assigning the params back through the setter makes the view request a new layout, so the
        // new width is applied.
        view.layoutParams = layoutParams
    }


    @BindingAdapter(value = ["src_vip_bg"])
    @JvmStatic
    fun setVipBgSrc(imageView: ImageView, type: Int) {
        // Only 0 gets R.mipmap.V2. Every other value, negative numbers included, falls through to
        // R.mipmap.a3.
        when (type) {
            0 -> {
                imageView.setImageResource(R.mipmap.V2)
            }

            else -> {
                imageView.setImageResource(R.mipmap.a3)
            }
        }
    }

    @BindingAdapter(value = ["subtract_bg"])
    @JvmStatic
    fun setSubtractBackground(textView: TextView, buyVipDataBean: BuyVipDataBean) {
        textView.background = greenTagBg
        // The text is built from originalPrice minus price, placed between the two literal pieces,
        // and shown in the tag colour set below.
        textView.text =
            "立减" + (buyVipDataBean.originalPrice - buyVipDataBean.price) + "元"
        textView.setTextColor(Color.parseColor("#0f846d"))
    }

    @BindingAdapter("top_num")
    @JvmStatic
    fun setTopNumBackground(view: View, placeholder: Any?) {
        // A new 10dp-corner drawable is built on each call, and only the third corner argument of
        // corners() is non-zero. The bound value is not read.
        val horizontalPadding = UiUtils.dp2px(StealthApplication.stealthApplication, 10f)
        val drawable = UiUtils.shapeBuilder()
            .solidColor(Color.parseColor("#4475df"))
            .corners(
                0,
                0,
                horizontalPadding,
                0
            )
            .build()
        view.background = drawable
    }

    @BindingAdapter("user_head")
    @JvmStatic
    fun setUserHead(imageView: ImageView, userInfo: UserInfoBean) {
        // Login is checked first, so a logged-out user gets R.mipmap.N0 whatever isVipType holds.
        if (!userInfo.isLogin) {
            imageView.setImageResource(R.mipmap.N0)
        } else {
            if (userInfo.isVipType)
                imageView.setImageResource(R.mipmap.a1)
            else
                imageView.setImageResource(R.mipmap.Z0)
        }
    }

    @BindingAdapter("user_name_plate")
    @JvmStatic
    fun setUserNamePlate(textView: TextView, userInfo: UserInfoBean) {
        // Branches on the numeric vipType, while setUserHead uses isVipType. Any non-zero vipType
        // shows the expiry date that TimeUtils.formatDateString builds from vipTime.
        if (userInfo.vipType == 0) {
            textView.background = darkTagBg
            textView.text = "您还不是VIP会员"
        } else {
            textView.background = darkBadgeBg
            textView.text =
                "VIP于 ${TimeUtils.formatDateString(userInfo.vipTime)}到期"
        }
    }

    @BindingAdapter("wei_xin_pay_text_color")
    @JvmStatic
    fun setWeiXinPayTextColor(textView: TextView, pay: ObservableInt) {
        // The value 0 means wei_xin is selected. Any other value, such as 1 or 2, gets the
        // unselected text colour.
        if (pay.get() == 0) {
            textView.setTextColor(Color.WHITE)
        } else {
            textView.setTextColor(Color.parseColor("#3c3c3c"))
        }
    }

    @BindingAdapter("wei_xin_pay_bg")
    @JvmStatic
    fun setWeiXinPayBackground(view: View, pay: ObservableInt) {
        // The selected state gets a horizontal gradient and the unselected state gets a white fill
        // with a 1dp stroke. Both have 20dp corners and are built new on each call.
        if (pay.get() == 0) {
            val drawable = UiUtils.shapeBuilder()
                .solidColor(Color.parseColor("#00ffffff"))
                .cornerRadius(UiUtils.dp2px(StealthApplication.stealthApplication, 20f))
                .gradient(
                    GradientDrawable.Orientation.LEFT_RIGHT,
                    Color.parseColor("#16ad8e"),
                    Color.parseColor("#74dd9d")
                )
                .build()
            view.background = drawable
        } else {
            val drawable = UiUtils.shapeBuilder()
                .solidColor(Color.parseColor("#ffffff"))
                .strokeWidth(UiUtils.dp2px(StealthApplication.stealthApplication, 1f))
                .cornerRadius(UiUtils.dp2px(StealthApplication.stealthApplication, 20f))
                .strokeColor(Color.parseColor("#d8d7d8"))
                .build()
            view.background = drawable
        }
    }

    @BindingAdapter("wei_xin_pay_src")
    @JvmStatic
    fun setWeiXinPaySrc(imageView: ImageView, pay: ObservableInt) {
        if (pay.get() == 0) {
            imageView.setImageResource(R.mipmap.b1)
        } else {
            imageView.setImageResource(R.mipmap.P3)
        }
    }

    @BindingAdapter("width_percent_pro")
    @JvmStatic
    fun setWidthPercentPro(view: View, percent: Int) {
        val layoutParams = view.layoutParams as ConstraintLayout.LayoutParams
        // The int is read as a percentage, so 50 becomes 0.5f. The width is not switched to
        // MATCH_CONSTRAINT here, so the layout must already declare it for the percent to apply.
        layoutParams.matchConstraintPercentWidth = percent.toFloat() / 100
        view.layoutParams = layoutParams
    }

    @BindingAdapter(value = ["zi_fu_bao_pay_bg"])
    @JvmStatic
    fun setZiFuBaoPayBackground(view: View, pay: ObservableInt) {
        // The zi_fu_bao adapters treat 1 as selected, while the wei_xin adapters treat 0 as
        // selected. A value of 2 leaves both options in their unselected style.
        if (pay.get() == 1) {
            val drawable = UiUtils.shapeBuilder()
                .solidColor(Color.parseColor("#0096e4"))
                .cornerRadius(UiUtils.dp2px(StealthApplication.stealthApplication, 20f))
                .build()
            view.background = drawable
        } else {
            val drawable = UiUtils.shapeBuilder()
                .solidColor(Color.parseColor("#ffffff"))
                .strokeWidth(UiUtils.dp2px(StealthApplication.stealthApplication, 1f))
                .strokeColor(Color.parseColor("#d8d7d8"))
                .cornerRadius(UiUtils.dp2px(StealthApplication.stealthApplication, 20f))
                .build()
            view.background = drawable
        }
    }

    @BindingAdapter("zi_fu_bao_pay_src")
    @JvmStatic
    fun setZiFuBaoPaySrc(imageView: ImageView, pay: ObservableInt) {
        if (pay.get() == 1) {
            imageView.setImageResource(R.mipmap.c1)
        } else {
            imageView.setImageResource(R.mipmap.Q3)
        }
    }

    @BindingAdapter("zi_fu_bao_text_color")
    @JvmStatic
    fun setZiFuBaoTextColor(textView: TextView, pay: ObservableInt) {
        if (pay.get() == 1) {
            textView.setTextColor(Color.WHITE)
        } else {
            textView.setTextColor(Color.parseColor("#3c3c3c"))
        }
    }

    // ==================== 协议文本 ====================
    /**
     * 设置支付协议文本
     */
    @BindingAdapter("agreement_txt")
    @JvmStatic
    fun setAgreementText(textView: TextView, text: String) {
        // The text always comes from AppUtils.getAgreementStr(); the bound string has no effect on
        // what is shown.
        textView.text = AppUtils.getAgreementStr()
        // LinkMovementMethod is what makes clickable spans in the text react to taps. Without it,
        // links would show but do nothing.
        textView.movementMethod = LinkMovementMethod.getInstance()
        textView.isFocusable = true
    }

    // ==================== 按钮背景 ====================
    /**
     * 设置应用启动按钮背景颜色
     */
    @BindingAdapter(value = ["btn_app_bg"], requireAll = true)
    @JvmStatic
    fun setAppBackground(view: View, btn_app_bg: String) {
        // 使用渐变背景
        setGradientBackground(view, "#a4d466", "#69c3a5", "left_to_right")
    }

    /**
     * 设置按钮背景颜色
     */
    @BindingAdapter("btn_bg")
    @JvmStatic
    fun setButtonBackground(view: View, text: String) {
        // A horizontal gradient built new on each call, with no corner radius, so the view gets
        // square corners.
        var drawable = UiUtils.shapeBuilder().solidColor(Color.parseColor("#80ffffff"))
            .gradient(
                GradientDrawable.Orientation.LEFT_RIGHT,
                Color.parseColor("#7b7ff6"),
                Color.parseColor("#343782")
            )
            .build()
        view.background = drawable
    }

    // ==================== 渐变样式 ====================
    /**
     * 设置渐变背景
     */
    @BindingAdapter(value = ["start_color", "end_color", "orientation"], requireAll = false)
    @JvmStatic
    fun setGradientBackground(
        view: View,
        startColor: String,
        endColor: String,
        orientation: String = ""
    ) {
        // A new GradientDrawable on each call, so views bound through this adapter never share
        // background state.
        val gradientDrawable = GradientDrawable()
        // Color.parseColor accepts forms such as "#RRGGBB" and "#AARRGGBB" and throws
        // IllegalArgumentException for text it cannot parse.
        gradientDrawable.colors = intArrayOf(
            Color.parseColor(startColor),
            Color.parseColor(endColor)
        )
        // Only the exact lowercase string "top_to_bottom" gives a vertical gradient.
        // "left_to_right", "" and any other value, including "TOP_TO_BOTTOM", all give LEFT_RIGHT.
        val gradientOrientation = if (orientation == "top_to_bottom") {
            GradientDrawable.Orientation.TOP_BOTTOM
        } else {
            GradientDrawable.Orientation.LEFT_RIGHT
        }
        gradientDrawable.orientation = gradientOrientation

        view.background = gradientDrawable
    }

    // ==================== 热词高亮 ====================
    /**
     * 热词高亮
     */
    @BindingAdapter("hot_text")
    @JvmStatic
    fun setHotText(textView: TextView, text: String) {
        LogUtils.log("hot_text  长度  " + hotTexts.size)
        // HotTextFormatter.highlight receives the raw text together with the current contents of
        // hotTexts. If the list is empty, that empty list is what gets passed.
        textView.text = HotTextFormatter.highlight(text, hotTexts)
    }

    /**
     * 设置文件图标
     */
    @BindingAdapter("image_any_file_icon")
    @JvmStatic
    fun setFileIconImage(imageView: ImageView, any: ExtendLocalMedia) {
        // res is used directly as a resource id, so it must be a valid drawable or mipmap id.
        imageView.setImageResource(any.res)
    }

    /**
     * 设置图片
     */
    @BindingAdapter(value = ["image_net_url"])
    @JvmStatic
    fun setNetImageUrl(imageView: ImageView, url: String) {
        when {
            // An empty url hides the view; a non-empty one shows it again.
            url == "" -> {
                imageView.visibility = View.GONE
                return
            }

            else -> {
                imageView.visibility = View.VISIBLE
                // Passes 0 for both int arguments, while setPreviewImage passes R.mipmap.V1 in
                // those slots.
                ImageLoader2.loadImage(imageView.context, url, 0, 0, null).into(imageView)
            }
        }
    }

    @BindingAdapter("img_back_left")
    @JvmStatic
    fun setBackLeftImage(imageView: ImageView, isOpenTitle: ObservableBoolean) {
        if (isOpenTitle.get()) {
            imageView.setImageResource(R.mipmap.M2)
        } else
            imageView.setImageResource(R.mipmap.l0)
    }

    @BindingAdapter("img_open_close")
    @JvmStatic
    fun setOpenCloseImage(imageView: ImageView, isOpenTitle: ObservableBoolean) {
        if (isOpenTitle.get()) {
            imageView.setImageResource(R.mipmap.s2)
        } else
            imageView.setImageResource(R.mipmap.P1)
    }

    @BindingAdapter("input_show_password")
    @JvmStatic
    fun setPasswordVisible(editText: EditText, visible: Boolean) {
        // Replacing inputType drops any other flags the layout set. Visible gets plain text, and
        // hidden adds the password variation so the characters are masked.
        editText.inputType = if (visible) {
            InputType.TYPE_CLASS_TEXT
        } else {
            InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
        }
    }

    @BindingAdapter("item_buy_select_bg")
    @JvmStatic
    fun setBuySelectBackground(view: View, select: Boolean) {
        val drawable: Drawable
        if (select) {
            LogUtils.log("item_buy_select_bg     A")
            // The selected state uses a gradient with a coloured stroke. The unselected state
            // matches whiteCardBg's settings but is a new instance on each call.
            drawable = UiUtils.shapeBuilder()
                .solidColor(Color.parseColor("#80ffffff"))
                .gradient(
                    GradientDrawable.Orientation.TOP_BOTTOM,
                    Color.parseColor("#e2f8eb"),
                    Color.parseColor("#ffffff")
                )
                .cornerRadius(cornerRadius)
                .strokeWidth(UiUtils.dp2px(StealthApplication.stealthApplication, 1f))
                .strokeColor(Color.parseColor("#1cb799"))
                .build()
        } else {
            LogUtils.log("item_buy_select_bg     B")
            drawable = UiUtils.shapeBuilder()
                .solidColor(Color.parseColor("#ffffff"))
                .cornerRadius(cornerRadius)
                .strokeWidth(UiUtils.dp2px(StealthApplication.stealthApplication, 1f))
                .strokeColor(Color.parseColor("#d8d8d8"))
                .build()
        }
        view.background = drawable
    }

    @BindingAdapter(value = ["item_buy_top_title_bg"])
    @JvmStatic
    fun setBuyTopTitleBackground(textView: TextView, title: String) {
        // The same redGradientBg instance becomes the background of every view this adapter binds.
        textView.background = redGradientBg
        textView.text = title
    }

    @BindingAdapter("item_file_check")
    @JvmStatic
    fun setFileCheckImage(imageView: ImageView, value: Boolean) {
        imageView.setImageResource(
            if (value) R.mipmap.G2 else R.mipmap.E2
        )
    }

    @BindingAdapter("image_any")
    @JvmStatic
    fun setAnyImage(imageView: ImageView, any: Any?) {
        // A null value returns early, so the view keeps whatever image it had before, for example
        // from earlier data in a reused list item.
        if (any == null) return
        // Dispatches on the runtime type: String goes to ImageLoader2, Drawable and Bitmap are set
        // directly, and Int is treated as a resource id. Any other type leaves the image
        // unchanged.
        when (any) {
            is String -> {
                ImageLoader2.loadImage(imageView.context, any, 0, 0, null).into(imageView)
            }

            is Drawable -> {
                imageView.setImageDrawable(any)
            }

            is Bitmap -> {
                imageView.setImageBitmap(any)
            }

            is Int -> {
                // 假设是资源ID
                imageView.setImageResource(any)
            }
        }
    }


    /**
     * 设置图片
     */
    @BindingAdapter(value = ["image_any_media"])
    @JvmStatic
    fun setMediaImage(imageView: ImageView, any: LocalMedia) {
        LogUtils.log("类型  " + any.mimeType)
        // Branches are tried from top to bottom and the first match wins, so mimeType "1", "2" or
        // "3" is handled before the ExtendLocalMedia type check.
        when {
            any.mimeType.equals("1") -> {
                ImageLoader2.loadImage(imageView.context, any.originalPath, 0, 0, null).into(imageView)
            }
            // For "2", the image comes from the path FileHelper.getCoverImagePath derives from
            // originalPath, not from originalPath itself.
            any.mimeType.equals("2") -> {
                ImageLoader2.loadImage(
                    imageView.context,
                    FileHelper.getCoverImagePath(any.originalPath),
                    0,
                    0,
                    null
                ).into(imageView)
            }
            any.mimeType.equals("3") -> {
                imageView.setImageResource(R.mipmap.W1)
            }

            // Only reached when mimeType is none of "1", "2" or "3". A plain LocalMedia with such
            // a mimeType leaves the image unchanged.
            any is ExtendLocalMedia -> {
                LogUtils.log("类型 A " + (any.mimeType))
                if (any.mimeType.equals("1")) {
                    ImageLoader2.loadImage(imageView.context, any.originalPath, 0, 0, null).into(imageView)
                } else {
                    imageView.setImageResource(any.res)
                }
            }
        }
    }


    /**
     * 设置app ICON
     */
    @BindingAdapter(value = ["image_app_any"])
    @JvmStatic
    fun setAppImage(imageView: ImageView, any: AppItemEx) {
        // when(true) works like an if/else chain: the first branch whose condition is true runs.
        when (true) {
            any.isAddIcon -> {
                //todo  添加
                imageView.setImageResource(R.mipmap.j0)
                // The tint stays on the ImageView until it is replaced, so only the add-icon state
                // sets it.
                imageView.imageTintList = ContextCompat.getColorStateList(
                    imageView.context,
                    R.color.R7
                )
            }

            else -> {
                // Clearing the tint here stops a view that earlier showed the add icon from
                // tinting the real app icon.
                imageView.imageTintList = null
                // iconUri goes through setAnyImage's type dispatch, so a null iconUri leaves the
                // previous image in place.
                setAnyImage(imageView, any.iconUri)
            }
        }
    }

    /**
     * 设置图片
     */
    @BindingAdapter(value = ["image_url"])
    @JvmStatic
    fun setImageUrl(imageView: ImageView, url: String?) {
        when {
            // Only null hides the view, and an empty string still goes to the loader; a non-null
            // url shows the view again.
            url == null -> {
                imageView.visibility = View.GONE
                return
            }

            else -> {
                imageView.visibility = View.VISIBLE
                ImageLoader2.loadImage(imageView.context, url, 0, 0, null).into(imageView)
            }
        }
    }

    /**
     * url 为 "0" 时显示 R.mipmap.V1，为 "1" 时显示 R.mipmap.U1，
     * 其他情况加载图片，占位图与失败图均为 R.mipmap.V1。
     */
    @BindingAdapter("preview_image")
    @JvmStatic
    fun setPreviewImage(imageView: ImageView, url: String) {
        when {
            // Exact string equality, so "00" or " 0" is not matched here and goes to the image
            // loader.
            url == "0" -> {
                imageView.setImageResource(R.mipmap.V1)
            }

            url == "1" -> {
                imageView.setImageResource(R.mipmap.U1)
            }

            else -> {
                ImageLoader2.loadImage(imageView.context, url, R.mipmap.V1, R.mipmap.V1, null)
                    .into(imageView)
            }
        }
    }


    @BindingAdapter("margin_top_num")
    @JvmStatic
    fun setMarginTopNum(view: View, marginTop: Int) {
        val layoutParams = view.layoutParams
        // The extra top offset comes from AppUtils.safeHeight(). The bound marginTop value is not
        // used.
        val statusBarHeight = AppUtils.safeHeight()
        // 根据不同的布局参数类型进行处理
        when (layoutParams) {
            is ConstraintLayout.LayoutParams -> {
                LogUtils.log("marginTop a  " + (layoutParams.topMargin + statusBarHeight))
                // The new top margin is the current topMargin plus safeHeight: 16 plus 24 gives
                // 40. Because it starts from the current value, each further call adds safeHeight
                // again. Parameter types other than these two are left unchanged.
                layoutParams.setMargins(
                    layoutParams.leftMargin,
                    statusBarHeight + layoutParams.topMargin,
                    layoutParams.rightMargin,
                    layoutParams.bottomMargin
                )
            }

            is LinearLayout.LayoutParams -> {
                LogUtils.log("marginTop b  " + (layoutParams.topMargin + statusBarHeight))
                layoutParams.setMargins(
                    layoutParams.leftMargin,
                    statusBarHeight + layoutParams.topMargin,
                    layoutParams.rightMargin,
                    layoutParams.bottomMargin
                )
            }
        }
    }


}
