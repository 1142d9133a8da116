package magic

import java.io.IOException
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

/**
 * 请求拦截器，把每个请求交给监听器
 *
 */
class LoggingInterceptor(private var listener: RequestListener? = null) : Interceptor {
    /**
     * 请求回调
     */
    interface RequestListener {
        fun onRequest(url: String, chain: Interceptor.Chain, request: Request): Response
    }

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val request: Request = chain.request()
        val url = request.url.toString()
        // The listener's returned Response is used when a listener is set; otherwise the request
        // proceeds down the chain.
        val response = listener?.onRequest(url, chain, request) ?: chain.proceed(request)
        return response
    }
}
