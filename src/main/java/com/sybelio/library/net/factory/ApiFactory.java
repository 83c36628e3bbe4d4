package com.sybelio.library.net.factory;

import android.text.TextUtils;

import com.sybelio.library.net.RxRestfulClient;
import com.sybelio.library.net.manage.RxUrlManager;

import java.util.HashMap;
import java.util.Map;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

/**
 * Retrofit services, one per key and interface, made on first use and kept until clearAllApi
 * (the server changes).
 */
public class ApiFactory {

    private static final ApiFactory INSTANCE = new ApiFactory();

    private final Map<String, Object> apis = new HashMap<String, Object>();

    public static ApiFactory getInstance() {
        return INSTANCE;
    }

    /**
     * The service for key; baseUrl names the server, or, when empty, the url RxUrlManager keeps
     * for key (else the client's base URL).
     */
    @SuppressWarnings("unchecked")
    public synchronized <T> T createApi(String key, String baseUrl, Class<T> service) {
        String url = baseUrl;
        if (TextUtils.isEmpty(url)) {
            url = RxUrlManager.getInstance().getUrl(key);
        }
        if (TextUtils.isEmpty(url)) {
            url = RxRestfulClient.getInstance().config().getBaseUrl();
        }
        if (!url.endsWith("/")) {
            url = url + "/";
        }
        String cacheKey = key + "|" + url + "|" + service.getName();
        Object api = apis.get(cacheKey);
        if (api == null) {
            OkHttpClient client = RxRestfulClient.getInstance().config().getOkClient();
            Retrofit retrofit = new Retrofit.Builder()
                    .baseUrl(url)
                    .client(client)
                    .addConverterFactory(ScalarsConverterFactory.create())
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                    .build();
            api = retrofit.create(service);
            apis.put(cacheKey, api);
        }
        return (T) api;
    }

    public synchronized void clearAllApi() {
        apis.clear();
    }
}
