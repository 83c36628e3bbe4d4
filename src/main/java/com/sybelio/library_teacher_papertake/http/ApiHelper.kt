/*
 * Builds Retrofit service proxies for the photo-taking and recognition APIs. Each getter passes a
 * config key, a host and a service interface to RxRestfulClient.createApi, and it does so again on
 * every call.
 */
package com.sybelio.library_teacher_papertake.http

import com.sybelio.library.net.RxRestfulClient
import com.sybelio.library.teacher_base_library.config.MiddleTeacherConfig
import com.sybelio.library.teacher_base_library.interceptor.AppUrlConfig

/**
 * description：创建请求Request 用到Retrofit
 */
class ApiHelper {
    companion object {

        //mathRequest

        @JvmStatic
        fun getMathPaperService(): MathPhotoService {

            // The math service's key and host also serve EnRequest's upload-token call, so
            // changing them affects both subjects.
            return RxRestfulClient.createApi(AppUrlConfig.galvevioKey,
                    MiddleTeacherConfig.galvevioApiHost,
                    MathPhotoService::class.java)
        }

        //EnRequest

        @JvmStatic
        fun getEnPaperService(): EnPhotoService {

            // English submission and statistics calls go only to this host.
            return RxRestfulClient.createApi(AppUrlConfig.enZxKey,
                    MiddleTeacherConfig.zxPHost,
                    EnPhotoService::class.java)
        }

        //RecognizeRequest
        @JvmStatic
        fun getRecognizeService(): RecognizeService {

            return RxRestfulClient.createApi(AppUrlConfig.recognizeKey,
                    MiddleTeacherConfig.recognizeHost,
                    RecognizeService::class.java)
        }
    }
}
