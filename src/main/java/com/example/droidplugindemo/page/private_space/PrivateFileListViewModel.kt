/*
 * Backs a private-space file list. It keeps `fileList` (newest first) and copies, renames, exports
 * and deletes files in one category folder. It also keeps that folder's stored count (`num`) and
 * preview image in step in the database. Each operation runs in `viewModelSuspend`, does file and
 * DAO work inside `withContext(Dispatchers.IO)`, then posts to one of the LiveData fields. Most of
 * these fields carry a timestamp, so every post is a new value and observers re-read `fileList`.
 * The numeric `type` on the beans selects the category: 1 image, 2 video, 3 audio, 4 document.
 */
package com.example.droidplugindemo.page.private_space

import android.content.Intent
import android.graphics.BitmapFactory
import android.media.MediaMetadataRetriever
import android.net.Uri
import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import com.example.droidplugindemo.R
import com.example.droidplugindemo.StealthApplication
import com.example.droidplugindemo.data.ChangeTypeBean
import com.example.droidplugindemo.data.ExtendLocalMedia
import com.example.droidplugindemo.data.PrivateFileBean
import com.example.droidplugindemo.data.PrivateSpaceBean
import com.example.droidplugindemo.greendao.StealthDaoManager
import com.example.droidplugindemo.utils.AppUtils
import com.example.droidplugindemo.utils.FileHelper
import com.luck.picture.lib.entity.LocalMedia
import com.lansarix.baselibrary.viewmodel.BaseViewModel
import com.lansarix.utils.FileUtils
import com.lansarix.utils.image.ImageLoader
import com.lansarix.utils.log.LogUtils
import com.lansarix.utils.time.TimeUtil
import java.io.File
import java.util.Date
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class PrivateFileListViewModel : BaseViewModel() {

    /**
     * Replaced as a whole by `loadList`. `addFile` and `updateFileNum` insert at index 0, and
     * `delFile` removes by equality. Both `addFile` and `delFile` change it from inside their IO
     * block.
     */
    val fileList = mutableListOf<ExtendLocalMedia>()

    /**
     * Posted after a full reload in `loadList` and after `delFile`.
     */
    val allFileListMutableLiveData: MutableLiveData<Long> = MutableLiveData()

    /**
     * Posted by `importDev` only when the last export returned a non-empty path, after `tvTip` has
     * been set.
     */
    val importDevMutableLiveData: MutableLiveData<Long> = MutableLiveData()

    /**
     * Posted by `addFile` when at least one copy succeeded, and by `updateFileNum` for images.
     */
    val addFileListMutableLiveData: MutableLiveData<Long> = MutableLiveData()

    /**
     * Only `reName` posts here, with `ChangeTypeBean(2, position, "")`.
     */
    val fileChangeTypeMutableLiveData: MutableLiveData<ChangeTypeBean> = MutableLiveData()

    /**
     * 防止重复调用 loadList
     */
    private var isLoading = false
    /**
     * Rebuilds `fileList` from the files directly in `path` and writes the entry count back to
     * `privateFileBean.num` and the DAO. A call made while a load is running is dropped, not
     * queued, because `isLoading` is cleared only at the end of the coroutine.
     */
    fun loadList(path: String, privateSpaceBean: PrivateSpaceBean, privateFileBean: PrivateFileBean) {
        if (isLoading) {
            return
        }
        isLoading = true
        viewModelSuspend {
            StealthApplication.stealthApplication.showLoading("加载中...")
            val tempList = arrayListOf<ExtendLocalMedia>()
            var media: ExtendLocalMedia
            withContext(Dispatchers.IO) {
                LogUtils.e("loadList path   $path")
                val listFiles = File(path).listFiles()
                // Sorting by `lastModified` descending puts the newest first, the same order that
                // later inserts at index 0 keep.
                if (!listFiles.isNullOrEmpty() && listFiles.size > 1) {
                    listFiles.sortByDescending {
                        it.lastModified()
                    }
                }
                // `listFiles` returns null when `path` is not a readable directory. `tempList`
                // then stays empty, so `num` is saved as 0. Subdirectories are listed and counted
                // too.
                listFiles?.forEach {
                    media = ExtendLocalMedia()
                    media.fileName = (it.name)
                    media.isOriginal = (true)
                    // `mimeType` holds the category number as text, for example "2" for video, not
                    // a real MIME type.
                    media.mimeType = privateSpaceBean.type.toString()
                    if (privateSpaceBean.type == 4) {
                        val fileExtension = FileHelper.getFileExtension(it.absoluteFile)
                        LogUtils.e("类型  $fileExtension")
                        val integer = DocFileViewModel.whiteFileExtensionList[fileExtension]
                        // Extensions missing from the table, or mapped to -1, fall back to the
                        // default album icon.
                        if (integer == null || integer == -1) {
                            media.res = R.mipmap.img_default_album
                        } else {
                            media.res = integer
                        }
                    }
                    val date = Date(it.lastModified())
                    media.dataStr = DocFileViewModel.sdf.format(date)
                    media.originalPath = it.absolutePath
                    tempList.add(media)
                }
                privateFileBean.num = tempList.size
                StealthDaoManager.updateFile(privateFileBean)
            }
            LogUtils.e("添加数量 =====> 清除  ${tempList.size}")
            // The list is swapped only after the whole scan has finished, so it never holds a
            // half-built result.
            fileList.clear()
            fileList.addAll(tempList)
            fileList.forEach {
                LogUtils.e("PrivateFileListViewModel  加载之后  ${it.fileName}")
            }
            StealthApplication.stealthApplication.refreshCurrentActivity()
            allFileListMutableLiveData.postValue(System.currentTimeMillis())
            // Reset after posting, so a new load can start only once observers have been
            // signalled.
            isLoading = false
        }
    }

    /**
     * Copies only `originalPath`, `realPath` and `mimeType` from each non-null picker item, then
     * hands the list to `addFile`. `uri` and `fileName` are not copied, so the document branch in
     * `addFile` depends on whatever `ExtendLocalMedia` holds for them by default.
     */
    fun addFileLocalMedia(privateFileBean: PrivateFileBean, privateSpaceBean: PrivateSpaceBean, result: java.util.ArrayList<LocalMedia>?, isDeleteFile: Boolean) {
        val tempList = arrayListOf<ExtendLocalMedia>()
        result?.forEach {
            it?.let {
                val extendLocalMedia = ExtendLocalMedia()
                extendLocalMedia.originalPath = it.originalPath
                extendLocalMedia.realPath = it.realPath
                extendLocalMedia.mimeType = it.mimeType
                tempList.add(extendLocalMedia)
            }
        }
        addFile(privateFileBean,privateSpaceBean, tempList, isDeleteFile)

    }

    /**
     * Count of successful copies in the latest `addFile`, reset at its start. `updateFileNum` sets
     * it to 1 for a single image.
     */
    var addSuccessNum: Int = 0
    /**
     * 添加文件
     */
    fun addFile(privateFileBean: PrivateFileBean, privateSpaceBean: PrivateSpaceBean, result: java.util.ArrayList<ExtendLocalMedia>?, isDeleteFile: Boolean) {
        // For each item, copies the source into `privateFileBean.filePath`: by content URI for
        // documents that have one, otherwise from `realPath`. On a non-null copy result, the item
        // is rewritten to point at the copy, inserted at the front, and the source is optionally
        // deleted. Example: 3 selected, 2 copied, so `num` grows by 2, the failure toast shows (2
        // ≠ 3), and `addFileListMutableLiveData` is still posted.
        viewModelSuspend {
            StealthApplication.stealthApplication.showLoading("导入中")
            addSuccessNum = 0
            // Starts empty, so the `isNotEmpty` check below skips the preview copy for images and
            // videos when nothing was imported.
            var lastImage: String? = ""
            withContext(Dispatchers.IO) {
                delay(500)
                result?.forEach {
                    it?.let {
                        // Captured before `realPath` is overwritten with the copy's path, so
                        // deleting the source still targets the original location.
                        val realPath = it.realPath
                        LogUtils.e("绝对地址 ${it.realPath == null}")
                        val file: File = File(privateFileBean.filePath)
                        var resultA: File? = null
                        if (privateFileBean.type == 4) {
                            if (it.uri == null) {
                                val file1 = File(it.realPath)
                                resultA = FileHelper.copyFileToFolder(file1, file)
                            } else {
                                resultA = FileHelper.copyUriToFile(it.uri, File(file.absolutePath, it.fileName))
                            }
                        } else {
                            val file1 = File(it.realPath)
                            resultA = FileHelper.copyFileToFolder(file1, file)
                        }
                        LogUtils.e("文件结果 resultA $resultA  ")
                        if (resultA != null) {
                            // `lastImage` ends up describing the last successful item only. For
                            // video it is the saved cover path; for images and audio, the copied
                            // file. For documents it is the item's `mimeType`, read before the
                            // overwrite below and later used as the key into
                            // `whiteFileExtensionList`.
                            if (privateFileBean.type == 2) {
                                lastImage = FileHelper.saveVideoCover(it.realPath, File(it.realPath).name, privateFileBean)
                                LogUtils.e("保存视频封面  $lastImage")
                            } else {
                                if (privateFileBean.type != 4) {
                                    lastImage = resultA.absolutePath
                                } else {
                                    if (privateFileBean.type == 4) {
                                        lastImage = it.mimeType
                                    }
                                }
                            }
                            LogUtils.e("添加数量 =====>  ${resultA!!.absolutePath}")
                            // After this, the entry looks like one built by `loadList`: the
                            // category number as `mimeType`, and both paths set to the stored
                            // copy.
                            it.mimeType = privateFileBean.type.toString()
                            it.realPath = resultA!!.absolutePath
                            it.originalPath = resultA!!.absolutePath
                            val date = Date(File(it.realPath).lastModified())
                            it.dataStr = DocFileViewModel.sdf.format(date)
                            it.fileName = (File(it.realPath).name)
                            // Inserting at index 0 keeps the newest-first order that `loadList`
                            // produces.
                            fileList.add(0, it)
                            addSuccessNum++
                            if (isDeleteFile) {
                                // Without a URI the source is deleted by its captured path;
                                // otherwise it is deleted through the content URI.
                                if (it.uri == null) {
                                    LogUtils.e("删除觉得地址  $realPath")
                                    val deleteFile = File(realPath)
                                    LogUtils.e("删除觉得地址 xxx ${deleteFile.name}")
                                    FileHelper.deleteFile(realPath)
                                } else {
                                    LogUtils.e("删除觉得地址 uri  ${it.uri}")
                                    FileHelper.deleteUri(it.uri)
                                }
                            }
                        }
                    }
                }
                // Rewrites the folder preview. Documents get their icon from the extension table,
                // or the default doc icon if the lookup misses. Images and videos copy `lastImage`
                // over `previewImage`, overwriting it. Audio is skipped here.
                // `ImageLoader.timeTag` is updated whenever the preview file is rewritten.
                lastImage?.let {
                    if (privateFileBean.type == 4) {
                        val integer = DocFileViewModel.whiteFileExtensionList.get(it)
                        var tempInt = R.mipmap.img_default_doc
                        if (integer != null) {
                            tempInt = integer
                        }
                        FileHelper.saveResourceAsImage(tempInt, privateFileBean.previewImage)
                        ImageLoader.timeTag = TimeUtil.nowWithMillis
                    } else {
                        if (privateFileBean.type != 3 && it.isNotEmpty()) {
                            LogUtils.e("lastImage 视频保存到   ${it}")
                            LogUtils.e("视频保存到   ${privateFileBean.previewImage}")
                            val file = File(it)
                            file.copyTo(File(privateFileBean.previewImage), true)
                            ImageLoader.timeTag = TimeUtil.nowWithMillis
                        }
                    }
                }
                // Only successful copies are added to the stored count.
                privateFileBean.num = (privateFileBean.num + addSuccessNum)
                StealthDaoManager.updateFile(privateFileBean)

            }
            // The toast shows whenever any item failed. It also shows when `result` is null, since
            // `0 != null`.
            if (addSuccessNum != result?.size) {
                AppUtils.showLayoutToast("文件导入失败")
                StealthApplication.stealthApplication
            }
            LogUtils.e("更新范围 ${addSuccessNum}")
            if (addSuccessNum > 0) {
                addFileListMutableLiveData.postValue(System.currentTimeMillis())
            }
            StealthApplication.stealthApplication.refreshCurrentActivity()
        }
    }

    /**
     * Records one new file saved at `saveImagePath`: `num` grows by 1 and the preview is refreshed
     * by category. Video uses the frame at time 0, audio the default audio icon, and images add an
     * entry to `fileList`. For documents only the count changes before the DAO update.
     */
    fun updateFileNum(privateFileBean: PrivateFileBean, saveImagePath: String) {
        viewModelSuspend {
            withContext(Dispatchers.IO) {
                privateFileBean.num = privateFileBean.num + 1
                if (privateFileBean.type == 2) {
                    val retriever = MediaMetadataRetriever()
                    retriever.setDataSource(saveImagePath)
                    // `getFrameAtTime` can return null; the old preview is then left unchanged.
                    val frameAtTime = retriever.getFrameAtTime(0)
                    retriever.release()
                    frameAtTime?.let {
                        FileHelper.saveBitmap(it, privateFileBean.previewImage)
                    }
                } else {
                    if (privateFileBean.type == 3) {
                        val bitmap = BitmapFactory.decodeResource(StealthApplication.stealthApplication.resources, R.mipmap.img_default_audio)
                        FileHelper.saveBitmap(bitmap, privateFileBean.previewImage)
                    } else {
                        if (privateFileBean.type == 1) {
                            val media = ExtendLocalMedia()
                            val file = File(saveImagePath)
                            media.fileName = file.name
                            media.mimeType = privateFileBean.type.toString()
                            media.originalPath = file.absolutePath
                            media.realPath = file.absolutePath
                            // The new entry is added on the main dispatcher. `addSuccessNum` is
                            // set to 1 so observers reading it after the post see a single new
                            // item.
                            launch(Dispatchers.Main) {
                                fileList.add(0, media)
                                addSuccessNum = 1
                                LogUtils.e("更新数据")
                                addFileListMutableLiveData.postValue(System.currentTimeMillis())
                            }
                        }
                    }
                }
                StealthDaoManager.updateFile(privateFileBean)
            }
        }
    }

    /**
     * Parent directory of the last file exported by `importDev`; set just before
     * `importDevMutableLiveData` is posted.
     */
    var tvTip= ""
    /**
     * Renames the file behind `fileList[position]` to `name` plus the old extension. It then
     * points the passed `localMedia` at the new path and posts change type 2 for that position.
     * `position` must be a valid index into `fileList`. Example: "photo.jpg" renamed to "trip"
     * becomes "trip.jpg".
     */
    fun reName(name: String, position: Int, localMedia: LocalMedia) {
        viewModelSuspend {
            withContext(Dispatchers.IO) {
                val get = fileList.get(position)
                val file: File = File(get.originalPath)
                val suffix = file.name
                // 无扩展名时不保留后缀
                val dotIndex = suffix.lastIndexOf(".")
                // The suffix starts at the last dot, so "a.tar.gz" renamed to "b" becomes "b.gz".
                // A name such as ".hidden" has its dot at index 0, so the whole old name is kept
                // as the suffix.
                val substring = if (dotIndex >= 0) suffix.substring(dotIndex) else ""
                val renameFile = FileUtils.renameFile(file, name + substring)
                LogUtils.e("重命名  ${renameFile.absolutePath}")
                localMedia.originalPath = renameFile.absolutePath
                localMedia.realPath = renameFile.absolutePath
                localMedia.fileName = (FileHelper.getPathTail(localMedia.realPath))
            }
            fileChangeTypeMutableLiveData.postValue(ChangeTypeBean(2, position, ""))
        }

    }

    /**
     * 刷新专辑封面
     */
    fun refreshAlbumPic(originalPath: String, privateFileBean: PrivateFileBean) {
        // Copies the chosen file over the folder's `previewImage`, replacing any existing file.
        viewModelSuspend {
            withContext(Dispatchers.IO) {
                val file = File(originalPath)
                file.copyTo(File(privateFileBean.previewImage), true)
            }
        }
    }

    /**
     * 1   图片          2 视频
     * 3   音频          4 文档
     */
    fun importDev(hashSelect: Map<Int, ExtendLocalMedia>, privateSpaceBean: PrivateSpaceBean) {
        // Exports each selected entry through `FileHelper.exportMedia` and asks the media scanner
        // to index each result. The map keys are ignored. Only the path from the last export is
        // kept. If that path is empty, the coroutine returns before setting `tvTip` or posting.
        viewModelSuspend {
            var tempPath = ""
            StealthApplication.stealthApplication.showLoading("导出中...")
            withContext(Dispatchers.IO) {
                hashSelect.entries.forEach {
                    tempPath = FileHelper.exportMedia(it.value, privateSpaceBean)
                    LogUtils.e("导出结果===> $tempPath")
                    refreshMediaStore(File(tempPath))
                }
            }
            StealthApplication.stealthApplication.refreshCurrentActivity()
            if (TextUtils.isEmpty(tempPath)) {
                return@viewModelSuspend
            }
            val parent = File(tempPath).parent
            tvTip = parent
            importDevMutableLiveData.postValue(System.currentTimeMillis())
        }
    }

    /**
     * 支持后台扫描媒体刷新媒体库
     */
    fun refreshMediaStore(file: File) {
        StealthApplication.stealthApplication.sendBroadcast(
            Intent(
                Intent.ACTION_MEDIA_SCANNER_SCAN_FILE,
                Uri.parse("file://" + file.absolutePath)
            )
        )
    }

    /**
     * Deletes each selected file from disk and from `fileList`, then lowers `num` by the number
     * selected, never below 0. It rebuilds the folder preview from what remains on disk. It clears
     * the caller's `hashSelect` map, saves through the DAO, then posts a full-list refresh.
     */
    fun delFile(privateFileBean: PrivateFileBean, hashSelect: MutableMap<Int, ExtendLocalMedia>) {
        viewModelSuspend {
            StealthApplication.stealthApplication.showLoading("删除...")
            withContext(Dispatchers.IO) {
                hashSelect.entries.forEach() {
                    val position = it.key
                    val value = it.value
                    FileUtils.delete(value.originalPath)
                    fileList.remove(value)
                }
                privateFileBean.num = (privateFileBean.num - hashSelect.size)
                if (privateFileBean.num < 0) {
                    privateFileBean.num = 0
                }
                // `File.listFiles` guarantees no order, so the new preview comes from whichever
                // entry is listed first, not necessarily the newest.
                val listFiles = File(privateFileBean.filePath).listFiles()
                var album = R.mipmap.img_default_doc
                // Empty folder: images, videos and documents reset to their default icons. Audio
                // writes nothing, but `timeTag` is still updated.
                if (listFiles.isNullOrEmpty()) {
                    if (privateFileBean.type == 1) {
                        album = R.mipmap.img_default_album
                        val bitmap = BitmapFactory.decodeResource(StealthApplication.stealthApplication.resources, album)
                        FileHelper.saveBitmap(bitmap, privateFileBean.previewImage)
                    } else if (privateFileBean.type == 2) {
                        album = R.mipmap.img_default_video
                        FileHelper.saveResourceAsImage(album, privateFileBean.previewImage)
                    } else if (privateFileBean.type == 4) {
                        album = R.mipmap.img_default_doc
                        FileHelper.saveResourceAsImage(album, privateFileBean.previewImage)
                    }
                    ImageLoader.timeTag = TimeUtil.nowWithMillis
                } else {
                    val file = listFiles[0]
                    if (privateFileBean.type == 1) {
                        file.copyTo(File(privateFileBean.previewImage), true)
                    } else {
                        if (privateFileBean.type == 2) {
                            LogUtils.e("删除后的视频封面 A ${file.absolutePath}")
                            // A video's preview is its saved cover image if one exists, otherwise
                            // the default video icon.
                            val videoCover = File(FileHelper.getCoverImagePath(file.absolutePath))
                            if (videoCover.exists()) videoCover.copyTo(File(privateFileBean.previewImage), true)
                            else FileHelper.saveResourceAsImage(R.mipmap.img_default_video, privateFileBean.previewImage)
                        } else {
                            // Document previews use the first file's extension icon, keeping the
                            // default doc icon when the lookup misses.
                            if (privateFileBean.type == 4) {
                                val fileExtension = FileHelper.getFileExtension(file)
                                val integer = DocFileViewModel.whiteFileExtensionList.get(fileExtension)
                                if (integer != null) {
                                    album = integer
                                }
                                FileHelper.saveResourceAsImage(album, privateFileBean.previewImage)
                            }
                        }
                    }
                    ImageLoader.timeTag = TimeUtil.nowWithMillis
                }
                // Clearing the caller's map resets its selection once the deletion has been
                // applied.
                hashSelect.clear()
                StealthDaoManager.updateFile(privateFileBean)
            }
            // Posted after the IO block returns, so observers see `fileList` without the deleted
            // entries.
            allFileListMutableLiveData.postValue(System.currentTimeMillis())
            StealthApplication.stealthApplication.refreshCurrentActivity()
        }
    }

}
