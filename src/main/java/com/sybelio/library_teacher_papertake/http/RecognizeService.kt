/*
 * Declares one Retrofit POST that sends a raw request body for student number and name recognition
 * and returns a RecognizeBean.
 */
package com.sybelio.library_teacher_papertake.http

import com.sybelio.library_teacher_papertake.bean.RecognizeBean

import io.reactivex.Observable

import okhttp3.RequestBody

import retrofit2.http.Body
import retrofit2.http.POST

/**
 * description：学号识别
 */
interface RecognizeService {

    /**
     * The caller builds the whole body, including its media type.
     */
    @POST("/studentIdAndName/infer")
    fun stuNoAndNameRecognize(@Body requestBody: RequestBody): Observable<RecognizeBean>

}
