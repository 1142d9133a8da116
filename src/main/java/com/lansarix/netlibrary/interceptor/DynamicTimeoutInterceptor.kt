/*
 * Gives an optional DynamicTimeout callback the first chance to answer each request; a Response it
 * returns is used as is, otherwise the request proceeds unchanged.
 */
package com.lansarix.netlibrary.interceptor

import java.io.IOException
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

/**
 * 动态更新超时时间拦截器
 */
class DynamicTimeoutInterceptor(dynamicTimeout: DynamicTimeout? = null) : Interceptor {
    private var dynamicTimeout: DynamicTimeout? = null

    init {
        this.dynamicTimeout = dynamicTimeout
    }

    interface DynamicTimeout {
        fun setUrlTimeout(url: String, chain: Interceptor.Chain, request: Request): okhttp3.Response?
    }

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val original = chain.request()
        val currentUrl = original.url.toString()
        if (dynamicTimeout != null) {
            // The callback gets the URL string, the chain and the original request, so it can
            // proceed on the chain itself.
            dynamicTimeout!!.setUrlTimeout(currentUrl, chain, original)?.let { return it }
        }
        return chain.proceed(original)
    }
}
