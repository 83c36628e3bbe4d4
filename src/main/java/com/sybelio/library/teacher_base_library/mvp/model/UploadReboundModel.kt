/*
 * Returns the upload-rebound Observable from its BaseApiHelper service, adding no scheduling,
 * mapping or error handling.
 */
package com.sybelio.library.teacher_base_library.mvp.model

import com.sybelio.library.teacher_base_library.api.BaseApiHelper
import com.sybelio.library.teacher_base_library.bean.UploadReboundResponseBean

import io.reactivex.Observable

class UploadReboundModel {
    fun getUploadRebound():Observable<UploadReboundResponseBean>{
        return BaseApiHelper.getUploadReboundApiService().getUploadRebound()
    }
}
