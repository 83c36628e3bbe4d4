/*
 * Declares the GET request for an activity's dubbing practice detail, sending act_id, section and
 * grade_id as query parameters and emitting the parsed detail as an Observable.
 */
package com.sybelio.teacher_dubbing.api

import com.sybelio.teacher_dubbing.bean.TeacherDubbingDetailBean
import io.reactivex.Observable
import retrofit2.http.GET
import retrofit2.http.Query

interface DubbingActiveApiService {

    @GET("/activity/teacher/dubbings/practice")
    fun getDubbingDetail(
        @Query("act_id") actId: String,
        @Query("section") section: Int,
        @Query("grade_id") gradeId: Int
    ): Observable<TeacherDubbingDetailBean>

}
