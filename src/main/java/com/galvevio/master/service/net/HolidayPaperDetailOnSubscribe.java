package com.galvevio.master.service.net;

import a.ai;
import a.as;
import a.au;
import a.ba;
import a.bc;
import a.bh;

import com.galvevio.master.common.UserAgentProvider;
import com.galvevio.master.repository.AccountManager;
import com.galvevio.master.service.net.response.JsonResponse;

import java.util.concurrent.TimeUnit;

import rx.Subscriber;

/**
 * Builds a new client and sends a new request on every call. Nothing is cached between
 * subscriptions.
 */
class HolidayPaperDetailOnSubscribe implements rx.p {

    final ApiClient api;
    final String paperId;

    HolidayPaperDetailOnSubscribe(ApiClient api, String paperId) {
        this.api = api;
        this.paperId = paperId;
    }

    @Override
    public void call(Object arg) {
        Subscriber subscriber = (Subscriber<? super JsonResponse>) arg;
        fetchDetail(subscriber);
    }

    public void fetchDetail(Subscriber<? super JsonResponse> subscriber) {

        au builder = new au();
        builder.a(20L, TimeUnit.SECONDS);
        builder.a(new UserAgentInterceptor(api, UserAgentProvider.getUserAgent()));
        as client = builder.a();

        // The token is read when the request is built, so a token changed after construction is
        // still used.
        ai url = ai.f(ApiClient.BASE_API_URL + "teacherPaper/getHolidayPaperDetail/" + paperId)
                .o()
                .a("access_token", AccountManager.getInstance().getUserToken())
                .c();
        ba request = new bc()
                .a(url).a().b();

        try {
            bh r = client.a(request).b();
            // Exactly one terminal event follows: onNext then onCompleted, or onError with r.b()
            // in the message.
            if (r.c()) {
                JsonResponse response = new JsonResponse();
                response.parse(r.g().string());
                subscriber.onNext(response);
                subscriber.onCompleted();
            } else {
                subscriber.onError(new Exception("response  fail. code is " + r.b()));
            }
        } catch (Exception e) {
            // Any exception thrown above, after the stack trace is printed, ends in onError.
            e.printStackTrace();
            subscriber.onError(e);
        }
    }
}
