package com.syrovo.common.util;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Flags that live as long as the process: one screen sets a flag (for example "has_upload_answer"),
 * another reads and clears it when it comes back to the front. Nothing is written to disk.
 */
public class RuntimeFlags {

    private static final RuntimeFlags INSTANCE = new RuntimeFlags();

    private final Map<String, Boolean> booleans = new ConcurrentHashMap<>();

    public static RuntimeFlags getInstance() {
        return INSTANCE;
    }

    public boolean getBoolean(String key, boolean defaultValue) {
        Boolean value = booleans.get(key);
        return value == null ? defaultValue : value;
    }

    public void putBoolean(String key, boolean value) {
        booleans.put(key, value);
    }
}
