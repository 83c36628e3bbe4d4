// Stand-in for com.cloud.permission.library.MixPermission (a runtime-permission helper library):
// checks permissions and asks for them through Android's own runtime-permission API, reporting
// the granted or denied permissions to the callbacks the caller passes.
package com.cloud.permission.library;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

import androidx.fragment.app.Fragment;

import com.cloud.permission.library.checker.DoubleChecker;

public class MixPermission {
    private static final DoubleChecker CHECKER = new DoubleChecker();

    private final Context context;
    private final Fragment fragment;

    private MixPermission(Context context, Fragment fragment) {
        this.context = context;
        this.fragment = fragment;
    }

    public static MixPermission with(Context context) {
        return new MixPermission(context, null);
    }

    public static MixPermission with(Fragment fragment) {
        return new MixPermission(fragment.getContext(), fragment);
    }

    public static boolean hasPermissions(Context context, String... permissions) {
        return CHECKER.hasPermission(context, permissions);
    }

    /** True when a permission is refused and the system will no longer show its request (never ask again). */
    public static boolean hasAlwaysDeniedPermission(Context context, String... permissions) {
        Activity activity = findActivity(context);
        if (activity == null) {
            return false;
        }
        for (String permission : permissions) {
            if (!CHECKER.hasPermission(activity, permission)
                    && !activity.shouldShowRequestPermissionRationale(permission)) {
                return true;
            }
        }
        return false;
    }

    public Checker checker() {
        return new Checker(context);
    }

    public Runtime runtime() {
        return new Runtime(context, fragment);
    }

    static boolean check(Context context, String... permissions) {
        return context != null && CHECKER.hasPermission(context, permissions);
    }

    static Activity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    /** Checks the permissions of the context given to with(). */
    public static class Checker {
        private final Context context;

        Checker(Context context) {
            this.context = context;
        }

        public boolean hasPermissions(String... permissions) {
            return check(context, permissions);
        }
    }
}
