/*
 * Forwards each detail request directly to the matching ApiHelper service without mapping or
 * threading. Each returned Observable sends its request only once subscribed.
 */
package com.sybelio.teacher_dubbing.mvp.model

import com.sybelio.teacher_dubbing.api.ApiHelper
import com.sybelio.teacher_dubbing.bean.TeacherDubbingDetailBean
import com.sybelio.teacher_dubbing.mvp.contract.DubbingPreviewContract
import io.reactivex.Observable

class DubbingModel : DubbingPreviewContract.Model {
    override fun getDubbingDetail(id: String): Observable<TeacherDubbingDetailBean> {
        return ApiHelper.getDubbingApiService().getDubbingDetail(id)
    }

    override fun getDubbingActiveDetail(actId: String, section: Int, gradeId: Int): Observable<TeacherDubbingDetailBean> {
        return ApiHelper.getDubbingActiveApiService().getDubbingDetail(actId, section, gradeId)
    }
}
