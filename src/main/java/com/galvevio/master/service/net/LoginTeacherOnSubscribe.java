/*
 * Logs a teacher in with one blocking form POST to auth/login_teacher per subscription, and emits
 * the parsed SchoolListResponse. call casts its argument to a Subscriber and delegates to
 * loginTeacher. loginTeacher builds a fresh OkHttpClient around a cookie jar from
 * ApiClient.createCookieJar, posts phone and password as form fields, and parses the body with
 * Gson. A successful status gives onNext then onCompleted, and any other status or any exception
 * gives onError.
 */
package com.galvevio.master.service.net;

import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.CookieJar;

import com.google.gson.Gson;
import com.galvevio.master.service.net.base.SchoolListResponse;

import java.util.ArrayList;

import rx.Observable;
import rx.Subscriber;

class LoginTeacherOnSubscribe implements Observable.OnSubscribe {
    final ApiClient apiClient;
    final String phone;
    final String password;

    LoginTeacherOnSubscribe( ApiClient apiClient,String phone, String password) {
        this.apiClient = apiClient;
        this.phone = phone;
        this.password = password;
    }

    @Override
    public void call(Object arg) {
        this.loginTeacher((Subscriber)arg);
    }

    public void loginTeacher(Subscriber subscriber) {
        // The same list object is handed to createCookieJar and later to setSchools, so whatever
        // the jar stores in it during the call travels with the response.
        ArrayList cookies = new ArrayList();
        CookieJar cj = apiClient.createCookieJar(cookies);
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        builder.cookieJar(cj);
        OkHttpClient httpClient = builder.build();
        FormBody.Builder formBuilder = new FormBody.Builder();
        formBuilder.add("phone", this.phone)
                .add("password", this.password);
        FormBody formBody = formBuilder.build();
        Request httpReq = new Request.Builder().url(ApiClient.BASE_API_URL + "auth/login_teacher").post(formBody).build();

        try {
            Response httpRep = httpClient.newCall(httpReq).execute();
            if(httpRep.isSuccessful()) {
                Gson gson = new Gson();
                SchoolListResponse schoolListResponse = gson.fromJson(httpRep.body().string(), SchoolListResponse.class);
                schoolListResponse.setSchools(cookies);
                subscriber.onNext(schoolListResponse);
                subscriber.onCompleted();
            } else {
                httpRep.body().close();
                subscriber.onError(new Exception("response  fail. code is " + httpRep.code()));
            }
        } catch (Exception e) {
            e.printStackTrace();
            subscriber.onError(e);
        }

    }
}
