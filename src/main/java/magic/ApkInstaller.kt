/*
 * Opens the system installer for an APK file by starting a view intent in a new task. The file's
 * URI comes from a FileProvider on API 24 and later, and is a plain file URI on older versions.
 */
package magic

import android.app.Application
import android.content.Intent
import android.net.Uri
import android.os.Build
import androidx.core.content.FileProvider
import java.io.File

object ApkInstaller {
    fun installApk(newApkFile: File, activity: Application) {
        val intent = Intent(Intent.ACTION_VIEW)
        intent.addCategory(Intent.CATEGORY_DEFAULT)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        val uri: Uri
        // From API 24 a plain file URI cannot be handed to another app. The authority built here,
        // the package name plus .fileprovider, has to match the provider the app declares.
        if (Build.VERSION.SDK_INT >= 24) {
            uri = FileProvider.getUriForFile(
                activity, activity.packageName + ".fileprovider",newApkFile)
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        } else {
            uri = Uri.fromFile(newApkFile)
        }
        intent.setDataAndType(uri, "application/vnd.android.package-archive")
        activity.startActivity(intent)
    }
}
