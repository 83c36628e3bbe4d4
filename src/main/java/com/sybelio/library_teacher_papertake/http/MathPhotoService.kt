/*
 * Declares the Retrofit endpoints for the math photo-taking API. Both submissions are form-encoded
 * POSTs with paper_id, group_id, team_id and answer_pics. Both count lookups are GETs that carry
 * the same identifiers as query parameters.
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
 * description：RetrofitService 接口
 */
interface MathPhotoService {

    @GET("/api/2/staticrs/get_upload_token")
    fun getOSSFederationToken(): Observable<GetOssTokenResultBean>

    /**
     * answer_pics goes as a single form string, and the caller decides how any list of pictures is
     * packed into it.
     */
    @FormUrlEncoded
    @POST("/api/1/paperWork/teacherSubmitPhotos")
    fun teacherSubmitPhotos(@Field("paper_id") paper_id: String, @Field("group_id") group_id: Int,
                            @Field("team_id") team_id: Int, @Field("answer_pics") answer_pics: String): Observable<String>

    @FormUrlEncoded
    @POST("/api/1/teacher/anonymousSubmit")
    fun anonymousSubmit(@Field("paper_id") paper_id: String, @Field("group_id") group_id: Int,
                        @Field("team_id") team_id: Int, @Field("answer_pics") answer_pics: String): Observable<String>

    /**
     * Identifiers go as paper_id here, unlike homework_id in the English service.
     */
    @GET("/api/1/paperWork/teacher/anonymousSubmitInfo")
    fun anonymousSubmitInfo(@Query("paper_id") paper_id: String, @Query("group_id") group_id: Int,
                            @Query("team_id") team_id: Int): Observable<UploadForNoNumBean>

    @GET("/api/1/paperWork/studentSubmitStatistics")
    fun studentSubmitStatistics(@Query("paper_id") paper_id: String, @Query("group_id") group_id: Int,
                                @Query("team_id") team_id: Int): Observable<AdmissionInfoEntity>

}
