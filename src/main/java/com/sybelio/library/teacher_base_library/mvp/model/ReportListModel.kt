/*
 * Exposes two report-list requests, each taken from its own BaseApiHelper service and returned as
 * is. Both return types are nullable Observables, so callers have to handle null.
 */
package com.sybelio.library.teacher_base_library.mvp.model

import com.sybelio.library.teacher_base_library.api.BaseApiHelper
import com.sybelio.library.teacher_base_library.bean.ReportListBean
import com.sybelio.library.teacher_base_library.bean.ReportOtherListBean

import io.reactivex.Observable

class ReportListModel {

    fun getReportList(): Observable<ReportListBean>? {
        return BaseApiHelper.getReportListService().getReportList()
    }

    fun getReportOtherList(): Observable<ReportOtherListBean>? {
        return BaseApiHelper.getReportOtherListService().getReportOtherList()
    }

}
