// Stand-in for org.piwik.sdk.i, the minified Piwik Tracker: user id, visit custom variables, the dispatch
// interval, and sending events to the server's piwik.php in the background.
package org.piwik.sdk;

import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class i {
    private final URL url;
    private final int siteId;
    private final Map<Integer, String[]> customVariables = new TreeMap<>();
    private final ExecutorService sender = Executors.newSingleThreadExecutor();
    private String userId;
    private long dispatchInterval = 120 * 1000L;

    i(URL url, int siteId) {
        this.url = url;
        this.siteId = siteId;
    }

    /** Dispatch interval in milliseconds. */
    public void a(long interval) {
        this.dispatchInterval = interval;
    }

    /** The user id sent with each event. */
    public void a(String userId) {
        this.userId = userId;
    }

    /** A visit custom variable at the given index. */
    public void a(int index, String name, String value) {
        customVariables.put(index, new String[]{name, value});
    }

    void send(String category, String action, Float value) {
        StringBuilder query = new StringBuilder("idsite=").append(siteId).append("&rec=1");
        append(query, "e_c", category);
        append(query, "e_a", action);
        append(query, "e_v", value == null ? null : String.valueOf(value));
        append(query, "uid", userId);
        if (!customVariables.isEmpty()) {
            StringBuilder cvar = new StringBuilder("{");
            for (Map.Entry<Integer, String[]> entry : customVariables.entrySet()) {
                if (cvar.length() > 1) {
                    cvar.append(',');
                }
                cvar.append('"').append(entry.getKey()).append("\":[\"").append(entry.getValue()[0])
                        .append("\",\"").append(entry.getValue()[1]).append("\"]");
            }
            append(query, "_cvar", cvar.append('}').toString());
        }
        final String address = url.toString() + (url.toString().endsWith("/") ? "" : "/") + "piwik.php?" + query;
        sender.execute(() -> {
            try {
                HttpURLConnection connection = (HttpURLConnection) new URL(address).openConnection();
                connection.setConnectTimeout(5000);
                connection.getResponseCode();
                connection.disconnect();
            } catch (Exception ignored) {
                // analytics are best effort
            }
        });
    }

    private static void append(StringBuilder query, String key, String value) {
        if (value == null) {
            return;
        }
        try {
            query.append('&').append(key).append('=').append(URLEncoder.encode(value, "UTF-8"));
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }
}
