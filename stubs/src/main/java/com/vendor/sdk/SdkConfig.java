// Stand-in for com.vendor.sdk.SdkConfig (a vendor SDK's settings): holds the debug switch the app sets.
package com.vendor.sdk;

public class SdkConfig {
    private static boolean debugMode;

    public static void setDebugMode(boolean debug) {
        debugMode = debug;
    }
}
