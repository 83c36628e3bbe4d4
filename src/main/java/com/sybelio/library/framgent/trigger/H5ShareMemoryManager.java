package com.sybelio.library.framgent.trigger;

import java.util.concurrent.ConcurrentHashMap;

/**
 * Memory the app's H5 pages share while the app runs (the bridge's memoryGet and memorySet): one
 * page puts a value under a key, another page or native code reads it.
 */
public class H5ShareMemoryManager {

    public static final H5ShareMemoryManager INSTANCE = new H5ShareMemoryManager();

    private final ConcurrentHashMap<String, String> memory = new ConcurrentHashMap<>();

    private H5ShareMemoryManager() {
    }

    /**
     * @return the value under key, or "" when there is none
     */
    public String memoryGet(String key) {
        if (key == null) {
            return "";
        }
        String value = memory.get(key);
        return value == null ? "" : value;
    }

    /**
     * A null value removes the key.
     */
    public void memorySet(String key, String value) {
        if (key == null) {
            return;
        }
        if (value == null) {
            memory.remove(key);
        } else {
            memory.put(key, value);
        }
    }
}
