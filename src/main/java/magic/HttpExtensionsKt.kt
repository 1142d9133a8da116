/*
 * Wraps HTTP-layer calls as public inline functions: adding header lines or fields to a
 * Headers.Builder, applying a ConnectionSpec to an SSL socket, looking up a cached response,
 * rendering a cookie header and parsing a Set-Cookie string. Each forwards its arguments unchanged
 * and returns the callee's result.
 */
package magic

import java.io.IOException
import javax.net.ssl.SSLSocket

public inline fun addHeaderLine(builder: Headers.Builder, line: String): Headers.Builder {
    return builder.addLine(line)
}

public inline fun addHeader(builder: Headers.Builder, name: String, value: String): Headers.Builder {
    return builder.addField(name,value)
}

public inline fun applyConnectionSpec(connectionSpec: ConnectionSpec, sslSocket: SSLSocket, isFallback:Boolean) {
    connectionSpec.applyTo(sslSocket, isFallback)
}

public inline fun getCacheResponse(cache: ResponseCache, request: Request): CachedResponse? {
    return cache.get(request)
}
public inline fun cookieHeader(cookie: Cookie, forObsoleteRfc2965: Boolean): String {
    return cookie.toHeaderString(forObsoleteRfc2965)
}

@Throws(IOException::class)
public inline fun  parseCookie(currentTimeMillis: Long, url: HttpUrl, setCookie:String): Cookie? {
    return Cookie.parse(currentTimeMillis, url,setCookie)
}
