/*
 * Observable source that requests version JSON from UpdateStore's url, parses it with Gson into an
 * UpdateResponse and emits its VersionInfo. A parsed VersionInfo is followed by onCompleted. A
 * failed request, unsuccessful status, parse error or missing data all become onError, which
 * UpdateSubscriber still turns into a callback.
 */
package com.galvevio.base.update;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import java.io.IOException;

import rx.Observable;
import rx.Subscriber;

class UpdateFetcher implements Observable.OnSubscribe {

    final UpdateStore store;

    UpdateFetcher(UpdateStore store) {
        this.store = store;
    }

    @Override
    public void call(Object o) {
        // The raw OnSubscribe receives an untyped subscriber, and the cast relies on it coming
        // from fetchVersion's Observable<VersionInfo>.
        requestVersion((Subscriber<? super VersionInfo>) o);
    }

    public void requestVersion(Subscriber<? super VersionInfo> subscriber) {
        OkHttpClient client = new OkHttpClient();
        // The url is read at subscription time, so setUrl must happen before checkUpdate.
        String url = store.url;
        Request request = new Request.Builder().url(url).build();
        try {
            Response response = client.newCall(request).execute();

            VersionInfo versionInfo = null;
            if (response.isSuccessful()) {
                // string() reads the whole body and closes it.
                String result = response.body().string();
                Gson gson = new Gson();
                try {
                    UpdateResponse updateResponse = gson.fromJson(result, UpdateResponse.class);
                    versionInfo = updateResponse != null ? updateResponse.getData() : null;

                } catch (JsonSyntaxException e) {
                    // 解析失败时按没有版本信息处理
                }
            } else {
                response.body().close();
            }

            if (versionInfo != null) {
                subscriber.onNext(versionInfo);
                subscriber.onCompleted();
            } else {
                // The message is empty, and the subscriber reacts only to the fact of an error.
                subscriber.onError(new Exception(""));
            }

        } catch (IOException e) {
            e.printStackTrace();
            subscriber.onError(new Exception(""));
        }
    }
}
