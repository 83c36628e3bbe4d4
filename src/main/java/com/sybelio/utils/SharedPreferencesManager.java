package com.sybelio.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Reads and writes values in the app's SharedPreferences files; each call names the file and the key.
 * The put methods write at once and tell whether the write succeeded.
 * createInstance, called from BaseLibrary.init, gives it the context the files belong to.
 */
public final class SharedPreferencesManager {

    private static Context sContext;

    private SharedPreferencesManager() {
    }

    public static void createInstance(Context context) {
        sContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    private static SharedPreferences getPreferences(String name) {
        Context context = sContext != null ? sContext : ContextProvider.getApplicationContext();
        return context.getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    public static String getString(String name, String key, String defaultValue) {
        return getPreferences(name).getString(key, defaultValue);
    }

    public static boolean putString(String name, String key, String value) {
        return getPreferences(name).edit().putString(key, value).commit();
    }

    public static void setString(String name, String key, String value) {
        putString(name, key, value);
    }

    public static boolean getBoolean(String name, String key, boolean defaultValue) {
        return getPreferences(name).getBoolean(key, defaultValue);
    }

    public static boolean putBoolean(String name, String key, boolean value) {
        return getPreferences(name).edit().putBoolean(key, value).commit();
    }

    public static int getInt(String name, String key, int defaultValue) {
        return getPreferences(name).getInt(key, defaultValue);
    }

    public static boolean putInt(String name, String key, int value) {
        return getPreferences(name).edit().putInt(key, value).commit();
    }

    public static long getLong(String name, String key, long defaultValue) {
        return getPreferences(name).getLong(key, defaultValue);
    }

    public static boolean putLong(String name, String key, long value) {
        return getPreferences(name).edit().putLong(key, value).commit();
    }

    public static boolean hasKey(String name, String key) {
        return getPreferences(name).contains(key);
    }

    public static void remove(String name, String key) {
        getPreferences(name).edit().remove(key).apply();
    }

    public static void clear(String name) {
        getPreferences(name).edit().clear().apply();
    }
}
