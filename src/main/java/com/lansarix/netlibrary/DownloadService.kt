/*
 * Streams an HTTP response body into a file and reports start, progress, finish or error through a
 * DownloadListener. It also records the latest byte count for each URL in a process-wide
 * synchronized map. writeFileFromResponse is the entry point: it checks that a body exists, then
 * passes the stream, its length and whether the server answered 206 to the private writer. The
 * writer closes the input stream on every path, and closes the output stream whenever one was
 * opened.
 */
package com.lansarix.netlibrary

import com.lansarix.utils.log.LogUtils
import magic.DownloadListener
import magic.FormatUtils
import okhttp3.ResponseBody
import retrofit2.Response
import java.io.BufferedOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.util.Collections

class DownloadService {
    companion object{
        /**
         * 缓冲区大小
         */
        private const val BUFFER_SIZE = 8 * 1024

        /**
         * Keyed by URL. Each value counts the bytes written in the current run only, not bytes
         * already on disk before an append.
         */
        private val progressMap = Collections.synchronizedMap(mutableMapOf<String,Long>())

        fun getProgress(url:String) : Long {
            // A URL with no recorded progress reports 0.
            return progressMap.get(url)?: 0
        }

        fun putProgress(url:String,progress: Long){
            progressMap.put(url,progress)
        }


        /**
         * 将输入流写入文件
         */
        private fun writeFileFromStream(
            file: File,
            inputString: InputStream,
            contentLength: Long,
            downloadListener: DownloadListener,
            url: String,
            append: Boolean
        ) {
            LogUtils.d("DownLoadService writeFileFromIS 2@")
            downloadListener.onStart(url)

            // Missing parent directories are created first. If the file itself cannot be created,
            // the listener gets onError, the input is closed and nothing more is reported.
            if (!file.exists()) {
                if (!file.parentFile.exists()) {
                    file.parentFile.mkdirs()
                }
                try {
                    file.createNewFile()
                } catch (e: IOException) {
                    e.printStackTrace()
                    downloadListener.onError("createNewFile IOException", url)
                    try {
                        inputString.close()
                    } catch (e2: IOException) {
                        e2.printStackTrace()
                    }
                    return
                }
            }

            var os: OutputStream? = null
            val startTime = System.currentTimeMillis()
            var loadTime = 0L
            try {
                // A partial (206) answer is appended after the bytes already in the file; a full
                // answer replaces them.
                os = BufferedOutputStream(FileOutputStream(file, append))
                val buffer = ByteArray(BUFFER_SIZE)
                var len: Int
                var total = 0L
                while (inputString.read(buffer, 0, buffer.size).also { len = it } != -1) {
                    os.write(buffer, 0, len)
                    // Elapsed whole seconds are raised to at least 1. Speed during the first
                    // second is therefore just the total bytes, and the division can never be by
                    // zero.
                    loadTime = (System.currentTimeMillis() - startTime) / 1000
                    if (loadTime == 0L) {
                        loadTime = 1
                    }
                    total += len.toLong()
                    val speed = total / loadTime
                    putProgress(url,total)
                    LogUtils.d("DownLoadService writeFileFromIS ${total}")
                    // Percent uses integer math: 4096 of 16384 bytes gives 25. When the length is
                    // unknown (not positive), no progress is reported, only onFinish at the end.
                    // For a 206 answer the length covers only the remaining part, so the percent
                    // describes this run alone.
                    if (contentLength > 0) {
                        downloadListener.onProgress((100 * total / contentLength).toInt(), FormatUtils.formatSpeed(speed), url)
                    }
                }
                // Reached only after read returns -1. An IOException partway through goes to
                // onError instead, and the partial file stays on disk.
                downloadListener.onFinish(file.absolutePath, url)
            } catch (e: IOException) {
                e.printStackTrace()
                downloadListener.onError("IOException", url)
            } finally {
                try {
                    inputString.close()
                } catch (e: IOException) {
                    e.printStackTrace()
                }

                try {
                    os?.close()
                } catch (e: IOException) {
                    e.printStackTrace()
                }
            }
        }

        /**
         * 将请求结果写入文件
         */
        fun writeFileFromResponse(
            path: String,
            response: Response<ResponseBody>,
            downloadListener: DownloadListener,
            url: String
        ) {
            LogUtils.d("DownLoadService writeFileFromIS -1")
            val responseBody = response.body()
            LogUtils.d("DownLoadService writeFileFromIS -2")
            // A missing body, as on an error response, is reported with the response's string form
            // as the message.
            if (responseBody == null) {
                downloadListener.onError(response.toString(), url)
            } else {
                LogUtils.d("DownLoadService writeFileFromIS 0")
                val file = File(path)
                LogUtils.d("DownLoadService writeFileFromIS 1")
                writeFileFromStream(
                    file,
                    responseBody.byteStream(),
                    responseBody.contentLength(),
                    downloadListener,
                    url,
                    response.code() == 206
                )
            }
        }

    }
}
