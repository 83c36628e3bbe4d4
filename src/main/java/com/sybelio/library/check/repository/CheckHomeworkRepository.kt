/*
 * Wraps two homework API calls: one fetches a homework's check details and one submits a question
 * correction. Each goes through RetrofitClientImpl.safeApiCall, so callers get a YQResult from
 * each suspend function.
 */
package com.sybelio.library.check.repository

import com.sybelio.library.check.api.RetrofitClientImpl
import com.sybelio.library.check.bean.CheckHomeworkBean
import com.sybelio.library.check.bean.CorrectQuestionResultBean
import com.sybelio.library.network.YQResult

class CheckHomeworkRepository {

    /**
     * homeworkId is required, while courseId, questionId and sid may be null and are passed on
     * unchanged.
     */
    suspend fun checkHomeworkInfo(homeworkId: String, courseId: String?, questionId: String?, sid: Long?): YQResult<CheckHomeworkBean> =
        RetrofitClientImpl.safeApiCall { RetrofitClientImpl.service.checkHomeworkApi(homeworkId,courseId, questionId, sid) }

    suspend fun correctQuestion(data: String): YQResult<CorrectQuestionResultBean> =
        RetrofitClientImpl.safeApiCall { RetrofitClientImpl.service.correctQuestionApi(data) }

}
