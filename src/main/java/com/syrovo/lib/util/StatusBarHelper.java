package com.syrovo.lib.util;

import android.app.Activity;
import android.view.View;

/**
 * Keeps a full-screen root below the status bar by padding its top.
 */
public class StatusBarHelper {

    public static void adjustRoot(Activity activity, View root) {
        if (root == null) {
            return;
        }
        root.setPadding(root.getPaddingLeft(), ScreenUtil.getStatusBarHeight(activity),
                root.getPaddingRight(), root.getPaddingBottom());
    }
}
