/*
 * Declares the Retrofit endpoints for the English photo-taking API. The method names and return
 * types match the math service, but the paths differ and paper identifiers are sent as
 * homework_id.
 */
package com.sybelio.library_teacher_papertake.http

import com.sybelio.library_teacher_papertake.bean.AdmissionInfoEntity
import com.sybelio.library_teacher_papertake.bean.GetOssTokenResultBean
import com.sybelio.library_teacher_papertake.bean.UploadForNoNumBean

import io.reactivex.Observable

import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * description：英语数学区分做成两个Service接口
 */
interface EnPhotoService {

    /**
     * Same path as the math token endpoint, though EnRequest gets its token through the math
     * service instead.
     */
    @GET("/api/2/staticrs/get_upload_token")
    fun getOSSFederationToken(): Observable<GetOssTokenResultBean>

    /**
     * Form-encoded POST. EnRequest passes its paper_id as the first argument, so it arrives under
     * homework_id.
     */
    @FormUrlEncoded
    @POST("/teacher/photo/upload/withNum")
    fun teacherSubmitPhotos(@Field("homework_id") homework_id: String, @Field("group_id") group_id: Int,
                            @Field("team_id") team_id: Int, @Field("answer_pics") answer_pics: String): Observable<String>

    @FormUrlEncoded
    @POST("/teacher/photo/upload/noNum")
    fun anonymousSubmit(@Field("homework_id") homework_id: String, @Field("group_id") group_id: Int,
                        @Field("team_id") team_id: Int, @Field("answer_pics") answer_pics: String): Observable<String>

    /**
     * GET with query parameters, while the numbered-statistics call below is a form POST.
     */
    @GET("/teacher/photo/upload/recordNoNum")
    fun anonymousSubmitInfo(@Query("homework_id") homework_id: String, @Query("group_id") group_id: Int,
                            @Query("team_id") team_id: Int): Observable<UploadForNoNumBean>

    /**
     * Uses a form POST here, where the math service uses GET with query parameters for the same
     * statistic.
     */
    @FormUrlEncoded
    @POST("/teacher/photo/upload/recordWithNum")
    fun studentSubmitStatistics(@Field("homework_id") homework_id: String, @Field("group_id") group_id: Int,
                                @Field("team_id") team_id: Int): Observable<AdmissionInfoEntity>

}
