package com.galvevio.common.permission;

import android.app.Activity;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

/**
 * Checks and asks for runtime permissions through Android's own API, on behalf of the activity
 * given to with().
 */
public class SPermission {

    private final Activity activity;

    private SPermission(Activity activity) {
        this.activity = activity;
    }

    public static SPermission with(Activity activity) {
        return new SPermission(activity);
    }

    /**
     * The permissions of the list that are not granted; below API 23 every one counts as granted.
     */
    public String[] check(String... permissions) {
        List<String> denied = new ArrayList<>();
        if (!SPermissionHelper.isBelowM()) {
            for (String permission : permissions) {
                if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                    denied.add(permission);
                }
            }
        }
        return denied.toArray(new String[denied.size()]);
    }

    /**
     * Asks for the permissions not yet granted; the answer comes to the activity's
     * onRequestPermissionsResult with requestCode. Returns false when all were granted already.
     */
    public boolean request(int requestCode, String... permissions) {
        String[] denied = check(permissions);
        if (denied.length == 0) {
            return false;
        }
        ActivityCompat.requestPermissions(activity, denied, requestCode);
        return true;
    }
}
