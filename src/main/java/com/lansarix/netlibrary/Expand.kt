/*
 * Coroutine extensions on Retrofit calls. Two download variants run the call on the IO dispatcher
 * and write the body through DownloadService. A text request adds a timeout and turns any failure
 * into an error response with code 10001.
 */
package com.lansarix.netlibrary

import android.util.Log
import com.lansarix.utils.log.LogUtils
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull
import magic.DownloadListener
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.ResponseBody
import okhttp3.ResponseBody.Companion.toResponseBody
import retrofit2.Call
import retrofit2.Response

suspend fun Call<ResponseBody>.requestDownload(
    fileDir: String,
    downloadListener: DownloadListener
) : Response<ResponseBody> {
    return withContext(Dispatchers.IO) {
        // execute blocks the thread, which is why it runs inside withContext(Dispatchers.IO).
        val json = this@requestDownload.execute()
        DownloadService.writeFileFromResponse(
            fileDir,
            json,
            downloadListener,
            ""
        )

        json
    }
}

suspend fun Call<ResponseBody>.requestDownload(
    lifecycleScope : CoroutineScope,
    fileDir: String,
    downloadListener: DownloadListener
) : Response<ResponseBody> {
    return withContext(Dispatchers.IO) {
       val url = this@requestDownload.request().url.toString();
        LogUtils.d("DownLoadService 下载的url ${url}" )
        // The call is registered under the caller's scope before it executes, so clearing that
        // scope can cancel it. The finally block removes it whether the call succeeds or throws.
        CallRegistry.addCall(lifecycleScope,this@requestDownload)
        LogUtils.d("DownLoadService 下载的url  xx-1" )
        try {
        val json = this@requestDownload.execute()
        LogUtils.d("DownLoadService 下载的url  xx1" )
        DownloadService.writeFileFromResponse(
            fileDir,
            json,
            downloadListener,
            url
        )
        json
        } finally {
            CallRegistry.removeCall(this@requestDownload)
        }
    };
}

suspend fun Call<String>.requestNet(timeout: Long = 30000): Response<String> {
    return withTimeoutOrNull(timeout) {
        // Any exception from execute becomes an error response with code 10001 and the exception
        // text as its body, so callers get a Response instead of an exception.
        val result = async(Dispatchers.IO) {
            try {
                val json = this@requestNet.execute()
                json
            } catch (e: Exception){
                Log.e("网络请求异常", "Exception:  ${e}")
                Response.error(10001, e.toString().toResponseBody("text/plain;charset=UTF-8".toMediaType()))//错误直接返回客户端
            } finally {
                CallRegistry.removeCall(this@requestNet)
            }
            
        }
        try {
            result.await()
        } catch (e: CancellationException) {
            this@requestNet.cancel()
            throw e
        }
    } ?: run {
        // Reached when withTimeoutOrNull returns null, meaning the timeout elapsed. The caller
        // then gets a 10001 error response as well.
        Log.e("Expand==>扩展", "xxxxxx")
        Response.error(10001, "e".toResponseBody("text/plain;charset=UTF-8".toMediaType()))//错误直接返回客户端
    }
}
