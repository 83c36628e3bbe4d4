/*
 * Builds the typed network service interfaces for the teacher library through static companion
 * methods that Java can call. Each method gives RxRestfulClient.createApi a key, a base URL and
 * the interface class, then casts the returned object to that interface. The main service
 * assembles its base URL when it is called, from a scheme constant and a host. Every other service
 * takes a ready-made base URL constant. Nothing is stored here, and each call goes back to
 * createApi.
 */
package com.sybelio.library.teacher_base_library.api

import com.sybelio.config.BaseConfig
import com.sybelio.library.net.RxRestfulClient
import com.sybelio.library.teacher_base_library.config.MiddleTeacherConfig
import com.sybelio.library.teacher_base_library.interceptor.AppUrlConfig
import com.sybelio.library.teacher_base_library.service.ZxService

class BaseApiHelper {
    companion object {
        @JvmStatic
        fun getVestaService(): VestaService {
            return RxRestfulClient.createApi(AppUrlConfig.VESTA_URL_KEY, AppUrlConfig.VESTA_BASE_URL, VestaService::class.java) as VestaService
        }

        @JvmStatic
        fun getMainService(): MainService {
            // Unlike the other getters, this base URL is joined as the scheme constant, then
            // "://", then the host from the teacher config.
            return RxRestfulClient.createApi(
                AppUrlConfig.MAIN_URL_KEY,
                "${BaseConfig.YR_SMBLOG_SCHEME}://${MiddleTeacherConfig.MAIN_HOST}",
                MainService::class.java
            ) as MainService
        }

        @JvmStatic
        fun getZxService(): ZxService {
            return RxRestfulClient.createApi(AppUrlConfig.ZX_URL_KEY, MiddleTeacherConfig.ZX_BASE_URL, ZxService::class.java) as ZxService
        }

        /**
         * 隐私更新
         */
        @JvmStatic
        fun getPrivacyUpdateApiService(): PrivacyUpdateApiService {
            return RxRestfulClient.createApi(AppUrlConfig.PRIVACY_URL_KEY, MiddleTeacherConfig.PRIVACY_UPDATE_BASE_URL, PrivacyUpdateApiService::class.java) as PrivacyUpdateApiService
        }

        /**
         * 报告列表
         */
        @JvmStatic
        fun getReportListService(): ReportService {
            return RxRestfulClient.createApi(AppUrlConfig.REPORT_URL, AppUrlConfig.REPORT_URL, ReportService::class.java) as ReportService
        }

        /**
         * 其他报告列表
         */
        @JvmStatic
        fun getReportOtherListService(): ReportService {
            return RxRestfulClient.createApi(AppUrlConfig.REPORT_URL, AppUrlConfig.REPORT_URL, ReportService::class.java) as ReportService
        }

        @JvmStatic
        fun getUploadReboundApiService(): UploadReboundApiService {
            return RxRestfulClient.createApi(AppUrlConfig.UPLOAD_REBOUND_URL_KEY, AppUrlConfig.UPLOAD_REBOUND_BASE_URL, UploadReboundApiService::class.java) as UploadReboundApiService
        }
    }
}
