/*
 * Collects app-wide helpers that all reach the process through
 * StealthApplication.stealthApplication. They cover storage and runtime permission requests,
 * WeChat sign-in, the signed-in user, version checks, the disguise screen shown when the app
 * opens, toasts, random strings and asset loading. The user lives in one UserInfoBean held by the
 * object: getUserInfo fills it from the "login_info" preference, refreshLoginInfo overwrites the
 * instance and the preference together, and signOut wipes the preference. Callers should read the
 * user through getUserInfo rather than keep their own copy. Network work runs in three coroutine
 * scopes owned by the object, and nothing here cancels them, so launched jobs outlive any single
 * screen.
 */
package com.example.droidplugindemo.utils

import magic.AppPrefs
import magic.MetaDataReader
import magic.UrlClickableSpan
import android.Manifest
import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.Settings
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LifecycleOwner

import com.example.droidplugindemo.R
import com.example.droidplugindemo.StealthApplication
import com.example.droidplugindemo.data.AppInfo
import com.example.droidplugindemo.data.BaseNetBean
import com.example.droidplugindemo.data.PhoneDveBean
import com.example.droidplugindemo.data.ToolsBean
import com.example.droidplugindemo.data.UpdateBan
import com.example.droidplugindemo.data.UserInfoBean
import com.example.droidplugindemo.databinding.ToastLayoutBinding
import com.example.droidplugindemo.dialog.ModalDialog
import com.example.droidplugindemo.page.calculator.CalculatorActivity
import com.example.droidplugindemo.page.calculator.CalculatorActivity1
import com.example.droidplugindemo.page.calculator.CalculatorActivity2
import com.example.droidplugindemo.page.home_browser.HomeBrowserActivity
import com.example.droidplugindemo.page.home_browser.HomeBrowserActivity1
import com.example.droidplugindemo.page.main.MainActivity
import com.example.droidplugindemo.page.password.PasswordActivity
import com.example.droidplugindemo.page.pay.PayActivity
import com.example.droidplugindemo.page.translation.TranslationActivity
import com.example.droidplugindemo.page.update.AppUpdateDialogActivity
import com.example.droidplugindemo.page.web.WebActivity
import com.jeremyliao.liveeventbus.LiveEventBus
import magic.ActivityResultFragment
import com.lansarix.uilibrary.SelectorFactory
import com.lansarix.utils.ToastUtils
import com.lansarix.utils.gson.GsonUtils
import com.lansarix.utils.log.LogUtils
import com.lansarix.utils.permissions.OnPermissionPageCallback
import com.lansarix.utils.permissions.PermissionsUtils
import com.lansarix.utils.SharedPreferencesUtils
import com.lansarix.utils.statusBar.StatusBarUtil
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory

import ikidou.reflect.TypeBuilder

import java.io.BufferedReader
import java.io.IOException
import java.io.InputStreamReader
import java.util.Random

import kotlin.jvm.JvmStatic

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Being a Kotlin object, every field is a process-wide singleton, so flags such as isShowMask keep
 * their values across screens until the process ends.
 */
object AppUtils {
    const val WECHAT_APP_ID = "YOUR_WECHAT_APP_ID"
    const val LOGIN_ACTION_TYPE = "LOGIN_ACTION_TYPE"
    const val passwordNum = 4
    /**
     * A val, so the instance is never replaced; getUserInfo, refreshLoginInfo and signOut only
     * call clone on it, and every caller of getUserInfo receives this same object.
     */
    private val userInfoBean: UserInfoBean = UserInfoBean()

    /**
     * The JVM getter gets its own name so that it does not clash with the public getWxApi() method
     * below, which would otherwise compile to the same signature.
     */
    @get:JvmName("wxApiInstance")
    private val wxApi by lazy {
        // Built lazily on first use with the application context; the third argument turns on the
        // SDK's signature check.
        WXAPIFactory.createWXAPI(
            StealthApplication.stealthApplication,
            WECHAT_APP_ID,
            true
        )
    }

    /**
     * Used by refreshLoginInfoByNet and checkAppVersion, which both switch to the main dispatcher
     * when they launch.
     */
    private var scope = CoroutineScope(Dispatchers.Default)
    /**
     * Main-dispatcher scope that lets showLayoutToast be called from any thread, including the IO
     * block in checkAppVersion.
     */
    private var scopeUi = CoroutineScope(Dispatchers.Main)
    /**
     * Kept apart from scope and only used by activation.
     */
    private var activationScope = CoroutineScope(Dispatchers.Default)
    /**
     * The lookup throwing NameNotFoundException is the only not-installed signal; any other
     * exception propagates to the caller.
     */
    fun isAppInstalled(packageName: String): Boolean {
        val packageManager = StealthApplication.stealthApplication.packageManager
        return try {
            packageManager.getPackageInfo(packageName, PackageManager.GET_ACTIVITIES)
            true
        } catch (e: PackageManager.NameNotFoundException) {
            false
        }
    }

    /**
     * Needs the runtime read/write grant and, from Android 11 (R) on, all-files access as well.
     * For example, on API 30 with the runtime grants but no all-files access, it returns false.
     */
    fun checkStoragePermission(activity: AppCompatActivity): Boolean {
        val checkPermission = PermissionsUtils.checkPermissions(
            activity,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
        )
        if (!checkPermission) {
            return false
        }
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) { //android11以上需要此权限，并且直接去请求权限无效，需要跳转系统设置引导打开
            Environment.isExternalStorageManager()
        } else {
            true
        }

    }

    /**
     * Repeats the checks of checkStoragePermission instead of calling it, so the two must change
     * together. When everything is already granted, callback runs synchronously and no dialog or
     * request appears.
     */
    fun showPermissionDialogByExternalStorage(activity: AppCompatActivity, callback: () -> Unit) {
        if (PermissionsUtils.checkPermissions(
                activity, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            )
        ) {
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {//android11以上需要此权限，并且直接去请求权限无效，需要跳转系统设置引导打开
                callback()
                return
            }
            if (Environment.isExternalStorageManager()) { //是否有管理所有文件权限
                callback()
                return
            }
        }

        // Only the channels matched by isShowPermissionDialog get an explanation before the system
        // prompt. Cancelling that dialog ends the flow, and callback never runs.
        if (isShowPermissionDialog()) {
            val modalDialog = ModalDialog(
                activity,
                null,
                "将申请存储权限,用于获取用户的截图反馈、应用添加等功能",
                dialogAction = object : ModalDialog.ModalDialogAction {
                    override fun confirm(modeDialog: ModalDialog) {
                        modeDialog.dismissDialog()
                        _requestExternalStoragePermission(activity, callback)
                    }

                    override fun cancel(modeDialog: ModalDialog) {
                        modeDialog.dismissDialog()
                    }
                }
            )
            modalDialog.showDialog()
        } else {
            _requestExternalStoragePermission(activity, callback)
        }

    }

    /**
     * Compares the channel read from metadata against HW_TAG and the literal "miui". Any other
     * channel skips the explanation dialog.
     */
    fun isShowPermissionDialog(): Boolean = MetaDataReader.getAppChannel() == MetaDataReader.HW_TAG
            || MetaDataReader.getAppChannel() == "miui"


    /**
     * Asks for the runtime read/write pair first. Once that is granted, below Android 11 or with
     * all-files access already held, callback runs at once. Otherwise the system all-files-access
     * screen for this package is opened, and callback runs only if the access is on when that
     * screen returns. A runtime denial does nothing.
     */
    private fun _requestExternalStoragePermission(activity: AppCompatActivity, callback: () -> Unit) {
        PermissionsUtils.simpleRequestPermissions(
            activity, arrayOf(
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            ), object : OnPermissionPageCallback {
                override fun onGranted(permissions: MutableList<String>?) {
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {//android11以上需要此权限，并且直接去请求权限无效，需要跳转系统设置引导打开
                        callback()
                        return
                    }
                    if (Environment.isExternalStorageManager()) { //是否有管理所有文件权限
                        callback()
                        return
                    }
                    // Raised before leaving for system settings and lowered only inside the result
                    // lambda below, so the two assignments must stay paired.
                    StealthApplication.isInBackground = true
                    val intent =
                        Intent().apply {
                            action =
                                Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION
                            data =
                                Uri.parse("package:${activity.packageName}")
                        }
                    // The lambda re-reads isExternalStorageManager instead of using any result
                    // code, so the outcome depends only on the setting the user left in place.
                    ActivityResultFragment.launch(
                        activity.supportFragmentManager, intent
                    ) {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) { //是否有管理所有文件权限
                            if (Environment.isExternalStorageManager()) {
                                callback()
                            }
                        }
                        StealthApplication.isInBackground = false
                    }

                }

                override fun onDenied(permissions: MutableList<String>?) {

                }

            })
    }

    /**
     * 主动申请权限
     * @param content 提示的主要内容
     * @param permission 申请的权限列表
     */
    fun showPermissionDialog(
        activity: AppCompatActivity,
        content: String,
        permission: Array<String>,
        callback: () -> Unit
    ) {
        // The spread operator passes the array as varargs. If checkPermissions reports them
        // granted, callback runs synchronously with no dialog.
        if (PermissionsUtils.checkPermissions(activity, *permission)) {
            callback()
            return
        }

        if (isShowPermissionDialog()) {
            val modalDialog = ModalDialog(
                activity, null, content,
                dialogAction = object : ModalDialog.ModalDialogAction {
                    override fun confirm(modeDialog: ModalDialog) {
                        modeDialog.dismissDialog()
                        _requestPermission(activity, permission, callback)
                    }

                    override fun cancel(modeDialog: ModalDialog) {
                        modeDialog.dismissDialog()
                    }
                }
            )
            modalDialog.showDialog()
        } else {
            _requestPermission(activity, permission, callback)
        }
    }

    /**
     * callback runs only on a grant; onDenied is empty, so a denial ends with no message to the
     * user.
     */
    private fun _requestPermission(
        activity: AppCompatActivity,
        permission: Array<String>,
        callback: () -> Unit
    ) {
        PermissionsUtils.simpleRequestPermissions(activity, permission, object : OnPermissionPageCallback {
            override fun onGranted(permissions: List<String?>?) {
                callback()
            }

            override fun onDenied(permissions: List<String?>?) {

            }

        })
    }

    /**
     * The first call here or in wxLogin creates the lazy instance.
     */
    fun getWxApi(): IWXAPI = wxApi

    /**
     * Sends an authorization request through the WeChat SDK. The response arrives asynchronously
     * through the SDK's own delivery path, not as a return value here. When the client is not
     * installed, only a toast is shown.
     */
    fun wxLogin() {
        if (!wxApi.isWXAppInstalled) {
            showLayoutToast("您的设备未安装微信客户端")
            return
        }
        val req = SendAuth.Req()
        req.scope = "snsapi_userinfo"
        // WeChat echoes state back in its response; here it is a fixed value.
        req.state = "wechat_sdk_demo_test"
        wxApi.sendReq(req)
    }

    /**
     * Returns the cached instance once isLogin is true. Otherwise it re-parses the "login_info"
     * preference on every call. Empty stored JSON makes Gson return null, and any parse exception
     * is swallowed; in both cases the instance is returned as it was.
     */
    fun getUserInfo(): UserInfoBean {
        if (userInfoBean.isLogin) {
            return userInfoBean
        }
        val json = SharedPreferencesUtils.getParam(
            StealthApplication.stealthApplication,
            "login_info",
            ""
        ) as String
        try {
            val gsonUtils = GsonUtils.gson.fromJson(json, UserInfoBean::class.java)
            gsonUtils?.let {
                userInfoBean.clone(it, true)
                // A stored VIP is checked against its end date again, as after a sign-in.
                if (it.isVipType && !it.vipTime.isNullOrEmpty()) TimeUtils.setVipTimestampTimer(it)
                LogUtils.e("getUserInfo 拷贝")
            }
        } catch (e: Exception) {
        }
        return userInfoBean
    }

    /**
     * 通过网络刷新登陆信息
     */
    fun refreshLoginInfoByNet(isShowDialog: Boolean = true) {
        // Runs on the main dispatcher so the loading dialog can be shown. A response that isOk
        // stores the returned user through refreshLoginInfo; any other result signs the user out.
        // With isShowDialog it ends by calling refreshCurrentActivity.
        scope.launch(Dispatchers.Main) {
            if (isShowDialog) {
                StealthApplication.stealthApplication.showLoading("更新用户信息")
            }
            val type = TypeBuilder.newInstance(BaseNetBean::class.java)
                .addTypeParam(UserInfoBean::class.java)
                .build()
            val baseNetBean =
                NetAppUtils.get<BaseNetBean<UserInfoBean>>(NetAppUtils.GET_USER_INFO, type, this)
            if (baseNetBean.isOk) {
                refreshLoginInfo(baseNetBean.data)
            } else {
                signOut()
            }
            if (isShowDialog) {
                StealthApplication.stealthApplication.refreshCurrentActivity()
            }
        }
    }

    /**
     * 复制字符串到剪贴板
     */
    fun copyStrClipboard(msg: String, content: String) {
        // msg is what goes to the clipboard, while content is only the text of the confirmation
        // dialog. That dialog appears only when a top activity exists.
        val clipboard: ClipboardManager =
            StealthApplication.stealthApplication.getSystemService(
                Context.CLIPBOARD_SERVICE
            ) as ClipboardManager
        //创建剪贴数据集
        //1.普通数据
        val clipData = ClipData.newPlainText("label", msg)
        clipboard.setPrimaryClip(clipData)
        StealthApplication.stealthApplication.getTopActivity()?.let {
            ModalDialog(
                it,
                title = "复制成功",
                hintContent = content,
            ).showDialog()
        }
    }

    /**
     * 刷新并保存登陆信息
     */
    fun refreshLoginInfo(bean: UserInfoBean) {
        // Order matters here. The shared instance is merged first and then serialized, so the
        // stored JSON reflects the merged instance rather than the raw bean. The timer call still
        // receives the incoming bean.
        userInfoBean.clone(bean, true)
        val json = GsonUtils.gson.toJson(userInfoBean)
        SharedPreferencesUtils.setParam(
            StealthApplication.stealthApplication,
            "login_info",
            json
        )
        //判断是否开启倒计时
        TimeUtils.setVipTimestampTimer(bean)
    }

    /**
     * Cancels the timer before wiping the "login_info" preference. After this, whenever isLogin is
     * false, getUserInfo reads that cleared preference again.
     */
    fun signOut() {
        TimeUtils.cancelTimer()
        SharedPreferencesUtils.clear(
            StealthApplication.stealthApplication,
            "login_info"
        )
        userInfoBean.clone(userInfoBean, false)
    }

    /**
     * 压缩bitmap
     */
    fun compressBitmap(bitmap: Bitmap, newWidth: Int, newHeight: Int): Bitmap {
        // Scales to exactly the given size with filtering on, ignoring aspect ratio; for example
        // 1000x500 to 200x200 stretches the image. The source bitmap is not recycled here.
        return Bitmap.createScaledBitmap(bitmap, newWidth, newHeight, true)
    }


    const val APP_INFO_ACTION_TAG = "APP_INFO_ACTION_TAG"
    const val APP_INFO_ACTION_UPDATE = "APP_INFO_ACTION_UPDATE"

    @JvmStatic
    fun installAuxiliaryApp() {
        val title =
            StealthApplication.stealthApplication.getString(R.string.title_auxiliary_install)
        val title1 =
            StealthApplication.stealthApplication
                .getString(R.string.title_auxiliary_install_info)

        StealthApplication.stealthApplication.getTopActivity()?.let {
            val modalDialog1 = ModalDialog(
                it,
                title = title,
                hintContent = title1,
                rightBtn = "确定",
                dialogAction = object : ModalDialog.ModalDialogAction {
                    override fun confirm(modeDialog: ModalDialog) {
                        val uri = CommonUtils.copyAssetsFile(
                            StealthApplication.stealthApplication,
                            "app-arm32-release.apk",
                            StealthApplication.stealthApplication.getExternalFilesDir("")
                                ?.absolutePath ?: ""
                        )
                        if (uri != null) {
                            // Set as soon as the copy succeeds, whether or not the user goes on to
                            // complete the install.
                            AppPrefs.setInstallAuxiliary(true)
                            CommonUtils.openApk(StealthApplication.stealthApplication, uri)
                        } else {
                            Toast.makeText(
                                StealthApplication.stealthApplication,
                                R.string.tips_auxiliary_install,
                                Toast.LENGTH_SHORT
                            ).show()
                        }
                        modeDialog.dismissDialog()
                    }

                    override fun cancel(modeDialog: ModalDialog) {

                    }

                }
            )
            modalDialog1.showDialog()
        }
    }

    //获取图标
    fun loadAppIcon(): Drawable? {
        // Looks up this app's own package, so the catch branch only covers an unexpected lookup
        // failure and yields null.
        val packageManager = StealthApplication.stealthApplication.packageManager
        return try {
            val appInfo = packageManager.getApplicationInfo(
                StealthApplication.stealthApplication.packageName, 0
            )
            packageManager.getApplicationIcon(appInfo)
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
            null
        }
    }

    /**
     * 检查更新
     */
    fun checkAppVersion(showLoading: Boolean = false) {
        // Launches on Main to show the loading dialog, then runs the request on IO. The sent
        // versionCode and the compared one are the same literal 12007. An update dialog therefore
        // opens whenever the server reports a different code: 12008 and 12006 both open
        // AppUpdateDialogActivity. A response that is not isOk shows nothing.
        scope.launch(Dispatchers.Main) {
            if (showLoading) {
                StealthApplication.stealthApplication.showLoading("版本检查中...")
            }
            withContext(Dispatchers.IO) {
                val type = TypeBuilder.newInstance(BaseNetBean::class.java)
                    .addTypeParam(UpdateBan::class.java)
                    .build()
                val url =
                    "${NetAppUtils.UPDATE_VERSION_URL}?versionCode=12007&packageName=cn.v8box.desktop.transparent&channel=${MetaDataReader.getAppChannel()}"
                val baseNetBean =
                    NetAppUtils.get<BaseNetBean<UpdateBan>>(url, type, this)
                if (baseNetBean.isOk) {
                    val data = baseNetBean.data
                    if (data != null) {
                        // A null data and an equal versionCode both count as up to date. The toast
                        // for that case appears only on a manual check, where showLoading is true.
                        if (data.versionCode != 12007L) {
                            AppUpdateDialogActivity.launcher(data)
                        } else {
                            if (showLoading) {
                                // A child launched inside withContext runs on Main, and
                                // withContext waits for its children, so the toast is posted
                                // before the code after the block runs.
                                launch(Dispatchers.Main) {
                                    showLayoutToast("已是最新版本")
                                }
                            }
                        }
                    } else {
                        if (showLoading) {
                            launch(Dispatchers.Main) {
                                showLayoutToast("已是最新版本")
                            }
                        }
                    }
                }
            }
            // Runs only after withContext returns, so after the request and any toast child have
            // finished.
            if (showLoading) {
                StealthApplication.stealthApplication.refreshCurrentActivity()
            }
        }
    }

    /**
     * Set whenever showMask launches a screen and never reset in this object, so later calls
     * return early until something else clears it.
     */
    var isShowMask = false
    var nextUpdate = false
    /**
     * Without a privacy password, it opens MainActivity if some activity is on top, then stops.
     * Otherwise the saved icon index picks the screen: -1 opens PasswordActivity with argument 3,
     * and 0 to 5 open the calculator, translation and browser screens. Any other index launches
     * nothing and leaves isShowMask false. For example, index 4 launches HomeBrowserActivity and
     * sets the flag, so a second call returns at the isShowMask check. activity may be null and is
     * passed through unchanged.
     */
    fun showMask(activity: Activity? = null) {
        if (AppPrefs.getPrivacyPassword() == "") {
            LogUtils.e("执行_initViewMode  showMask  1")
            if (StealthApplication.stealthApplication.getTopActivity() != null) {
                MainActivity.launch()
            }
            return
        }
        if (isShowMask) {
            LogUtils.e("执行_initViewMode  showMask  2")
            return
        }
        LogUtils.e("执行_initViewMode  showMask  3")
        if (AppPrefs.getPrivacyPassword() == "") { //是否设置密码
            return
        }

        val index = AppPrefs.getAppIconIndex()
        LogUtils.e("showMaskxxxx   $index  $isShowMask")
        LogUtils.e("执行_initViewMode  showMask  4  $index  $isShowMask")
        if (index == -1) {
            LogUtils.e("执行_initViewMode  showMask  5  ${activity == null}")
            PasswordActivity.launch(3, activity)
            isShowMask = true
        } else if (index == 0) {
            CalculatorActivity.launch(activity)
            isShowMask = true
        } else if (index == 1) {
            CalculatorActivity1.launch(activity)
            isShowMask = true
        } else if (index == 2) {
            CalculatorActivity2.launch(activity)
            isShowMask = true
        } else if (index == 3) {
            TranslationActivity.launch(activity)
            isShowMask = true
        } else if (index == 4) {
            HomeBrowserActivity.launch(activity)
            isShowMask = true
        } else if (index == 5) {
            HomeBrowserActivity1.launch(activity)
            isShowMask = true
        }
    }

    /**
     * 去三方浏览器地址
     */
    fun toWeb(url: String, activity: Activity) {
        // resolveActivity skips the start when no app handles the URL, which would otherwise throw
        // ActivityNotFoundException. The catch covers other failures, such as an unparsable start.
        // In both cases the user sees nothing.
        try {
            val uri = Uri.parse(url)
            val it = Intent(Intent.ACTION_VIEW, uri)
            if (it.resolveActivity(StealthApplication.stealthApplication.packageManager) != null) {
                activity.startActivity(it)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 卸载app
     */
    fun unInstallApp(packageName: String) {
        try {
            val uri = Uri.parse("package:$packageName")
            val intent = Intent(Intent.ACTION_DELETE, uri)
            // The start comes from the application context, which has no task of its own, so the
            // new-task flag is needed. The system then shows its own uninstall confirmation.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            StealthApplication.stealthApplication.startActivity(intent)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Appends ten entries in a fixed order to the caller's list instead of replacing it, so
     * calling twice on one list duplicates every entry. The disguise and multi-open labels come
     * from the app config when it sets them, with built-in text otherwise.
     */
    fun getPreList(toolsBeans: MutableList<ToolsBean>) {
        toolsBeans.add(
            ToolsBean(
                ContextCompat.getDrawable(
                    StealthApplication.stealthApplication,
                    R.mipmap.icon_close_ad_1
                ), "免除广告"
            )
        )
        toolsBeans.add(
            ToolsBean(
                ContextCompat.getDrawable(
                    StealthApplication.stealthApplication,
                    R.mipmap.mip_icon_lock3
                ), "修改密码"
            )
        )
        toolsBeans.add(
            ToolsBean(
                ContextCompat.getDrawable(
                    StealthApplication.stealthApplication,
                    R.mipmap.icon_clothes_1
                ), ConfigUtils.getAppConfig().iconName ?: "应用伪装"
            )
        )
        toolsBeans.add(
            ToolsBean(
                ContextCompat.getDrawable(
                    StealthApplication.stealthApplication,
                    R.mipmap.icon_privacy_space_1
                ), "隐私空间"
            )
        )
        toolsBeans.add(
            ToolsBean(
                ContextCompat.getDrawable(
                    StealthApplication.stealthApplication,
                    R.mipmap.img_app_hide_1
                ), "应用隐藏"
            )
        )
        toolsBeans.add(
            ToolsBean(
                ContextCompat.getDrawable(
                    StealthApplication.stealthApplication,
                    R.mipmap.img_enhanced_hiding
                ), "增强隐藏"
            )
        )
        toolsBeans.add(
            ToolsBean(
                ContextCompat.getDrawable(
                    StealthApplication.stealthApplication,
                    R.mipmap.mip_icon_open_more
                ), ConfigUtils.getAppConfig().positionName ?: "应用多开"
            )
        )
        toolsBeans.add(
            ToolsBean(
                ContextCompat.getDrawable(
                    StealthApplication.stealthApplication,
                    R.mipmap.img_device_protect
                ), "机型保护"
            )
        )
        toolsBeans.add(
            ToolsBean(
                ContextCompat.getDrawable(
                    StealthApplication.stealthApplication,
                    R.mipmap.img_privacy_proof
                ), "快捷防窥"
            )
        )
        toolsBeans.add(
            ToolsBean(
                ContextCompat.getDrawable(
                    StealthApplication.stealthApplication,
                    R.mipmap.icon_customer
                ), "专属客服"
            )
        )
    }

    /**
     * Always posts to the main dispatcher, so it is callable from any thread. Each call inflates a
     * fresh layout, gives it a rounded 18dp background in the given color, and shows it centred
     * with no offset.
     */
    fun showLayoutToast(string: String) {
        scopeUi.launch {
            val context = StealthApplication.stealthApplication
            val viewBinding = DataBindingUtil.inflate<ToastLayoutBinding>(
                context?.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater,
                R.layout.toast_layout, null, false
            )
            viewBinding.root.background = null
            viewBinding.root.background = SelectorFactory.newShapeSelector()
                .setDefaultBgColor(Color.parseColor("#80000000"))
                .setCornerRadius(SelectorFactory.dp2px(context, 18F))
                .create()
            viewBinding.msg.text = string
            ToastUtils.showLayout(
                context,
                viewBinding.root,
                0,
                ToastUtils.Location(Gravity.CENTER, 0, 0)
            )
        }
    }

    /**
     * 快速推出
     */
    fun quickExit() {
        // Does nothing unless quick exit is enabled. moveTaskToBack(true) sends the whole task to
        // the background without finishing any activity, so the app later resumes where it was.
        if (!AppPrefs.isQuickExit()) return
        StealthApplication.stealthApplication.getTopActivity()?.let {
            it.moveTaskToBack(true)
        }
    }


    /**
     * 判断安全留白的高度
     */
    fun safeHeight(): Int {
        // Equals the status bar height that StatusBarUtil reports; nothing else is added.
        return StatusBarUtil.getStatusBarHeight(StealthApplication.stealthApplication)
    }

    /**
     * 随机数字
     */
    fun getRandom1(len: Int): String {
        // Each of the len positions gets one decimal digit from 0 to 9, and leading zeros are
        // kept: len 4 can give "0372". A len of 0 or below gives an empty string.
        val r = Random()
        val sb = StringBuilder()
        for (i in 0 until len) {
            sb.append(0 + r.nextInt(10))
        }
        return sb.toString()
    }

    /**
     * 随机指定范围内N个字符
     */
    fun getRandom2(len: Int): String {
        // Draws len characters uniformly from the 16 lowercase hex digits, so len 8 gives
        // something like "3fa09c1e".
        val str = "0123456789abcdef"
        val sb = StringBuilder()
        val ran = Random()
        for (i in 0 until len) {
            sb.append(str[ran.nextInt(str.length)])
        }
        return sb.toString()
    }

    /**
     * 随机生成大写字母
     */
    fun getRandom3(): String {
        var str = ""
        // 65 is the code of 'A', so 65 + nextInt(26) spans 'A' to 'Z', and the result is always
        // exactly one character.
        val highCh = (65 + Random().nextInt(26)).toChar()
        str += highCh
        return str
    }

    /**
     * Parses the bundled phones.json into a fresh mutable list. A missing asset yields an empty
     * string, and Gson returns null for it. Assigning that null to the non-null dataList throws,
     * and the catch turns that into an empty list.
     */
    fun getPhoneDveList():List<PhoneDveBean> {
        try {
            val jsonData = loadJsonFromAssets(StealthApplication.stealthApplication,"phones.json")
            val type = TypeBuilder.newInstance(List::class.java)
                .addTypeParam(PhoneDveBean::class.java)
                .build()
            val dataList: List<PhoneDveBean> = GsonUtils.gson.fromJson(jsonData, type)
            return dataList.toMutableList()
        }catch (ex:Exception){
            ex.printStackTrace()
        }
        return arrayListOf()
    }

    /**
     * Joins lines with no separator, dropping the newlines, which does not change how the JSON
     * parses. On IOException it returns whatever was read so far, possibly an empty string.
     */
    private fun loadJsonFromAssets(context: Context, fileName: String): String {
        val stringBuilder = StringBuilder()
        try {
            val input = context.assets.open(fileName)
            val reader = BufferedReader(InputStreamReader(input))
            var line: String?
            while (reader.readLine().also { line = it } != null) {
                stringBuilder.append(line)
            }
            reader.close()
        } catch (e: IOException) {
            e.printStackTrace()
        }
        return stringBuilder.toString()
    }

    /**
     * Linear scan comparing packageName exactly; an empty list gives false.
     */
    fun checkInstall(list: List<AppInfo>, packageName: String): Boolean {
        for (item in list) {
            if (item.packageName == packageName) return true
        }
        return false
    }

    /**
     * From KitKat on, allocationByteCount also counts memory kept from a larger bitmap whose
     * allocation was reused, so it can exceed byteCount. The two lower branches only matter on
     * very old API levels.
     */
    fun getBitmapSize(bitmap: Bitmap): Int{
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT){
            //API 19
            bitmap.allocationByteCount
        }else if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB_MR1) {
            bitmap.byteCount
        }else{
            //在低版本中用一行的字节x高度
            bitmap.rowBytes * bitmap.height;   //earlier version
        }

    }

    /**
     * 激活
     */
    fun activation(){
        // Fire-and-forget request on its own scope; only the isOk flag is logged, and the returned
        // string is not used.
        activationScope.launch {
            val type = TypeBuilder.newInstance(BaseNetBean::class.java)
                .addTypeParam(String::class.java)
                .build()
            val baseNetBean = NetAppUtils.get<BaseNetBean<String>>(NetAppUtils.ACTIVATION_URL,type,this)
            LogUtils.e("activation====》x  ${baseNetBean.isOk}")
        }
    }

    /**
     * Unlike toWeb, this opens the in-app WebActivity instead of an outside browser; title
     * defaults to empty.
     */
    fun toWebBrowser(url: String,title: String = ""){
        try {
            WebActivity.launcher(title, url)
        }catch (ex:Exception){
            ex.printStackTrace()
        }
    }

    /**
     * Builds the consent line and links each bracketed title to its URL from the config. Each span
     * runs from index to index + 6, where 6 is the length of a bracketed title including its
     * brackets. The first title follows the six-character prefix, so it spans 6 to 12; the second
     * follows the separator, so it spans 13 to 19. Changing either title text means changing the
     * 6.
     */
    fun getAgreementStr(): SpannableStringBuilder {
        var agreementStr = String.format(
            "已阅读并同意%s、%s",
            "《用户协议》",
            "《隐私政策》"
        )
        val spannableString = SpannableStringBuilder(agreementStr)
        //用户协议
        var index = agreementStr.indexOf("《用户协议》")
        spannableString.setSpan(
            UrlClickableSpan(ConfigUtils.getUserAgreementUrl().content),
            index,
            index + 6,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        //隐私协议
        index = agreementStr.indexOf("《隐私政策》")
        spannableString.setSpan(
            UrlClickableSpan(ConfigUtils.getPrivacyPolicyUrl().content),
            index,
            index + 6,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        return spannableString
    }

    /**
     * Uses the current millisecond time as a tag to match this call's reply: the observer ignores
     * messages on "checkVipPayPage" that carry any other tag. For a matching reply it runs block
     * only when the user is not VIP and isOpenAd is true. The observer is registered before the
     * pay page opens, so a reply cannot arrive before it, and it is bound to owner's lifecycle.
     */
    fun adPayActivityEventBus(owner: LifecycleOwner,isOpenAd: Boolean, block: () -> Unit){
        val tag = System.currentTimeMillis().toString()
        //校验支付,是否购买VIP
        LiveEventBus.get("checkVipPayPage", String::class.java).observe(owner) {
            if (tag != it) return@observe
            if (getUserInfo().isVipType) { //会员不在显示广告
                return@observe
            }
            if (!isOpenAd) {
                return@observe
            }
            block()
        }
        PayActivity.startPayPage(tag)
    }

    /**
     * 指定角标
     */
    @JvmStatic
    fun selectIndex(index:Int):Boolean{
        // True only for 1, 4, 5 and 8; every other index, including negatives, gives false.
        return index == 1 || index == 8 || index == 4 || index == 5
    }
}
