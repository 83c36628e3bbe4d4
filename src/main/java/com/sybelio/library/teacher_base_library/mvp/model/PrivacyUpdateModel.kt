/*
 * Builds the privacy-update request by passing the app key from MiddleTeacherConfig to the service
 * from BaseApiHelper. The Observable is returned as is, with no scheduling or error handling
 * added.
 */
package com.sybelio.library.teacher_base_library.mvp.model

import com.sybelio.library.teacher_base_library.api.BaseApiHelper
import com.sybelio.library.teacher_base_library.bean.PrivacyUpdateResponseBean
import com.sybelio.library.teacher_base_library.config.MiddleTeacherConfig

import io.reactivex.Observable

class PrivacyUpdateModel {
    fun getPrivacyUpdate(): Observable<PrivacyUpdateResponseBean> {
        return BaseApiHelper.getPrivacyUpdateApiService()
                .getPrivacyUpdate(MiddleTeacherConfig.APP_KEY)
    }

}
