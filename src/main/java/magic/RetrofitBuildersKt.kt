/*
 * Finishes a Retrofit builder by building the given OkHttp builder into a client, attaching it,
 * and building Retrofit.
 */
package magic

import okhttp3.OkHttpClient
import retrofit2.Retrofit

fun Retrofit.Builder.createRetrofit(client: OkHttpClient.Builder): Retrofit {
    return buildRetrofit(this, client)
}

private fun buildRetrofit(builder: Retrofit.Builder, okHttpBuilder: OkHttpClient.Builder): Retrofit {
    val build = builder.client(okHttpBuilder.build()).build()
    return build
}
