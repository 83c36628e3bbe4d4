/*
 * Helpers for runtime permission results. They join manifest permission names into one display
 * string of short labels, pick the denied entries out of a grant-result pair of arrays, and check
 * whether the device runs below Android M.
 */
package com.galvevio.common.permission;

import android.os.Build;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

public class SPermissionHelper {

    public static final int DENIED_RESULT = -1;
    public static final int GRANTED_RESULT = 0;

    /**
     * Labels are joined with "、". Null or empty input returns "". An unknown permission adds an
     * empty label but keeps its separator, so [CAMERA, X] gives the camera label followed by "、".
     */
    public static String manifestPermissionChineseMapping(String... manifestPermissions) {
        String permissionList = "";
        if (manifestPermissions != null) {
            for (int i=0;i<manifestPermissions.length;i++) {
                permissionList += toChineseName(manifestPermissions[i]);
                if (i<manifestPermissions.length-1){
                    permissionList+="、";
                }
            }
        }
        return permissionList;
    }

    /**
     * Both arrays are matched by index, and grantResults sets the loop length, so permissions must
     * be at least as long. For example, permissions [A, B] with results [0, -1] return [B].
     */
    public static String[] getDeniedPermissionFromResult(@NonNull String[] permissions, @NonNull int[] grantResults) {
        List<String> deniedManifestPermissions = new ArrayList<>();
        for (int i = 0; i < grantResults.length; i++) {
            if (grantResults[i] == DENIED_RESULT) {
                deniedManifestPermissions.add(permissions[i]);
            }
        }
        return deniedManifestPermissions.toArray(new String[deniedManifestPermissions.size()]);
    }

    public static boolean isBelowM() {
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.M;
    }

    public static void reportSelf(boolean isPermissionGranted, String... permissions){
    }

    /**
     * Read and write storage share one label, and so do fine and coarse location. Any other name
     * maps to "".
     */
    private static String toChineseName(String manifestPermissionString) {
        switch (manifestPermissionString) {
            case "android.permission.WRITE_EXTERNAL_STORAGE":
            case "android.permission.READ_EXTERNAL_STORAGE":
                return "存储";
            case "android.permission.RECORD_AUDIO":
                return "麦克风";
            case "android.permission.CAMERA":
                return "相机";
            case "android.permission.ACCESS_FINE_LOCATION":
            case "android.permission.ACCESS_COARSE_LOCATION":
                return "定位";
            case "android.permission.READ_PHONE_STATE":
                return "手机信息";
            default:
                return "";
        }
    }
}
