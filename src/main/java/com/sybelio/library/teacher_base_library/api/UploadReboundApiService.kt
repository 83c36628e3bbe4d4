/*
 * Retrofit contract with a single parameterless GET on the upload rebound path, returning an
 * Observable of its response bean.
 */
package com.sybelio.library.teacher_base_library.api

import com.sybelio.library.teacher_base_library.bean.UploadReboundResponseBean

import io.reactivex.Observable

import retrofit2.http.GET

interface UploadReboundApiService {
    @GET("/upload/rebound")
    fun getUploadRebound(): Observable<UploadReboundResponseBean>

}
