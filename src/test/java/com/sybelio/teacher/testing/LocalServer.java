package com.sybelio.teacher.testing;

import android.app.Application;

import com.sybelio.library.teacher_base_library.config.MiddleTeacherConfig;
import com.sybelio.network.https.UpdateCertManager;
import com.sybelio.utils.ContextProvider;
import com.sybelio.utils.SharedPreferencesManager;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.security.KeyStore;
import java.util.function.BooleanSupplier;

import okhttp3.mockwebserver.MockWebServer;
import okhttp3.tls.HandshakeCertificates;
import okhttp3.tls.HeldCertificate;

import org.robolectric.shadows.ShadowLooper;

/**
 * An HTTPS server on localhost that the app's requests reach: its certificate goes into the
 * system trust store the app reloads (UpdateCertManager.requestUpdate), and its address becomes
 * the custom server the settings page sets (setServerHost(5)).
 */
public final class LocalServer {

    private LocalServer() {
    }

    public static MockWebServer start(Application app) throws Exception {
        ContextProvider.init(app);
        HeldCertificate cert = new HeldCertificate.Builder().addSubjectAlternativeName("localhost").build();
        MockWebServer server = new MockWebServer();
        server.useHttps(new HandshakeCertificates.Builder().heldCertificate(cert).build().sslSocketFactory(), false);
        server.start();

        KeyStore store = KeyStore.getInstance("PKCS12");
        store.load(null, null);
        store.setCertificateEntry("local", cert.certificate());
        File file = new File(app.getCacheDir(), "trust.p12");
        try (OutputStream out = new FileOutputStream(file)) {
            store.store(out, "local".toCharArray());
        }
        System.setProperty("javax.net.ssl.trustStore", file.getPath());
        System.setProperty("javax.net.ssl.trustStorePassword", "local");
        System.setProperty("javax.net.ssl.trustStoreType", "PKCS12");
        UpdateCertManager.INSTANCE.requestUpdate();

        SharedPreferencesManager.putString("shared_preferences_set", "middle_network_address", "localhost:" + server.getPort());
        MiddleTeacherConfig.setServerHost(5);
        return server;
    }

    public static void stop(MockWebServer server) throws IOException {
        System.clearProperty("javax.net.ssl.trustStore");
        System.clearProperty("javax.net.ssl.trustStorePassword");
        System.clearProperty("javax.net.ssl.trustStoreType");
        server.shutdown();
    }

    /** Runs the main looper until done holds (answers arrive from the request thread), at most 5 s. */
    public static void idleUntil(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            ShadowLooper.idleMainLooper();
        }
    }
}
