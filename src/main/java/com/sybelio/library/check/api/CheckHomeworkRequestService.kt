/*
 * Retrofit interface with three form-encoded POST calls, written as suspend functions. Each
 * returns a nullable bean parsed from the response body. Calls are made through
 * RetrofitClientImpl.service.
 */
package com.sybelio.library.check.api

import com.sybelio.library.check.bean.CheckHomeworkBean
import com.sybelio.library.check.bean.CorrectQuestionResultBean
import com.sybelio.library.check.bean.TestInfoBean
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface CheckHomeworkRequestService {

    /**
     * Retrofit leaves out a form field whose value is null, so only homeworkId is always sent
     * here.
     */
    @FormUrlEncoded
    @POST("/v1/teacher/new/report/microcourse/correctlist.api")
    suspend fun checkHomeworkApi(
        @Field("homeworkId") homeworkId: String,
        @Field("courseId") courseId: String?,
        @Field("questionId") questionId: String?,
        @Field("sid") sid: Long?,
    ): CheckHomeworkBean?

    @FormUrlEncoded
    @POST("/v1/student/outside/reading/bookcatalog.api")
    suspend fun testApi(@Field("id") id: String): TestInfoBean?

    @FormUrlEncoded
    @POST("/v1/teacher/new/report/correctquestion.api")
    suspend fun correctQuestionApi(@Field("data") data: String): CorrectQuestionResultBean?
}
