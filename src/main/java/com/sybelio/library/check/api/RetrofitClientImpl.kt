/*
 * Supplies a lazily built Retrofit service for the homework API. It adds one interceptor that
 * sends offline requests to the cache and sets caching headers on every response.
 */
package com.sybelio.library.check.api

import com.sybelio.config.BaseAppInfoConfig
import com.sybelio.library.network.BaseRetrofitClient
import com.sybelio.network.NetworkUtils
import okhttp3.CacheControl
import okhttp3.Interceptor
import java.util.HashSet

object RetrofitClientImpl : BaseRetrofitClient() {

    override fun addInterceptors(interceptors: HashSet<Interceptor>) {
        // Forces the cache when offline and rewrites the response's Cache-Control header
        interceptors.add(Interceptor { chain ->
            var request = chain.request()
            if (!NetworkUtils.isNetworkAvailable()) {
                // With FORCE_CACHE, OkHttp answers only from the cache and returns a 504 when
                // nothing is stored.
                request = request.newBuilder().cacheControl(CacheControl.FORCE_CACHE).build()
            }
            val originalResponse = chain.proceed(request)
            // Connectivity is checked again after proceed, so the header choice follows the state
            // when the response comes back.
            if (NetworkUtils.isNetworkAvailable()) {
                // Online responses may be reused for 3600 seconds, one hour.
                val cacheControl = "public, max-age=${60 * 60}"
                originalResponse.newBuilder().removeHeader("Pragma").header("Cache-Control", cacheControl).build()
            } else {
                // A max-stale of 2,419,200 seconds lets cached entries be served for 28 days.
                val cacheControl = "public, only-if-cached, max-stale=${60 * 60 * 24 * 28}"
                originalResponse.newBuilder().removeHeader("Pragma").header("Cache-Control", cacheControl).build()
            }
        })
    }

    /**
     * Built on first access with the host read at that moment.
     */
    val service: CheckHomeworkRequestService by lazy { getService(CheckHomeworkRequestService::class.java, BaseAppInfoConfig.getHost()) }
}
