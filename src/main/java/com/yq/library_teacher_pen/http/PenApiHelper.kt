/*
 * Builds the three API services by passing RxRestfulClient.createApi a key from AppUrlConfig, a
 * host from MiddleTeacherConfig and the interface class. The key and host pick the server, and
 * each interface's leading-slash paths resolve against that host. The methods are static for Java
 * callers and keep no state, so every call goes to createApi again.
 */
package com.yq.library_teacher_pen.http

import com.sybelio.library.net.RxRestfulClient
import com.sybelio.library.teacher_base_library.config.MiddleTeacherConfig
import com.sybelio.library.teacher_base_library.interceptor.AppUrlConfig

class PenApiHelper {

    companion object {

        @JvmStatic
        fun getPenService(): CorrectInterface {
            return RxRestfulClient.createApi(
                AppUrlConfig.zxPKey,
                MiddleTeacherConfig.zxPHost,
                CorrectInterface::class.java
            )
        }

        @JvmStatic
        fun getPlatformService(): BBPenInterface {
            return RxRestfulClient.createApi(
                    AppUrlConfig.platformKey,
                    MiddleTeacherConfig.platformHost,
                    BBPenInterface::class.java
            )
        }

        @JvmStatic
        fun getVestaService(): VestaInterface {
            return RxRestfulClient.createApi(
                    AppUrlConfig.vestaKey,
                    MiddleTeacherConfig.vestaHost,
                    VestaInterface::class.java
            )
        }
    }
}
