/*
 * Implements AbstractRequest for English by forwarding each call to the English Retrofit service.
 * The upload token is the one exception, and it comes from the math service. Each call gets a new
 * service from ApiHelper and returns its Observable unchanged, so nothing is sent until something
 * subscribes.
 */
package com.sybelio.library_teacher_papertake.http

import com.sybelio.library_teacher_papertake.bean.AdmissionInfoEntity
import com.sybelio.library_teacher_papertake.bean.GetOssTokenResultBean
import com.sybelio.library_teacher_papertake.bean.UploadForNoNumBean

import io.reactivex.Observable

/**
 * description：英语教务拍照Request
 */
class EnRequest : AbstractRequest() {

    override fun getOSSFederationToken(): Observable<GetOssTokenResultBean> {
        // The token is requested with the math host and key, not through EnPhotoService's token
        // endpoint.
        return ApiHelper.getMathPaperService().getOSSFederationToken()
    }

    override fun teacherSubmitPhotos(paper_id: String, group_id: Int, team_id: Int, answer_pics: String): Observable<String> {

        // paper_id is sent as the service's homework_id field.
        return ApiHelper.getEnPaperService().teacherSubmitPhotos(paper_id,group_id,team_id,answer_pics)
    }

    override fun anonymousSubmit(paper_id: String, group_id: Int, team_id: Int, answer_pics: String): Observable<String> {

        return ApiHelper.getEnPaperService().anonymousSubmit(paper_id,group_id,team_id,answer_pics)

    }

    override fun studentSubmitStatistics(paper_id: String, group_id: Int, team_id: Int): Observable<AdmissionInfoEntity> {

        return ApiHelper.getEnPaperService().studentSubmitStatistics(paper_id,group_id,team_id)

    }

    override fun anonymousSubmitInfo(paper_id: String, group_id: Int, team_id: Int): Observable<UploadForNoNumBean> {

        return ApiHelper.getEnPaperService().anonymousSubmitInfo(paper_id,group_id,team_id)

    }


}
