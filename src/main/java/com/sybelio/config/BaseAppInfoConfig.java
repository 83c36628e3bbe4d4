package com.sybelio.config;

/**
 * The app's key, label, API host and server type, set once at start by BaseAppInfoConfig.init.
 */
public final class BaseAppInfoConfig {

    private static String sAppKey;

    private static String sAppLabel;

    private static String sHost;

    private static String sAppServerType;

    private static boolean sAuthLicence;

    private BaseAppInfoConfig() {
    }

    public static void init(String appKey, String appLabel, String host, String serverType) {
        sAppKey = appKey;
        sAppLabel = appLabel;
        sHost = host;
        sAppServerType = serverType;
    }

    public static String getAppKey() {
        return sAppKey;
    }

    public static String getHost() {
        return sHost;
    }

    public static String getAppServerType() {
        return sAppServerType;
    }

    public static void setAppServerType(String serverType) {
        sAppServerType = serverType;
    }

    /** True on the test servers. */
    public static boolean isTestEnv() {
        return "test".equals(sAppServerType);
    }

    /** Whether the user has agreed to the app's terms, so that licensed SDKs may start. */
    public static void setAuthLicence(boolean authLicence) {
        sAuthLicence = authLicence;
    }
}
