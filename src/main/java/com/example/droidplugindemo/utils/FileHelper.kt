/*
 * Copies files, folders and content Uris into app or external storage, builds and creates the
 * directory paths used for private spaces, notes and video covers, and saves bitmaps and video
 * frames as images. Every method that needs a Context uses the shared
 * StealthApplication.stealthApplication instance. copyFileToFolder relies on getUniqueFile for a
 * free name. saveVideoCover first grabs a frame, then creates the cover directory and writes the
 * image through saveBitmap. A successful deleteFile sends a media-scan broadcast and starts a
 * scanner pass for the deleted path.
 */
package com.example.droidplugindemo.utils

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.media.MediaMetadataRetriever
import android.media.MediaScannerConnection
import android.net.Uri
import android.os.Environment
import android.provider.OpenableColumns
import android.text.TextUtils
import android.util.Log
import android.webkit.MimeTypeMap
import com.example.droidplugindemo.StealthApplication
import com.example.droidplugindemo.data.PrivateFileBean
import com.example.droidplugindemo.data.PrivateSpaceBean
import com.luck.picture.lib.entity.LocalMedia
import com.lansarix.utils.FileUtils
import com.lansarix.utils.log.LogUtils
import magic.MetaDataReader
import java.io.File
import java.io.FileOutputStream
import java.util.Locale

object FileHelper {
    private fun broadcastMediaScan(s: String) {
        val mediaScanIntent = Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE)
        val contentUri = Uri.fromFile(File(s))
        mediaScanIntent.data = contentUri
        StealthApplication.stealthApplication.sendBroadcast(mediaScanIntent)
    }

    private fun notifyDeleted(s: String) {
        broadcastMediaScan(s)
        // Only the part after the last slash is logged and scanned; a path without a slash is used
        // whole.
        val s2 = s.substring(s.lastIndexOf("/") + 1)
        LogUtils.log("删除名 $s2")
        scanMediaFile(s2)
    }


    private fun scanMediaFile(filePath: String) {
        MediaScannerConnection.scanFile(
            StealthApplication.stealthApplication,
            arrayOf(filePath),
            null,
            MediaScanListener()
        )
    }
    /**
     * Returns the copied file, or null when the source is missing; an existing target name is
     * replaced by a free "_1" variant from getUniqueFile, so no existing file is replaced.
     */
    fun copyFileToFolder(sourceFile: File, destinationFolder: File): File? {
        if (!sourceFile.exists()) {
            LogUtils.log("copyFolder 1")
            return null
        }
        if (!destinationFolder.exists()) {
            destinationFolder.mkdirs()
        }
        val url = File(destinationFolder, sourceFile.name)
        val name = if (url.exists()) {
            LogUtils.log("copyFolder 2   " + url.absolutePath)
            getUniqueFile(url)
        } else {
            url
        }
        sourceFile.copyTo(name, overwrite = true)
        return name
    }
    /**
     * On a name clash, System.nanoTime() is put before the last extension, so a.jpg becomes
     * a_<nanos>.jpg and "readme" becomes readme_<nanos>. Unlike getUniqueFile, the new name is not
     * checked for a clash.
     */
    fun copyFileWithUniqueName(sourceFile: File, destinationFolder: File): File? {
        if (!sourceFile.exists()) {
            LogUtils.log("copyFolder 1")
            return null
        }
        if (!destinationFolder.exists()) {
            destinationFolder.mkdirs()
        }
        val url = File(destinationFolder, sourceFile.name)
        val url2 = if (url.exists()) {
            val name = if (sourceFile.name.contains(".")) {
                sourceFile.name.substringBeforeLast(".") + "_" + System.nanoTime() + "." + sourceFile.name.substringAfterLast(
                    "."
                )
            } else {
                sourceFile.name + "_" + System.nanoTime()
            }
            val url3 = File(destinationFolder, name)
            url3
        } else {
            url

        }
        sourceFile.copyTo(url2, overwrite = true)
        return url2
    }
    /**
     * Returns null without copying when the target already exists or the resolver gives no stream;
     * on any exception the partly written file is deleted and null is returned.
     */
    fun copyUriToFile(uri: Uri, file: File): File? {
        LogUtils.log("copyFileUri  考培至  " + file.absolutePath)
        LogUtils.log("copyFileUri  考培至A  $uri")

        if (file.exists()) {
            return null
        }
        return try {
            val inputStream =
                uri.let { StealthApplication.stealthApplication.contentResolver.openInputStream(it) }
                    ?: return null
            // Both streams are closed by use, even when the copy throws.
            inputStream.use { input ->
                file.outputStream().use { output ->
                    input.copyTo(output, 4096)
                }
            }
            file
        } catch (e: Exception) {
            e.printStackTrace()
            file.delete()
            null
        }
    }


    /**
     * Recurses into subfolders and overwrites files of the same name in the destination. A null
     * from listFiles, for example when the source is not a directory, copies nothing.
     */
    fun copyFolder(sourceFolder: File, destinationFolder: File) {
        if (!sourceFolder.exists()) {
            LogUtils.log("copyFolder 1")
            return
        }
        if (!destinationFolder.exists()) {
            destinationFolder.mkdirs()
        }
        sourceFolder.listFiles().let {
            LogUtils.log("copyFolder 3 " + (it == null).toString())

            if (it != null) {
                for (file in it) {
                    val destinationFile = File(destinationFolder, file.name)
                    if (file.isDirectory) {
                        copyFolder(file, destinationFile)
                    } else {
                        LogUtils.log("copyFolder 2  " + file.absolutePath)
                        file.copyTo(destinationFile, overwrite = true)
                    }
                }
            }
        }

    }

    /**
     * Each call creates a new timestamped folder, filesDir/<fileName>/<millis>/content, so two
     * spaces with the same fileName still get separate content folders.
     */
    fun buildContentPath(privateSpaceBean: PrivateSpaceBean): String {
        val contentPath = (StealthApplication.stealthApplication.filesDir.absolutePath + "/"
                + privateSpaceBean.fileName) + "/" + System.currentTimeMillis() + "/content"
        val file = File(contentPath)
        if (!file.exists()) {
            file.mkdirs()
        }
        return contentPath
    }

    /**
     * 创建笔记资源目录
     * /data/user/0/com.example.droidplugindemo/files/note/node_{noteId}/res/
     */
    fun createNoteResDirectory(noteId: Long): String {
        // Same path as getNoteNodeResDir, but this one also creates the folders.
        val resPath = StealthApplication.stealthApplication.filesDir.absolutePath + "/note/node_$noteId/res"
        val file = File(resPath)
        if (!file.exists()) {
            file.mkdirs()
        }
        return resPath
    }

    /**
     * 创建视频封面保存路径
     * {path}/video_cover/
     */
    fun createVideoCoverDirectory(path: String): String {
        val coverPath = "$path/video_cover"
        val file = File(coverPath)
        if (!file.exists()) {
            file.mkdirs()
        }
        return coverPath
    }

    /**
     * The media scan runs only when FileUtils.delete reports success.
     */
    fun deleteFile(filePath: String): Boolean {
        val deleted = FileUtils.delete(filePath)
        if (deleted) {
            notifyDeleted(filePath)
        }
        return deleted
    }

    // 删除文件（Uri路径）
    fun deleteUri(uri: Uri): Int {
        // Returns the number of rows the content resolver deleted.
        return StealthApplication.stealthApplication.contentResolver.delete(uri, null, null)
    }

    /**
     * Any exception during the check, such as a security error, is reported as false.
     */
    fun fileExists(strFile: String): Boolean {
        return try {
            File(strFile).exists();
        } catch (e: Exception) {
            false
        }
    }

    /**
     * Returns only regular files, never the folders themselves. A folder whose listing is null
     * adds nothing.
     */
    fun listFilesRecursive(directory: File): List<File> {
        val files = mutableListOf<File>()

        // 获取目录下的所有文件和文件夹
        val dirFiles = directory.listFiles()

        if (dirFiles != null) {
            // 递归遍历每个文件和文件夹
            for (file in dirFiles) {
                if (file.isDirectory) {
                    // 如果是文件夹，递归遍历
                    files.addAll(listFilesRecursive(file))
                } else {
                    // 如果是文件，添加到列表中
                    files.add(file)
                }
            }
        }

        return files
    }


    fun getFileExtension(file: File): String {
        val fileName = file.name
        val dotIndex = fileName.lastIndexOf('.')
        // A trailing dot or no dot gives ""; "Photo.JPG" gives "jpg", and ".nomedia" gives
        // "nomedia".
        return if (dotIndex != -1 && dotIndex < fileName.length - 1) {
            fileName.substring(dotIndex + 1).lowercase(Locale.getDefault())
        } else {
            ""
        }
    }

    /**
     * 根据文件Uri获取文件MIME类型
     * @param fileUri 文件的Uri路径
     */
    fun getMimeType(fileUri: Uri): String? {
        var mimeType: String? = null
        val mime = MimeTypeMap.getSingleton()
        // The extension comes from the provider's display name, not from the Uri text; null is
        // returned when there is no name, no dot, or no mapping for the extension.
        val displayName = getDisplayName(StealthApplication.stealthApplication, fileUri)
        if (displayName != null) {
            val dotIndex = displayName.lastIndexOf(".")
            if (dotIndex != -1 && dotIndex < displayName.length - 1) {
                val substring = displayName.substring(dotIndex + 1)
                mimeType = mime.getMimeTypeFromExtension(substring)
            }
        }

        return mimeType
    }

    fun getDisplayName(context: Context, fileUri: Uri): String? {
        var result: String? = null
        // Reads only the first row. A null cursor, an empty result or a missing DISPLAY_NAME
        // column all give null.
        context.contentResolver.query(fileUri, null, null, null, null)?.use { cursor ->
            if (cursor.moveToFirst()) {
                val nameIndex = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME)
                if (nameIndex != -1) {
                    result = cursor.getString(nameIndex)
                }
            }
        }
        return result
    }


    /**
     * 获取路径尾部
     * 例如 输入 /data/user/0/com.example.droidplugindemo/files/private_box/content/content_scan.webp
     * 返回 content_scan.webp
     */
    fun getPathTail(path: String): String {
        if (TextUtils.isEmpty(path)) {
            return ""
        }
        var result = ""
        // A path with no slash gives "", and a path ending in "/" also gives "".
        val index = path.lastIndexOf("/")
        if (index != -1) {
            result = path.substring(index + 1)
        }
        return result
    }

    /**
     * Scan callback that only logs the scanned path; the Uri it gets is ignored.
     */
    class MediaScanListener : MediaScannerConnection.OnScanCompletedListener {
        override fun onScanCompleted(path: String, uri: Uri?) {
            Log.e("TGA", "刷新成功，文件路径：$path")
        }
    }

    /**
     * 获取笔记节点目录
     * files/note/node_{noteId}
     */
    fun getNoteNodeDir(noteId: Long): String {
        // Builds the path only; the folder is not created.
        return StealthApplication.stealthApplication.filesDir.absolutePath + "/note/node_$noteId"
    }

    /**
     * 获取笔记节点的资源目录
     * files/note/node_{noteId}/res/
     */
    fun getNoteNodeResDir(noteId: Long): String {
        val baseDir = StealthApplication.stealthApplication.filesDir.absolutePath + "/note/node_$noteId"
        return "$baseDir/res"
    }

    /**
     * 获取视频封面图片路径
     * @param path 原文件路径
     * @return 封面图片路径（"content" 替换为 "video_cover"，并追加 .jpg 后缀）
     */
    fun getCoverImagePath(path: String): String {
        // 将文件路径中的 "content" 替换为 "video_cover"，然后添加 .jpg 后缀
        // 例如：/path/to/content_1.mp4 -> /path/to/video_cover_1.mp4.jpg
        return path.replace("content", "video_cover") + ".jpg"
    }

    /**
     * 导出文件
     */
    fun exportMedia(localMedia: LocalMedia, privateSpaceBean: PrivateSpaceBean): String {
        // Writes to <external storage>/<app name>/<space fileName>/, creating the folders if
        // needed.
        val spacePath =
            Environment.getExternalStorageDirectory().toString() + "/${MetaDataReader.getAppName()}/${privateSpaceBean.fileName}/"
        LogUtils.log("导出路径  $spacePath")
        val storageDir = File(spacePath)
        if (!storageDir.exists()) {
            LogUtils.log("创建结果 ${storageDir.mkdirs()}")
        }
        val file = File(storageDir, localMedia.fileName)
        try {
            // Overwrites an existing file of the same name; a missing source or any copy error is
            // caught and gives "".
            File(localMedia.originalPath).copyTo(file, true)
        } catch (e: Exception) {
            e.printStackTrace()
            LogUtils.log("importDev 文件移动失败 $e")
            return ""
        }

        LogUtils.log("importDev 导入成功 $spacePath")
        return file.absolutePath

    }


    /**
     * Appends "_1" until the name is free, so a.jpg, a_1.jpg taken gives a_1_1.jpg. A name with
     * no dot gets "_1" at its end.
     */
    fun getUniqueFile(file: File): File {
        return if (file.exists()) {
            // With no dot, the index is the name length, so the suffix is empty and "_1" goes at
            // the end.
            val index = file.name.lastIndexOf(".").let { if (it < 0) file.name.length else it }
            val suffix = file.name.substring(index)
            val originalFileName = file.name.substring(0, index)
            val newFileSimplName = originalFileName + "_1" + suffix
            // 同目录下生成新文件名
            val newFile = File(file.parentFile, newFileSimplName)
            // Recursion continues until the name is free, so each extra clash adds another "_1".
            getUniqueFile(newFile)
        } else {
            file
        }
    }


    /**
     * 保存位图到指定路径
     */
    fun saveBitmap(bitmap: Bitmap, imageFilePath: String): Boolean {
        return try {
            FileOutputStream(imageFilePath).use { fos ->
                // PNG is lossless, so the quality value is ignored. Failures are printed and give
                // false.
                val written = bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos)
                fos.flush()
                written
            }
        } catch (e: Exception) {
            e.printStackTrace()
            false
        }
    }

    /**
     * 保存资源图片到指定路径
     */
    fun saveResourceAsImage(resId: Int, path: String) {
        // The decoded image is always written as PNG by saveBitmap, whatever the file extension in
        // path.
        val bitmap = BitmapFactory.decodeResource(StealthApplication.stealthApplication.resources, resId)
        saveBitmap(bitmap, path)
    }

    /**
     * 保存视频封面
     * @param videoFilePath 视频文件路径
     * @param name 封面图片名称（不含扩展名）
     * @param privateFileBean 文件对象
     * @return 封面图片路径，如果失败返回 null
     */
    fun saveVideoCover(
        videoFilePath: String,
        name: String,
        privateFileBean: PrivateFileBean
    ): String? {
        val mediaMetadataRetriever = MediaMetadataRetriever()
        // The retriever is released in finally even when setDataSource throws; that exception
        // still reaches the caller.
        val frameAtTime = try {
            mediaMetadataRetriever.setDataSource(videoFilePath)

            // Time 0 microseconds asks for a frame at the start of the video; null means no frame
            // could be read.
            mediaMetadataRetriever.getFrameAtTime(0)
        } finally {
            mediaMetadataRetriever.release()
        }

        if (frameAtTime != null) {
            LogUtils.log("视频封面 ${privateFileBean.filePath}")
            // The cover folder is a video_cover folder in the same parent directory as
            // privateFileBean.filePath, not as videoFilePath.
            val oldRes = File(privateFileBean.filePath)
            val content = oldRes.parent ?: ""
            val coverDir = createVideoCoverDirectory(content)
            val coverImagePath = "$coverDir/$name.jpg"
            LogUtils.log("视频封面 $coverImagePath")

            // Returns null when the PNG write fails, so the caller never gets a path to a missing
            // image.
            if (!saveBitmap(frameAtTime, coverImagePath)) {
                return null
            }
            return coverImagePath
        }

        return null
    }
}
