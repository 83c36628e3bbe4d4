/*
 * A single POST with no fields, parsed into HomeworkListBean and served through getPenService.
 */
package com.yq.library_teacher_pen.http

import com.yq.library_teacher_pen.bean.HomeworkListBean
import io.reactivex.Observable
import retrofit2.http.POST

interface CorrectInterface {

    //作业接口
    @POST("/teacher/pen/homework/last")
    fun getHomeList(): Observable<HomeworkListBean>
}
