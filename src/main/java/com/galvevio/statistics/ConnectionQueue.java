package com.galvevio.statistics;

import android.content.Context;

import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Posts batches of events (a JSON array) to the statistics server, one after another on a
 * background thread.
 */
public class ConnectionQueue {

    private static final String TAG = "ConnectionQueue";
    private static final int TIMEOUT_MILLIS = 30000;

    private final ExecutorService executor = Executors.newSingleThreadExecutor();
    private String serverUrl = "";
    private StatisticsStore store;
    private Context context;

    public String getServerUrl() {
        return serverUrl;
    }

    void setServerUrl(String serverUrl) {
        this.serverUrl = serverUrl;
    }

    void setStore(StatisticsStore store) {
        this.store = store;
    }

    StatisticsStore getStore() {
        return store;
    }

    void setContext(Context context) {
        this.context = context;
    }

    void enqueue(final String postData) {
        executor.submit(new Runnable() {
            @Override
            public void run() {
                post(postData);
            }
        });
    }

    private void post(String postData) {
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(serverUrl).openConnection();
            connection.setConnectTimeout(TIMEOUT_MILLIS);
            connection.setReadTimeout(TIMEOUT_MILLIS);
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/json; charset=utf-8");
            OutputStream out = connection.getOutputStream();
            out.write(postData.getBytes(StandardCharsets.UTF_8));
            out.close();
            LogUtil.i(TAG, "--post++code:" + connection.getResponseCode());
        } catch (IOException e) {
            LogUtil.i(TAG, "--post++failed:" + e.getMessage());
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }
}
