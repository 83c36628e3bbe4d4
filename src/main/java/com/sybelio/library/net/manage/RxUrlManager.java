package com.sybelio.library.net.manage;

import java.util.HashMap;
import java.util.Map;

/**
 * The base URLs of the app's services by key (AppUrlConfig), for requests made without one.
 */
public class RxUrlManager {

    private static final RxUrlManager INSTANCE = new RxUrlManager();

    private final Map<String, String> urls = new HashMap<String, String>();

    public static RxUrlManager getInstance() {
        return INSTANCE;
    }

    public synchronized void setMultipleUrl(Map<String, String> urlMap) {
        if (urlMap != null) {
            urls.putAll(urlMap);
        }
    }

    public synchronized void setUrl(String key, String url) {
        urls.put(key, url);
    }

    public synchronized String getUrl(String key) {
        return urls.get(key);
    }
}
