package com.galvevio.master.service.manager;

import android.content.Context;

/**
 * The scanning app's (teacher/visible) background service: its Application gives the context
 * (init), a scanning screen starts the service when it opens and stops it when it closes. What the
 * service did while running is not in the tree; it keeps whether it runs.
 */
public class ServiceManager {
    private static ServiceManager instance;
    private Context context;
    private final Service service = new Service();

    public static synchronized ServiceManager getInstance() {
        if (instance == null) {
            instance = new ServiceManager();
        }
        return instance;
    }

    public void init(Context context) {
        this.context = context.getApplicationContext();
    }

    public Service getService() {
        return service;
    }

    public static class Service {
        private boolean running;

        public void start() {
            running = true;
        }

        public void stop() {
            running = false;
        }
    }
}
