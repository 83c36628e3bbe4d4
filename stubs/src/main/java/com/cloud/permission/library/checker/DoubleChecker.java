// Stand-in for com.cloud.permission.library.checker.DoubleChecker (a runtime-permission helper
// library): checks each permission twice, through the package manager's grant and through the
// app-op behind it, which some systems turn off while the permission stays granted.
package com.cloud.permission.library.checker;

import android.app.AppOpsManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Process;

public class DoubleChecker {

    public boolean hasPermission(Context context, String... permissions) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return true;
        }
        AppOpsManager appOps = (AppOpsManager) context.getSystemService(Context.APP_OPS_SERVICE);
        for (String permission : permissions) {
            if (context.checkPermission(permission, Process.myPid(), Process.myUid())
                    != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
            String op = AppOpsManager.permissionToOp(permission);
            if (op == null || appOps == null) {
                continue;
            }
            int mode = appOps.checkOpNoThrow(op, Process.myUid(), context.getPackageName());
            if (mode == AppOpsManager.MODE_IGNORED || mode == AppOpsManager.MODE_ERRORED) {
                return false;
            }
        }
        return true;
    }
}
