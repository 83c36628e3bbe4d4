/*
 * An Observable source that performs one blocking GET to the demo configuration endpoint and emits
 * the raw response body as a String. Each subscription builds its own OkHttpClient with a
 * 20-second connect timeout and a UserAgentInterceptor, then sends the stored apiName and args
 * along with the current user token. A non-2xx status or any exception while calling or reading
 * becomes onError. The call runs on whichever thread subscribes.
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

import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscriber;

/**
 * Loads the demo data for the given API name and arguments.
 */
class DemoConfigOnSubscribe implements Observable.OnSubscribe {

    final ApiClient api;
    final String apiName;
    /**
     * Expected to be JSON text built by the caller. It is sent as a single query parameter, and
     * the URL builder encodes it.
     */
    final String args;

    DemoConfigOnSubscribe(ApiClient api, String apiName, String args) {
        this.api = api;
        this.apiName = apiName;
        this.args = args;
    }

    @Override
    public void call(Object arg) {
        // The raw OnSubscribe signature delivers an Object. Here it is treated as a Subscriber of
        // String.
        Subscriber subscriber = (Subscriber<? super String>) arg;
        fetchDemoConfig(subscriber);
    }

    public void fetchDemoConfig(Subscriber<? super String> subscriber) {


        // The client is built fresh on each subscription, so connection pools are not shared
        // between calls.
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        builder.connectTimeout(20L, TimeUnit.SECONDS);
        builder.addInterceptor(new UserAgentInterceptor(api, UserAgentHolder.getUserAgent()));
        OkHttpClient client = builder.build();

        // The token is read from AccountManager when the request is made, not when the
        // subscription is built.
        HttpUrl url = HttpUrl.get(ApiClient.BASE_API_URL + "config/getDemoConfig").newBuilder()
                .addQueryParameter("access_token", AccountManager.getInstance().getUserToken())
                .addQueryParameter("apiName", apiName)
                .addQueryParameter("args", args)
                .build();
        Request request = new Request.Builder()
                .url(url)
                .get().build();

        try {
            // execute blocks until the response headers arrive or the 20-second connect timeout
            // fails.
            Response r = client.newCall(request).execute();
            // Exactly one terminal event follows: onNext then onCompleted, or onError with r.code()
            // in the message.
            if (r.isSuccessful()) {
                // string() reads the entire body into memory and closes it.
                String body = r.body().string();
                subscriber.onNext(body);
                subscriber.onCompleted();
            } else {
                // On the failure path the body is never read, so closing here returns the
                // connection to the pool.
                r.close();
                subscriber.onError(new Exception("response  fail. code is " + r.code()));
            }
        } catch (Exception e) {
            // This also covers IOException from the call and from reading the body.
            e.printStackTrace();
            subscriber.onError(e);
        }
    }
}
