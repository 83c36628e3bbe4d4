package com.syrovo.common.util;

import android.app.Activity;
import android.content.Context;
import android.view.Window;
import android.view.WindowManager;

/**
 * Colours the status bar of an activity, and tells its height.
 */
public class StatusBarUtil {

    public static void setColor(Activity activity, int color) {
        Window window = activity.getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.setStatusBarColor(color);
    }

    /** The status bar's height in pixels (0 where the system names none). */
    public static int getStatusBarHeight(Context context) {
        return com.syrovo.common.util.display.ScreenUtil.getStatusBarHeight(context);
    }
}
