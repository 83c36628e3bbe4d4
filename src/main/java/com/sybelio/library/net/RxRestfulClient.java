package com.sybelio.library.net;

import android.content.Context;

import com.sybelio.library.net.factory.ApiFactory;
import com.sybelio.network.HttpManager;

import okhttp3.OkHttpClient;

/**
 * Entry of the Retrofit (RxJava) requests: the app sets the default base URL and the OkHttp
 * client once (init().config()), then gets its service interfaces from createApi.
 */
public class RxRestfulClient {

    private static final RxRestfulClient INSTANCE = new RxRestfulClient();

    private final Config config = new Config();
    private Context context;

    public static RxRestfulClient getInstance() {
        return INSTANCE;
    }

    public RxRestfulClient init(Context context) {
        this.context = context == null ? null : context.getApplicationContext();
        return this;
    }

    public Context getContext() {
        return context;
    }

    public Config config() {
        return config;
    }

    /**
     * The service for key on baseUrl (see ApiFactory.createApi).
     */
    public static <T> T createApi(String key, String baseUrl, Class<T> service) {
        return ApiFactory.getInstance().createApi(key, baseUrl, service);
    }

    /**
     * Base URL and client; a new client drops the services made on the old one.
     */
    public static class Config {
        private String baseUrl;
        private OkHttpClient okClient;

        public Config setBaseUrl(String baseUrl) {
            this.baseUrl = baseUrl;
            return this;
        }

        public String getBaseUrl() {
            return baseUrl;
        }

        public Config setOkClient(OkHttpClient okClient) {
            this.okClient = okClient;
            ApiFactory.getInstance().clearAllApi();
            return this;
        }

        public OkHttpClient getOkClient() {
            return okClient != null ? okClient : HttpManager.getOkClient();
        }
    }
}
