package com.sybelio.library.network

import com.sybelio.library.net.RxRestfulClient
import okhttp3.Cache
import okhttp3.Interceptor
import retrofit2.HttpException
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.io.File
import java.io.IOException
import java.util.HashSet
import java.util.concurrent.CancellationException

/**
 * Base of the coroutine Retrofit clients of the library pages: the app's OkHttp client with the
 * subclass's interceptors and a response cache, Gson answers, and safeApiCall, which turns a
 * request's answer or failure into a YQResult.
 */
abstract class BaseRetrofitClient {

    /**
     * Adds this client's interceptors; they run after the app's own.
     */
    protected abstract fun addInterceptors(interceptors: HashSet<Interceptor>)

    fun <S> getService(serviceClass: Class<S>, baseUrl: String): S {
        val builder = RxRestfulClient.getInstance().config().getOkClient().newBuilder()
        val interceptors = HashSet<Interceptor>()
        addInterceptors(interceptors)
        for (interceptor in interceptors) {
            builder.addInterceptor(interceptor)
        }
        val context = RxRestfulClient.getInstance().getContext()
        if (context != null) {
            builder.cache(sharedCache(context.cacheDir))
        }
        return Retrofit.Builder()
            .baseUrl(if (baseUrl.endsWith("/")) baseUrl else "$baseUrl/")
            .client(builder.build())
            .addConverterFactory(GsonConverterFactory.create())
            .build()
            .create(serviceClass)
    }

    /**
     * Runs call; an HTTP error answers with its status code, a network failure with
     * ERROR_NETWORK, any other failure with ERROR_UNKNOWN.
     */
    suspend fun <T> safeApiCall(call: suspend () -> T?): YQResult<T> {
        return try {
            YQResult.Success(call())
        } catch (e: HttpException) {
            YQResult.Error(e.code(), e.message())
        } catch (e: IOException) {
            YQResult.Error(ERROR_NETWORK, "网络状态不好，请稍后重试")
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            YQResult.Error(ERROR_UNKNOWN, e.message)
        }
    }

    companion object {
        const val ERROR_NETWORK = -1
        const val ERROR_UNKNOWN = -2
        private const val CACHE_SIZE = 10L * 1024 * 1024

        private var cache: Cache? = null

        @Synchronized
        private fun sharedCache(cacheDir: File): Cache =
            cache ?: Cache(File(cacheDir, "yq_retrofit_cache"), CACHE_SIZE).also { cache = it }
    }
}
