/*
 * Builds the two dubbing service interfaces through RxRestfulClient.createApi, each under its own
 * AppUrlConfig key and base host. createApi is called again on every getter call.
 */
package com.sybelio.teacher_dubbing.api

import com.sybelio.config.BaseConfig
import com.sybelio.library.net.RxRestfulClient
import com.sybelio.library.teacher_base_library.config.MiddleTeacherConfig
import com.sybelio.library.teacher_base_library.interceptor.AppUrlConfig

class ApiHelper {

    companion object {

        @JvmStatic
        fun getDubbingActiveApiService(): DubbingActiveApiService {
            return RxRestfulClient.createApi(
                AppUrlConfig.DUBBING_ACTIVE_KEY,
                MiddleTeacherConfig.zxXvtrHost,
                DubbingActiveApiService::class.java
            )
        }

        @JvmStatic
        fun getDubbingApiService(): DubbingApiService {
            // Unlike the activity service, this base address is assembled from a configured scheme
            // and the host-with-port value.
            return RxRestfulClient.createApi(
                AppUrlConfig.DUBBING_KEY,
                "${BaseConfig.YR_SMBLOG_SCHEME}://${MiddleTeacherConfig.hostWithPort}",
                DubbingApiService::class.java
            )
        }
    }
}
