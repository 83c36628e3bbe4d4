package com.galvevio.master.service.starter;

import android.content.Context;

/**
 * Called last by the scanning app's (teacher/visible) Application, once its managers are set up.
 * Which services it started is not in the tree; it keeps the application context it was started with.
 */
public class ServiceStarter {
    private static ServiceStarter instance;
    private Context context;

    public static synchronized ServiceStarter getInstance() {
        if (instance == null) {
            instance = new ServiceStarter();
        }
        return instance;
    }

    public void start(Context context) {
        this.context = context.getApplicationContext();
    }
}
