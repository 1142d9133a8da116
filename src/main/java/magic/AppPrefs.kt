package magic

import android.app.ActivityManager
import android.content.Context
import android.content.SharedPreferences
import com.example.droidplugindemo.data.UserProtectionAddressBean
import com.google.gson.Gson

/**
 * The app's settings and one-off flags, kept in the shared preferences file "app_prefs". It is
 * the one facade for these keys: code that once read them through SpUtils reads them here. It
 * reaches the file through the application context the application hands to AppContextHolder
 * when it attaches.
 */
object AppPrefs {
    private const val FILE_NAME = "app_prefs"

    private const val KEY_PRIVACY_PASSWORD = "privacy_password"
    private const val KEY_APP_ICON_INDEX = "app_icon_index"
    private const val KEY_AD_TYPE = "ad_type"
    private const val KEY_ACTIVE_NUM = "active_num"
    private const val KEY_TITLE_READ = "title_read_"
    private const val KEY_HIDE_TASK = "hide_task"
    private const val KEY_TURN_OVER = "turn_over"
    private const val KEY_QUICK_EXIT = "quick_exit"
    private const val KEY_NO_MSG = "no_msg"
    private const val KEY_ALLOW_USER_LOCATION = "allow_user_location"
    private const val KEY_USER_LOCATION = "user_location"
    private const val KEY_DISPLAY_LIMIT = "display_limit"
    private const val KEY_APP_LOCATION = "app_location_"
    private const val KEY_FIRST_OPEN_APP = "first_open_app"
    private const val KEY_ADD_FIRST_APP = "add_first_app"
    private const val KEY_AGREED_AGREEMENT = "agreed_agreement"
    private const val KEY_KEEP_ALIVE = "keep_alive"
    private const val KEY_PRIVATE_SPACE_WARN = "private_space_warn"
    private const val KEY_NOTICE_TIME = "notice_time_"
    private const val KEY_LAUNCHER_INFO_SHOWN = "launcher_info_shown"
    private const val KEY_SCREEN_LOCKED = "screen_locked"
    private const val KEY_APP_HIDDEN = "app_hidden"
    private const val KEY_INSTALL_AUXILIARY = "install_auxiliary"

    /** AdManager.MODE_NORMAL and MODE_VIP, the two kinds of ad that take turns. */
    private const val AD_NORMAL = 0
    private const val AD_VIP = 1

    /** Default distance (m) from the user's location at which the app flips to the home screen. */
    private const val DEFAULT_DISPLAY_LIMIT = 100

    private val gson = Gson()

    private fun prefs(): SharedPreferences =
        AppContextHolder.context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE)

    private fun bool(key: String, default: Boolean = false) = prefs().getBoolean(key, default)

    private fun put(key: String, value: Boolean) = prefs().edit().putBoolean(key, value).apply()

    // --- password and disguise ---

    /** The privacy password, "" while none is set. */
    fun getPrivacyPassword(): String = prefs().getString(KEY_PRIVACY_PASSWORD, "") ?: ""

    fun setPrivacyPassword(password: String) = prefs().edit().putString(KEY_PRIVACY_PASSWORD, password).apply()

    /** Which disguise icon is chosen, -1 for the app's own. */
    fun getAppIconIndex(): Int = prefs().getInt(KEY_APP_ICON_INDEX, -1)

    fun setAppIconIndex(index: Int) = prefs().edit().putInt(KEY_APP_ICON_INDEX, index).apply()

    /** Whether the guide bubble with this label has been shown. */
    fun isTitleRead(label: String): Boolean = bool(KEY_TITLE_READ + label)

    fun markTitleRead(label: String) = put(KEY_TITLE_READ + label, true)

    // --- ads and promotions ---

    /** The kind of ad shown next (AdManager.MODE_NORMAL or MODE_VIP); the two take turns. */
    val adType: Int
        get() = prefs().getInt(KEY_AD_TYPE, AD_NORMAL)

    fun toggleAdType() {
        val next = if (adType == AD_NORMAL) AD_VIP else AD_NORMAL
        prefs().edit().putInt(KEY_AD_TYPE, next).apply()
    }

    /** How often the promotion has been closed since it was last shown as a dialog. */
    fun getActiveNum(): Int = prefs().getInt(KEY_ACTIVE_NUM, 0)

    fun incrementActiveNum() = prefs().edit().putInt(KEY_ACTIVE_NUM, getActiveNum() + 1).apply()

    fun resetActiveNum() = prefs().edit().putInt(KEY_ACTIVE_NUM, 0).apply()

    /** Whether the notice with this time code has been shown. */
    fun isNoticeTimeSet(timeCode: String): Boolean = bool(KEY_NOTICE_TIME + timeCode)

    fun setNoticeTime(timeCode: String) = put(KEY_NOTICE_TIME + timeCode, true)

    // --- recent tasks ---

    fun isHideTask(): Boolean = bool(KEY_HIDE_TASK)

    /**
     * Stores whether the app hides from the recent-tasks list and applies it to the app's tasks
     * at once.
     */
    fun applyHideFromRecents(hide: Boolean) {
        put(KEY_HIDE_TASK, hide)
        val manager = AppContextHolder.context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        manager.appTasks?.forEach { it.setExcludeFromRecents(hide) }
    }

    // --- anti-peek ---

    /** Flip the phone to go to the home screen. */
    fun isTurnOver(): Boolean = bool(KEY_TURN_OVER)

    fun setTurnOver(on: Boolean) = put(KEY_TURN_OVER, on)

    /** Quick exit on the panic gesture. */
    fun isQuickExit(): Boolean = bool(KEY_QUICK_EXIT)

    fun setQuickExit(on: Boolean) = put(KEY_QUICK_EXIT, on)

    /** Silence the notifications of hidden apps. */
    fun isNoMsg(): Boolean = bool(KEY_NO_MSG)

    fun setNoMsg(on: Boolean) = put(KEY_NO_MSG, on)

    /** Leave to the home screen when the phone comes near the user's saved location. */
    fun isAllowUserLocation(): Boolean = bool(KEY_ALLOW_USER_LOCATION)

    fun setAllowUserLocation(on: Boolean) = put(KEY_ALLOW_USER_LOCATION, on)

    /** The user's saved location for that check, or null while none is saved. */
    fun getUserLocation(): UserProtectionAddressBean? = readLocation(KEY_USER_LOCATION)

    /** The distance (m) from the user's location at which the app leaves. */
    var displayLimit: Int
        get() = prefs().getInt(KEY_DISPLAY_LIMIT, DEFAULT_DISPLAY_LIMIT)
        set(value) = prefs().edit().putInt(KEY_DISPLAY_LIMIT, value).apply()

    /** The fake location of one hidden app (key "packageName_userId"), or null. */
    fun getAppLocation(tag: String): UserProtectionAddressBean? = readLocation(KEY_APP_LOCATION + tag)

    fun setAppLocation(tag: String, location: UserProtectionAddressBean) =
        prefs().edit().putString(KEY_APP_LOCATION + tag, gson.toJson(location)).apply()

    private fun readLocation(key: String): UserProtectionAddressBean? {
        val json = prefs().getString(key, null) ?: return null
        return try {
            gson.fromJson(json, UserProtectionAddressBean::class.java)
        } catch (e: Exception) {
            null
        }
    }

    // --- free trial ---

    /** Whether the one free launch of a hidden app has been used. */
    fun isFirstOpenApp(): Boolean = bool(KEY_FIRST_OPEN_APP)

    fun markFirstOpenApp() = put(KEY_FIRST_OPEN_APP, true)

    /** Gives the free launch back (the launch crashed). */
    fun clearFirstOpenApp() = put(KEY_FIRST_OPEN_APP, false)

    /** Whether the one free app has been added to the private space. */
    var isAddFirstApp: Boolean
        get() = bool(KEY_ADD_FIRST_APP)
        set(value) = put(KEY_ADD_FIRST_APP, value)

    // --- start-up and state flags ---

    fun isAgreedAgreement(): Boolean = bool(KEY_AGREED_AGREEMENT)

    fun setAgreedAgreement(agreed: Boolean) = put(KEY_AGREED_AGREEMENT, agreed)

    /** Run the keep-alive foreground service. */
    fun isKeepAlive(): Boolean = bool(KEY_KEEP_ALIVE)

    fun setKeepAlive(on: Boolean) = put(KEY_KEEP_ALIVE, on)

    /** Show the private-space warning (until the user turns it off). */
    fun isPrivateSpaceWarn(): Boolean = bool(KEY_PRIVATE_SPACE_WARN, true)

    fun setPrivateSpaceWarn(show: Boolean) = put(KEY_PRIVATE_SPACE_WARN, show)

    /** Set while the app itself leaves for the launcher, so that exit is not taken as a return. */
    fun isLauncherInfoShown(): Boolean = bool(KEY_LAUNCHER_INFO_SHOWN)

    fun setLauncherInfoShown(shown: Boolean) = put(KEY_LAUNCHER_INFO_SHOWN, shown)

    fun isScreenLocked(): Boolean = bool(KEY_SCREEN_LOCKED)

    fun isAppHidden(): Boolean = bool(KEY_APP_HIDDEN)

    fun setAppHidden(hidden: Boolean) = put(KEY_APP_HIDDEN, hidden)

    /** Whether the 32-bit helper app has been installed. */
    fun setInstallAuxiliary(installed: Boolean) = put(KEY_INSTALL_AUXILIARY, installed)
}
