package com.example.droidplugindemo.vmos

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.net.Uri
import com.example.droidplugindemo.StealthApplication
import com.calvitia.sdk.model.ResultParcel
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.security.InvalidParameterException
import java.util.zip.ZipFile

/**
 * File helpers of VMOSLiteManager: cached launcher icons of installed apps, and the split-APK
 * bundles (.apks / .xapk) that are unpacked before install.
 */
object VMOSLiteUtils {

    /** Saves the icon once per package, version and activity under the cache folder and gives its file Uri. */
    fun getIconCacheUri(packageName: String, versionCode: Int, icon: Drawable, name: String): Uri {
        val dir = File(StealthApplication.stealthApplication.cacheDir, "icon_cache").apply { mkdirs() }
        val file = File(dir, "${packageName}_${versionCode}_$name.png")
        if (!file.exists()) {
            val width = icon.intrinsicWidth.coerceAtLeast(1)
            val height = icon.intrinsicHeight.coerceAtLeast(1)
            val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
            icon.setBounds(0, 0, width, height)
            icon.draw(Canvas(bitmap))
            FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        }
        return Uri.fromFile(file)
    }

    /** Unpacks the bundle's APKs into a folder beside it and gives the base APK (the largest one). */
    fun unZipFile(path: String): String {
        val dir = File(path + "_unzip").apply { deleteRecursively(); mkdirs() }
        ZipFile(path).use { zip ->
            for (entry in zip.entries()) {
                if (entry.isDirectory || !entry.name.endsWith(".apk")) continue
                val out = File(dir, File(entry.name).name)
                zip.getInputStream(entry).use { input -> FileOutputStream(out).use { input.copyTo(it) } }
            }
        }
        val apks = dir.listFiles()?.filter { it.name.endsWith(".apk") }.orEmpty()
        val base = apks.firstOrNull { it.name == "base.apk" } ?: apks.maxByOrNull { it.length() }
            ?: throw FileNotFoundException("no apk in $path")
        return base.absolutePath
    }

    /** Deletes the folder that unZipFile made for this APK. */
    fun deleteUnZipFile(path: String) {
        val dir = File(path).parentFile
        if (dir != null && dir.name.endsWith("_unzip")) dir.deleteRecursively()
    }

    /** Succeeds when the file exists and parses as an APK. */
    fun checkApkEnable(path: String): ResultParcel {
        if (!File(path).exists()) return ResultParcel.failure(FileNotFoundException(path))
        StealthApplication.stealthApplication.packageManager.getPackageArchiveInfo(path, 0)
            ?: return ResultParcel.failure(InvalidParameterException("not an apk: $path"))
        return ResultParcel.succeed()
    }
}
