/*
 * Declares Retrofit endpoints for phone verification, registration, password reset, teacher login,
 * token issue, SMS codes and the city list. Each method returns an RxJava 1 Observable that emits
 * the parsed response bean. GET methods send their arguments as query parameters, while each POST
 * is form-encoded, with every argument sent as a @Field. Each path joins a prefix constant with a
 * relative path inside the annotation, so the prefixes must stay compile-time constants.
 */
package com.galvevio.master.service.net.service;

import com.galvevio.master.service.net.bean.GetCityResultBean;
import com.galvevio.master.service.net.bean.GetRegisterResultBean;
import com.galvevio.master.service.net.bean.ResultBean;
import com.galvevio.master.service.net.bean.TokenBean;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

import rx.Observable;

public interface Service {

    String API_PREFIX = "/api/";
    /**
     * API_V1_ROOT holds the same text as this constant, but it is a separate field, so changing
     * one leaves the other as it is. The shown endpoints build only on API_V1_ROOT and
     * API_V2_PREFIX.
     */
    String API_V1_PREFIX = "/api/1/";
    String API_V2_PREFIX = "/api/2/";

    String API_V1_ROOT = "/api/1/";

    /**
     * The code is sent under the key "verify_code". The role travels as an int that Retrofit
     * writes as its decimal text.
     */
    @GET(Service.API_V1_ROOT + "auth/check_verify_code")
    Observable<ResultBean> checkVerifyCode(@Query("phone") String phone,
                                           @Query("role") int role,
                                           @Query("verify_code") String verify_code);

    @GET(Service.API_V1_ROOT + "city/")
    Observable<GetCityResultBean> getCities();

    /**
     * Here the code goes out as "verifyCode", while the other endpoints use "verify_code". The
     * field keys are part of the server's form contract, so they cannot be aligned on one side
     * only.
     */
    @FormUrlEncoded
    @POST(Service.API_V2_PREFIX + "auth/register")
    Observable<GetRegisterResultBean> register(@Field("phone") String phone,
                                               @Field("verifyCode") String verifyCode,
                                               @Field("password") String password,
                                               @Field("username") String username,
                                               @Field("school") String school,
                                               @Field("teach_book_id") String teachBookId,
                                               @Field("role") int role);

    @FormUrlEncoded
    @POST(Service.API_V2_PREFIX + "auth/reset_password_by_code")
    Observable<ResultBean> resetPasswordByCode(@Field("phone") String phone,
                                               @Field("verify_code") String verifyCode,
                                               @Field("password") String password,
                                               @Field("role") int role);

    /**
     * The mobile argument is posted under the key "phone".
     */
    @FormUrlEncoded
    @POST(Service.API_V1_ROOT + "auth/login_teacher")
    Observable<ResultBean> cookie(@Field("phone") String mobile,
                                  @Field("password") String password);

    /**
     * Posts the client id, client secret, grant type, user name and password as the form of an
     * OAuth 2 token request, and the server answers with a TokenBean.
     */
    @FormUrlEncoded
    @POST(Service.API_V2_PREFIX + "auth/token")
    Observable<TokenBean> token(@Field("client_id") String clientId,
                                @Field("client_secret") String clientSecret,
                                @Field("grant_type") String grantType,
                                @Field("username") String userName,
                                @Field("password") String password);

    /**
     * The type is passed through as a plain string, and no check is made on it here.
     */
    @FormUrlEncoded
    @POST(Service.API_V2_PREFIX + "auth/sms_teacher")
    Observable<ResultBean> verifyCode(@Field("phone") String phone, @Field("type") String type);

}
