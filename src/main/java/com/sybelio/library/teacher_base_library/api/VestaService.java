/*
 * Retrofit interface that submits a scanned QR code to the server and emits the decoded reply
 * through an RxJava Observable.
 */
package com.sybelio.library.teacher_base_library.api;

import com.sybelio.library.teacher_base_library.zxing.bean.QRCodeResult;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface VestaService {

    /**
     * Both arguments are sent form-encoded, so the boolean travels as its text form.
     */
    @FormUrlEncoded
    @POST("/v1/user/qrcode")
    Observable<QRCodeResult> teacherCenter(@Field("qr_code") String qrcode,
                                           @Field("need_login")boolean needLogin);
}
