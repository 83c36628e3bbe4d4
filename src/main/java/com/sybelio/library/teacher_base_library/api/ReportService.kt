/*
 * Retrofit contract for two report lists, obtained through BaseApiHelper. Each is a parameterless
 * POST to its own path and returns a nullable Observable of its bean.
 */
package com.sybelio.library.teacher_base_library.api

import com.sybelio.library.teacher_base_library.bean.ReportListBean
import com.sybelio.library.teacher_base_library.bean.ReportOtherListBean

import io.reactivex.Observable

import retrofit2.http.POST

/**
 * @describe 报告列表
 */
interface ReportService {
    @POST("/mteacher/index/reportList")
    fun getReportList(): Observable<ReportListBean>?

    @POST("/mteacher/index/reportOtherList")
    fun getReportOtherList(): Observable<ReportOtherListBean>?
}
