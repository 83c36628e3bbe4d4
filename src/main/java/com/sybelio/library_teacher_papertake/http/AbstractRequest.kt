package com.sybelio.library_teacher_papertake.http

import com.sybelio.library_teacher_papertake.bean.AdmissionInfoEntity
import com.sybelio.library_teacher_papertake.bean.GetOssTokenResultBean
import com.sybelio.library_teacher_papertake.bean.UploadForNoNumBean

import io.reactivex.Observable

/**
 * description：Request请求接口
 */
abstract class AbstractRequest {
    /**
     * 获取 联邦 Token 序列化
     */
    abstract fun getOSSFederationToken(): Observable<GetOssTokenResultBean>

    /**
     * 老师教务端提交照片
     */
    abstract fun teacherSubmitPhotos(paper_id: String, group_id: Int, team_id: Int, answer_pics: String): Observable<String>

    /**
     * 老师教务端无准考证号提交照片
     */
    abstract fun anonymousSubmit(homework_id: String, group_id: Int, team_id: Int, answer_pics: String): Observable<String>

    /**
     * 准考证号提交数目
     */
    abstract fun studentSubmitStatistics(paper_id: String, group_id: Int, team_id: Int): Observable<AdmissionInfoEntity>

    /**
     * 裸卷提交数目
     */
    abstract fun anonymousSubmitInfo(paper_id: String, group_id: Int, team_id: Int): Observable<UploadForNoNumBean>
}
