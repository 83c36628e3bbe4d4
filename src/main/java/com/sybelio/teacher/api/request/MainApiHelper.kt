/*
 * Builds MainApiService clients, one factory per backend. Each factory hands
 * RxRestfulClient.createApi a value from AppUrlConfig, a host (from MiddleTeacherConfig except in
 * getApiService) and the same MainApiService interface, so one interface is reached through
 * several hosts. The interface does not record which host serves which path, so a caller must pick
 * the factory whose host matches the endpoint it invokes.
 */
package com.sybelio.teacher.api.request

import com.sybelio.library.net.RxRestfulClient
import com.sybelio.library.teacher_base_library.config.MiddleTeacherConfig
import com.sybelio.library.teacher_base_library.interceptor.AppUrlConfig

class MainApiHelper {
    companion object {

        @JvmStatic
        fun getApiService(): MainApiService {
            // Unlike the other factories, both the key and the host here come from AppUrlConfig.
            return RxRestfulClient.createApi(
                AppUrlConfig.dubbingKey,
                AppUrlConfig.dubbingUrl,
                MainApiService::class.java
            )
        }

        /**
         * 获取请求的年级属性
         */
        @JvmStatic
        fun getGradeRequest(): MainApiService {
            return RxRestfulClient.createApi(
                AppUrlConfig.zxNewKey,
                MiddleTeacherConfig.zxUrl,
                MainApiService::class.java
            )
        }


        @JvmStatic
        fun getListenSpeakExamLastService(): MainApiService {
            // Passes the same key and host as getGradeRequest, so both factories build clients for
            // the same backend; only the method name shows which endpoint the caller intends.
            return RxRestfulClient.createApi(
                AppUrlConfig.zxNewKey,
                MiddleTeacherConfig.zxUrl,
                MainApiService::class.java
            )
        }

        @JvmStatic
        fun getMainApiService(): MainApiService {
            // The first argument here is AppUrlConfig.vestaUrl, paired with the vestaHost host.
            return RxRestfulClient.createApi(
                AppUrlConfig.vestaUrl,
                MiddleTeacherConfig.vestaHost,
                MainApiService::class.java
            )
        }

        /**
         * 平台相关服务
         */
        @JvmStatic
        fun getPlatformService(): MainApiService {
            return RxRestfulClient.createApi(
                AppUrlConfig.platformKey,
                MiddleTeacherConfig.baseHostUrl,
                MainApiService::class.java
            )
        }

        @JvmStatic
        fun getPublishTestService(): MainApiService {
            // Builds the client on the zy host, which is where getPublishTestBean's /v1/assign
            // path is expected to resolve.
            return RxRestfulClient.createApi(
                AppUrlConfig.zyNewKey,
                MiddleTeacherConfig.zyUrl,
                MainApiService::class.java
            )
        }


        @JvmStatic
        fun getZxExamService(): MainApiService {
            return RxRestfulClient.createApi(
                AppUrlConfig.zxExamNewKey,
                MiddleTeacherConfig.zxexamHost,
                MainApiService::class.java
            )
        }

        @JvmStatic
        fun getZxPApiService(): MainApiService {
            return RxRestfulClient.createApi(
                AppUrlConfig.zxPKey,
                MiddleTeacherConfig.zxPHost,
                MainApiService::class.java
            )
        }
    }
}
