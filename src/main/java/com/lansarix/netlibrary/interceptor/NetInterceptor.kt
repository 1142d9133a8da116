/*
 * Logs each request and response and keeps an offline copy of each response received. Before
 * proceeding it builds the URL, a header block and, for bodies with a content type, a key:value
 * list of form parameters. Afterwards it logs status, elapsed milliseconds, headers and
 * pretty-printed body, then stores a serialized BaseResponse under an MD5 of URL, parameters and
 * header block. If anything in that step throws, the stored copy for that key, or a fixed
 * placeholder, is rebuilt into a Response and returned instead of the exception.
 */
package com.lansarix.netlibrary.interceptor

import android.util.Log
import com.lansarix.netlibrary.NetUtils
import com.lansarix.netlibrary.bean.BaseResponse
import com.lansarix.utils.MD5Utils
import com.lansarix.utils.SharedPreferencesUtils
import com.lansarix.utils.gson.GsonUtils
import com.lansarix.utils.log.LogUtils
import java.io.IOException
import java.nio.charset.Charset
import okhttp3.Headers
import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.Request
import okhttp3.ResponseBody
import okhttp3.ResponseBody.Companion.toResponseBody
import okio.Buffer
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/**
 * 自定义拦截器
 */
class NetInterceptor private constructor() : Interceptor {
    private val LINE = "============================================================================"

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): okhttp3.Response {
        var linkContext = "方法调用链：\n"
        val os = Thread.currentThread().stackTrace
        for (o in os) {
            linkContext += "${o} \n"
        }

        val request = chain.request()
        val urlStr = request.url.toString()
        var parameterStr = ""
        var log = "url  $urlStr\n"

        //请求头
        var headersStr = "${LINE} \n"
        for (key in request.headers.names()) {
            val format = "$key : ${request.header(key)}\n"
            headersStr += format
        }
        headersStr += "${LINE} \n"
        log += headersStr

        // post的参数
        val buffer = Buffer()
        val requestBody = request.body
        var postRowRequest = ""
        if (requestBody != null) {
            requestBody.writeTo(buffer)
            val charset = Charset.forName("UTF-8")
            val contentType = requestBody.contentType()
            if (contentType != null) {
                // charset(charset) falls back to UTF-8 when the content type names none, so any
                // body with a content type is read as text.
                val charsetNew = contentType.charset(charset)
                if (charsetNew != null) {
                    postRowRequest = buffer.readString(charsetNew)
                    log += ""
                    log += "${LINE} \n"

                    // Bodies of 293460 characters or more are not split, leaving parameterStr
                    // empty, so the cache key then ignores the body.
                    if (postRowRequest.length < 293460) {
                        // 拆解post请求参数 一个个拼接
                        for (line2 in postRowRequest.split('&')) {
                            // A pair without = makes key[1] throw; parameterStr is then reset to
                            // the whole raw body and later pairs are appended after it. Example:
                            // a=1&b=2 gives the lines a:1 and b:2.
                            try {
                                val key = line2.split('=')
                                parameterStr = "$parameterStr ${key[0]}:${key[1]} \n"
                            } catch (e: Exception) {
                                Log.e("", "length  ${postRowRequest.length}")
                                parameterStr = "$postRowRequest\n"
                                continue
                            }
                        }
                    }
                    log += parameterStr
                    log += "${LINE}\n\n\n"
                }
            }
        }
        buffer.clear()
        try {
            val beginTime = System.nanoTime() // 请求开始时间
            Log.e("OfflineCacheInterceptor", "yyy")
            val response = chain.proceed(request)
            Log.e("OfflineCacheInterceptor", "zzz")
            val endTime = System.nanoTime() //请求结束时间

            log += "${LINE} \n"
            log += "${response.code}]\n"
            log += "${(endTime - beginTime) / 1e6}"
            log += ""
            val headers = response.headers
            log += "${headers} \n"
            log += ""

            // peekBody copies up to 1048576 bytes without consuming the body, so the returned
            // response keeps its full stream; longer bodies are logged and cached truncated.
            val peekBody = response.peekBody(1048576)
            val json = peekBody.string()
            log += formatJson(json)

            // Every response that gets here is cached whatever its status code, replacing any
            // earlier entry for the same key.
            saveOffline(response, headers, peekBody, json, urlStr, parameterStr, headersStr)

            LogUtils.json(log)
            return response
        } catch (e: Exception) {
            Log.e("", "" + e)
            return getOffline(e, urlStr, parameterStr, headersStr)
        }
    }

    /**
     * Copies status, headers, message, protocol, media type and body text into a BaseResponse and
     * stores its JSON in shared preferences under the request's MD5 key.
     */
    private fun saveOffline(
        response: okhttp3.Response,
        headers: Headers,
        responseBody: ResponseBody,
        json: String,
        requestUrl: String,
        parameterStr: String,
        headersStr: String
    ) {
        val response1 = BaseResponse()
        response1.code = response.code
        for (i in 0 until headers.size) {
            val name: String = headers.name(i)
            val value: String = headers.value(i)
            response1.headerMap.put(name, value)
        }
        response1.message = (response.message)
        response1.protocol = (response.protocol)
        response1.mediaType = responseBody.contentType()?.toString().orEmpty()
        response1.formatJson = json
        SharedPreferencesUtils.setParam(NetUtils.requireApplication(), getUrlParameter(requestUrl, parameterStr, headersStr), with(GsonUtils) { response1.toJsonString() })
    }

    /**
     * Rebuilds a Response from the BaseResponse JSON stored for the same key; the synthesized
     * request carries only the URL, not the original method, headers or body.
     */
    private fun getOffline(e: Exception, requestUrl: String, parameterStr: String, headersStr: String): okhttp3.Response {
        var json = SharedPreferencesUtils.getParam(NetUtils.requireApplication(), getUrlParameter(requestUrl, parameterStr, headersStr), "") as String
        if (json.isEmpty()) {
            // With nothing stored, an IOException yields code 230 with a cancellation message and
            // any other exception yields code 200, both with an empty body.
            json = if (e is IOException) {
                "{\"code\":230,\"formatJson\":\"\",\"headerMap\":{},\"mediaType\":\"application/json\",\"message\":\"主动取消网络请求\",\"protocol\":\"HTTP_1_1\"}"
            } else {
                "{\"code\":200,\"formatJson\":\"\",\"headerMap\":{},\"mediaType\":\"application/json\",\"message\":\"\",\"protocol\":\"HTTP_1_1\"}"
            }
        }
        LogUtils.e("" + e.toString() + "  getOffline " + json)
        val localUllResponse = with(GsonUtils) { json.strToJavaBean(BaseResponse::class.java) }

        var response: okhttp3.Response
        val responseBuilder = okhttp3.Response.Builder()
        responseBuilder.code(localUllResponse.code)
        for ((key, value) in localUllResponse.headerMap) {
            responseBuilder.addHeader(key, value)
        }
        // 通过找到的本地json数据，创建一个新的Response返回
        responseBuilder.body(
            localUllResponse.formatJson.toResponseBody(localUllResponse.mediaType.toMediaTypeOrNull())
        )
        responseBuilder.request(Request.Builder().url(requestUrl).build())
        responseBuilder.protocol(localUllResponse.protocol)
        responseBuilder.message(localUllResponse.message)
        response = responseBuilder.build()
        return response
    }

    /**
     * 获取请求路径和参数的MD5
     */
    private fun getUrlParameter(url: String, parameterStr: String, headersStr: String): String {
        // The key is the MD5 of the plain concatenation, so requests differing only in a header
        // value get separate entries, and identical URL, parameter text and header block share
        // one.
        return MD5Utils.md5(url + parameterStr + headersStr)
    }

    /**
     * Re-indents a JSON object or array with four spaces; other text, or text that fails to parse,
     * is returned unchanged.
     */
    private fun formatJson(_json: String): String {
        var json = _json
        try {
            if (_json.startsWith("{")) {
                json = JSONObject(json).toString(4)
            } else if (json.startsWith("[")) {
                json = JSONArray(json).toString(4)
            }
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        return json
    }

    companion object {
        /**
         * lazy initializes synchronized by default, so every caller of init shares one instance
         * created on first use.
         */
        private val instance: NetInterceptor by lazy { NetInterceptor() }

        // 获取单例
        fun init(): NetInterceptor {
            return instance
        }
    }
}
