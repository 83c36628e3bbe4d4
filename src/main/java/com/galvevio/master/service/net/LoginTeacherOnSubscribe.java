package com.galvevio.master.service.net;

import a.ab;
import a.ad;
import a.as;
import a.au;
import a.ba;
import a.bc;
import a.bh;
import a.w;

import com.google.gson.Gson;
import com.galvevio.master.service.net.base.SchoolListResponse;

import java.util.ArrayList;

import rx.Observable;
import rx.Subscriber;

/**
 * Performs the teacher login when subscribed. The subscribing thread is blocked until the reply
 * arrives or fails.
 */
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
        // This list is shared with the jar, which appends into it while the request runs.
        ArrayList cookies = new ArrayList();
        w cj = apiClient.createCookieJar(cookies);
        au builder = new au();
        builder.a(cj);
        as httpClient = builder.a();
        ad formBuilder = new ad();
        formBuilder.a("phone", this.phone)
                .a("password", this.password);
        ab formBody = formBuilder.a();
        // phone and password are added to formBody, which is attached to this request.
        ba httpReq = (new bc()).a(ApiClient.BASE_API_URL + "auth/login_teacher").a(formBody).b();

        try {
            bh httpRep = httpClient.a(httpReq).b();
            if(httpRep.c()) {
                Gson gson = new Gson();
                SchoolListResponse schoolListResponse = gson.fromJson(httpRep.g().string(), SchoolListResponse.class);
                // This must run after the request, once the jar has filled the list. If the body
                // is empty, Gson returns null and this line throws, which the catch turns into
                // onError.
                schoolListResponse.setSchools(cookies);
                subscriber.onNext(schoolListResponse);
                subscriber.onCompleted();
            } else {
                subscriber.onError(new Exception("response  fail. code is " + httpRep.b()));
            }
        } catch (Exception e) {
            e.printStackTrace();
            subscriber.onError(e);
        }

    }
}
