/*
 * Scans the device for document files in the background and serves them as a list filtered by
 * source for a private-space page. loadFile walks the public Downloads folder, a QQ receive folder
 * and a DingTalk folder recursively. It keeps only files whose extension has an icon in
 * whiteFileExtensionList and sorts each one into per-source lists and allFileList.
 * switchDataSource then copies the list chosen by dataSourceType into fileList, which the page
 * reads. docMutableLiveData carries only a timestamp, posted after each refill so observers
 * re-read fileList.
 */
package com.example.droidplugindemo.page.private_space

import android.os.Environment
import androidx.lifecycle.MutableLiveData
import com.example.droidplugindemo.R
import com.example.droidplugindemo.StealthApplication
import com.example.droidplugindemo.data.ExtendLocalMedia
import com.example.droidplugindemo.utils.FileHelper
import com.lansarix.baselibrary.viewmodel.BaseViewModel
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class DocFileViewModel : BaseViewModel() {

    /**
     * The list the page shows; switchDataSource rebuilds it from a source list, so direct edits to
     * it are lost on the next switch or load.
     */
    val fileList = mutableListOf<ExtendLocalMedia>()

    /**
     * The value is only the posting time in milliseconds; observers use it as a signal to re-read
     * fileList, not as data.
     */
    val docMutableLiveData = MutableLiveData<Long>()
    val allFileList = mutableListOf<ExtendLocalMedia>()
    val weiXinFileList = mutableListOf<ExtendLocalMedia>()
    val qqFileList = mutableListOf<ExtendLocalMedia>()
    val dingDingFileList = mutableListOf<ExtendLocalMedia>()
    val systemFileList = mutableListOf<ExtendLocalMedia>()

    /**
     * 0: all, 1: WeiXin, 2: QQ, 3: DingTalk, 4: system (downloads)
     */
    var dataSourceType = 0
    /**
     * A type equal to the current one returns early with no refill and no notification, so calling
     * with 2 twice posts only once.
     */
    fun switchDataSourceHandler(type: Int) {
        if (dataSourceType == type) {
            return
        }
        dataSourceType = type
     switchDataSource()

        docMutableLiveData.postValue(System.currentTimeMillis())
    }

    /**
     * A dataSourceType outside 0 to 4 matches no branch, so fileList is cleared and left empty.
     */
    private fun switchDataSource() {
        fileList.clear()
        when (dataSourceType) {
            0 -> {
                fileList.addAll(allFileList)
            }

            1 -> {
                fileList.addAll(weiXinFileList)
            }

            2 -> {
                fileList.addAll(qqFileList)
            }

            3 -> {
                fileList.addAll(dingDingFileList)
            }

            4 -> {
                fileList.addAll(systemFileList)
            }
        }
    }


    /**
     * Shows a loading indicator, refills every source list on the IO dispatcher, then rebuilds
     * fileList and posts a refresh once the IO block has returned.
     */
    fun loadFile(){
        viewModelSuspend {
            StealthApplication.stealthApplication.showLoading("加载中...")
            withContext(Dispatchers.IO){
                // Clearing first keeps repeated loads from adding each file again.
                allFileList.clear()
                weiXinFileList.clear()
                qqFileList.clear()
                dingDingFileList.clear()
                systemFileList.clear()
                val downloadsDirectory =
                    Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)


                // A file counts as WeiXin when its absolute path contains this string, meaning it
                // lies under Downloads/WeiXin; such a file also goes into systemFileList and
                // allFileList.
                val weiXinPath = downloadsDirectory.absolutePath+"/WeiXin"
                val files =
                    FileHelper.listFilesRecursive(File(downloadsDirectory.absolutePath))
                files.forEach {
                    val fileExtension: String = FileHelper.getFileExtension(it)
                    // An extension with no entry gives null and the file is skipped; for example
                    // "report.pdf" gets the pdf icon while "photo.jpg" is ignored.
                    val res = whiteFileExtensionList[fileExtension]
                    if (res != null && res!=-1) {
                        val localMedia = ExtendLocalMedia()
                        localMedia.res = res

                        localMedia.path = it.absolutePath
                        localMedia.realPath = it.absolutePath
                        localMedia.originalPath = it.absolutePath
                        localMedia.mimeType = fileExtension
                        localMedia.fileName = it.name

                        val datetime = Date(it.lastModified())
                        // Uses the shared yyyy-MM-dd HH:mm pattern, so seconds are dropped and the
                        // time follows the device's default zone.
                        val datetimeFormat = sdf.format(datetime)
                        localMedia.dataStr = datetimeFormat
                        if (it.absoluteFile.toString().contains(weiXinPath)){
                            weiXinFileList.add(localMedia)
                        }
                        systemFileList.add(localMedia)
                        allFileList.add(localMedia)
                    }
                }
                // Files from this folder go only into qqFileList and allFileList.
                val qqFiles =
                    FileHelper.listFilesRecursive(File("/storage/emulated/0/Android/data/com.tencent.mobileqq/Tencent/QQfile_recv/"))
                qqFiles.forEach {
                    val fileExtension: String = FileHelper.getFileExtension(it)
                    val res = whiteFileExtensionList[fileExtension]
                    if (res != null && res!=-1) {

                        val localMedia = ExtendLocalMedia()
                        localMedia.res = res

                        localMedia.path = it.absolutePath
                        localMedia.mimeType = fileExtension
                        localMedia.fileName = it.name


                        localMedia.realPath = it.absolutePath
                        val datetime = Date(it.lastModified())
                        val datetimeFormat = sdf.format(datetime)
                        localMedia.dataStr = datetimeFormat
                        qqFileList.add(localMedia)
                        allFileList.add(localMedia)
                    }
                }




                // Files from this folder go only into dingDingFileList and allFileList.
                val dingFiles =
                    FileHelper.listFilesRecursive(File("/storage/emulated/0/DingTalk"))
                dingFiles.forEach {
                    val fileExtension: String = FileHelper.getFileExtension(it)
                    val res = whiteFileExtensionList[fileExtension]
                    if (res != null && res!=-1) {
                        val localMedia = ExtendLocalMedia()

                        localMedia.res = res

                        localMedia.path = it.absolutePath
                        localMedia.mimeType = fileExtension
                        localMedia.fileName = it.name

                        localMedia.realPath = it.absolutePath
                        val datetime = Date(it.lastModified())
                        val datetimeFormat = sdf.format(datetime)
                        localMedia.dataStr = datetimeFormat

                        dingDingFileList.add(localMedia)
                        allFileList.add(localMedia)
                    }
                }
            }
            // Runs after withContext returns, so fileList is rebuilt only once every source list
            // is complete.
            switchDataSource()
            docMutableLiveData.postValue(System.currentTimeMillis())
            // Called last, after the refresh signal has been posted.
            StealthApplication.stealthApplication.refreshCurrentActivity()

        }
    }

/**
 * The map keys are lowercase extensions without a dot, so a lookup matches only when
 * getFileExtension returns that form; several extensions share an icon, such as docx with doc and
 * rar and 7z with zip.
 */
companion object{
    // file extension -> icon resource
    val whiteFileExtensionList = mutableMapOf<String,Int>(
       "apk" to R.mipmap.ico_sy_apk, "bt" to R.mipmap.ico_sy_bt, "doc" to R.mipmap.ico_sy_doc, "docx" to R.mipmap.ico_sy_doc, "eps" to R.mipmap.ico_sy_eps
        , "html" to R.mipmap.ico_sy_html, "mmap" to R.mipmap.ico_sy_mmap, "pages" to R.mipmap.ico_sy_pages, "pdf" to R.mipmap.ico_sy_pdf, "ppt" to R.mipmap.ico_sy_ppt
        , "pptx" to R.mipmap.ico_sy_ppt, "ps" to R.mipmap.ico_sy_ps, "txt" to R.mipmap.ico_sy_txt, "xls" to R.mipmap.ico_sy_xls
        , "zip" to R.mipmap.ico_sy_zip, "rar" to R.mipmap.ico_sy_zip, "7z" to R.mipmap.ico_sy_zip
    )

    /**
     * Shared by every instance and used for the dataStr of every scanned file.
     */
    var sdf = SimpleDateFormat("yyyy-MM-dd HH:mm")
}


}
