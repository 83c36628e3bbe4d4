/*
 * Declares a form-encoded POST that sends the dubbing id as the id field and emits the parsed
 * detail as an Observable.
 */
package com.sybelio.teacher_dubbing.api

import com.sybelio.teacher_dubbing.bean.TeacherDubbingDetailBean
import io.reactivex.Observable
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface DubbingApiService {

    @FormUrlEncoded
    @POST("/zx/mteacher/dubbing/detail")
    fun getDubbingDetail(@Field("id") id: String): Observable<TeacherDubbingDetailBean>
}
