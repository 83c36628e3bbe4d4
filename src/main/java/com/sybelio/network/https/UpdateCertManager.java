package com.sybelio.network.https;

import com.sybelio.network.HttpManager;

import java.security.KeyStore;

import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import okhttp3.OkHttpClient;

/**
 * Whether the app checks https certificates (production does, test servers don't), and the
 * trust store the check uses. requestUpdate reloads the system trust store, so certificates the
 * system has added or removed since the start are used by the next connection.
 */
public class UpdateCertManager {

    public static final UpdateCertManager INSTANCE = new UpdateCertManager();

    private volatile boolean httpsCert = true;
    private volatile X509TrustManager trustManager;
    private volatile SSLContext sslContext;

    private UpdateCertManager() {
    }

    public boolean isHttpsCert() {
        return httpsCert;
    }

    public void setHttpsCert(boolean httpsCert) {
        this.httpsCert = httpsCert;
    }

    /**
     * Loads the system trust store again and drops the clients built on the old one.
     */
    public synchronized void requestUpdate() {
        try {
            TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            factory.init((KeyStore) null);
            X509TrustManager found = null;
            for (TrustManager tm : factory.getTrustManagers()) {
                if (tm instanceof X509TrustManager) {
                    found = (X509TrustManager) tm;
                    break;
                }
            }
            if (found == null) {
                return;
            }
            SSLContext context = SSLContext.getInstance("TLS");
            context.init(null, new TrustManager[]{found}, null);
            trustManager = found;
            sslContext = context;
            HttpManager.resetClients();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sets the reloaded trust store on the builder; before requestUpdate OkHttp's default (the
     * system store) applies.
     */
    public void applyTo(OkHttpClient.Builder builder) {
        X509TrustManager tm = trustManager;
        SSLContext context = sslContext;
        if (tm != null && context != null) {
            builder.sslSocketFactory(context.getSocketFactory(), tm);
        }
    }
}
