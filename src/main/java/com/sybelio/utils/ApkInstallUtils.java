package com.sybelio.utils;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

/**
 * Tells how this start follows the last one: 0 the first start after installation, 1 the same
 * version as last time, 2 a new version since; -1 when the version can't be read. Each call records
 * the current version.
 */
public final class ApkInstallUtils {

    private static final String PREFS = "shared_preferences_set";

    private static final String KEY = "apk_install_version_code";

    private ApkInstallUtils() {
    }

    public static int checkApkInstallState(Context context) {
        long versionCode;
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            versionCode = info.getLongVersionCode();
        } catch (PackageManager.NameNotFoundException e) {
            return -1;
        }
        long last = SharedPreferencesManager.getLong(PREFS, KEY, -1L);
        SharedPreferencesManager.putLong(PREFS, KEY, versionCode);
        if (last == -1L) {
            return 0;
        }
        return last == versionCode ? 1 : 2;
    }
}
