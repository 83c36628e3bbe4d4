package com.galvevio.master.service.net.service;

import com.galvevio.master.service.net.base.BaseResponse;
import com.galvevio.master.service.net.base.RegisterResponse;
import com.galvevio.master.service.net.base.TokenResult;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import rx.Observable;

/**
 * The sign-in endpoints in the form the older client (ApiClient) calls them: the same endpoints as
 * Service, answered in the older reply classes (net.base) its subscribers read.
 */
public interface ApiService {

    @FormUrlEncoded
    @POST(Service.API_V2_PREFIX + "auth/token")
    Observable<TokenResult> token(@Field("client_id") String clientId,
                                  @Field("client_secret") String clientSecret,
                                  @Field("grant_type") String grantType,
                                  @Field("username") String userName,
                                  @Field("password") String password);

    @FormUrlEncoded
    @POST(Service.API_V2_PREFIX + "auth/sms_teacher")
    Observable<BaseResponse> verifyCode(@Field("phone") String phone, @Field("type") String type);

    @FormUrlEncoded
    @POST(Service.API_V2_PREFIX + "auth/register")
    Observable<RegisterResponse> register(@Field("phone") String phone,
                                          @Field("password") String password,
                                          @Field("verifyCode") String verifyCode,
                                          @Field("username") String username,
                                          @Field("school") String school,
                                          @Field("role") int role);

    @FormUrlEncoded
    @POST(Service.API_V2_PREFIX + "auth/reset_password_by_code")
    Observable<BaseResponse> resetPwd(@Field("phone") String phone,
                                      @Field("verify_code") String verifyCode,
                                      @Field("password") String password,
                                      @Field("role") int role);
}
