/*
 * Retrofit contract for the privacy-update check, obtained through BaseApiHelper. One form-encoded
 * POST sends the client name and returns the parsed response as an RxJava Observable.
 */
package com.sybelio.library.teacher_base_library.api

import com.sybelio.library.teacher_base_library.bean.PrivacyUpdateResponseBean

import io.reactivex.Observable

import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

/**
 * @describe 隐私政策
 */
interface PrivacyUpdateApiService {
    @POST("/protocol/alert.vpage")
    @FormUrlEncoded
    fun getPrivacyUpdate(@Field("client_name") client_name: String): Observable<PrivacyUpdateResponseBean>
}
