/*
 * Supplies a static factory that asks RxRestfulClient for a VestaService keyed by
 * AppUrlConfig.vestaKey and aimed at MiddleTeacherConfig.vestaHost.
 */
package com.galvevio.master.service.net.service

import com.sybelio.library.net.RxRestfulClient
import com.sybelio.library.teacher_base_library.config.MiddleTeacherConfig
import com.sybelio.library.teacher_base_library.interceptor.AppUrlConfig

/**
 * API 工具集合类
 */
class BaseApiHelper {
    companion object {

        /**
         * 获取 Vesta 服务
         */
        @JvmStatic
        fun getVestaService(): VestaService {
            // Nothing is cached in this method, so each call makes a new createApi request.
            return RxRestfulClient.createApi(AppUrlConfig.vestaKey, MiddleTeacherConfig.vestaHost, VestaService::class.java)
        }

    }
}
