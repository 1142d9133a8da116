/*
 * Logs every OkHttp call and keeps an offline copy of each response. intercept renders the url,
 * request headers and form-style body parameters, then passes the request on and logs the code,
 * timing, headers and pretty-printed body. saveCache then stores the response as JSON in shared
 * preferences, keyed by an MD5 of url, parameters and header text. If an exception escapes,
 * buildOfflineResponse reads that key back and rebuilds a Response, or uses a fixed placeholder
 * when nothing is stored.
 */
package com.lansarix.netlibrary.interceptor

import android.util.Log
import com.lansarix.netlibrary.NetUtils
import com.lansarix.utils.log.LogUtils
import java.io.IOException
import java.nio.charset.Charset
import com.lansarix.netlibrary.bean.BaseResponse
import com.lansarix.utils.MD5Utils
import com.lansarix.utils.SharedPreferencesUtils
import com.lansarix.utils.gson.GsonUtils
import okhttp3.Headers
import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody
import okhttp3.ResponseBody.Companion.toResponseBody
import okio.Buffer
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/**
 * Logs each request and its response; when the call fails, answers with the cached
 * response for the same url, parameters and headers, or with a placeholder response.
 */
internal class OfflineCacheInterceptor private constructor() : Interceptor {

    companion object {
        private val instanceLazy = lazy { OfflineCacheInterceptor() }

        private fun getCachedInstance() = instanceLazy.value

        fun getInstance() = getCachedInstance()
    }

    private val separator: String

    init {
        separator = "============================================================================"
    }

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {

        val stackElements = Thread.currentThread().stackTrace
        var log_center = "方法调用链：\n"
        for (i in stackElements.indices) {
            log_center += stackElements[i].toString() + " \n"
        }
        val request = chain.request()
        val url = request.url.toString()
        var parms = ""
        val message_request_url_text = "url  " + url + "\n"

        var message_request_header_text = ""
        message_request_header_text += "$separator \n"
        // The header text, separator lines included, becomes part of the cache key, so requests
        // differing in any header value get separate entries.
        for (k in request.headers.names()) {
            val header_params =
                "$k : ${request.header(k)}\n"
            message_request_header_text += header_params
        }
        message_request_header_text += "$separator \n"
        var message_request_text = message_request_url_text + message_request_header_text

        val buffer = Buffer()
        val requestBody = request.body
        if (requestBody != null) {
            requestBody.writeTo(buffer)
            requestBody.contentType()?.let {
                // The charset falls back to UTF-8, so a body is read whenever it has a content
                // type. A body without one leaves parms empty.
                it.charset(Charset.forName("UTF-8"))?.let { charset ->
                    val requestText: String = buffer.readString(charset)
                    message_request_text += "$separator \n"
                    // Bodies of 293460 characters or more leave parms empty, which keeps them out
                    // of both the log and the cache key.
                    if (requestText.length < 293460) {
                        parms = ""
                        // "a=1&b=2" gives " a:1 \n b:2 \n", and "a=b=c" keeps only a:b. A piece
                        // with no '=' throws on strings[1]; the catch then replaces parms with the
                        // whole body text, and any later pieces are still appended to it.
                        for (params in requestText.split('&')) {
                            try {
                                val strings = params.split('=')
                                parms += " ${strings[0]}:${strings[1]} \n"
                            } catch (e: Exception) {
                                Log.e("", "length  ${requestText.length}")
                                parms = "$requestText\n"
                            }
                        }
                    }
                    message_request_text += parms
                    message_request_text += "$separator\n\n\n"
                }
            }
        }
        buffer.clear()
        // Any exception here, whether from proceed or from the logging and caching after it, is
        // answered by buildOfflineResponse instead of being thrown.
        return try {
            val startTime = System.nanoTime()
            Log.e("OfflineCacheInterceptor", "yyy")
            val response = chain.proceed(request)
            Log.e("OfflineCacheInterceptor", "zzz")
            val endTime = System.nanoTime()

            var message_response_text = message_request_text + "$separator \n"
            message_response_text += "${response.code}]\n"

            // Converts nanoseconds to milliseconds: a difference of 12,500,000 gives "12.5".
            val time = ((endTime - startTime) / 1e6).toString() + ""
            message_response_text += time + ""
            message_response_text += "${response.headers} \n"

            // peekBody copies at most 1 MiB without consuming the body, so callers can still read
            // the returned response. Longer bodies are cut short in the log and in the cache. The
            // second peek is used only for its content type.
            val responseBodyStr: String = response.peekBody(1048576L).string()
            message_response_text += formatJson(responseBodyStr)
            saveCache(response, response.headers, response.peekBody(1048576L), responseBodyStr, url, parms, message_request_header_text)

            LogUtils.logText(message_response_text)
            response
        } catch (e: Exception) {
            Log.e("", "" + e)
            buildOfflineResponse(e, url, parms, message_request_header_text)
        }
    }

    /**
     * Any text containing '{' is parsed as an object. So "[{\"a\":1}]" throws, and the text comes
     * back unchanged. Text with neither '{' nor '[' is returned as is.
     */
    private fun formatJson(json: String): String {
        var formatJson = json
        try {
            formatJson = when {
                formatJson.contains("{") -> JSONObject(formatJson).toString(4)
                formatJson.contains("[") -> JSONArray(formatJson).toString(4)
                else -> {
                    return json
                }
            }
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        return formatJson
    }

    private fun buildOfflineResponse(
        e: Exception,
        url: String,
        parameterStr: String,
        headersStr: String
    ): Response {

        // Only a request with identical url, parameter and header text finds the saved entry. A
        // miss yields the empty default.
        var response = SharedPreferencesUtils.getParam(NetUtils.requireApplication(),
            buildCacheKey(url, parameterStr, headersStr), "") as String

        if (response.isEmpty()) {
            // With no cached entry, an IOException gets a placeholder with code 230 and any other
            // exception one with code 200. Both placeholders have an empty body.
            response = if (e is IOException) {
                "{\"code\":230,\"formatJson\":\"\",\"headerMap\":{},\"mediaType\":\"application/json\",\"message\":\"主动取消网络请求\",\"protocol\":\"HTTP_1_1\"}"
            } else {
                "{\"code\":200,\"formatJson\":\"\",\"headerMap\":{},\"mediaType\":\"application/json\",\"message\":\"\",\"protocol\":\"HTTP_1_1\"}"
            }
        }
        LogUtils.d("" + e + "  getOffline $response")
        val body = with(GsonUtils) { response.strToJavaBean(BaseResponse::class.java) }
        // The rebuilt response carries a fresh request for the url alone, not the original request
        // with its method, headers and body.
        val builder = Response.Builder()
        builder.code(body.code)
        val headersMap = body.headerMap
        val iterator: Iterator<Map.Entry<String, String>> = headersMap.entries.iterator()
        while (iterator.hasNext()) {
            val pair: Map.Entry<String, String> = iterator.next()
            builder.addHeader(pair.key, pair.value)
        }
        builder.body(body.formatJson.toResponseBody(body.mediaType.toMediaTypeOrNull()))
        builder.request(Request.Builder().url(url).build())
        builder.protocol(body.protocol)
        builder.message(body.message)
        return builder.build()

    }

    private fun buildCacheKey(
        url: String,
        parameterStr: String,
        headersStr: String
    ): String {
        return MD5Utils.md5("$url$parameterStr$headersStr")
    }

    private fun saveCache(
        response: Response,
        headers: Headers,
        responseBody: ResponseBody,
        body: String,
        url: String,
        parameterStr: String,
        headersStr: String
    ) {
        // Every response reaching here is stored, whatever its status code, and replaces any
        // earlier entry under the same key.
        val t = BaseResponse()
        t.code = response.code
        val headersMap = t.headerMap
        // Because the headers go into a map, only the last value of a repeated header name
        // survives in the cache.
        for (i in 0 until headers.size) {
            val key = headers.name(i)
            val value = headers.value(i)
            headersMap[key] = value
        }
        t.message = response.message
        t.protocol = response.protocol
        t.mediaType = responseBody.contentType()?.toString().orEmpty()
        // The raw body text is stored, not the pretty-printed one, and buildOfflineResponse serves
        // it back as the body.
        t.formatJson = body
        SharedPreferencesUtils.setParam(NetUtils.requireApplication(), buildCacheKey(url, parameterStr, headersStr),
            with(GsonUtils) { t.toJsonString() })
    }
}
