package com.sybelio.utils;

import android.content.Context;

/**
 * Holds the application context for classes that have no context of their own.
 * BaseLibrary.init sets it before the other modules start.
 */
public final class ContextProvider {

    private static Context sContext;

    private ContextProvider() {
    }

    public static void init(Context context) {
        sContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public static Context getApplicationContext() {
        return sContext;
    }
}
