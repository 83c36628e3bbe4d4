/*
 * An Observable source that makes one blocking GET for the school list grouped by region and emits
 * it parsed into a RegionListResult. Unlike the other sources here, its client has no
 * UserAgentInterceptor and no custom timeout, and the URL carries no access token. A non-2xx
 * status or any exception becomes onError, and the call runs on the subscribing thread.
 */
package com.galvevio.master.service.net;

import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.CookieJar;

import com.galvevio.master.service.net.base.RegionListResult;

import rx.Observable;
import rx.Subscriber;

class SchoolListOnSubscribe implements Observable.OnSubscribe {

    final ApiClient api;

    SchoolListOnSubscribe(ApiClient api) {
        this.api = api;
    }

    @Override
    public void call(Object arg) {
        // The raw OnSubscribe signature delivers an Object, which is treated here as a Subscriber
        // of RegionListResult.
        Subscriber subscriber = (Subscriber<? super RegionListResult>) arg;
        fetchSchools(subscriber);
    }

    public void fetchSchools(Subscriber<? super RegionListResult> subscriber) {

        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        // With no timeout set, OkHttp's defaults apply.
        OkHttpClient client = builder.build();

        Request request = new Request.Builder().url(ApiClient.BASE_API_URL + "school/get_school_by_region_pinyin").get().build();
        try {
            Response r = client.newCall(request).execute();
            // Exactly one terminal event follows: onNext then onCompleted, or onError carrying
            // r.code().
            if (r.isSuccessful()) {
                RegionListResult rslt = new RegionListResult();
                // The full body is read as a String and parsed. An exception thrown by parse is
                // routed to onError by the catch.
                rslt.parse(r.body().string());
                subscriber.onNext(rslt);
                subscriber.onCompleted();
            } else {
                // Closing the unread body frees the connection.
                r.close();
                subscriber.onError(new Exception("response  fail. code is " + r.code()));
            }
        } catch (Exception e) {
            e.printStackTrace();
            subscriber.onError(e);
        }
    }
}
