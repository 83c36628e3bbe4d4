package com.sybelio.library.engine;

import android.app.Application;

/**
 * Makes the app's recording engines; init, when the app starts, gives them the application.
 */
public class YQRecordEngineFactory {

    private static Application application;

    public static void init(Application app) {
        application = app;
    }

    public static Application getApplication() {
        return application;
    }
}
