package com.sybelio.utils;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.provider.Settings;
import android.util.DisplayMetrics;

import java.util.UUID;

/**
 * The screen's size and density (statics, taken from an Activity by setScreenInfo or else from the
 * application's resources) and the device's id, name, brand and Android version
 * (DeviceInfoManager.getDeviceInfo()).
 */
public class DeviceInfo {

    private static int sScreenWidth;

    private static int sScreenHeight;

    private static float sScreenDensity;

    private String deviceId;

    /** Reads the real size of the activity's display. */
    public static void setScreenInfo(Activity activity) {
        DisplayMetrics metrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getRealMetrics(metrics);
        sScreenWidth = metrics.widthPixels;
        sScreenHeight = metrics.heightPixels;
        sScreenDensity = metrics.density;
    }

    public static int getScreenWidth() {
        if (sScreenWidth == 0) {
            return metrics().widthPixels;
        }
        return sScreenWidth;
    }

    public static int getScreenHeight() {
        if (sScreenHeight == 0) {
            return metrics().heightPixels;
        }
        return sScreenHeight;
    }

    public static float getScreenDensity() {
        if (sScreenDensity == 0) {
            return metrics().density;
        }
        return sScreenDensity;
    }

    private static DisplayMetrics metrics() {
        return ContextProvider.getApplicationContext().getResources().getDisplayMetrics();
    }

    /**
     * The Android id; when the system gives none, a random id kept in the app's preferences.
     */
    @SuppressLint("HardwareIds")
    public synchronized String getDeviceId() {
        if (deviceId == null) {
            Context context = ContextProvider.getApplicationContext();
            String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
            if (Utils.isStringEmpty(id)) {
                id = SharedPreferencesManager.getString("shared_preferences_set", "device_uuid", "");
                if (Utils.isStringEmpty(id)) {
                    id = UUID.randomUUID().toString();
                    SharedPreferencesManager.putString("shared_preferences_set", "device_uuid", id);
                }
            }
            deviceId = id;
        }
        return deviceId;
    }

    public String getDeviceName() {
        return Build.MODEL;
    }

    public String getPhoneBrand() {
        return Build.BRAND;
    }

    public String getAndroidVersion() {
        return Build.VERSION.RELEASE;
    }
}
