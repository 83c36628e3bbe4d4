// Stand-in for com.cloud.permission.library.PermissionUtils (a runtime-permission helper library):
// checks permissions on an activity and, where some are missing, asks for them; the answer goes to
// the activity's onRequestPermissionsResult with the given request code.
package com.cloud.permission.library;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

public class PermissionUtils {

    /** True when all are granted; otherwise asks for the missing ones and returns false. */
    public static boolean checkAndApplyfPermissionActivity(Activity activity, String[] permissions, int requestCode) {
        List<String> missing = new ArrayList<>();
        for (String permission : permissions) {
            if (!MixPermission.check(activity, permission)) {
                missing.add(permission);
            }
        }
        if (missing.isEmpty()) {
            return true;
        }
        if (activity != null) {
            activity.requestPermissions(missing.toArray(new String[0]), requestCode);
        }
        return false;
    }
}
