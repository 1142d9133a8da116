package magic

import android.content.pm.PackageManager
import android.os.Build
import com.example.droidplugindemo.StealthApplication

/**
 * Reads the install channel from the manifest meta-data, and the app and phone names.
 */
object MetaDataReader {

    const val CHANNEL_KEY = "UMENG_CHANNEL"

    /** Channel value of Huawei builds. */
    const val HW_TAG = "huawei"

    val manufacturer: String
        get() = Build.MANUFACTURER ?: ""

    /**
     * The channel this build was made for, or "" when the manifest names none.
     */
    fun getAppChannel(): String {
        val app = StealthApplication.stealthApplication
        return try {
            val info = app.packageManager.getApplicationInfo(app.packageName, PackageManager.GET_META_DATA)
            info.metaData?.get(CHANNEL_KEY)?.toString() ?: ""
        } catch (e: PackageManager.NameNotFoundException) {
            ""
        }
    }

    fun getAppName(): String {
        val app = StealthApplication.stealthApplication
        return app.applicationInfo.loadLabel(app.packageManager).toString()
    }
}
