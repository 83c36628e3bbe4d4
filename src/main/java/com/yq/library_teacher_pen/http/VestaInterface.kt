/*
 * One form-encoded POST sends isO2O as an integer field and parses the reply into PenEntranceBean.
 * It is built by getVestaService.
 */
package com.yq.library_teacher_pen.http

import com.yq.library_teacher_pen.bean.PenEntranceBean
import io.reactivex.Observable
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface VestaInterface {
    @FormUrlEncoded
    @POST("/pen/teacher/entrance")
    fun penEntrance(@Field("isO2O") isO2O: Int): Observable<PenEntranceBean>
}
