/*
 * Singleton that reads the installed package's versionCode through PackageManager for the Context
 * given to setContext.
 */
package com.galvevio.base.version;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

/**
 * 版本号管理
 */
public class VersionManager {

    private Context context;

    private static VersionManager instance;

    private VersionManager() {}

    public static synchronized VersionManager getInstance() {
        if (instance == null) {
            instance = new VersionManager();
        }
        return instance;
    }

    public void setContext(Context context) {
        this.context = context;
    }

    public int getVersionCode() {

        // The Context is dereferenced directly, so setContext must be called before this method.
        PackageManager pm = context.getPackageManager();
        String pkgName = context.getPackageName();
        PackageInfo pi = null;

        try {
            pi = pm.getPackageInfo(pkgName, 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        // Returns -1 when the package info cannot be found.
        return pi != null ? pi.versionCode : -1;
    }
}
