package com.galvevio.master.service.net;

import a.ai;
import a.as;
import a.au;
import a.ba;
import a.bc;
import a.bh;

import com.galvevio.master.common.UserAgentProvider;
import com.galvevio.master.repository.AccountManager;

import java.util.concurrent.TimeUnit;

import rx.Subscriber;

/**
 * Loads the demo data for the given API name and arguments.
 */
class DemoConfigOnSubscribe implements rx.p {

    final ApiClient api;
    final String apiName;
    final String args;

    DemoConfigOnSubscribe(ApiClient api, String apiName, String args) {
        this.api = api;
        this.apiName = apiName;
        this.args = args;
    }

    @Override
    public void call(Object arg) {
        Subscriber subscriber = (Subscriber<? super String>) arg;
        fetchDemoConfig(subscriber);
    }

    /**
     * Same flow as HolidayPaperDetailOnSubscribe, but the body goes to onNext as raw text without
     * parsing. The request is sent again on every call.
     */
    public void fetchDemoConfig(Subscriber<? super String> subscriber) {


        au builder = new au();
        builder.a(20L, TimeUnit.SECONDS);
        builder.a(new UserAgentInterceptor(api, UserAgentProvider.getUserAgent()));
        as client = builder.a();

        // Uses the apiName and args names that DemoConfigInterceptor builds, plus the token read
        // now. args is sent exactly as given.
        ai url = ai.f(ApiClient.BASE_API_URL + "config/getDemoConfig").o()
                .a("access_token", AccountManager.getInstance().getUserToken())
                .a("apiName", apiName)
                .a("args", args)
                .c();
        ba request = new bc()
                .a(url)
                .a().b();

        try {
            bh r = client.a(request).b();
            // Exactly one terminal event follows: onNext then onCompleted, or onError with r.b()
            // in the message.
            if (r.c()) {
                String body = r.g().string();
                subscriber.onNext(body);
                subscriber.onCompleted();
            } else {
                subscriber.onError(new Exception("response  fail. code is " + r.b()));
            }
        } catch (Exception e) {
            // Any exception thrown above ends in onError after the stack trace is printed.
            e.printStackTrace();
            subscriber.onError(e);
        }
    }
}
