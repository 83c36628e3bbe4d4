package com.sybelio.config;

import android.content.Context;

import com.sybelio.utils.ContextProvider;

import java.io.File;

/**
 * The app's name in the base libraries, set by BaseLibrary.init, and the log directories named after
 * it in the app's external files directory.
 */
public final class YrConfig {

    public static String sAppName = "";

    private YrConfig() {
    }

    public static void init(String appName) {
        sAppName = appName;
    }

    public static String getBehaviourLogPath() {
        return getLogRoot() + "behaviour_log" + File.separator;
    }

    public static String getRemoteLogPath() {
        return getLogRoot() + "remote_log" + File.separator;
    }

    private static String getLogRoot() {
        Context context = ContextProvider.getApplicationContext();
        File root = context.getExternalFilesDir(null);
        if (root == null) {
            root = context.getFilesDir();
        }
        return root.getAbsolutePath() + File.separator + sAppName + File.separator;
    }
}
