/*
 * Returns a PrivacyUpdateResponseBean Observable from the base library's privacy-update API
 * service, keyed by MiddleTeacherConfig.APP_KEY, for the caller to subscribe to.
 */
package com.sybelio.teacher.main.model

import com.sybelio.library.teacher_base_library.api.BaseApiHelper
import com.sybelio.library.teacher_base_library.bean.PrivacyUpdateResponseBean
import com.sybelio.library.teacher_base_library.config.MiddleTeacherConfig
import io.reactivex.Observable

class ReportTabListModel {
    fun getReportTabList(): Observable<PrivacyUpdateResponseBean>{
        return BaseApiHelper.getPrivacyUpdateApiService()
                .getPrivacyUpdate(MiddleTeacherConfig.APP_KEY)
    }
}
