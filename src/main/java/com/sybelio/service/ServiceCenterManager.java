package com.sybelio.service;

import java.util.concurrent.ConcurrentHashMap;

/**
 * Keeps the modules' services under their names ("main_module", "user_module" …) so that a module
 * reaches another without depending on it. getService gives null for a name nothing was added under.
 */
public final class ServiceCenterManager {

    private static final ConcurrentHashMap<String, IService> sServices = new ConcurrentHashMap<>();

    private ServiceCenterManager() {
    }

    public static void addService(String name, IService service) {
        if (name == null || service == null) {
            return;
        }
        sServices.put(name, service);
    }

    public static IService getService(String name) {
        if (name == null) {
            return null;
        }
        return sServices.get(name);
    }
}
