package com.example.droidplugindemo.utils

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.core.content.FileProvider
import java.io.File
import java.io.IOException

/**
 * Copies a bundled APK out of the assets and hands it to the system installer.
 */
object CommonUtils {

    /**
     * Copies the asset [fileName] into [dirPath] and returns a content Uri for the copy, or null
     * when the copy fails.
     */
    fun copyAssetsFile(context: Context, fileName: String, dirPath: String): Uri? {
        if (dirPath.isEmpty()) return null
        val target = File(dirPath, fileName)
        return try {
            target.parentFile?.mkdirs()
            context.assets.open(fileName).use { input ->
                target.outputStream().use { output -> input.copyTo(output) }
            }
            FileProvider.getUriForFile(context, context.packageName + ".fileprovider", target)
        } catch (e: IOException) {
            null
        }
    }

    /**
     * Opens the system installer for the APK behind [uri].
     */
    fun openApk(context: Context, uri: Uri) {
        val intent = Intent(Intent.ACTION_VIEW).apply {
            setDataAndType(uri, "application/vnd.android.package-archive")
            addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        context.startActivity(intent)
    }
}
