/*
 * Rewrites the scheme, host and port of requests whose first urlName header holds a tag, using the
 * base URL that BaseUrl.getBaseUrl returns for that tag; path and query are kept. BaseUrl can also
 * add headers to every outgoing request.
 */
package com.lansarix.netlibrary.interceptor

import java.io.IOException
import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

/**
 * 多 baseUrl 拦截器
 */
class MoreBaseUrlInterceptor(private val baseUrl: BaseUrl) : Interceptor {

    companion object {
        const val TAG = "urlName" // url标示  baseUrl annotation
    }

    /**
     * 可以实现不同地址的baseUrl 自动切换
     */
    interface BaseUrl {
        /**
         * 可以根据 url 标示 获取不同的 baseUrl
         */
        fun getBaseUrl(baseUrlTag: String): String

        /**
         * 可以设置请求头
         */
        fun setHeader(builder: Request.Builder) {}
    }

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()

        //获取原始的url 被注解的 数据
        var httpUrl = request.url
        //获取是否有重新配置 baseUrl 的注解标示
        val builder = request.newBuilder()
        val list = request.headers(TAG)
        baseUrl.setHeader(builder)
        // Only the first urlName value counts; no header, or the values download and baseUrl,
        // leave the URL as it is.
        if (list.size > 0 && list[0] != "download" && list[0] != "baseUrl") { //如果有配置新的 baseUrl
            val url = list[0]
            //重建新的HttpUrl，需要重新设置的url部分
            httpUrl = if (url.isNullOrEmpty()) {
                httpUrl.newBuilder().build()
            } else {
                val newBase: HttpUrl = baseUrl.getBaseUrl(url).toHttpUrlOrNull()!!
                httpUrl.newBuilder()
                    .scheme(newBase.scheme)
                    .host(newBase.host)
                    .port(newBase.port)
                    .build()
            }
        }
        val newRequest = builder
            .url(httpUrl)
            .build()
        return chain.proceed(newRequest)
    }
}
