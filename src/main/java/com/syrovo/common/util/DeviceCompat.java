package com.syrovo.common.util;

import android.app.Activity;
import android.os.Build;
import android.view.View;

import com.syrovo.common.util.display.ScreenUtil;

/**
 * Devices the scanning screens treat apart. Compat mode is an emulator (no camera frames to
 * check against); fitRootView keeps a full-screen root below the status bar.
 */
public class DeviceCompat {

    public static boolean isCompatMode() {
        return Build.FINGERPRINT.startsWith("generic") || Build.FINGERPRINT.startsWith("unknown")
                || Build.MODEL.contains("Emulator") || Build.MODEL.contains("Android SDK built for")
                || Build.HARDWARE.contains("goldfish") || Build.HARDWARE.contains("ranchu");
    }

    public static void fitRootView(Activity activity, View root) {
        if (root == null) {
            return;
        }
        root.setPadding(root.getPaddingLeft(), ScreenUtil.getStatusBarHeight(activity),
                root.getPaddingRight(), root.getPaddingBottom());
    }
}
