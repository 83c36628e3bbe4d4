package com.syrovo.lib.util.core;

import android.content.Context;

/**
 * The application context, for code that has none.
 */
public class AppContextHolder {

    private static Context context;

    public static void init(Context appContext) {
        context = appContext.getApplicationContext() != null ? appContext.getApplicationContext() : appContext;
    }

    public static Context getContext() {
        return context;
    }
}
