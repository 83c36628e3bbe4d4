/*
 * An Observable source that makes one blocking GET for a holiday paper's detail and emits the body
 * parsed into a JsonResponse. Each subscription builds an OkHttpClient with a 20-second connect
 * timeout and a UserAgentInterceptor, and sends the current user token as a query parameter. A
 * non-2xx status or any exception during the call or the parse becomes onError. The request runs
 * on whichever thread subscribes.
 */
package com.galvevio.master.service.net;

import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.CookieJar;

import com.galvevio.master.config.UserAgentHolder;
import com.galvevio.master.repository.AccountManager;
import com.galvevio.master.service.net.response.JsonResponse;

import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscriber;

class HolidayPaperDetailOnSubscribe implements Observable.OnSubscribe {

    final ApiClient api;
    /**
     * This value is concatenated into the path as is, so a "/" inside it would produce extra path
     * segments.
     */
    final String paperId;

    HolidayPaperDetailOnSubscribe(ApiClient api, String paperId) {
        this.api = api;
        this.paperId = paperId;
    }

    @Override
    public void call(Object arg) {
        // The raw OnSubscribe signature delivers an Object, which is treated here as a Subscriber
        // of JsonResponse.
        Subscriber subscriber = (Subscriber<? super JsonResponse>) arg;
        fetchDetail(subscriber);
    }

    public void fetchDetail(Subscriber<? super JsonResponse> subscriber) {

        // A new client is built on every subscription.
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        builder.connectTimeout(20L, TimeUnit.SECONDS);
        builder.addInterceptor(new UserAgentInterceptor(api, UserAgentHolder.getUserAgent()));
        OkHttpClient client = builder.build();

        HttpUrl url = HttpUrl.get(ApiClient.BASE_API_URL + "teacherPaper/getHolidayPaperDetail/" + paperId)
                .newBuilder()
                .addQueryParameter("access_token", AccountManager.getInstance().getUserToken())
                .build();
        Request request = new Request.Builder()
                .url(url).get().build();

        try {
            // This blocks the subscribing thread.
            Response r = client.newCall(request).execute();
            // Exactly one terminal event follows: onNext then onCompleted, or onError with r.code()
            // in the message.
            if (r.isSuccessful()) {
                JsonResponse response = new JsonResponse();
                // The whole body is read as a String before parsing. Any exception thrown by parse
                // lands in the catch below.
                response.parse(r.body().string());
                subscriber.onNext(response);
                subscriber.onCompleted();
            } else {
                // Closing the unread body releases the connection before the error is sent.
                r.close();
                subscriber.onError(new Exception("response  fail. code is " + r.code()));
            }
        } catch (Exception e) {
            // Network and read failures reach the subscriber through this branch.
            e.printStackTrace();
            subscriber.onError(e);
        }
    }
}
