/*
 * Fetches student or teacher homework base info, submits student questions and teacher answers,
 * and loads a knowledge tag list, each through the shared ExpandHomeworkRetrofitClientImpl service
 * wrapped in its safeApiCall. The class keeps no state, so its suspend methods may run in any
 * order from a coroutine.
 */
package com.sybelio.expandhomework.repository

import com.sybelio.expandhomework.bean.EPBaseInfoBean
import com.sybelio.expandhomework.bean.EPHCommitResponse
import com.sybelio.expandhomework.bean.EPTagResponseBean
import com.sybelio.library.network.YQResult
import com.sybelio.library.readingbook.api.ExpandHomeworkRetrofitClientImpl

class EPHomeworkInputRepository {

    suspend fun getStudentHomeworkBaseInfo(): YQResult<EPBaseInfoBean>? {
        return ExpandHomeworkRetrofitClientImpl.safeApiCall { ExpandHomeworkRetrofitClientImpl.service.loadStudentBaseInfo() }
    }

    suspend fun getTeacherHomeworkBaseInfo(): YQResult<EPBaseInfoBean>? {
        return ExpandHomeworkRetrofitClientImpl.safeApiCall { ExpandHomeworkRetrofitClientImpl.service.loadTeacherBaseInfo() }
    }

    /**
     * The task data string is passed on unchanged, and callers must handle the nullable result.
     */
    suspend fun studentCommitQuestion(mTaskData: String): YQResult<EPHCommitResponse>? {
        return ExpandHomeworkRetrofitClientImpl.safeApiCall { ExpandHomeworkRetrofitClientImpl.service.studentCommitQuestion(mTaskData) }
    }

    suspend fun teacherCommitAnswer(mTaskData: String): YQResult<EPHCommitResponse>? {
        return ExpandHomeworkRetrofitClientImpl.safeApiCall { ExpandHomeworkRetrofitClientImpl.service.teacherCommitAnswer(mTaskData) }
    }

    /**
     * All three arguments reach the service in the same order.
     */
    suspend fun getKnowledgeList(tagId: String, level: Int, subject: String): YQResult<EPTagResponseBean>? {
        return ExpandHomeworkRetrofitClientImpl.safeApiCall {
            ExpandHomeworkRetrofitClientImpl.service.getKnowledgeList(tagId, level, subject)
        }
    }


}
