/*
 * Checks whether a capability works by using it: it opens the camera, records from the microphone,
 * reads the device ID or queries location providers, and treats any exception as access denied.
 * The location checks share isProviderAvailable, which asks whether a provider exists before its
 * enabled state is read. Storage is checked through the external storage state, and notifications
 * either through NotificationManagerCompat or through a reflective app-op check, depending on the
 * SDK level.
 */
package com.galvevio.common.permission.service;

import android.annotation.TargetApi;
import android.app.AppOpsManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.hardware.Camera;
import android.location.LocationManager;
import android.media.AudioRecord;
import android.os.Build;
import android.os.Environment;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.core.app.NotificationManagerCompat;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class BelowMPermissionChecker {
    /**
     * Opens the default camera and writes its own parameters back to it. Any exception along the
     * way returns false.
     */
    public static boolean cameraIsCanUse() {
        boolean isCanUse = true;
        Camera mCamera = null;
        try {
            mCamera = Camera.open();
            Camera.Parameters mParameters = mCamera.getParameters();
            mCamera.setParameters(mParameters);
        } catch (Exception e) {
            isCanUse = false;
        }
        // The camera is released whenever it was opened, even on failure, so other code can open
        // it afterwards.
        if (mCamera != null) {
            try {
                mCamera.release();
                mCamera = null;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return isCanUse;
    }

    /**
     * Returns true only when a non-empty device ID comes back. An exception, for example from a
     * null context or a refused read, returns false.
     */
    public static boolean canReadPhoneState(Context context) {
        boolean canRead = true;
        try {
            TelephonyManager telephonyManager = (TelephonyManager)context.getSystemService("phone");
            if (TextUtils.isEmpty(telephonyManager.getDeviceId())){
                canRead = false;
            } else {
                canRead = true;
            }
        } catch (Exception e) {
            canRead = false;
        }
        return canRead;
    }

    /**
     * Checks only that the provider is listed, not that it is enabled. An exception counts as
     * unavailable.
     */
    private static boolean isProviderAvailable(@NonNull String locationProvider, Context context) {
        boolean available = false;

        try {
            LocationManager locationManager = (LocationManager)context.getSystemService("location");
            if (locationManager != null) {
                available = locationManager.getAllProviders().contains(locationProvider);
            }
        } catch (Exception e) {
            available = false;
        }

        return available;
    }

    /**
     * Prefers "gps" and falls back to "network", and calls getLastKnownLocation only to see
     * whether it throws. If neither provider exists, no call is made and the result is still true.
     * A null context returns false.
     */
    public static boolean hasLocationPermission(Context context) {
        boolean hasPermission = false;
        if (context != null) {
            LocationManager locationManager = (LocationManager) context.getSystemService("location");

            try {
                String provider = null;
                if (isProviderAvailable("gps", context)) {
                    provider = "gps";
                } else if (isProviderAvailable("network", context)) {
                    provider = "network";
                }

                if (!TextUtils.isEmpty(provider)) {
                    locationManager.getLastKnownLocation(provider);
                }
                hasPermission = true;
            } catch (Exception e) {
                hasPermission = false;
            }
        }

        return hasPermission;
    }

    /**
     * Returns false for a null context, a missing provider or a swallowed exception.
     */
    public static boolean isGPSProviderEnabled(Context context) {
        boolean enabled = false;

        if (context != null) {
            try {
                if (isProviderAvailable("gps", context)) {
                    LocationManager locationManager = (LocationManager)context.getSystemService("location");
                    enabled = locationManager.isProviderEnabled("gps");
                }
            } catch (Exception e) {
                ;
            }
        }

        return enabled;
    }

    public static boolean isNetworkProviderEnabled(Context context) {
        boolean enabled = false;

        if (context != null) {
            try {
                if (isProviderAvailable("network", context)) {
                    LocationManager locationManager = (LocationManager)context.getSystemService("location");
                    enabled = locationManager.isProviderEnabled("network");
                }
            } catch (Exception e) {
                ;
            }
        }

        return enabled;
    }

    /**
     * True when either the GPS or the network provider is enabled. A null context gives false.
     */
    public static boolean isLocationEnable(Context context) {
        boolean enable = false;
        if (context != null) {
            if (!isGPSProviderEnabled(context) && !isNetworkProviderEnabled(context)) {
                enable = false;
            } else {
                enable = true;
            }
        }
        return enable;
    }

    /**
     * Builds a recorder with fixed parameters, then checks its state once before and once after
     * starting it. Either mismatch or any exception returns false.
     */
    public static boolean isMicrophoneValid() {
        boolean isValid = true;
        AudioRecord audioRecord = null;
        try {
            int sampleRateInHz = 44100;
            int channelConfig = 16;
            int audioFormat = 1;
            int bufferSizeInBytes = 44100;
            audioRecord = new AudioRecord(1, sampleRateInHz, channelConfig, audioFormat, bufferSizeInBytes);
            if (audioRecord.getRecordingState() != 1) {
                isValid = false;
            }

            audioRecord.startRecording();
            if (audioRecord.getRecordingState() != 3) {
                isValid = false;
                audioRecord.stop();
            }

            audioRecord.stop();
        } catch (Exception e) {
            isValid = false;
        } finally {
            if (audioRecord != null) {
                audioRecord.release();
            }

        }

        return isValid;
    }
    /**
     * True only when the state string equals "mounted". Any other state counts as unusable.
     */
    public static boolean isSdcardValid() {
        String status = Environment.getExternalStorageState();
        return status.equals("mounted");
    }

    public static boolean isSMSAccessible() {
        boolean accessible = true;
        return accessible;
    }

    /**
     * Below JELLY_BEAN_MR2, or with a null context, this returns true. Exactly at MR2 it asks
     * NotificationManagerCompat, and above it uses the reflective app-op check.
     */
    @TargetApi(19)
    public static boolean isNotificationEnable(@NonNull Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2 && context != null) {
            return Build.VERSION.SDK_INT == Build.VERSION_CODES.JELLY_BEAN_MR2 ? NotificationManagerCompat.from(context).areNotificationsEnabled() : getNotificationSetting(context);
        } else {
            return true;
        }
    }

    // Reads the hidden OP_POST_NOTIFICATION app-op via reflection; treated as enabled if the lookup fails.
    private static boolean getNotificationSetting(Context context) {
        AppOpsManager mAppOps = (AppOpsManager)context.getSystemService("appops");
        ApplicationInfo appInfo = context.getApplicationInfo();
        String pkg = context.getApplicationContext().getPackageName();
        int uid = appInfo.uid;

        try {
            Class<?> appOpsClass = Class.forName(AppOpsManager.class.getName());
            Method checkOpNoThrowMethod = appOpsClass.getMethod("checkOpNoThrow", new Class[]{Integer.TYPE, Integer.TYPE, String.class});
            Field opPostNotificationValue = appOpsClass.getDeclaredField("OP_POST_NOTIFICATION");
            // OP_POST_NOTIFICATION is a static field, so the object passed to get is ignored.
            int value = (Integer)opPostNotificationValue.get(Integer.class);
            // Only MODE_ALLOWED counts as enabled, and any other mode returns false. The
            // reflection exceptions caught below fall through to the final true.
            return (Integer)checkOpNoThrowMethod.invoke(mAppOps, new Object[]{Integer.valueOf(value), Integer.valueOf(uid), pkg}) == AppOpsManager.MODE_ALLOWED;
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        } catch (InvocationTargetException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }

        return true;
    }
}
