/*
 * Builds one ExpandHomeworkRequestService through BaseRetrofitClient.getService against the host
 * from BaseAppInfoConfig. It is created on the first read of service and the same instance is
 * returned after that. The added interceptor passes each request on unchanged.
 */
package com.sybelio.library.readingbook.api

import com.sybelio.config.BaseAppInfoConfig
import com.sybelio.library.habit.api.ExpandHomeworkRequestService
import com.sybelio.library.network.BaseRetrofitClient
import okhttp3.Interceptor
import java.util.HashSet

object ExpandHomeworkRetrofitClientImpl : BaseRetrofitClient() {

    private val serviceLazy = kotlin.lazy {
        getService(
            ExpandHomeworkRequestService::class.java,
            BaseAppInfoConfig.getHost()
        ) as ExpandHomeworkRequestService
    }

    override fun addInterceptors(interceptors: HashSet<Interceptor>) {
        interceptors.add(Interceptor { chain -> chain.proceed(chain.request()) })
    }

    val service: ExpandHomeworkRequestService by serviceLazy
}
