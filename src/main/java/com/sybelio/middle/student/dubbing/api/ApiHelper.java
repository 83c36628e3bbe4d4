/*
 * Creates the module's two REST service interfaces through RxRestfulClient, each paired with its
 * own key and base URL from AppUrlConfig; every call goes to createApi again rather than holding
 * an instance here.
 */
package com.sybelio.middle.student.dubbing.api;

import com.sybelio.library.net.RxRestfulClient;
import com.sybelio.middle.student.dubbing.core.config.AppUrlConfig;

public class ApiHelper {

    public static DubbingApiService getDubbingApiService() {
        return RxRestfulClient.createApi(AppUrlConfig.walkmanKey, AppUrlConfig.walkmanUrl, DubbingApiService.class);
    }

    public static ZxXvtrApiService getZxXvtrApiService() {
        return RxRestfulClient.createApi(AppUrlConfig.zxXvtrKey, AppUrlConfig.zxXvtrUrl, ZxXvtrApiService.class);
    }

}
