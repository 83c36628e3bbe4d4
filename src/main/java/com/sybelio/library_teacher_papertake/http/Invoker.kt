/*
 * Holds one AbstractRequest and forwards each network call to it. The same calling code can
 * therefore drive the English or the math endpoints, depending on which implementation was set.
 * setApiRequest must run before any other method, and calling it again swaps the target for later
 * calls.
 */
package com.sybelio.library_teacher_papertake.http

import com.sybelio.library_teacher_papertake.bean.AdmissionInfoEntity
import com.sybelio.library_teacher_papertake.bean.GetOssTokenResultBean
import com.sybelio.library_teacher_papertake.bean.UploadForNoNumBean

import io.reactivex.Observable

/**
 * description：调用类
 */
class Invoker {

    /**
     * Reading this before setApiRequest throws UninitializedPropertyAccessException.
     */
    lateinit var mAbstractRequest: AbstractRequest

    /**
     * 初始化 网络请求
     */
    fun setApiRequest(requestApi: AbstractRequest) {

        this.mAbstractRequest = requestApi
    }

    /**
     * 获取 联邦 Token 序列化
     */
    fun getOSSFederationToken(): Observable<GetOssTokenResultBean> {

        // Returns the implementation's Observable as is, and subscribing to it starts the request.
        return mAbstractRequest.getOSSFederationToken()
    }

    /**
     * 老师教务端提交照片
     */
    fun teacherSubmitPhotos(paper_id: String, group_id: Int, team_id: Int, answer_pics: String): Observable<String> {

        return mAbstractRequest.teacherSubmitPhotos(paper_id, group_id, team_id,answer_pics)
    }

    /**
     * 老师教务端无准考证号提交照片
     */
    fun anonymousSubmit(homework_id: String, group_id: Int, team_id: Int, answer_pics: String): Observable<String> {

        return mAbstractRequest.anonymousSubmit(homework_id, group_id, team_id,answer_pics)
    }

    /**
     * 准考证号提交数目
     */
    fun studentSubmitStatistics(paper_id: String, group_id: Int, team_id: Int): Observable<AdmissionInfoEntity> {

        return mAbstractRequest.studentSubmitStatistics(paper_id, group_id, team_id)
    }

    /**
     * 裸卷提交数目
     */
    fun anonymousSubmitInfo(paper_id: String, group_id: Int, team_id: Int): Observable<UploadForNoNumBean> {

        return mAbstractRequest.anonymousSubmitInfo(paper_id, group_id, team_id)
    }
}
