/*
 * Gathers in one interface the homework, user-card and trace-upload calls that CorrectInterface
 * and BBPenInterface also declare with identical paths and types. PenApiHelper serves those two
 * interfaces from different hosts.
 */
package com.yq.library_teacher_pen.http

import com.yq.library_teacher_pen.bean.BBPenUserEntity
import com.yq.library_teacher_pen.bean.HomeworkListBean
import io.reactivex.Observable
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST

interface PenInterface {


      //作业接口
    @POST("/teacher/pen/homework/last")
    fun getHomeList(): Observable<HomeworkListBean>



    //用户对应关系
    @GET("/v1/newhomework/bPen/student/cards.vpage")
    fun loadUserPage(): Observable<BBPenUserEntity>

    /**
     * 上传痕迹
     */
    @FormUrlEncoded
    @POST("/v2/teacherMobile/clazzNotice/studentmobile.api")
    fun uploadTrace(@Field("data") data: String): Observable<String>

}
