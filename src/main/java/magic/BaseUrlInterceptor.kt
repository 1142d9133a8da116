/*
 * Rewrites the scheme, host and port of each outgoing OkHttp request from a named base URL carried
 * in the urlName header, keeping its path and query. The provider first configures a copy of the
 * request builder, and then resolveUrl maps the header's first value to a full URL. The values
 * download and baseUrl, an empty value and a missing header all keep the original URL.
 */
package magic

import okhttp3.HttpUrl
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response
import java.io.IOException

class BaseUrlInterceptor(private val baseUrl: BaseUrlProvider) : Interceptor {

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        var request = chain.request()
        var url = request.url()
        val re = request.newBuilder()
        val urlNames = request.headers(urlNameKey)
        baseUrl.configure(re)
        if (urlNames.size > 0) {
            val urlName = urlNames.get(0)
            if (urlName != "download" && urlName != "baseUrl") {
                if (urlName.isNullOrEmpty()) {
                    url = url.newBuilder().build()
                } else {
                    val parsedUrl = HttpUrl.parse(baseUrl.resolveUrl(urlName))!!
                    val newUrl = url.newBuilder()
                        .scheme(parsedUrl.scheme())
                        .host(parsedUrl.host())
                        .port(parsedUrl.port())
                        .build()
                    url = newUrl
                }
            }
        }
        request = re.url(url).build()
        return chain.proceed(request)
    }

    companion object {

        const val urlNameKey = "urlName"
    }

    interface BaseUrlProvider {

        fun resolveUrl(url: String): String

        fun configure(builder: Request.Builder) {
        }
    }
}
