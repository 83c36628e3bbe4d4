package com.sybelio.network;

import com.sybelio.network.https.UpdateCertManager;

import java.util.Collection;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

/**
 * OkHttp clients of the app. getHttpClient and getNotHttpsClient hand out builders that callers
 * extend; initOkClient builds the client of RxRestfulClient with the app's interceptors.
 */
public class HttpManager {

    private static final long TIMEOUT_SECONDS = 30;

    private static volatile OkHttpClient baseClient;
    private static volatile OkHttpClient okClient;

    private static OkHttpClient getBaseClient() {
        if (baseClient == null) {
            synchronized (HttpManager.class) {
                if (baseClient == null) {
                    baseClient = new OkHttpClient.Builder()
                            .connectTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
                            .readTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
                            .writeTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
                            .build();
                }
            }
        }
        return baseClient;
    }

    /**
     * A builder on the shared connection pool, with the app's timeouts. When UpdateCertManager
     * says certificates are checked (production), https connections fail on any certificate the
     * system does not trust and on a host name that does not match it.
     */
    public static OkHttpClient.Builder getHttpClient() {
        OkHttpClient.Builder builder = getBaseClient().newBuilder();
        if (UpdateCertManager.INSTANCE.isHttpsCert()) {
            UpdateCertManager.INSTANCE.applyTo(builder);
        }
        return builder;
    }

    /**
     * A builder with the same timeouts and pool, without the certificate settings of
     * UpdateCertManager.
     */
    public static OkHttpClient.Builder getNotHttpsClient() {
        return getBaseClient().newBuilder();
    }

    /**
     * Builds the app's client with the given interceptors and keeps it (getOkClient).
     */
    public static OkHttpClient initOkClient(Collection<? extends Interceptor> interceptors) {
        OkHttpClient.Builder builder = getHttpClient().retryOnConnectionFailure(true);
        if (interceptors != null) {
            for (Interceptor interceptor : interceptors) {
                builder.addInterceptor(interceptor);
            }
        }
        okClient = builder.build();
        return okClient;
    }

    /**
     * The client built by initOkClient, or a plain one before it.
     */
    public static OkHttpClient getOkClient() {
        OkHttpClient client = okClient;
        return client != null ? client : getHttpClient().build();
    }

    /**
     * Drops the shared client, so the next builder starts on a new connection pool and TLS state.
     */
    static void reset() {
        synchronized (HttpManager.class) {
            baseClient = null;
        }
    }

    public static void resetClients() {
        reset();
    }
}
