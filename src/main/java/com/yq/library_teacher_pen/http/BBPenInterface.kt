/*
 * Retrofit calls for the host used by PenApiHelper.getPlatformService. One GET parses a
 * BBPenUserEntity. Four form-encoded POSTs each send string fields and return the raw reply as an
 * Observable of String. Nothing is sent until a caller subscribes.
 */
package com.yq.library_teacher_pen.http

import com.yq.library_teacher_pen.bean.BBPenUserEntity
import io.reactivex.Observable
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST

interface BBPenInterface {

    @GET("/v1/newhomework/bPen/student/cards.vpage")
    fun loadUserPage(): Observable<BBPenUserEntity>

    @FormUrlEncoded
    @POST("/v1/newhomework/bPen/offLineHandwriting.vpage")
    fun uploadOffline(@Field("url") url: String, @Field("vendor") vendor: String): Observable<String>

    @FormUrlEncoded
    @POST("/v1/newhomework/bPen/teacher/try/handwriting.vpage")
    fun uploadTryDoTraceHandwriting(@Field("data") data: String): Observable<String>

    @FormUrlEncoded
    @POST("/v1/newhomework/bPen/handwriting.vpage")
    fun uploadTraceHandwriting(@Field("data") data: String): Observable<String>

    @FormUrlEncoded
    @POST("/v2/teacherMobile/clazzNotice/studentmobile.api")
    fun uploadTrace(@Field("data") data: String): Observable<String>
}
