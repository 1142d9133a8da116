/*
 * Starts file downloads through FileDownloader and sets the library up only on the first download,
 * using the Application given to setApplication. setApplication must therefore be called before
 * any startDownload.
 */
package magic

import android.app.Application
import com.liulishuo.filedownloader.FileDownloadListener
import com.liulishuo.filedownloader.FileDownloader

object FileDownloadHelper {
    private lateinit var application: Application
    private var initialized: Boolean = false

    fun startDownload(
        url: String,
        savePath: String,
        fileDownloadListener: FileDownloadListener
    ) {
        // 第一次下载时才初始化下载器
        if (!initialized) {
            // If setApplication was never called, reading application here throws
            // UninitializedPropertyAccessException.
            FileDownloader.setup(application)
            initialized = true
        }
        FileDownloader.getImpl().create(url)
            .setPath(savePath)
            .setListener(fileDownloadListener)
            .start()
    }

    //设置Application
    fun setApplication(app: Application) {
        application = app

    }
}
