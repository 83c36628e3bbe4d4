package com.galvevio.common.config;

import android.text.TextUtils;

import com.galvevio.master.manager.CustomGson;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import rx.Observable;
import rx.Subscriber;

/**
 * Reads the dispatch file (a JSON list of ValidConfigBean) that tells each app which API and
 * website addresses to use.
 */
public class ConfigManager {
    private static final int TIMEOUT_SECONDS = 20;
    private static ConfigManager sInstance;

    private final OkHttpClient client = new OkHttpClient.Builder()
            .connectTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
            .readTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
            .build();

    public static synchronized ConfigManager getsInstance() {
        if (sInstance == null) {
            sInstance = new ConfigManager();
        }
        return sInstance;
    }

    /**
     * Downloads the dispatch file when subscribed and emits the first entry for app that names
     * both an API and a website address, or null when there is none. A failed download or an
     * unreadable file is an error.
     */
    public Observable<ValidConfigBean> getValidConfig(final int app, final String url) {
        return Observable.create(new Observable.OnSubscribe<ValidConfigBean>() {
            @Override
            public void call(Subscriber<? super ValidConfigBean> subscriber) {
                try {
                    ValidConfigBean valid = null;
                    for (ValidConfigBean bean : download(url)) {
                        if (bean != null && bean.getApp() == app
                                && !TextUtils.isEmpty(bean.getApi()) && !TextUtils.isEmpty(bean.getWebsite())) {
                            valid = bean;
                            break;
                        }
                    }
                    subscriber.onNext(valid);
                    subscriber.onCompleted();
                } catch (Exception e) {
                    subscriber.onError(e);
                }
            }
        });
    }

    private List<ValidConfigBean> download(String url) throws IOException {
        Request request = new Request.Builder().url(url).get().build();
        try (Response response = client.newCall(request).execute()) {
            if (!response.isSuccessful()) {
                throw new IOException("dispatch file: HTTP " + response.code());
            }
            List<ValidConfigBean> list = CustomGson.getsInstance().fromJson(response.body().string(),
                    new TypeToken<List<ValidConfigBean>>() {}.getType());
            if (list == null) {
                throw new IOException("dispatch file: empty");
            }
            return list;
        }
    }
}
