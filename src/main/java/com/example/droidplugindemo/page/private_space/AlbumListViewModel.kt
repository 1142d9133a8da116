/*
 * Scans the device image store into one summary bean per album display name, and copies a chosen
 * album, or a list of albums, into a private-space folder, with the option to remove the
 * originals. importAlbum rebuilds albums on the main thread and only then sets albumsLoadedTime,
 * so observers of that LiveData read a list that is already replaced. Both import methods take
 * beans from that scan, whose imageList holds comma-joined paths. They copy the files on the IO
 * dispatcher, record the bean through StealthDaoManager, and then post importedTime.
 * deleteMediaByPath stands apart: it removes image-store rows whose DATA column equals a given
 * path.
 */
package com.example.droidplugindemo.page.private_space

import android.content.ContentUris
import android.database.Cursor
import android.provider.MediaStore
import androidx.lifecycle.MutableLiveData
import com.example.droidplugindemo.StealthApplication
import com.example.droidplugindemo.data.PrivateFileBean
import com.example.droidplugindemo.data.PrivateSpaceBean
import com.example.droidplugindemo.greendao.StealthDaoManager
import com.example.droidplugindemo.utils.FileHelper
import com.lansarix.baselibrary.viewmodel.BaseViewModel
import com.lansarix.utils.log.LogUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import magic.AlbumHelper
import magic.AppDispatchers
import java.io.File

class AlbumListViewModel : BaseViewModel() {

    /**
     * Set after each scan; the value is only a change signal, and the data itself is in albums.
     */
    val albumsLoadedTime = MutableLiveData<Long>()
    /**
     * Holds albums in the order of their newest image; importAlbum clears and refills it on the
     * main thread, so it should be read there.
     */
    val albums = mutableListOf<PrivateFileBean>()

    /**
     * Posted after either import method finishes; like albumsLoadedTime, its value only signals
     * that something changed.
     */
    val importedTime = MutableLiveData<Long>()

    /**
     * Finds image rows by exact DATA path and deletes each one by its content URI, so several
     * matching rows are each deleted and logged on their own; nothing is returned, and a null
     * cursor means nothing happens.
     */
    fun deleteMediaByPath(
        filePath: String
    ) {
        val imageUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI
        val contentResolver = StealthApplication.stealthApplication.contentResolver
        val selection = MediaStore.Images.Media.DATA + "=?"
        val selectionArgs = arrayOf(filePath)
        val projection = arrayOf(MediaStore.Images.Media._ID)
        val cursor: Cursor? = contentResolver.query(imageUri, projection, selection, selectionArgs, null)
        cursor?.use { c ->
            while (c.moveToNext()) {
                val id = c.getLong(
                    c.getColumnIndexOrThrow(MediaStore.Images.Media._ID)
                )
                // Builds the item URI from the table URI and the row id, for example row id 42
                // gives the table URI followed by "/42".
                val deleteUri = ContentUris.withAppendedId(imageUri, id)
                val rows = StealthApplication.stealthApplication.contentResolver.delete(deleteUri, null, null)
                if (rows > 0) {
                    LogUtils.log("f1____ 删除成功")
                } else {
                    LogUtils.log("f1____ 删除失败")
                }
            }
        }
    }

    /**
     * Blocks a second scan while one is running; it is set before the coroutine starts and cleared
     * only in the main-thread block once albums has been replaced.
     */
    private var importing = false
    fun importAlbum() {
        LogUtils.log("importAlbum")
        if (importing) {
            return
        }
        importing = true

        viewModelSuspend {
            withContext(AppDispatchers.io()) {
                // Rows come back newest first, so the first row seen for each album supplies its
                // previewImage and importFilePath.
                val cursor = StealthApplication.stealthApplication.contentResolver.query(
                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                    arrayOf(MediaStore.Images.Media.BUCKET_ID, MediaStore.Images.Media.BUCKET_DISPLAY_NAME, MediaStore.Images.Media._ID, MediaStore.Images.Media.DATA),
                    null,
                    null,
                    MediaStore.Images.Media.DATE_MODIFIED + " DESC"
                )
                val albumMap = LinkedHashMap<String, PrivateFileBean>()
                val albumImageList = HashMap<String, ArrayList<String>>()
                cursor?.let {
                    val bucketIdColumn = it.getColumnIndexOrThrow(MediaStore.Images.Media.BUCKET_ID)
                    val bucketNameColumn = it.getColumnIndexOrThrow(MediaStore.Images.Media.BUCKET_DISPLAY_NAME)
                    val dataColumn = it.getColumnIndexOrThrow(MediaStore.Images.Media.DATA)
                    while (it.moveToNext()) {
                        val bucketId = it.getString(bucketIdColumn)
                        val bucketName = it.getString(bucketNameColumn)
                        val imagePath = it.getString(dataColumn)
                        // Rows with a null display name are skipped and counted in no album.
                        bucketName?.let { name ->
                            if (albumMap.containsKey(name)) {
                                albumMap[name]?.let { album ->
                                    album.num++
                                    album.imageList += ",$imagePath"
                                }
                            } else {
                                val newAlbum = PrivateFileBean()
                                newAlbum.name = name
                                newAlbum.num = 1
                                newAlbum.previewImage = imagePath
                                newAlbum.imageList = imagePath
                                newAlbum.importFilePath = File(imagePath).parent
                                albumMap[name] = newAlbum
                            }
                            var imageList = albumImageList[bucketId]
                            if (imageList == null) {
                                imageList = arrayListOf()
                                albumImageList[bucketId] = imageList
                            }
                            imageList.add(imagePath)
                        }
                    }
                    cursor.close()
                }
                // Replaces the contents of albums on the main thread, where the list is read.
                withContext(Dispatchers.Main) {
                    albums.clear()
                    albums.addAll(albumMap.values.toList())
                    importing = false
                    // setValue runs observers at once, in step with the list change.
                    albumsLoadedTime.value = System.currentTimeMillis()
                }
            }
        }
    }

    /**
     * Copies each listed image into the folder from buildContentPath, can delete each source and
     * then the album, and records the bean with addAlbumFile; loading is shown before the IO work,
     * and importedTime is posted after it.
     */
    fun importAlbumDb(privateSpaceBean: PrivateSpaceBean, privateFileBean: PrivateFileBean, deleteSource: Boolean) {
        privateSpaceBean.let { databaseBean ->
            privateFileBean.let { bean ->
                viewModelSuspend {
                    StealthApplication.stealthApplication.showLoading("导入中...")
                    withContext(AppDispatchers.io()) {
                        val contentPath = FileHelper.buildContentPath(databaseBean)
                        val targetDir = File(contentPath)
                        if (!targetDir.exists()) {
                            targetDir.mkdirs()
                        }
                        // filePath is overwritten with the destination before copying, so the
                        // stored bean points at the private copy.
                        bean.filePath = contentPath
                        LogUtils.log("bean.importFilePath   " + bean.importFilePath)
                        LogUtils.log("bean.filePath   " + bean.filePath)
                        LogUtils.log("bean.imageList   " + bean.imageList)
                        // For example, an imageList of "a,b" gives two paths, each copied into the
                        // same folder.
                        val imageArr = bean.imageList.split(",")
                        for (imagePath in imageArr) {
                            FileHelper.copyFileToFolder(File(imagePath), File(bean.filePath))
                            if (deleteSource) {
                                LogUtils.log("bean.imageList 删除   $imagePath")
                                LogUtils.log("bean.imageList 删除   " + FileHelper.deleteFile(imagePath) + " ")
                            }
                        }
                        if (deleteSource) {
                            AlbumHelper.deleteAlbum(StealthApplication.stealthApplication, bean.name)
                        }
                        StealthDaoManager.addAlbumFile(databaseBean, bean)
                    }
                    StealthApplication.stealthApplication.refreshCurrentActivity()
                    importedTime.postValue(System.currentTimeMillis())
                }
            }
        }
    }

    /**
     * Handles each non-null bean in turn. It copies the whole importFilePath folder and then any
     * listed image from another folder, resets previewImage from the destination, and records the
     * bean with addPrivateFile; with deleteSource, only the album is removed, not each file.
     */
    fun importAllAlbumDb(
        privateSpaceBean: PrivateSpaceBean,
        privateFileBeanList: MutableList<PrivateFileBean>,
        deleteSource: Boolean
    ) {
        privateSpaceBean.let { databaseBean ->
            privateFileBeanList.let {
                viewModelSuspend {
                    StealthApplication.stealthApplication.showLoading("导入中...")
                    withContext(AppDispatchers.io()) {
                        for (bean in it) {
                            if (bean != null) {
                                // As in importAlbumDb, the destination folder is built and
                                // filePath is overwritten with it.
                                val contentPath = FileHelper.buildContentPath(databaseBean)
                                val to = File(contentPath)
                                if (!to.exists()) {
                                    to.mkdirs()
                                }
                                bean.filePath = contentPath
                                FileHelper.copyFolder(File(bean.importFilePath), to)
                                for (imagePath in bean.imageList.split(",")) {
                                    // Images already under importFilePath came across with
                                    // copyFolder, so this only adds images from other folders that
                                    // were merged into the same name.
                                    if (File(imagePath).parent != bean.importFilePath) {
                                        FileHelper.copyFileToFolder(File(imagePath), to)
                                    }
                                }
                                // listFiles can return null; the check keeps the old previewImage
                                // when the folder cannot be listed or is empty, and the file
                                // chosen depends on the listing order.
                                val childFiles = to.listFiles()
                                if (!childFiles.isNullOrEmpty()) {
                                    bean.previewImage = childFiles[0].absolutePath
                                }
                                if (deleteSource) {
                                    AlbumHelper.deleteAlbum(StealthApplication.stealthApplication, bean.name)
                                }
                                StealthDaoManager.addPrivateFile(databaseBean, bean)
                            }
                        }
                    }
                    StealthApplication.stealthApplication.refreshCurrentActivity()
                    importedTime.postValue(System.currentTimeMillis())
                }
            }
        }
    }

}
