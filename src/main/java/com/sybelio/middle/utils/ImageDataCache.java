/*
 * Keeps one process-wide map from string keys to image strings, so callers can pass a short key
 * instead of the image data itself; showPhotoBrowser fills it. Only getInstance is synchronized;
 * get, put and clear are not, and entries stay until they are overwritten or cleared.
 */
package com.sybelio.middle.utils;

import java.util.HashMap;
import java.util.Map;

public class ImageDataCache {
    private static ImageDataCache instance;
    private final Map<String, String> cacheMap = new HashMap<>();


    private ImageDataCache() {

    }

    public static synchronized ImageDataCache getInstance() {
        if (instance == null) {
            instance = new ImageDataCache();
        }
        return instance;
    }

    public void clearCache() {
        cacheMap.clear();
    }

    public String getCache(String key) {
        return cacheMap.get(key);
    }

    public void putCache(String key, String imageData) {
        cacheMap.put(key, imageData);
    }
}
