/*
 * Implements AbstractRequest for math by sending every call, the upload token included, to the
 * math Retrofit service from ApiHelper. Each call gets a new service from ApiHelper and returns
 * the resulting Observable without scheduling or error handling, which leaves both to the
 * subscriber.
 */
package com.sybelio.library_teacher_papertake.http

import com.sybelio.library_teacher_papertake.bean.AdmissionInfoEntity
import com.sybelio.library_teacher_papertake.bean.GetOssTokenResultBean
import com.sybelio.library_teacher_papertake.bean.UploadForNoNumBean

import io.reactivex.Observable

/**
 * description：数学教务拍照Request
 */
class MathRequest : AbstractRequest() {



    override fun getOSSFederationToken(): Observable<GetOssTokenResultBean> {

        // EnRequest also gets its token through this same math service call.
        return ApiHelper.getMathPaperService().getOSSFederationToken()

    }

    override fun teacherSubmitPhotos(paper_id: String, group_id: Int, team_id: Int, answer_pics: String): Observable<String> {

        return ApiHelper.getMathPaperService().teacherSubmitPhotos(paper_id, group_id, team_id, answer_pics)

    }

    override fun anonymousSubmit(paper_id: String, group_id: Int, team_id: Int, answer_pics: String): Observable<String> {

        return ApiHelper.getMathPaperService().anonymousSubmit(paper_id, group_id, team_id, answer_pics)

    }

    override fun studentSubmitStatistics(paper_id: String, group_id: Int, team_id: Int): Observable<AdmissionInfoEntity> {

        return ApiHelper.getMathPaperService().studentSubmitStatistics(paper_id, group_id, team_id)

    }

    override fun anonymousSubmitInfo(paper_id: String, group_id: Int, team_id: Int): Observable<UploadForNoNumBean> {

        return ApiHelper.getMathPaperService().anonymousSubmitInfo(paper_id, group_id, team_id)

    }

}
