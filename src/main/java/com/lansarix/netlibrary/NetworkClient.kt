/*
 * Builds one shared Retrofit setup for the app. It starts from an OkHttp builder with 30-second
 * read and connect timeouts, adds TLS from the platform's default trust store and the
 * offline-cache interceptor, and points Retrofit at a fixed base URL with scalar and Gson
 * converters. getInstance creates the object once under a lock, and each service is made from that
 * Retrofit on first use.
 */
package com.lansarix.netlibrary

import android.app.Application
import com.lansarix.netlibrary.interceptor.OfflineCacheInterceptor
import java.security.KeyStore
import java.security.SecureRandom
import java.util.concurrent.TimeUnit
import javax.net.ssl.SSLContext
import javax.net.ssl.TrustManager
import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager
import magic.ApiService
import magic.DataService
import magic.createRetrofit
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.converter.scalars.ScalarsConverterFactory

/**
 * Singleton holding the OkHttp builder, the Retrofit instance and the services created from it.
 */
public class NetworkClient private constructor(application: Application) {

    companion object Holder {
        @Volatile
        private var instance: NetworkClient? = null

        public fun getInstance(application: Application): NetworkClient {
            // Double-checked locking on the volatile field. Only the first caller's application
            // reaches the constructor; later calls get the same object whatever they pass.
            return instance ?: synchronized(this) {
                instance ?: NetworkClient(application).also { instance = it }
            }
        }
    }

    /**
     * The lazy delegate runs createService on first access, after init has assigned retrofit. An
     * eager initializer here would run before init and read an unassigned field.
     */
    val apiService: ApiService by lazy { createService(ApiService::class.java) }
    val dataService: DataService by lazy { createService(DataService::class.java) }
    private val okHttpBuilder = OkHttpClient.Builder()
        .readTimeout(30, TimeUnit.SECONDS)
        .connectTimeout(30, TimeUnit.SECONDS)

    // Trust managers of the platform's default trust store
    val trustManagers: Array<TrustManager> =
        TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm())
            .apply { init(null as KeyStore?) }
            .trustManagers
    val sslContext = SSLContext.getInstance("TLS")
    private var retrofit: Retrofit

    init {
        var builder = okHttpBuilder
        // The context must be initialized before socketFactory is read on the next line.
        sslContext.init(null, trustManagers, SecureRandom())
        // The first default trust manager is cast to X509TrustManager, so a factory whose first
        // manager has another type throws here.
        builder.sslSocketFactory(sslContext.socketFactory, trustManagers[0] as X509TrustManager)
            .addInterceptor(OfflineCacheInterceptor.getInstance())
        // Scalars is registered before Gson, so String and primitive results go through the
        // scalars converter. The Retrofit itself comes from createRetrofit, given the configured
        // OkHttp builder.
        retrofit = Retrofit.Builder()
            .baseUrl("https://www.apiopen.top/")
            .addConverterFactory(ScalarsConverterFactory.create())
            .addConverterFactory(GsonConverterFactory.create()).createRetrofit(builder)
    }

    public fun <T> createService(service: Class<T>): T {
        return retrofit.create(service)
    }

}
