package com.sybelio.library.habit.api

import com.sybelio.expandhomework.bean.EPBaseInfoBean
import com.sybelio.expandhomework.bean.EPHCommitResponse
import com.sybelio.expandhomework.bean.EPTagResponseBean
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

/**
 * The requests of the homework input page (a student's question, a teacher's answer). The paths
 * are not in the code; these were chosen.
 */
interface ExpandHomeworkRequestService {

    @POST("/v1/student/expand/homework/baseinfo.api")
    suspend fun loadStudentBaseInfo(): EPBaseInfoBean?

    @POST("/v1/teacher/expand/homework/baseinfo.api")
    suspend fun loadTeacherBaseInfo(): EPBaseInfoBean?

    @FormUrlEncoded
    @POST("/v1/student/expand/homework/question/submit.api")
    suspend fun studentCommitQuestion(@Field("data") data: String): EPHCommitResponse?

    @FormUrlEncoded
    @POST("/v1/teacher/expand/homework/answer/submit.api")
    suspend fun teacherCommitAnswer(@Field("data") data: String): EPHCommitResponse?

    /**
     * The tags under tagId ("" for the first level) at level (0 for the first).
     */
    @FormUrlEncoded
    @POST("/v1/teacher/expand/homework/knowledge/list.api")
    suspend fun getKnowledgeList(
        @Field("tagId") tagId: String,
        @Field("level") level: Int,
        @Field("subject") subject: String
    ): EPTagResponseBean?
}
