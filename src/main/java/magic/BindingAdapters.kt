/*
 * Holds static view setters, each tagged with an @eo key, that turn one bound value into a
 * background, image, text, text colour, input type or layout change on the given view. Some
 * drawables and pixel sizes are built once as properties and shared by the setters that use them,
 * while other setters build a fresh drawable on each call. Two-state setters choose between two
 * looks from a Boolean, from an ObservableFlag's a(), or from an rj2's a() compared with 0 or 1.
 * Image setters pass URLs and paths to ImageLoadUtils and set local resources directly. Several
 * setters ignore their bound argument and apply a fixed result.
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
import com.example.droidplugindemo.R
import com.example.droidplugindemo.StealthApplication
import com.example.droidplugindemo.data.AppItemEx
import com.example.droidplugindemo.data.BuyVipDataBean
import com.example.droidplugindemo.data.ExtendLocalMedia
import com.example.droidplugindemo.data.UserInfoBean
import java.util.ArrayList

/**
 * Every property below is built when this object first loads, using
 * StealthApplication.stealthApplication, so nothing may touch this object before the application
 * context is available.
 */
object BindingAdapters {
    @JvmStatic
    @eo("image_any_file_icon")
    fun setImageAnyFileIcon(imageView: ImageView, localMedia: ExtendLocalMedia) {
        // Shows the resource id held in localMedia.res directly, with no loading step.
        imageView.setImageResource(localMedia.res)
    }

    /**
     * 8dp in pixels for the current density, used as the first and third corner arguments of
     * titleBackground.
     */
    private val sidePadding = ShapeUtils.dp2px(StealthApplication.stealthApplication, 8f)
    /**
     * A single instance with a fully transparent solid colour and a left-to-right gradient between
     * the two given colours, rounded only at the first and third corner arguments.
     */
    val titleBackground: Drawable =
        ShapeUtils.shape().solidColor(Color.parseColor("#00ffffff"))
            .gradient(
                GradientDrawable.Orientation.LEFT_RIGHT,
                Color.parseColor("#ff9290"),
                Color.parseColor("#ff5a56")
            )
            .corners(sidePadding, 0, sidePadding, 0).build()

    @JvmStatic
    @eo("item_buy_top_title_bg")
    fun setItemBuyTopTitleBackground(
        textView: TextView,
        title: String
    ) {
        // Every view passed here is given this same Drawable object; the text is set afterwards.
        textView.background = titleBackground
        textView.text = title
    }

    /**
     * The terms that TextHighlighter.highlight receives on each hot_text call. Its declared type
     * is read-only List, so code holding this property cannot add to it through that type.
     */
    val hotTexts: List<String> = ArrayList()

    @JvmStatic
    @eo("hot_text")
    fun setHotText(
        textView: TextView,
        str: String
    ) {
        LogUtils.log("hot_text  长度  ${hotTexts.size}")
        // The text becomes whatever TextHighlighter returns for str and hotTexts, after the term
        // count has been logged.
        textView.setText(TextHighlighter.highlight(str, hotTexts))
    }

    /**
     * 20dp in pixels, the corner radius of the card and selection backgrounds and of both
     * drawables built in setItemBuySelectBackground.
     */
    val cornerRadius: Int = ShapeUtils.dp2px(StealthApplication.stealthApplication, 20f)
    /**
     * Built once: a top-to-bottom light gradient with 20dp corners and a 1dp stroke in the listed
     * orange-red colour.
     */
    val cardBackground: Drawable = ShapeUtils.shape().solidColor(Color.parseColor("#80ffffff"))
        .gradient(
            GradientDrawable.Orientation.TOP_BOTTOM,
            Color.parseColor("#e0f1ff"),
            Color.parseColor("#ffffff")
        )
        .radius(cornerRadius)
        .strokeWidth(ShapeUtils.dp2px(StealthApplication.stealthApplication, 1.0f))
        .strokeColor(Color.parseColor("#ff674f")).build()

    /**
     * Plain white fill, 20dp corners and a 1dp grey stroke; the false branch of
     * setItemBuySelectBackground builds a drawable with these same settings.
     */
    val unselectedBackground: Drawable = ShapeUtils.shape().solidColor(Color.parseColor("#ffffff"))
        .radius(cornerRadius)
        .strokeWidth(ShapeUtils.dp2px(StealthApplication.stealthApplication, 1.0f))
        .strokeColor(Color.parseColor("#d8d8d8")).build()

    @JvmStatic
    @eo("item_buy_select_bg")
    fun setItemBuySelectBackground(
        view: View,
        isSelect: Boolean
    ) {
        // Each call builds a new drawable instead of reusing a property, so each view gets its own
        // instance. true gives the green-stroked gradient and false the grey-stroked white.
        if (isSelect) {
            LogUtils.log("item_buy_select_bg     A")
            view.background = ShapeUtils.shape().solidColor(Color.parseColor("#80ffffff"))
                .gradient(
                    GradientDrawable.Orientation.TOP_BOTTOM,
                    Color.parseColor("#e2f8eb"),
                    Color.parseColor("#ffffff")
                )
                .radius(cornerRadius)
                .strokeWidth(ShapeUtils.dp2px(StealthApplication.stealthApplication, 1.0f))
                .strokeColor(Color.parseColor("#1cb799")).build()
        } else {
            LogUtils.log("item_buy_select_bg     B")
            view.background = ShapeUtils.shape().solidColor(Color.parseColor("#ffffff"))
                .radius(cornerRadius)
                .strokeWidth(ShapeUtils.dp2px(StealthApplication.stealthApplication, 1.0f))
                .strokeColor(Color.parseColor("#d8d8d8")).build()
        }
    }

    /**
     * Pale green fill with 6dp corners, shared by every subtract_bg view.
     */
    val discountBackground: Drawable = ShapeUtils.shape().solidColor(Color.parseColor("#def7e9"))
        .radius(ShapeUtils.dp2px(StealthApplication.stealthApplication, 6f))
        .build()

    @JvmStatic
    @eo("layout_constraintWidth_percent")
    fun setConstraintWidthPercent(view: View, percent: Float) {
        // The cast throws unless the view's layout params are ConstraintLayout.LayoutParams, so
        // the view must sit directly inside a ConstraintLayout.
        val params = view.layoutParams as ConstraintLayout.LayoutParams
        params.width = 0  // 必须设为0，表示使用约束尺寸
        params.matchConstraintPercentWidth = percent  // 设置百分比值
        // Reassigning the params makes the view request a new layout. With percent 0.5, the view
        // takes half of the space between its constraints.
        view.layoutParams = params
    }

    @JvmStatic
    @eo("subtract_bg")
    fun setSubtractBackground(
        textView: TextView,
        buyVipDataBean: BuyVipDataBean
    ) {
        textView.background = discountBackground
        // The difference originalPrice minus price goes into the template as is. With integer
        // fields 30 and 18 it reads 立减12元, and a negative difference prints with its minus sign.
        textView.text = "立减${buyVipDataBean.originalPrice - buyVipDataBean.price}元"
        textView.setTextColor(Color.parseColor("#0f846d"))
    }

    @JvmStatic
    @eo("top_num")
    fun setTopNumBackground(
        view: View,
        value: Any?
    ) {
        // value is never read. Each call builds the same 10dp blue drawable, rounded only at the
        // third corner argument.
        val radius = ShapeUtils.dp2px(StealthApplication.stealthApplication, 10f)
        view.background = ShapeUtils.shape().solidColor(Color.parseColor("#4475df"))
            .corners(0, 0, radius, 0)
            .build()
    }

    // 头像：未登录、VIP、普通用户
    @JvmStatic
    @eo("user_head")
    fun setUserHead(
        imageView: ImageView,
        userInfo: UserInfoBean
    ) {
        // Login is checked first, so a logged-out user gets N0 even when isVipType is true. A
        // logged-in user gets a1 when isVipType is true and Z0 otherwise.
        if (!userInfo.isLogin) {
            imageView.setImageResource(R.mipmap.N0)
        } else {
            if (userInfo.isVipType) {
                imageView.setImageResource(R.mipmap.a1)
            } else {
                imageView.setImageResource(R.mipmap.Z0)
            }
        }
    }

    /**
     * 10dp in pixels, the corner radius of both name-plate backgrounds.
     */
    private val plateRadius = ShapeUtils.dp2px(StealthApplication.stealthApplication, 10f)
    /**
     * notVipBackground and vipBackground are built with the same colour and radius, so the two
     * plates look alike but are separate instances.
     */
    private val notVipBackground: Drawable =
        ShapeUtils.shape().solidColor(Color.parseColor("#464e71")).radius(plateRadius).build()
    private val vipBackground: Drawable =
        ShapeUtils.shape().solidColor(Color.parseColor("#464e71")).radius(plateRadius).build()

    // VIP到期时间
    @JvmStatic
    @eo("user_name_plate")
    fun setUserNamePlate(
        textView: TextView,
        userInfo: UserInfoBean
    ) {
        // Only vipType equal to 0 counts as not VIP; any other value, negative ones included,
        // shows the expiry date formatted from vipTime. This tests vipType, while setUserHead
        // tests isVipType.
        if (userInfo.vipType==0) {
            textView.background = notVipBackground
            textView.text = "您还不是VIP会员"
        } else {
            textView.background = vipBackground
            textView.text = "VIP于 ${TimeFormatUtils.formatDate(userInfo.vipTime)}到期"
        }
    }

    // 微信支付背景色
    @JvmStatic
    @eo("wei_xin_pay_bg")
    fun setWeiXinPayBackground(
        view: View,
        observableInt: rj2
    ) {
        // The rj2 value chooses between the two payment rows: 0 styles this wei_xin row as
        // selected with a green gradient. With 1 the zi_fu_bao setters select instead, and with
        // any other value, such as 2, both rows keep the white look with a grey stroke.
        if (observableInt.a() == 0) {
            view.background = ShapeUtils.shape().solidColor(Color.parseColor("#00ffffff"))
                .radius(ShapeUtils.dp2px(StealthApplication.stealthApplication, 20f))
                .gradient(
                    GradientDrawable.Orientation.LEFT_RIGHT,
                    Color.parseColor("#16ad8e"),
                    Color.parseColor("#74dd9d")
                )
                .build()
        } else {
            view.background = ShapeUtils.shape().solidColor(Color.parseColor("#ffffff"))
                .strokeWidth(ShapeUtils.dp2px(StealthApplication.stealthApplication, 1.0f))
                .radius(ShapeUtils.dp2px(StealthApplication.stealthApplication, 20f))
                .strokeColor(Color.parseColor("#d8d7d8"))
                .build()
        }
    }

    // 微信支付文字色
    @JvmStatic
    @eo("wei_xin_pay_text_color")
    fun setWeiXinPayTextColor(
        textView: TextView,
        observableInt: rj2
    ) {
        // Uses the same a() == 0 test as setWeiXinPayBackground, so the white text and the
        // gradient always change together.
        if (observableInt.a() == 0) {
            textView.setTextColor(Color.WHITE)
        } else {
            textView.setTextColor(Color.parseColor("#3c3c3c"))
        }
    }

    // 微信支付图标
    @JvmStatic
    @eo("wei_xin_pay_src")
    fun setWeiXinPaySrc(
        imageView: ImageView,
        observableInt: rj2
    ) {
        if (observableInt.a() == 0) {
            // b1 when a() is 0 and P3 otherwise, matching the other two wei_xin setters.
            imageView.setImageResource(R.mipmap.b1)
        } else {
            imageView.setImageResource(R.mipmap.P3)
        }
    }

    // 支付宝背景色
    @JvmStatic
    @eo("zi_fu_bao_pay_bg")
    fun setZiFuBaoPayBackground(
        view: View,
        observableInt: rj2
    ) {
        // The zi_fu_bao setters compare a() with 1, a value the wei_xin setters treat as
        // unselected, so each value styles at most one row as selected.
        if (observableInt.a() == 1) {
            view.background = ShapeUtils.shape().solidColor(Color.parseColor("#0096e4"))
                .radius(ShapeUtils.dp2px(StealthApplication.stealthApplication, 20f))
                .build()
        } else {
            view.background = ShapeUtils.shape().solidColor(Color.parseColor("#ffffff"))
                .strokeWidth(ShapeUtils.dp2px(StealthApplication.stealthApplication, 1.0f))
                .strokeColor(Color.parseColor("#d8d7d8"))
                .radius(ShapeUtils.dp2px(StealthApplication.stealthApplication, 20f))
                .build()
        }
    }

    // 支付宝文字色
    @JvmStatic
    @eo("zi_fu_bao_text_color")
    fun setZiFuBaoTextColor(
        textView: TextView,
        observableInt: rj2
    ) {
        // Same a() == 1 test as the zi_fu_bao background, so the white text appears only on the
        // blue fill.
        if (observableInt.a() == 1) {
            textView.setTextColor(Color.WHITE)
        } else {
            textView.setTextColor(Color.parseColor("#3c3c3c"))
        }
    }

    // 支付宝图标
    @JvmStatic
    @eo("zi_fu_bao_pay_src")
    fun setZiFuBaoPaySrc(
        imageView: ImageView,
        observableInt: rj2
    ) {
        if (observableInt.a() == 1) {
            // c1 for 1 and Q3 for any other value.
            imageView.setImageResource(R.mipmap.c1)
        } else {
            imageView.setImageResource(R.mipmap.Q3)
        }
    }

    // 宽度比例
    @JvmStatic
    @eo("width_percent_pro")
    fun setWidthPercent(
        view: View,
        percent: Int
    ) {
        // Like setConstraintWidthPercent, this cast throws outside a ConstraintLayout. Unlike it,
        // the width is left unchanged, so the percent takes effect only when the layout already
        // sets the width to 0 (match constraint).
        val params = view.layoutParams as ConstraintLayout.LayoutParams
        val layoutDurationParams = params
        // The integer is read as a percentage: 75 becomes 0.75 and 33 becomes 0.33. Dividing by
        // the Float 100f keeps the fraction, where integer division would give 0.
        layoutDurationParams.matchConstraintPercentWidth = percent / 100f  // 设置百分比值
        view.layoutParams = layoutDurationParams
    }

    // 同意协议
    @JvmStatic
    @eo("agreement_txt")
    fun setAgreementText(
        textView: TextView,
        text: String
    ) {
        // The text argument is not read; the content comes from AppHelper.getAgreementText().
        textView.setText(AppHelper.getAgreementText())
        textView.movementMethod =
            LinkMovementMethod.getInstance()  //设置了才有点击效果
        textView.isFocusable = true
    }

    @JvmStatic
    @eo(requireAll = false, value = ["start_color", "end_color", "orientation"])
    fun setGradientColors(
        view: View,
        start_color: String,
        end_color: String,
        orientation: String = "" // left_to_right  top_to_bottom
    ) {
        // Color.parseColor throws IllegalArgumentException for a colour string it cannot parse, so
        // both colours must be valid, such as #a4d466. Only the exact string top_to_bottom gives a
        // vertical gradient; left_to_right, the empty default and any other text all give
        // LEFT_RIGHT. Each call creates a new GradientDrawable.
        val gradient = GradientDrawable().apply {
            // 设置渐变颜色
            colors = intArrayOf(
                Color.parseColor(start_color),
                Color.parseColor(end_color)
            )

            // 设置渐变方向
            this.orientation = if (orientation == "top_to_bottom") {
                GradientDrawable.Orientation.TOP_BOTTOM
            } else {
                GradientDrawable.Orientation.LEFT_RIGHT
            }
        }

        // 应用背景
        view.background = gradient
    }

    @JvmStatic
    @eo("btn_bg")
    fun setBtnBackground(
        view: View,
        btn_bg: String
    ) {
        // btn_bg is not read. Each call builds the same purple left-to-right gradient, with no
        // corner radius set.
        view.background = ShapeUtils.shape().solidColor(Color.parseColor("#80ffffff"))
            .gradient(
                GradientDrawable.Orientation.LEFT_RIGHT,
                Color.parseColor("#7b7ff6"),
                Color.parseColor("#343782")
            )
            .build()
    }

    @JvmStatic
    @eo(requireAll = true, value = ["btn_app_bg"])
    fun setBtnAppBackground(
        view: View,
        btn_app_bg: String
    ) {
        // btn_app_bg is not read. The string left_to_right reaches the else branch of
        // setGradientColors, which gives LEFT_RIGHT.
        setGradientColors(view, "#a4d466", "#69c3a5", "left_to_right")
    }

    @JvmStatic
    @eo("img_open_close")
    fun setImgOpenClose(
        imageView: ImageView,
        isOpenTitle: ObservableFlag
    ) {
        // The flag is read once, when the setter runs: s2 when a() is true, P1 when it is false.
        if (isOpenTitle.a()) {
            imageView.setImageResource(R.mipmap.s2)
        } else {
            imageView.setImageResource(R.mipmap.P1)
        }
    }

    @JvmStatic
    @eo("img_back_left")
    fun setImgBackLeft(
        imageView: ImageView,
        isOpenTitle: ObservableFlag
    ) {
        // Takes the same kind of flag as setImgOpenClose, so bound to one flag both images switch
        // together: M2 when true, l0 when false.
        if (isOpenTitle.a()) {
            imageView.setImageResource(R.mipmap.M2)
        } else {
            imageView.setImageResource(R.mipmap.l0)
        }
    }

    @JvmStatic
    @eo("image_net_url")
    fun setImageNetUrl(imageView: ImageView, url: String) {
        // A recycled view hidden for an empty URL is shown again for a non-empty one.
        if (url == "") {
            imageView.visibility = View.GONE
            return
        }
        imageView.visibility = View.VISIBLE
        // Passes zeros where setPreviewImage passes R.mipmap.V1, and hands the view to the
        // result's r1.
        ImageLoadUtils.load(imageView.context, url, 0, 0, null).r1(imageView)
    }

    @JvmStatic
    @eo("preview_image")
    fun setPreviewImage(
        imageView: ImageView,
        str: String
    ) {
        // The strings 0 and 1 are matched exactly and pick bundled resources. Anything else, the
        // empty string included, goes to ImageLoadUtils.load with V1 in both resource slots.
        if (str == "0") {
            imageView.setImageResource(R.mipmap.V1)
        } else if (str == "1") {
            imageView.setImageResource(R.mipmap.U1)
        } else {
            ImageLoadUtils.load(imageView.context, str, R.mipmap.V1, R.mipmap.V1, null).r1(imageView)
        }
    }

    @JvmStatic
    @eo("image_url")
    fun setImageUrl(imageView: ImageView, url: String?) {
        // A recycled view hidden for a null URL is shown again for a non-null one.
        if (url == null) {
            imageView.visibility = View.GONE
            return
        }
        imageView.visibility = View.VISIBLE
        // Unlike setImageNetUrl, an empty string does not hide the view here. Only null hides it,
        // and an empty URL goes to the loader.
        ImageLoadUtils.load(imageView.context, url, 0, 0, null).r1(imageView)
    }

    @JvmStatic
    @eo("image_app_any")
    fun setImageAppAny(imageView: ImageView, appItemEx: AppItemEx) {
        if (appItemEx.isAddIcon) {
            imageView.setImageResource(R.mipmap.j0)
            // The add icon is tinted with the colour R7, obtained through f70.g.
            imageView.imageTintList = f70.g(imageView.context, R.color.R7)
        } else {
            // Clearing the tint matters for reused views: without it, an icon shown after an add
            // icon would keep the add icon's tint.
            imageView.imageTintList = null
            setImageAny(imageView, appItemEx.iconUri)
        }
    }

    @JvmStatic
    @eo("image_any")
    fun setImageAny(
        imageView: ImageView,
        any: Any?
    ) {
        // A null value returns without clearing the image, so the view keeps whatever it showed
        // before. A value of any type other than String, Drawable, Bitmap or Int is ignored in the
        // same way.
        if (any == null) {
            return
        } else {
            if (any is String) {
                ImageLoadUtils.load(imageView.context, any, 0, 0, null).r1(imageView)
            } else if (any is Drawable) {
                imageView.setImageDrawable(any)
            } else if (any is Bitmap) {
                imageView.setImageBitmap(any)
            } else if (any is Int) {
                // An Int is used as a drawable resource id, not as a colour.
                imageView.setImageResource(any)
            }
        }
    }

    @JvmStatic
    @eo(
        "image_any_media"
    )
    fun setImageAnyMedia(
        imageView: ImageView,
        localMedia: MediaItem
    ) {
        LogUtils.log("类型  ${localMedia.mimeType}")
        // mimeType is compared with the strings 1, 2 and 3. For 1 it loads originalPath, for 2 it
        // loads the path returned by MediaFileUtils.getPreviewPath, and for 3 it shows the fixed
        // W1 resource.
        if (localMedia.mimeType.equals("1")) {
            ImageLoadUtils.load(imageView.context, localMedia.originalPath, 0, 0, null).r1(imageView)
        } else if (localMedia.mimeType.equals("2")) {
            ImageLoadUtils.load(imageView.context, MediaFileUtils.getPreviewPath(localMedia.originalPath), 0, 0, null)
                .r1(imageView)
        } else if (localMedia.mimeType.equals("3")) {
            imageView.setImageResource(R.mipmap.W1)
        } else {
            // For any other mimeType, only an ExtendLocalMedia changes the view, through its res.
            // A plain MediaItem keeps its previous image.
            if (localMedia is ExtendLocalMedia) {
                LogUtils.log("类型 A ${localMedia.mimeType}")
                if (localMedia.mimeType.equals("1")) {
                    ImageLoadUtils.load(imageView.context, localMedia.originalPath, 0, 0, null).r1(imageView)
                } else {
                    imageView.setImageResource(localMedia.res)    //图片资源
                }
            }
        }
    }

    @JvmStatic
    @eo("margin_top_num")
    fun setMarginTopNum(
        view: View,
        num: Int
    ) {
        // num is not read; the top margin grows by the status bar height.
        val layoutParams = view.layoutParams
        //状态栏高度
        val stateHeight = AppHelper.getStatusBarHeight()
        // Only ConstraintLayout and LinearLayout params are changed; other params are left
        // untouched. The height is added to the current margin, so repeated calls stack: with a
        // 16px margin and a 24px status bar, one call gives 40 and a second call gives 64. The
        // params are changed in place and not reassigned to the view.
        if (layoutParams is ConstraintLayout.LayoutParams) {
            LogUtils.log("marginTop a  ${stateHeight + layoutParams.topMargin}")
            layoutParams.setMargins(
                layoutParams.leftMargin,
                layoutParams.topMargin + stateHeight,
                layoutParams.rightMargin,
                layoutParams.bottomMargin
            )
        } else if (layoutParams is LinearLayout.LayoutParams) {
            LogUtils.log("marginTop b  ${stateHeight + layoutParams.topMargin}")
            layoutParams.setMargins(
                layoutParams.leftMargin,
                layoutParams.topMargin + stateHeight,
                layoutParams.rightMargin,
                layoutParams.bottomMargin
            )
        }
    }

    // 中间划线
    @JvmStatic
    @eo(
        "middle_horizontal_line"
    )
    fun setMiddleHorizontalLine(
        textView: TextView,
        buyVipDataBean: String
    ) {
        // The flags are assigned, not added, so every other flag already on the paint is cleared
        // and only strike-through and anti-aliasing remain. The bound string is not read.
        textView.paint.flags = Paint.STRIKE_THRU_TEXT_FLAG or Paint.ANTI_ALIAS_FLAG
    }

    @JvmStatic
    @eo(
        "select_collect"
    )
    fun setSelectCollect(
        imageView: ImageView,
        isSelectCollect: Boolean
    ) {
        if (isSelectCollect) {
            imageView.setImageResource(R.mipmap.F2)
        } else {
            imageView.setImageResource(R.mipmap.S2)
        }
    }

    @JvmStatic
    @eo(
        "item_file_check"
    )
    fun setItemFileCheck(
        imageView: ImageView,
        isCheck: Boolean
    ) {
        if (isCheck) {
            imageView.setImageResource(R.mipmap.G2)
        } else {
            imageView.setImageResource(R.mipmap.E2)
        }
    }

    @JvmStatic
    @eo(
        "input_show_password"
    )
    fun setInputShowPassword(
        editText: EditText,
        seePassword: Boolean
    ) {
        if (seePassword) {
            // Plain TYPE_CLASS_TEXT shows the characters, while adding the password variation
            // masks them. The assignment replaces the whole inputType, so any other flags set on
            // the field earlier are dropped.
            editText.inputType = InputType.TYPE_CLASS_TEXT
        }else {
            editText.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
        }
    }

    @JvmStatic
    @eo("src_vip_bg")
    fun setVipBgSrc(imageView: ImageView, type: Int) {
        // Only 0 picks V2; any other type, negative values included, picks a3.
        if (type == 0) {
            imageView.setImageResource(R.mipmap.V2)
        } else {
            imageView.setImageResource(R.mipmap.a3)
        }
    }

    @JvmStatic
    @eo("num_point")
    fun setNumPoint(textView: TextView, str: String) {
        // Splitting on the empty delimiter cuts at every position, with an empty piece at each
        // end: 123 becomes an empty piece, then 1, 2 and 3, then another empty piece.
        val list = str.split("")
        var numAll = 0
        for (i in list) {
            var indexInt = 0
            try {
                // Empty pieces and non-digit characters fail toInt and count as 0, so only the
                // digits add to the sum.
                indexInt = i.toInt()
            } catch (ex: Exception) {
                // 非数字部分按0计
            }
            numAll += indexInt
        }
        // Shows the digit sum plus one: 123 gives 7, a12b gives 4 and an empty string gives 1.
        textView.text = "${numAll + 1}"
    }
}
